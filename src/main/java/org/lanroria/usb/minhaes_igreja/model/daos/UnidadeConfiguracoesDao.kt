/*
 * Room access with a single insert for unit settings, returning the new row id.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import org.lanroria.usb.minhaes_igreja.model.data.database.UnidadeConfiguracoesDB

@Dao
interface UnidadeConfiguracoesDao {
    @Insert
    suspend fun addUnidadeConfiguracoes(unidadeConfiguracoes: UnidadeConfiguracoesDB): Long
}
