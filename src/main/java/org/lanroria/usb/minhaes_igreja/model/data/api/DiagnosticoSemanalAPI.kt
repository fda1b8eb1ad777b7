/*
 * Holds one weekly row as an immutable value, pairing a raw valor with its percentual and the
 * matriculado count.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

/**
 * Only pergunta_id may be null, so every other field must be supplied at construction.
 */
data class DiagnosticoSemanalAPI (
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
