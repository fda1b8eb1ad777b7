/*
 * Immutable record: four non-null Int ids, an Int list and a String.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class apontamentoOffLinePostAPI(
    val periodo_id: Int,
    val periodo_sabado_id: Int,
    val matriculas: List<Int>,
    val tipo: String,
    val unidade_id: Int,
    val cartao_resposta_id: Int
)
