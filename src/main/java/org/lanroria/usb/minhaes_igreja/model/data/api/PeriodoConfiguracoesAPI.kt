/*
 * Ties a period id and a form id to one nested PerguntaAPI question.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PeriodoConfiguracoesAPI(
    val id: Int,
    val periodo_id: Int,
    val formulario_id: Int,
    val pergunta: PerguntaAPI
)
