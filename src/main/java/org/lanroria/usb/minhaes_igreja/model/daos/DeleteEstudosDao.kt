/*
 * Room access to DeleteEstudoDB. Rows are inserted and read back all at once, in no set order.
 * deleteIdByAmigoId removes every row whose amigo_id matches.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteEstudoDB

@Dao
interface DeleteEstudosDao {
    @Insert
    suspend fun addDeleteEstudos(deleteEstudoDB: DeleteEstudoDB): Long

    @Query("select * from DeleteEstudoDB")
    suspend fun getDeleteEstudo(): List<DeleteEstudoDB>

    @Query("delete from DeleteEstudoDB where amigo_id = :amigoId")
    suspend fun deleteIdByAmigoId(amigoId: String)
}
