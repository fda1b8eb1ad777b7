/*
 * Holds one immutable record of thirteen fields, none nullable, so every value must be given at
 * construction; two instances compare equal only when all fields match.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class PerfilDB(
    val id: Int,
    val nivelId: Int,
    val nome: String,
    val email: String,
    val photo: String,
    val ERPUsersId: Int,
    val CPF: String,
    val funcaoNome: String,
    val exigeUnidade: Boolean,
    val tipoNivelId: Int,
    val permiteAutoCadastro: Boolean,
    val repositorioImagemUsuario: String,
    val sincronizado: Boolean,

)
