/*
 * Room access to tbl_diagnostico_mensal keyed by ano_id, mes_id and nivel_id. The load returns one
 * month's rows as DiagnostigoMensalSQL projections, and the delete clears exactly that set. A
 * month can therefore be refreshed by deleting it before inserting new rows.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoMensalDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoMensalSQL

@Dao
interface DiagnosticoMensalDao {
    @Insert
    suspend fun addDiagnosticoMensal(diagnosticoMensalDB: DiagnosticoMensalDB): Long

    @Query("select * from tbl_diagnostico_mensal where ano_id =:ano and  mes_id = :mes and nivel_id = :nivel")
    suspend fun loadDiagnosticoMensalByAnoMesNivel(ano: Int, mes: Int, nivel: Int): List<DiagnostigoMensalSQL>

    @Query("delete from tbl_diagnostico_mensal where ano_id =:ano and  mes_id = :mes and nivel_id = :nivel")
    suspend fun deleteDiagnosticoMensalByAnoMesNivel(ano: Int, mes: Int, nivel: Int)
}
