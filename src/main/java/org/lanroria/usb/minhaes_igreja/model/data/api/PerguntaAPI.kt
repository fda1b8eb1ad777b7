/*
 * Immutable question record for the API layer. All four fields are required.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PerguntaAPI(
    val id: Int,
    val titulo: String,
    val descricao: String,
    val descricao_quiz: String
)
