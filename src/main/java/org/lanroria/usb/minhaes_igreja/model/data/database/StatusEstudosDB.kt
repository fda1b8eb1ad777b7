/*
 * Room entity pairing a supplied id with a description in status_estudos.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "status_estudos")
data class StatusEstudosDB(
    @PrimaryKey val id: Int,
    val descricao: String,
)
