/*
 * Immutable record with three required Int ids and three Boolean flags, where nome, token and
 * link_quiz may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class AcessoUnidadesDB(
    val id: Int,
    val faixa_etaria_id: Int,
    val nivel_id: Int,
    val nome: String?,
    val token: String?,
    val base_g148teen: Boolean,
    val pode_editar: Boolean,
    val inUse: Boolean,
    val link_quiz: String?
)
