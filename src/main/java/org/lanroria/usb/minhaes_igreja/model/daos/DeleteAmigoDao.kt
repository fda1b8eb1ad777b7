/*
 * Room access to tbl_delete_amigos. Rows are inserted and all read back with no ordering.
 * deleteIdByAmigoId removes every row for one idAmigoFe at once.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteAmigoDB

@Dao
interface DeleteAmigoDao {

    @Insert
    suspend fun addDeleteAmigo(deleteAmigoDB: DeleteAmigoDB): Long

    @Query("select * from tbl_delete_amigos")
    suspend fun getDeleteAmigo(): List<DeleteAmigoDB>

    @Query("delete from tbl_delete_amigos where idAmigoFe = :amigoId ")
    suspend fun deleteIdByAmigoId(amigoId: String)


}
