/*
 * Immutable record of one unidade's monthly figures: matriculados and batizado counts, then a
 * count and percentage pair for each measure, plus a tipo label and a data string.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

/**
 * id is nullable; some percentage fields are Int and others Float, so callers must match each
 * field's type.
 */
data class DiagnosticoMensalDB(
    val id: Int?,
    val id_unidade: Int,
    val unidade: String,
    val matriculados: Int,
    val batizado: Int,
    val participacao: Int,
    val participacao_porcento: Int,
    val presenca: Int,
    val presenca_porcento: Float,
    val comunhao: Int,
    val comunhao_porcento: Float,
    val missao: Int,
    val missao_porcento: Float,
    val fazei_discipulo: Int,
    val fazei_discipulo_porcento: Float,
    val batizando: Int,
    val batizando_porcento: Int,
    val ensinando: Int,
    val ensinando_porcento: Float,
    val tipo: String,
    val data: String,
)
