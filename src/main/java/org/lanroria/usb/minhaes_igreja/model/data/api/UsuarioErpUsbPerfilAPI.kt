/*
 * Every field is nullable, so readers must handle a missing UsersId, Name, Email, CPF or photo.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class UsuarioErpUsbPerfilAPI(
    val UsersId: Int?,
    val Name: String?,
    val Email: String?,
    val CPF: String?,
    val photo : String?
)
