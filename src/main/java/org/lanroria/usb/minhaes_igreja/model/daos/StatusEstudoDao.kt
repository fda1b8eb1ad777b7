/*
 * Room access that inserts study statuses and looks one up by id.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.StatusEstudosDB

@Dao
interface StatusEstudoDao {
    @Insert
    suspend fun addStatusEstudo(statusEstudosDB: StatusEstudosDB): Long

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM StatusEstudosDB WHERE id = :statusAmigo")
    suspend fun getStatusById(statusAmigo: Int): StatusEstudosDB?
}
