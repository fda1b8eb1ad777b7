/*
 * API record where only sigla, erpusb_entidade_id and acms_id may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api

data class NivelAPI(
    val id: Int,
    val nome: String,
    val sigla: String?,
    val erpusb_entidade_id: Int?,
    val acms_id: Int?,
    val obriga_chamada: Boolean,
    val usa_app_aluno: Boolean
)
