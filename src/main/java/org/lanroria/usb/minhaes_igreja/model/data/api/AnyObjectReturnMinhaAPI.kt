/*
 * Same shape as AnyObjectReturnAPI, except that statusCode is a nullable String rather than an
 * Int.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class AnyObjectReturnMinhaAPI(
    val body: Any? = null,
    val error: String?,
    val statusCode: String?
)
