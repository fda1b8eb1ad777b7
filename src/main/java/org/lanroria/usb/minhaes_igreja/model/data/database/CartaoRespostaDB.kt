/*
 * CartaoResposta record; every field is read-only except valor_oferta, a var that defaults to 0.0
 * and may be reassigned after construction.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

/**
 * Because valor_oferta is a mutable constructor property, changing it changes equals and hashCode
 * results.
 */
data class CartaoRespostaDB(
    val id: Int,
    val periodo_id: Int,
    val unidade_id: Int,
    val formulario_id: Int,
    val total_matriculado: Int?,
    val total_presente: Int?,
    val periodo_sabado_id: Int,
    var valor_oferta : Double = 0.0,
    val preencheu_chamada: Boolean?,
    val preencheu_apontamento: Boolean?,
    val preencheu_oferta: Boolean?,
    val origem_created: String?,
    val origem_updated: String?,
    val total_presente_online: Int ,
    val total_presente_outra_unidade: Int,
)
