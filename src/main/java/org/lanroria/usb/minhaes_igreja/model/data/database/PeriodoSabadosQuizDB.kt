/*
 * Carries the same fields as PeriodoSabadosDB plus periodoSabadoId and a nullable unidade_id;
 * unlike that class, id is nullable, so an instance can be built without one.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class PeriodoSabadosQuizDB(
    val id: Int?,
    val periodoSabadoId: Int,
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
    val cartao: Int?,
    val unidade_id: Int?
)
