/*
 * Immutable pairing of qtdMatriculas with a data string; both are non-null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class QtdmatriculaDataSQL(
    val qtdMatriculas: Int,
    val data: String,
)
