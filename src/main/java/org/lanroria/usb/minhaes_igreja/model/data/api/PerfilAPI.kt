/*
 * Immutable profile record for the API layer. Every field is non-null, so whoever constructs it
 * must supply all fourteen values.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class PerfilAPI(
    val id: Int,
    val nivel_id: Int,
    val nome: String,
    val email: String,
    val photo: String,
    val usuario_eprusb_id: Int,
    val cpf: String,
    val funcao_nome: String,
    val exige_unidade: Boolean,
    val tipo_nivel_id: Int,
    val permite_auto_cadastro: Boolean,
    val repositorio_imagemUsuario: String,
    val url_foto: String,
    val name_url_foto: String
)
