/*
 * Room access for temporary id rows: insert, list in id order, and delete by person or by tipo.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB

@Dao
interface TempIdDao {
    @Insert
    suspend fun addTempId(tempIdDB: TempIdDB): Long

    @Query("SELECT * FROM TempIdDB ORDER BY id")
    suspend fun getTempId(): List<TempIdDB>

    /**
     * Deletes every row of the person, whose id is kept in id_temp.
     */
    @Query("DELETE FROM TempIdDB WHERE id_temp = :pessoaId")
    suspend fun rmTempIdByIdPessoa(pessoaId: Int)

    /**
     * Deletes every row with that tipo. An unknown tipo deletes nothing.
     */
    @Query("DELETE FROM TempIdDB WHERE tipo = :tipo")
    suspend fun rmTempIdByTipo(tipo: String)
}
