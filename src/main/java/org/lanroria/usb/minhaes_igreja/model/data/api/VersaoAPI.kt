/*
 * Wraps a single non-null integer, versao_android, in a data class.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class VersaoAPI(
    val versao_android: Int
)
