/*
 * Holds one list entry from the API, nesting a required PessoaAPI; only data_desativacao and key
 * accept null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class ListaMatriculadosAPI(
    val id: Int,
    val ativo: Boolean,
    val tem_licao: Boolean,
    val discipulador: Boolean,
    val estudo_biblico: Boolean,
    val discipulo_ativo: Boolean,
    val data_desativacao: String?,
    val assinatura: Boolean,
    val key: String?,
    val pessoa: PessoaAPI
)
