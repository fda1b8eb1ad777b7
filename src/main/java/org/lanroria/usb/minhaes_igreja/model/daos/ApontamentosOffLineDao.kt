/*
 * Room queue of ApontamentosOffLineDB entries. Entries are inserted and read back in id order.
 * They are removed either singly by id or in bulk by periodo_id, periodo_sabado_id, unidade_id and
 * tipo together.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB

@Dao
interface ApontamentosOffLineDao {

    @Insert
    suspend fun addApontamentoOff(apontamentosOffLineDB: ApontamentosOffLineDB): Long

    /**
     * Ordered by id, so pending entries are returned in the order they were recorded.
     */
    @Query("select * from ApontamentosOffLineDB order by id asc")
    suspend fun getAllApontamentosOffLine(): List<ApontamentosOffLineDB>

    @Query("delete from ApontamentosOffLineDB where id = :id")
    suspend fun removeApontamentoOffByid(id: Int)

    /**
     * All four values must match. Returns how many rows were deleted, or 0 when none matched.
     */
    @Query("delete from ApontamentosOffLineDB where periodo_id = :periodoId and periodo_sabado_id = :periodoSabadoId and unidade_id =:unidadeId and tipo = :tipo")
    suspend fun removeApontamentoOffByPeriodoSabadoUnidadeTipo(
        periodoId: Int,
        periodoSabadoId: Int,
        unidadeId: Int,
        tipo: String
    ): Int


}
