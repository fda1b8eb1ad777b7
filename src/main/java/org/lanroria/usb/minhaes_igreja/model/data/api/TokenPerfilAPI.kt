/*
 * Holds a token type, a token and a refresh token, each possibly null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class TokenPerfilAPI(
    val type: String?,
    val token: String?,
    val refreshToken: String?
)
