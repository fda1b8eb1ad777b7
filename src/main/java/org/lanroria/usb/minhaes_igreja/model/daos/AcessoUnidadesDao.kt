package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB

@Dao
interface AcessoUnidadesDao {
    @Insert
    suspend fun addAcessoUnidades(acessoUnidades: AcessoUnidadesDB): Long

    /**
     * Results are sorted by unit name, not by id. nivel_id holds the parent igreja; the id 0 row
     * (all units) is listed for every igreja.
     */
    @Query("select * from AcessoUnidadesDB where nivel_id = :id or id = 0 order by nome asc")
    suspend fun getAllUnidadesByIdIgreja(id: Int): List<AcessoUnidadesDB>

    @Query("select * from AcessoUnidadesDB order by nome asc")
    suspend fun getAllUnidades(): List<AcessoUnidadesDB>

    @Query("select * from AcessoUnidadesDB where id = :id")
    suspend fun getUnidadesById(id: Int): AcessoUnidadesDB?

    /**
     * Only sets the flag. desflegaUnidades must run first to leave a single active unit.
     */
    @Query("update AcessoUnidadesDB set inUse = 1 where id = :id")
    suspend fun flegaUnidade(id: Int)

    @Query("update AcessoUnidadesDB set inUse = 0")
    suspend fun desflegaUnidades()

    /**
     * If several rows are flagged, only one of them is returned.
     */
    @Query("select * from AcessoUnidadesDB where inUse = 1")
    suspend fun unidadeAtivo(): AcessoUnidadesDB?
}
