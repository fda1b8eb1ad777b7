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
     * Results are sorted by unit name, not by id.
     */
    @Query("select * from tbl_unidades where igreja_id = :id order by nome_unidade asc")
    suspend fun getAllUnidadesByIdIgreja(id: Int): List<AcessoUnidadesDB>

    @Query("select * from tbl_unidades order by nome_unidade asc ")
    suspend fun getAllUnidades(): List<AcessoUnidadesDB>

    @Query("select * from tbl_unidades where unidade_id = :id")
    suspend fun getUnidadesById(id: Int): AcessoUnidadesDB

    /**
     * Only sets the flag. desflegaUnidades must run first to leave a single active unit.
     */
    @Query("update tbl_unidades set atual_acesso = 1 where unidade_id = :id")
    suspend fun flegaUnidade(id: Int)

    @Query("update tbl_unidades set atual_acesso = 0")
    suspend fun desflegaUnidades()

    /**
     * If several rows are flagged, only one of them is returned.
     */
    @Query("select * from tbl_unidades where atual_acesso =  1")
    suspend fun unidadeAtivo(): AcessoUnidadesDB
}
