/*
 * Every field is nullable, so callers must handle null for each.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class FuncaoPerfilAPI(
    val id: Int?,
    val nome: String?,
    val exige_unidade: Boolean?,
    val ativo: Boolean?,
    val tipo_nivel_id: Int?,
    val permite_auto_cadastro: Boolean?
)
