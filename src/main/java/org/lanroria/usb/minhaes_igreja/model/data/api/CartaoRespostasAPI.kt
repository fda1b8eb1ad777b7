/*
 * Data record keyed by a required Int id; every other field is nullable, so callers must handle
 * any missing count, flag or value.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class CartaoRespostasAPI(
    val id: Int,
    val periodo_id: Int?,
    val unidade_id: Int?,
    val formulario_id: Int?,
    val total_matriculado: Int?,
    val total_presente: Int?,
    val periodo_sabado_id: Int?,
    val valor_oferta: Double?,
    val preencheu_chamada: Boolean?,
    val preencheu_apontamento: Boolean?,
    val preencheu_oferta: Boolean?,
    val origem_created: String?,
    val origem_updated: String?,
    val total_presente_online: Int?,
    val total_presente_outra_unidade: Int?
)
