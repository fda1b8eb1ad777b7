/*
 * Turns a PeriodoConfiguracoesAPI object into a PeriodoConfiguracoesDB row and inserts it through
 * the DAO, printing and swallowing any exception.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoConfiguracoesAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoConfiguracoesDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncPeriodoConfiguracoesRepository {

    suspend fun addperiodoConfiguracoes(ctx: Context, periodoConfiguracoes: PeriodoConfiguracoesAPI ):Long?{
        return try {

            // The nested pergunta object is reduced to its id as perguntaId; none of its other
            // fields are stored by this call.
            MinhaEsDatabase(ctx).getDaoPeriodoConfiguracoes().addPeriodoConfiguracoes(
                PeriodoConfiguracoesDB(
                    id = periodoConfiguracoes.id,
                    periodo_id = periodoConfiguracoes.periodo_id,
                    formulario_id = periodoConfiguracoes.formulario_id,
                    perguntaId = periodoConfiguracoes.pergunta.id
                )
            )

        } catch (e:Exception){
            println(e.message)
            // Null signals that either building the row or the insert threw.
            null
        }
    }
}
