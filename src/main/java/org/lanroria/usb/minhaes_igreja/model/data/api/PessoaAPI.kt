/*
 * Carries one person record; every text field except the name may be null, while the flags and
 * access type are required.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PessoaAPI(
    val id: Int,
    val nome: String,
    val telefone: String?,
    val foto: String?,
    val data_nascimento: String?,
    val email: String?,
    val batizado: Boolean,
    val nome_foto: String?,
    val aniversariante: Boolean,
    val tem_amigo_fe: Boolean,
    val tipo_acesso: Int
)
