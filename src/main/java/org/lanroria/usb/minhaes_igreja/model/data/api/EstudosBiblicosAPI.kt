/*
 * Read-only API record; only foto, hash_foto and url_foto may be null, the other eight fields are
 * required.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class EstudosBiblicosAPI(
    val amigo_id: Int,
    val nome_amigo: String,
    val status_estudante: Int,
    val descricao: String,
    val pessoa_id: Int,
    val nome: String,
    val foto: String?,
    val hash_foto: String?,
    val instrutor: Int,
    val nivel_id: Int,
    val url_foto: String?
)
