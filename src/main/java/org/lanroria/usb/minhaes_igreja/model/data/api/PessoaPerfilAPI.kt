/*
 * Holds a profile's name, email and photo, all of them nullable.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PessoaPerfilAPI(
    val nome: String?,
    val email: String?,
    val photo: String?,
)
