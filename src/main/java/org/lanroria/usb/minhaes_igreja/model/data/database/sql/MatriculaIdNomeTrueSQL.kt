/*
 * Row holder pairing an integer id and name with a boolean marcado flag.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class MatriculaIdNomeTrueSQL(
    val id: Int,
    val nome: String,
    val marcado: Boolean
)
