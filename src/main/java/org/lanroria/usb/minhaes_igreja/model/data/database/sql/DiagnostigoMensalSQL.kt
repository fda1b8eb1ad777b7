/*
 * Holds one row with a data kept as a String, an Int matriculado count, and a percentual and valor
 * for each of six measures.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

/**
 * Every percentual and valor field is nullable, so a missing figure stays null rather than
 * becoming zero.
 */
data class DiagnostigoMensalSQL(
    val data: String,
    val matriculado: Int,
    val percentual_presenca: Float?,
    val percentual_comunhao: Float?,
    val percentual_missao: Float?,
    val percentual_ensinando: Float?,
    val percentual_batizando: Float?,
    val percentual_discipulando: Float?,
    val valor_presenca: Float?,
    val valor_comunhao: Float?,
    val valor_missao: Float?,
    val valor_ensinando: Float?,
    val valor_batizando: Float?,
    val valor_discipulando: Float?
)
