/*
 * Room access that stores questions and fetches one by id.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.PerguntaDB

@Dao
interface PerguntasDao {
    @Insert
    suspend fun addPerguntas(perguntas: PerguntaDB): Long

    /**
     * Returns null when no question has that id.
     */
    @Query("SELECT * FROM PerguntaDB WHERE id = :id")
    suspend fun getPerguntaById(id: Int): PerguntaDB?
}
