/*
 * Pairs a numeric id with a required description; data class equality compares both.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class StatusEstudoAPI(
    val id: Int,
    val descricao: String
)
