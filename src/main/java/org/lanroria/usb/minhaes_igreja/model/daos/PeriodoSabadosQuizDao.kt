/*
 * Room access that inserts quiz Saturday rows and lists the Saturdays of a period that a unit is
 * eligible for, newest date first.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosQuizDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL

@Dao
interface PeriodoSabadosQuizDao {
    @Insert
    suspend fun addPeriodoSabadoQuiz(periodoSabadosQuizDB: PeriodoSabadosQuizDB): Long

    /**
     * Reads periodo_sabados rather than the quiz table. A Saturday with several eligibility rows
     * for the same unit appears once per row.
     */
    @Query("SELECT ps.* FROM periodo_sabados as ps" +
            " inner join periodo_sabado_elegiveis as pse" +
            " on ps.id = pse.periodo_sabados_id" +
            " WHERE ps.periodo_id = :periodoId" +
            " AND pse.unidade_id =:unidadeId" +
            " AND ps.data_sabado > date() +2" +
            " ORDER BY data_sabado DESC "
    )
    suspend fun getPeriodoSabadoQuizByIdPeriodoUnidadeId(periodoId: Int, unidadeId: Int): List<PeriodoSabadosSQL>
}
