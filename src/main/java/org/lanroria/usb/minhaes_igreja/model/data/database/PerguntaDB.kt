/*
 * Immutable value holding a question's id, titulo and two description strings.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class PerguntaDB(
    val id: Int,
    val titulo: String,
    val descricao: String,
    val descricao_quiz: String
)
