/*
 * Immutable AmigosDeFe record; id, email, telefone and sync are nullable, so they may be absent.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

/**
 * As a data class, equality compares every field, id included.
 */
data class AmigosDeFeDB(
    val id: Int?,
    val nivel_id: Int,
    val amigo_fe_id: String,
    val pessoa_id: Int,  //Pessoa Amigo de Fé
    val nome:String,
    val email: String?,
    val telefone: String?,
    val amigo_fe_estudos:Int,
    val sync:String?
)
