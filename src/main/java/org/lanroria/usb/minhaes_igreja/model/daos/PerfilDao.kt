/*
 * Room access for profile rows: insert, read all, and rewrite name and email.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB

@Dao
interface PerfilDao {
    @Insert
    suspend fun addPerfil(perfilDB: PerfilDB): Long

    @Query("SELECT * FROM PerfilDB")
    suspend fun getPerfil(): List<PerfilDB>

    /**
     * There is no WHERE clause, so every profile row gets the same name and email.
     */
    @Query("UPDATE PerfilDB SET nome = :nome , email = :email")
    suspend fun alterNomeEmail(nome: String, email: String)

}
