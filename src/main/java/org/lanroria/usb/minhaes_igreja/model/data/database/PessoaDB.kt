/*
 * Room entity mapping one person row in the pessoa table.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id and nome are required; every other column may be null.
 */
@Entity(tableName = "pessoa")
data class PessoaDB(
    @PrimaryKey val id: Int,
    val nome: String,
    val telefone: String?,
    val data_nascimento: String?,
    val email: String?,
    val batizado: Boolean?,
    val aniversariante: Boolean?,
    val tem_amigo_fe: Boolean?,
)
