/*
 * Holds one row with an Int id, a nome, and a telefone and email that may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class AmigoDeFeProfessorSQL(
    val id: Int,
    val nome: String,
    val telefone: String?,
    val email: String?
)
