/*
 * Room entity mapping a row of the periodos table; the id is supplied by the caller, never
 * generated.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All dates are stored as strings, and only the quiz deadline is nullable.
 */
@Entity(tableName = "periodos")
data class PeriodosDB (
    @PrimaryKey
    val id: Int,
    val nome: String,
    val data_inicial: String,
    val data_final: String,
    val limite_disponivel: Int,
    val data_limite_lancamento: String,
    val numero_sabado: Int,
    val ano: Int,
    val data_limite_lancamento_quiz_professores: String?,
    val ativo_para_analise: Boolean,
    val inUse: Boolean,
)
