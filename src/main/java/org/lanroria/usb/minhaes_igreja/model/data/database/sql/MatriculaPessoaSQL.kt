/*
 * Holds one per-person row that joins id_pessoa and id_matricula with presence text fields,
 * boolean flags and a cartao_resposta_id.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database.sql

/**
 * presenca, the two presente_ texts, aprendendo, faixa_etaria_id and preencheu_chamada may be
 * null; every other field must be given a non-null value.
 */
data class MatriculaPessoaSQL(
    val id_pessoa: Int,
    val id_matricula: Int,
    val nome: String,
    val presenca: String?,
    val presente_online: String?,
    val presente_outra_unidade: String?,
    val usou_quiz: Boolean,
    val comunhao: Boolean,
    val missao: Boolean,
    val batizando: Boolean,
    val discipulando: Boolean,
    val ensinando: Boolean,
    val tem_licao: Boolean,
    val cartao_resposta_id: Int,
    val aprendendo: Boolean?,
    val faixa_etaria_id: Int?,
    val preencheu_chamada: Boolean?,
    val usou_cartao: Boolean
)
