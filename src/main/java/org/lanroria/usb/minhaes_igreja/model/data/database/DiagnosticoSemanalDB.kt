/*
 * Immutable record of one weekly value tied to a periodo_sabado, a nivel and a pergunta, with its
 * sigla, valor and percentual.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

/**
 * id and pergunta_id are nullable; every other field is required at construction.
 */
data class DiagnosticoSemanalDB(
    val id: Int?,
    val periodo_sabado_id: Int,
    val data: String,
    val sabado: Int,
    val nivel_id: Int,
    val nivel_nome: String,
    val pergunta_id: Int?,
    val pergunta_nome: String,
    val sigla: String,
    val valor: Int,
    val percentual: Float,
    val matriculado: Int,
    val tipo: String
)
