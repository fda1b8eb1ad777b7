/*
 * Holds one immutable record of eleven values; acesso_id, descricao, nome and ordem are the only
 * non-null fields, so the three Boolean flags can also be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class MenuDB(
    val id: Int?,
    val acesso_id: Int,
    val descricao: String,
    val nome: String,
    val ativo: Boolean?,
    val destaque_app: Boolean?,
    val menu: Boolean?,
    val tipo_nivel_id: Int?,
    val periodo_id: Int?,
    val unidade_id: Int?,
    val ordem: Int
)
