/*
 * Bundles a MutableList of AcessosAPI, which holders can change in place, with one PeriodosAPI,
 * AcessoUnidadesAPI and FuncaoPerfilAPI.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class UsuarioAcessosAPI(
    val acessos: MutableList<AcessosAPI>,
    val periodo_selecionado: PeriodosAPI,
    val unidade_selecionada: AcessoUnidadesAPI,
    val funcao: FuncaoPerfilAPI,
)
