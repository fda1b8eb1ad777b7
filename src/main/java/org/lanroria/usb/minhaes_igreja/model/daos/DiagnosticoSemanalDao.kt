/*
 * Weekly counterpart on tbl_diagnostico_semanal. Rows are selected only by ano_id, mes_id and
 * nivel_id, so every weekly row of that month is loaded or deleted together. Deleting before
 * re-adding keeps old rows from sitting next to new ones.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoSemanalDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoSemanalSQL

@Dao
interface DiagnosticoSemanalDao {

    @Insert
    suspend fun addDiagnosticoSemanal(diagnosticoSemanalDB: DiagnosticoSemanalDB): Long

    @Query("select * from tbl_diagnostico_semanal  where ano_id =:ano and  mes_id = :mes and nivel_id =:nivel")
    suspend fun loadDiagnosticoSemanalByAnoMesNivel(ano: Int, mes: Int, nivel: Int): List<DiagnostigoSemanalSQL>

    @Query("delete from tbl_diagnostico_semanal where ano_id =:ano and  mes_id = :mes and nivel_id =:nivel")
    suspend fun deleteDiagnosticoSemanalByAnoMesNivel(ano: Int, mes: Int, nivel: Int)

}
