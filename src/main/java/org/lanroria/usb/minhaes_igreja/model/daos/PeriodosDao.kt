/*
 * Room access for periods: insert, list by start date, and mark one active by clearing every flag
 * and then setting one id.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB

@Dao
interface PeriodosDao {
    @Insert
    suspend fun addPeriodos(periodo: PeriodosDB): Long

    /**
     * Returns null when no period is active. When several rows are active, Room maps the first
     * one.
     */
    @Query("SELECT * FROM periodos WHERE ativo = 1")
    suspend fun periodoAtivo(): PeriodosDB?

    @Query("UPDATE periodos SET ativo = 0 WHERE ativo = 1")
    suspend fun desflegaPeriodo()

    @Query("UPDATE periodos SET ativo = 1 WHERE id = :id")
    suspend fun flegaPeriodo(id: Int)

    @Query("SELECT * FROM periodos ORDER BY data_inicio")
    suspend fun getAllPeriodos(): List<PeriodosDB>

}
