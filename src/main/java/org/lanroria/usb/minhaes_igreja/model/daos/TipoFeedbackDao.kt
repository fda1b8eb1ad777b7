/*
 * Room access that inserts feedback types and lists them all.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.TipoFeedbackDB

@Dao
interface TipoFeedbackDao {
    @Insert
    suspend fun addTipoFeedback(tipoFeedbackDB: TipoFeedbackDB): Long

    /**
     * Lists the highest id first, or returns an empty list when the table is empty.
     */
    @Query("SELECT * FROM TipoFeedbackDB ORDER BY id desc")
    suspend fun getAllTipoFeedback(): List<TipoFeedbackDB>
}
