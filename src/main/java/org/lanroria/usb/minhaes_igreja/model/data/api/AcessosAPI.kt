/*
 * Immutable record for one access entry: id, name and description text, three boolean flags, an
 * optional level type id and an ordering number.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class AcessosAPI(
    val id: Int,
    val descricao: String,
    val nome: String,
    val ativo: Boolean,
    val destaque_app: Boolean,
    val menu: Boolean,
    val tipo_nivel_id: Int?,
    val ordem: Int
)
