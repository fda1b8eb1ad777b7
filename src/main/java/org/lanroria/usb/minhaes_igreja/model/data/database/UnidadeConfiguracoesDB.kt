/*
 * Room entity for unidade_configuracoes, holding the unit, form and period ids as plain int
 * columns with no declared foreign keys.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert.
 */
@Entity(tableName = "unidade_configuracoes")
data class UnidadeConfiguracoesDB (
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val acesso_unidade_id: Int,
    val formulario_id: Int,
    val periodo_id: Int,
    val total_matriculado: Int,
    val usa_chamada: Boolean,
)
