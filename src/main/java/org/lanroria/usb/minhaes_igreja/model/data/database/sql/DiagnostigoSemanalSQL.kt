/*
 * Holds a data String, an Int matriculado count, and nullable percentual and valor pairs for
 * presenca, comunhao and missao only.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class DiagnostigoSemanalSQL(
    val data: String,
    val matriculado: Int,
    val percentual_presenca: Float?,
    val percentual_comunhao: Float?,
    val percentual_missao: Float?,
    val valor_presenca: Float?,
    val valor_comunhao: Float?,
    val valor_missao: Float?,
)
