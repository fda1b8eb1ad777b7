/*
 * Immutable record in which id, nome and six Boolean flags are required, while sigla, codigo,
 * erpusb_entidade_id, acms_id and link_quiz may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

data class AcessoIgrejasDB(
    val id: Int,
    val nome: String,
    val sigla: String?,
    val codigo: String?,
    val erpusb_entidade_id: Int?,
    val ativo: Boolean,
    val grupo: Boolean,
    val acms_id: Int?,
    val obriga_chamada: Boolean,
    val usa_app_aluno: Boolean,
    val inUse: Boolean,
    val link_quiz: String?,
    val tipo_acesso: Boolean
)
