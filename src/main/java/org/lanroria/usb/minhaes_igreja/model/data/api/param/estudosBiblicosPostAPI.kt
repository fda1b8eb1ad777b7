/*
 * Nullable String id, a required name, an Int status and an Int list.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class estudosBiblicosPostAPI(
    val amigo_id: String?,
    val nome_amigo: String,
    val status_estudo_id: Int,
    val instrutores: List<Int>
)
