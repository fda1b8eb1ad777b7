/*
 * Holds one nullable string setting, so readers must handle null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class ConfigPerfilAPI(
    val repositorio_imagem_usuario: String?
)
