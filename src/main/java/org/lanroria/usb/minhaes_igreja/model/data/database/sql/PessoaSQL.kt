/*
 * Immutable value holder tied to matriculaId; only id, nome, ativo and matriculaId are required,
 * and every other field accepts null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

data class PessoaSQL(
    val id: Int,
    val nome: String,
    val telefone: String?,
    val data_nascimento: String?,
    val email: String?,
    val batizado: Boolean?,
    val aniversariante: Boolean?,
    val tem_amigo_fe: Boolean?,
    val ativo: Boolean,
    val matriculaId: Int,
)
