/*
 * Immutable row holder: integer id, name, numeric status and its description text.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class IdNomeProfSQL(
    val id: Int,
    val nome: String,
    val status: Int,
    val status_desc: String
)
