/*
 * Room entity for rows of the temp_ids table.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing a null id lets Room assign the key on insert.
 */
@Entity(tableName = "temp_ids")
data class TempIdDB(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val id_temp: Int,
    val tipo: String?,
)
