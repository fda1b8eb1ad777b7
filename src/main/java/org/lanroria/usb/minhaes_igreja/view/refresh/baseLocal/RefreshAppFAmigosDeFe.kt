/*
 * Maps each friends-of-faith API result to an AmigosDeFeDB row and saves it with a new
 * SyncAmigosDeFeRepository, calling addValorPuro for each saved row. Rows saved before an
 * exception stay stored, the remaining results are skipped, and the exception's message is posted
 * to error.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.AmigosDeFeAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAmigosDeFeRepository

internal suspend fun RefreshApp.refreshAmigosDeFe(
    results: List<AmigosDeFeAPI>,
    ctx: Context

){

    try {

            for(result in results){

                val sync = SyncAmigosDeFeRepository()

                sync.addAmigosDeFe(
                    ctx,
                    amigosDeFeDB = AmigosDeFeDB(
                        null,
                        result.nivel_id,
                        result.amigo_fe_id.toString(),
                        result.pessoa_id,
                        result.nome,
                        result.email,
                        result.telefone,
                        result.amigo_fe_estudos,
                        null
                    )
                )

                addValorPuro()

            }
        
    }catch(e: Exception){

        println(e.message)

        error.postValue(e.message)

    }

}
