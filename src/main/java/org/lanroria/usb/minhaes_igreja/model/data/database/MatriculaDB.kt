/*
 * Holds one flat record of integer ids and counts, boolean flags and optional text, with equality,
 * hashCode, copy and toString generated by the data class.
 */
package org.lanroria.usb.minhaes_igreja.model.data.database

/**
 * Only sincronizado is mutable, so it alone can change in place; any other change needs copy(). It
 * feeds equals and hashCode, so changing it on an instance already stored in a hash set or map key
 * breaks lookup.
 */
data class MatriculaDB(
    val id: Int?,
    val cartao_resposta_id: Int,
    val periodo_id: Int,
    val unidade_id: Int,
    val total_matriculado: Int,
    val total_presente: Int,
    val valor_oferta: Int,
    val preencheu_chamada: Boolean,
    val preencheu_apontamento: Boolean,
    val preencheu_oferta: Boolean,
    val total_presente_online: Int,
    val total_presente_outra_unidade: Int,
    val matricula_id: Int,
    val periodo_sabado_id: Int,
    val pessoa_id: Int,
    val usou_quiz: Boolean,
    val presenca: String?,
    val presente_online: String?,
    val presente_outra_unidade: String?,
    val comunhao: Boolean,
    val missao: Boolean,
    val ensinando: Boolean,
    val batizando: Boolean,
    val discipulando: Boolean,
    val tem_licao: Boolean,
    val ativo: Boolean,
    val assinatura: Boolean,
    var sincronizado: Boolean,
    val pessoa_nome: String,
    val nome_abreviado: String,
    val batizado: Boolean,
    val email: String?,
    val telefone: String?,
    val data_nascimento: String?,
    val amigos_fe: Boolean,
    val aprendendo: Boolean,
    val resposta_mensais_id: Int?,
    val faixa_etaria_id: Int,
    val usou_cartao: Boolean
)
