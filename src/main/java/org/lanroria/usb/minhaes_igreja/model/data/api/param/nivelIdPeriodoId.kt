/*
 * Pairs a nivel_id with a periodo_id as one immutable value, and equality compares both.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class nivelIdPeriodoId(
    val nivel_id: Int,
    val periodo_id: Int
)
