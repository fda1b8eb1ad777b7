/*
 * Immutable data holder carrying just an amigo_id string, compared by value.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class DeleteEstudoDB(
    val amigo_id: String
)
