/*
 * Pairs an Int nivel with an amigo_fe_id held as a String.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class AmigoIdNivelIdSQL(
    val nivel: Int,
    val amigo_fe_id: String
)
