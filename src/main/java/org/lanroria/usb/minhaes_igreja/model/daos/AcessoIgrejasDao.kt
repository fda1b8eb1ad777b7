/*
 * Room access to tbl_igrejas, where atual_acesso = 1 marks the current igreja. To switch it, call
 * desflegaIgrejas before flegaIgreja, so at most one row stays flagged for igrejaAtiva.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB

@Dao
interface AcessoIgrejasDao {
    @Insert
    suspend fun addAcessoIgrejas(acessoIgrejas: AcessoIgrejasDB): Long

    @Query("select * from tbl_igrejas")
    suspend fun getAllIgrejas(): List<AcessoIgrejasDB>

    @Query("update tbl_igrejas set atual_acesso = 1 where igreja_id = :id")
    suspend fun flegaIgreja(id: Int)

    @Query("update tbl_igrejas set atual_acesso = 0")
    suspend fun desflegaIgrejas()

    @Query("select * from tbl_igrejas where atual_acesso = 1")
    suspend fun igrejaAtiva(): AcessoIgrejasDB

}
