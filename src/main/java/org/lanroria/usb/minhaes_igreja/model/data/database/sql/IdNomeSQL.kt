/*
 * Same shape as IdNomeProfSQL, except the id is kept as a String.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class IdNomeSQL(
    val id: String,
    val nome: String,
    val status: Int,
    val status_desc: String
)
