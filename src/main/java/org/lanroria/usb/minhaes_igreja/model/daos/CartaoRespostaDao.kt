/*
 * Room DAO that only inserts CartaoRespostaDB rows, returning the new row id.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import org.lanroria.usb.minhaes_igreja.model.data.database.CartaoRespostaDB

@Dao
interface CartaoRespostaDao {
    @Insert
    suspend fun addCartaoResposta(cartaoRespostaDB: CartaoRespostaDB): Long

}
