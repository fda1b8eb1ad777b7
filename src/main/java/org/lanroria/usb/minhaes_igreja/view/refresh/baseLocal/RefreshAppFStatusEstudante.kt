/*
 * Saves each student status from the API as a StatusEstudosDB row through
 * SyncStatusEstudoRepository, calling addValorPuro after each one. Any exception stops the loop
 * and posts its message to error.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.StatusEstudoAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.StatusEstudosDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncStatusEstudoRepository

internal suspend fun RefreshApp.refreshStatusEstudante(
    results: List<StatusEstudoAPI>,
    ctx: Context
){

    try {

            for(result in results){

                val sync = SyncStatusEstudoRepository()

                sync.addStatusEstudos(
                    ctx,
                    statusEstudosDB =  StatusEstudosDB(
                        id = result.id,
                        descricao = result.descricao,
                    )
                )

                addValorPuro()

            }
        
    }catch(e: Exception){

        println(e.message)

        error.postValue(e.message)

    }

}
