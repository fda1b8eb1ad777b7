/*
 * Four required Strings and one Int tipo; only telefone may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class feedbackPostAPI(
    val contexto_atual: String,
    val descricao: String,
    val tipo: Int,
    val dispositivo: String,
    val plataforma: String,
    val telefone: String?
)
