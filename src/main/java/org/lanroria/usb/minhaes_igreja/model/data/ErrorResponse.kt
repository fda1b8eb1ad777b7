/*
 * Serializable error record holding a status code, an optional body and a required error string.
 */
package org.lanroria.usb.minhaes_igreja.model.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val statusCode: Int,
    val body: String?,
    val error: String
)
