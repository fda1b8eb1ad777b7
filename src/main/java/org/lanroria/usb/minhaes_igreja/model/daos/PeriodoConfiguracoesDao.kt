/*
 * Room access with a single insert for period settings, returning the new row id.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoConfiguracoesDB

@Dao
interface PeriodoConfiguracoesDao {
    @Insert
    suspend fun addPeriodoConfiguracoes(periodoConfiguracoes: PeriodoConfiguracoesDB): Long
}
