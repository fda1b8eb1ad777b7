/*
 * Immutable per-sabado record tied to a period through periodo_id. Only its last four fields
 * accept null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PeriodoSabadosAPI(
    val id: Int,
    val periodo_id: Int,
    val sabado: Int,
    val data: String,
    val data_formatada: String,
    val liberado: Boolean,
    val mes: String,
    val dia: Int,
    val possiveis: Int?,
    val quiz: Int?,
    val cartao: Int?,
    val unidade_id: Int?
)
