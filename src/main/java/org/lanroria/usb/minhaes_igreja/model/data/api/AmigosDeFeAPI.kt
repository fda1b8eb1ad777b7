/*
 * Immutable record tying a person to a level and a related id, with a study count and nullable
 * contact and photo fields.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class AmigosDeFeAPI(
    val id: Int,
    val nivel_id: Int,
    val amigo_fe_id: Int,
    val pessoa_id: Int,
    val nome: String,
    val email: String?,
    val telefone: String?,
    val foto: String?,
    val hash_foto: String?,
    val amigo_fe_estudos: Int,
    val url_foto: String?
)
