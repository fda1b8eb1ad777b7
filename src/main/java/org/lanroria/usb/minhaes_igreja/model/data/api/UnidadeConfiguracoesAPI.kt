/*
 * Immutable data class with three required integers (formulario_id, periodo_id, total_matriculado)
 * and nullable usa_chamada and url.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class UnidadeConfiguracoesAPI(
    val formulario_id: Int,
    val periodo_id: Int,
    val total_matriculado: Int,
    val usa_chamada: Boolean?,
    val url: String?
)
