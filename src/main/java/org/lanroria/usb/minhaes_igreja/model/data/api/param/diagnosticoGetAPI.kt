/*
 * Four non-null Int values; data class gives value equality and copy().
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class diagnosticoGetAPI(
    val nivel_id: Int,
    val unidade_id: Int,
    val ano: Int,
    val mes: Int
)
