/*
 * Room access for the Saturdays of each period, including which one is active. The ativo flag is
 * managed by clearing every active row and then setting one id, and getPeriodoSabadoAtivo reads it
 * back. The other reads pick Saturdays of one period by date: either all of them in order, or the
 * earliest match through ORDER BY data_sabado with LIMIT 1.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.QtdmatriculaDataSQL

@Dao
interface PeriodoSabadosDao {
    @Insert
    suspend fun addPeriodoSabado(periodoSabados: PeriodoSabadosDB): Long

    /**
     * Clears every active Saturday. Following it with setPeriodoSabadoAtivo leaves at most one
     * active.
     */
    @Query("UPDATE periodo_sabados SET ativo = 0 WHERE ativo = 1")
    suspend fun desmarcaSetAtivoAllPeriodoSabados()

    /**
     * Sets ativo on one id without touching the others, so on its own it can leave two Saturdays
     * active.
     */
    @Query("UPDATE periodo_sabados SET ativo = 1 WHERE id = :sabadoId")
    suspend fun setPeriodoSabadoAtivo(sabadoId: Int)

    /**
     * Returns the earliest Saturday of the period by data_sabado, regardless of how its date
     * relates to today or of its ativo flag.
     */
    @Query("SELECT * FROM periodo_sabados" +
            " WHERE periodo_id = :id  " +
            "ORDER BY data_sabado " +
            "LIMIT 1")
    suspend fun getPeriodoSabadoAtual(id: Int): PeriodoSabadosDB

    /**
     * Selects Saturdays of the period that are eligible for the unit and still inactive. The
     * return type is a single object, so Room maps only the first row, the earliest by
     * data_sabado.
     */
    @Query("SELECT ps.* FROM periodo_sabados as ps" +
            " Inner Join periodo_sabado_elegiveis as pse" +
            " On pse.periodo_sabados_id = ps.id" +
            " WHERE ps.periodo_id = :id" +

            " AND pse.unidade_id = :unidadeId" +

            " AND ps.data_sabado > date() +2" +

            " AND ps.ativo = 0" +


            " ORDER BY ps.data_sabado")
    suspend fun getQtdMatDataDB(id: Int, unidadeId: Int): QtdmatriculaDataSQL

    @Query("SELECT * FROM periodo_sabados")
    suspend fun getAllPeriodoSabado(): List<PeriodoSabadosSQL>

    /**
     * Returns all Saturdays of one period in date order, or an empty list when the period has
     * none.
     */
    @Query("SELECT * FROM periodo_sabados" +
            " WHERE periodo_id = :periodo_id " +
            " ORDER BY data_sabado")
    suspend fun getPeriodoSabadoByIdPeriodo(periodo_id: Int): List<PeriodoSabadosSQL>

    /**
     * periodo_id is fixed by the filter, so data_sabado alone decides the order.
     */
    @Query("SELECT * FROM periodo_sabados" +
            " WHERE data_sabado > date() " +              // depois de hoje
            " AND ativo = 0 " +                           // ainda inativo (não foi acionado)
            " AND periodo_id = :id " +                    // do periodo atual
            " ORDER BY periodo_id, data_sabado ASC" +     // para contar o mais proximo
            " LIMIT 1")
    suspend fun getPeriodoPrimeiroSabadoAbertoPeriodoAtivo(id: Int): PeriodoSabadosDB

    @Query("SELECT * FROM periodo_sabados" +
            " WHERE data_sabado > date() +2 " +              // depois de hoje
            " AND periodo_id = :id" +            // do periodo atual
            " ORDER BY data_sabado ASC" +     // para contar o mais proximo
            " LIMIT 1")
    suspend fun getPeriodoPrimeiroSabadoPeriodo(id: Int): PeriodoSabadosDB

    /**
     * When several rows are active, the earliest date wins. Returns null when none is active.
     */
    @Query("SELECT * FROM periodo_sabados" +
            " WHERE ativo = 1 " +                     // ativo
            " ORDER BY data_sabado ASC" +            // por data
            " LIMIT 1")                                 // 1 elemento apenas
    suspend fun getPeriodoSabadoAtivo(): PeriodoSabadosDB?

    @Query("UPDATE periodo_sabados SET ativo = 0 WHERE ativo = 1")
    suspend fun desflegaPeriodoSabado()

    @Query("SELECT * FROM periodo_sabados WHERE id = :sabadoId")
    suspend fun getPeriodoSabadoById(sabadoId: Int): PeriodoSabadosDB
}
