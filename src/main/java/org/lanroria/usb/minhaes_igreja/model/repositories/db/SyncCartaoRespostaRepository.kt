/*
 * Copies a CartaoRespostasAPI object field by field into a CartaoRespostaDB row and stores it
 * through the cartão-resposta DAO, returning the DAO's Long result, or null on any exception.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.CartaoRespostasAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.CartaoRespostaDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncCartaoRespostaRepository {
    suspend fun addCartaoResposta(ctx: Context, cartaoRespostasAPI: CartaoRespostasAPI) : Long?{
        try {
            MinhaEsDatabase(ctx).getDaoCartaoResposta().let {
                // Arguments are positional, so their order must match the CartaoRespostaDB
                // constructor. Each !! throws NullPointerException when that field is null, and
                // the catch below turns this into a null return. Only total_matriculado falls back
                // to 0 when it is missing, and the preencheu and origem fields pass through as
                // they are.
                return it.addCartaoResposta(
                    CartaoRespostaDB(
                        cartaoRespostasAPI.id,
                        cartaoRespostasAPI.periodo_id!!,
                        cartaoRespostasAPI.unidade_id!!,
                        cartaoRespostasAPI.formulario_id!!,
                        cartaoRespostasAPI.total_matriculado ?:0,
                        cartaoRespostasAPI.total_presente!!,
                        cartaoRespostasAPI.periodo_sabado_id!!,
                        cartaoRespostasAPI.valor_oferta!!,
                        cartaoRespostasAPI.preencheu_chamada,
                        cartaoRespostasAPI.preencheu_apontamento,
                        cartaoRespostasAPI.preencheu_oferta,
                        cartaoRespostasAPI.origem_created,
                        cartaoRespostasAPI.origem_updated,
                        cartaoRespostasAPI.total_presente_online!!,
                        cartaoRespostasAPI.total_presente_outra_unidade!!
                    )
                )
            }
        }catch (e: Exception) {
            println(e.message)
        }
        return null
    }
}
