/*
 * Room entity pairing a supplied id with a description in tipo_feedbacks.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tipo_feedbacks")
data class TipoFeedbackDB(
    @PrimaryKey val id: Int,
    val descricao: String,
)
