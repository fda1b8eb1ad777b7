/*
 * Immutable record that ties its own id to periodo_id, formulario_id and perguntaId.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class PeriodoConfiguracoesDB(
    val id: Int,
    val periodo_id: Int,
    val formulario_id: Int,
    val perguntaId: Int
)
