/*
 * Immutable value holder with two nullable Int ids and a non-null Int list.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class amigosDeFePostAPI(
    val igreja_id: Int?,
    val amigo_fe_id: Int?,
    val pessoas: List<Int>
)
