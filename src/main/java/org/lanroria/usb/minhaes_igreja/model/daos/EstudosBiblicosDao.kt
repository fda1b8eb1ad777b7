/*
 * Room access to tbl_estudos_biblicos, where each row carries a unidade_id, an amigo_fe id and
 * name, and a professor id and name. Most queries project distinct id and name pairs for lists. A
 * sync_estudo_id that is null or empty marks rows not yet sent. Inserting a row with an existing
 * primary key replaces that row.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL

@Dao
interface EstudosBiblicosDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addEstudosBiblicos(estudosBiblicosDB: EstudosBiblicosDB): Long

    @Query("select * from tbl_estudos_biblicos where unidade_id = :id")
    suspend fun estudosBiblicosByIdUnidade(id: Int): List<EstudosBiblicosDB>

    @Query("select distinct amigo_fe_id as id ,amigo_fe_nome as nome  from tbl_estudos_biblicos where unidade_id = :id order by amigo_fe_nome asc")
    suspend fun amigoByIdUnidade(id: Int): List<IdNomeSQL>

    @Query("select distinct professor_id as id ,professor_nome as nome  from tbl_estudos_biblicos where unidade_id = :id order by professor_nome asc")
    suspend fun professorByIdUnidade(id: Int): List<IdNomeProfSQL>

    /**
     * Reads temp_get_professores instead of tbl_estudos_biblicos. Rows with the same id and name
     * collapse into one.
     */
    @Query(
        "select distinct professor_id as id ,professor_nome as nome  " +
                "from temp_get_professores order by nome asc"
    )
    suspend fun getProfessoresByTableTemp(): List<IdNomeProfSQL>

    /**
     * Substring search over both name and id, across all units. For example, input 12 matches id
     * 512 or any name containing 12.
     */
    @Query(
        "select distinct amigo_fe_id as id ,amigo_fe_nome as nome from tbl_estudos_biblicos where" +
                " amigo_fe_nome like '%'||:amigoId||'%' or amigo_fe_id like '%'||:amigoId||'%' group by amigo_fe_nome,amigo_fe_id order by amigo_fe_nome asc"
    )
    suspend fun getAmigoById(amigoId: String): List<IdNomeSQL>

    /**
     * Matches rows whose estudo_biblico_id equals id and lists the professors of those rows, once
     * per id and name pair.
     */
    @Query(
        "select  distinct professor_id as id ,professor_nome as nome" +
                " from tbl_estudos_biblicos where estudo_biblico_id = :id group by professor_nome,professor_id order by professor_nome asc"
    )
    suspend fun professoresByIdAmigo(id: String): List<IdNomeProfSQL>

    /**
     * Distinct id and name pairs, so a friend with several unsent studies appears only once.
     */
    @Query("select distinct amigo_fe_id as id ,amigo_fe_nome as nome  from tbl_estudos_biblicos" +
                " where sync_estudo_id is null or sync_estudo_id = ''")
    suspend fun estudosBiblicosPendenteEnvioGroup(): List<IdNomeSQL>

    /**
     * Moves every study row from the old amigo_fe_id to the new one, leaving sync_estudo_id
     * untouched.
     */
    @Query("update tbl_estudos_biblicos set amigo_fe_id = :newIdAmigo where amigo_fe_id = :amigoID")
    suspend fun updateSyncEstudoBublico(amigoID: String, newIdAmigo: String)

    @Query("delete from tbl_estudos_biblicos where amigo_fe_id = :amigoID")
    suspend fun rmEstudosBiblicosByIdAmigo(amigoID: String)
}
