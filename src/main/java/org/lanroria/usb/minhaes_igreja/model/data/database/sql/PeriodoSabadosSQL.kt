/*
 * Immutable value holder keyed by id and periodoId; only possiveis, quiz and cartao may be null,
 * and every other field is required.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class PeriodoSabadosSQL(
    val id: Int,
    val periodoId: Int,
    val sabado : Int,
    val data: String,
    val data_formatada: String,
    val liberado: Boolean,
    val inUse: Boolean,
    val mes: String,
    val dia: Int,
    val possiveis: Int?,
    val quiz: Int?,
    val cartao: Int?,
    val respondido: Int
)
