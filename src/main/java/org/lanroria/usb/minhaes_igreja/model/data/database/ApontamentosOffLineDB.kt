/*
 * Immutable ApontamentosOffLine record built from plain values.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

/**
 * Only id is nullable; every other field must be given.
 */
data class ApontamentosOffLineDB (
    val id: Int?,
    val periodo_id: Int,
    val periodo_sabado_id: Int,
    val matriculas: String,
    val tipo: String,
    val unidade_id: Int,
    val cartao_resposta_id:Int,
)
