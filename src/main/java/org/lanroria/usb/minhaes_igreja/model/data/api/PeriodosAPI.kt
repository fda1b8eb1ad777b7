/*
 * Carries one period record as immutable values; dates stay raw strings, and the end and deadline
 * dates may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PeriodosAPI(
    val id: Int,
    val nome: String,
    val data_inicial: String,
    val data_final: String?,
    val limite_disponivel: Int,
    val data_limite_lancamento: String?,
    val numero_sabado: Int,
    val ano: Int,
    val data_limite_lancamento_quiz_professores: String?,
    val ativo_para_analise: Boolean
)
