/*
 * Carries one immutable record of twelve Int values, of which only ano and mes may be null.
 */
package org.lanroria.usb.minhaes_igreja.model.data.api.param

data class matriculaPostAPI(
    val resposta_mensais_id: Int,
    val matricula_id: Int,
    val pessoa_id : Int,
    val ano : Int?,
    val mes : Int?,
    val periodo_sabado_id: Int,
    val discipulando:Int,
    val batizando: Int,
    val ensinando:Int,
    val aprendendo:Int,
    val tem_licao: Int,
    val assinatura : Int
)
