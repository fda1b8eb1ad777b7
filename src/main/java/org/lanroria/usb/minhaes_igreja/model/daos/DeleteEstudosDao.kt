package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteEstudoDB

@Dao
interface DeleteEstudosDao {
    @Insert
    suspend fun addDeleteEstudos(deleteEstudoDB: DeleteEstudoDB): Long

    @Query("select * from tbl_delete_estudos")
    suspend fun getDeleteEstudo(): List<DeleteEstudoDB>

    /**
     * Despite its name, amigoId is compared against the estudoBiblicoId column.
     */
    @Query("delete from tbl_delete_estudos where estudoBiblicoId = :amigoId")
    suspend fun deleteIdByAmigoId(amigoId: String)
}
