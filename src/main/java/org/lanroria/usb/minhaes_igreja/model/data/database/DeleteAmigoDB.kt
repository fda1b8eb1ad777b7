/*
 * Pairs amigo_fe_id with igreja_id; both are required non-null integers.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class DeleteAmigoDB (
    val amigo_fe_id:Int,
    val igreja_id:Int
        )
