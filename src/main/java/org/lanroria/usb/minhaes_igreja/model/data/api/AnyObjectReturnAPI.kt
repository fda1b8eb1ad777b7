/*
 * Generic response holder with an untyped body that defaults to null, optional error text and an
 * optional numeric status code.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class AnyObjectReturnAPI(
    val body: Any? = null,
    val error: String?,
    val statusCode: Int?
)
