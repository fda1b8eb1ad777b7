/*
 * Holds one immutable record of ten fields; only id and sync may be null, and every other field is
 * required.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class EstudosBiblicosDB(
    val id: Int?,
    val amigo_id: String,
    val nome_amigo: String,
    val status_estudante: Int,
    val descricao: String,
    val pessoa_id: Int,
    val nome: String,
    val instrutor: Int,
    val nivel_id: Int,
    val sync: String?
)
