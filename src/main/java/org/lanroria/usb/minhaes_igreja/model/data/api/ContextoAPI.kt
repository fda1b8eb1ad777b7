/*
 * Groups three lists typed non-null; each may still be empty.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class ContextoAPI(
    val acesso_igrejas: List<AcessoIgrejasAPI>,
    val acesso_unidades: List<AcessoUnidadesAPI>,
    val periodos: List<PeriodosAPI>
)
