/*
 * Pairs a numeric id with a required description; two instances are equal only when both fields
 * match.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class TipoFeedbackApi(
    val id: Int,
    val descricao: String
)
