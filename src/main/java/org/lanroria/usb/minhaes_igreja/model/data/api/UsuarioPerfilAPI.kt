/*
 * Nests PessoaPerfilAPI, UsuarioErpUsbPerfilAPI and FuncaoPerfilAPI beside three non-null integer
 * ids; all the fields inside UsuarioErpUsbPerfilAPI are nullable.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class UsuarioPerfilAPI(
    val id: Int,
    val nivel_id: Int,
    val usuario_id_validou: Int,
    val pessoa: PessoaPerfilAPI,
    val usuario_erp_usb: UsuarioErpUsbPerfilAPI,
    val funcao : FuncaoPerfilAPI
)
