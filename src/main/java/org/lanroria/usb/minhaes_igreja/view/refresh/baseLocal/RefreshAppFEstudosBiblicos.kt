/*
 * Follows the same flow for Bible studies: each API result becomes an EstudosBiblicosDB row, saved
 * through a new SyncEstudosBiblicosRepository for each item, followed by addValorPuro. The loop
 * stops at the first exception, keeps the rows already written and posts the message to error.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.EstudosBiblicosAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncEstudosBiblicosRepository

internal suspend fun RefreshApp.refreshEstudosBiblicos(
    results: List<EstudosBiblicosAPI>,
    ctx: Context
){

    try {

            for(result in results){

                val sync = SyncEstudosBiblicosRepository()

                sync.addEstudosBiblicos(
                    ctx,
                    estudosBiblicosDB =  EstudosBiblicosDB(
                        null,
                        result.amigo_id.toString(),
                        result.nome_amigo,
                        result.status_estudante,
                        result.descricao,
                        result.pessoa_id,
                        result.nome,
                        result.instrutor,
                        result.nivel_id,
                        null
                    )
                )

                addValorPuro()

            }
        
    }catch(e: Exception){

        // e.message can be null, in which case "null" is printed and null is posted to error.
        println(e.message)

        error.postValue(e.message)

    }

}
