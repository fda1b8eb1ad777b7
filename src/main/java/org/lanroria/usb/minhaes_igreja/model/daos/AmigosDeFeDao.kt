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

    @Query("delete from AmigosDeFeDB where amigo_fe_id = :amigoID")
    suspend fun rmAmigosDeFeByamigoDeFeID(amigoID: String)

    @Query("select * from AmigosDeFeDB where nivel_id = :id")
    suspend fun getAmigosDeFeByIdIgreja(id: Int): List<AmigosDeFeDB>

    /**
     * One id per card of the igreja (nivel_id), ordered by id ascending.
     */
    @Query("select distinct amigo_fe_id from AmigosDeFeDB where nivel_id = :id order by amigo_fe_id asc")
    suspend fun getIdAmigoDeFeByAtualIgreja(id:Int):List<String>


    @Query("select * from AmigosDeFeDB where amigo_fe_id = :amigoFeId")
    suspend fun getAmigosDeFeByamigoFeId(amigoFeId: String): List<AmigosDeFeDB>

    /**
     * Queued deletions are returned by amigo_fe_id, lowest first.
     */
    @Query("select * from DeleteAmigoDB order by amigo_fe_id asc")
    suspend fun getDeleteAmigo(): List<DeleteAmigoDB>

    /**
     * Rows with sync = 'A' are still pending upload. Only the id and the level are projected, once
     * per card.
     */
    @Query("select distinct nivel_id as nivel, amigo_fe_id from AmigosDeFeDB where sync = 'A'")
    suspend fun getPedenteDeEnvioAmigoFe(): List<AmigoIdNivelIdSQL>

    /**
     * Rewrites a friend's id and clears its pending mark. EstudosBiblicosDB refers to the same
     * amigo_fe_id, so updateSyncEstudoBublico needs the same old and new ids.
     */
    @Query("update AmigosDeFeDB set amigo_fe_id = :newAmigoID, sync = null where amigo_fe_id = :amigoID")
    suspend fun updateAmigoDeFeSyncIdAmigo(amigoID: String, newAmigoID: String)

}
