/*
 * Immutable record for one sabado of a periodoId, with two date strings, mes, dia, the liberado
 * and inUse flags, and three nullable Int fields.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class PeriodoSabadosDB(
    val id: Int,
    val periodoId: Int,
    val sabado: Int,
    val data: String,
    val data_formatada: String,
    val liberado: Boolean,
    val inUse: Boolean,
    val mes: String,
    val dia: Int,
    val possiveis: Int?,
    val quiz: Int?,
    val cartao: Int?
)
