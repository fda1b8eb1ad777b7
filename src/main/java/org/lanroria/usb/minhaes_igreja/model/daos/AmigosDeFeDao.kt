package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteAmigoDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoIdNivelIdSQL

@Dao
interface AmigosDeFeDao {

    /**
     * REPLACE: inserting an existing primary key deletes the old row and writes the new one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAmigosDeFe(amigosDeFeDB: AmigosDeFeDB): Long

    @Insert
    suspend fun addDeleteAmigo(deleteAmigoDB: DeleteAmigoDB): Long

    @Query("delete from tbl_amigos_de_fe where amigo_fe_id =:amigoID")
    suspend fun rmAmigosDeFeByamigoDeFeID(amigoID: String)

    @Query("select * from tbl_amigos_de_fe where igreja_id = :id")
    suspend fun getAmigosDeFeByIdIgreja(id: Int): List<AmigosDeFeDB>

    /**
     * Only rows with sync = 1 are returned, ordered by id ascending.
     */
    @Query("select amigo_fe_id from tbl_amigos_de_fe where igreja_id = :id and sync = 1 order by amigo_fe_id asc")
    suspend fun getIdAmigoDeFeByAtualIgreja(id:Int):List<String>


    @Query("select * from tbl_amigos_de_fe where amigo_fe_id = :amigoFeId")
    suspend fun getAmigosDeFeByamigoFeId(amigoFeId: String): List<AmigosDeFeDB>

    /**
     * Queued deletions are returned oldest id first.
     */
    @Query("select * from tbl_delete_amigos order by id asc")
    suspend fun getDeleteAmigo(): List<DeleteAmigoDB>

    /**
     * Rows with sync = 0 are still pending upload. Only the id and the level are projected.
     */
    @Query("select amigo_fe_id as amigoId,nivel_id as nivelId from tbl_amigos_de_fe where sync = 0")
    suspend fun getPedenteDeEnvioAmigoFe(): List<AmigoIdNivelIdSQL>

    /**
     * Rewrites a friend's id. tbl_estudos_biblicos refers to the same amigo_fe_id, so
     * updateSyncEstudoBublico needs the same old and new ids.
     */
    @Query("update tbl_amigos_de_fe set amigo_fe_id = :newAmigoID where amigo_fe_id = :amigoID")
    suspend fun updateAmigoDeFeSyncIdAmigo(amigoID: String, newAmigoID: String)

}
