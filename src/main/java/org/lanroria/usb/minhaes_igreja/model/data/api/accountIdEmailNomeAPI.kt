/*
 * Holds a non-null integer accountId together with non-null nome and email strings.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class accountIdEmailNomeAPI(
    val accountId: Int,
    val nome: String,
    val email: String
)
