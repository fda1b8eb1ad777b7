/*
 * Immutable record with three integer ids, a nome and boolean flags; token and link_quiz may be
 * null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class AcessoUnidadesAPI(
    val id: Int,
    val faixa_etaria_id: Int,
    val nivel_id: Int,
    val nome: String,
    val token: String?,
    val base_g148teen: Boolean,
    val pode_editar: Boolean,
    val link_quiz: String?
)
