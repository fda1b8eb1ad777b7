/*
 * Maps a PerguntaAPI object into a PerguntaDB row and inserts it through the perguntas DAO, or
 * reads one row back by id. Both methods catch any exception, print its message and return null
 * instead of throwing.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PerguntaAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PerguntaDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncPerguntasRepository {

    /**
     * Copies id, titulo, descricao and descricao_quiz field by field and returns the DAO's Long
     * result, or null when the insert throws.
     */
    suspend fun addPerguntas(ctx: Context, perguntas:PerguntaAPI
                                                   ):Long?{
        return try {

            MinhaEsDatabase(ctx).getDaoPerguntas().addPerguntas(
                PerguntaDB(id = perguntas.id,
                    titulo = perguntas.titulo,
                    descricao = perguntas.descricao,
                    descricao_quiz = perguntas.descricao_quiz
                )
            )

        } catch (e:Exception){
            println(e.message)
            null
        }
    }


    suspend fun getPerguntaById(ctx: Context, id: Int): PerguntaDB? {
        return try {
            // A null from the catch below cannot be told apart from any null the DAO itself
            // returns.
            MinhaEsDatabase.invoke(ctx).getDaoPerguntas().getPerguntaById(id)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }
}
