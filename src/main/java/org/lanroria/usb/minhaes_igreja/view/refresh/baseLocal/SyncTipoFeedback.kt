/*
 * Copies each feedback type from the API, with its id and descricao, into a TipoFeedbackDB row
 * stored through SyncPerfilRepository, adding one to app's counter for each stored type.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.TipoFeedbackApi
import org.lanroria.usb.minhaes_igreja.model.data.database.TipoFeedbackDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPerfilRepository

/**
 * synchronize type of feedback on local database
 */
suspend fun syncTipoFeedback(results: List<TipoFeedbackApi>, app: RefreshApp, ctx: Context) {
    try {
        results.map {
            SyncPerfilRepository().addTipoFeedback(
                ctx, TipoFeedbackDB(
                    id = it.id,
                    descricao = it.descricao
                )
            )
            //count value
            app.addValorPuro()
        }
    } catch (e: Exception) {
        println(e.message)
        // An exception stops the loop, so types after the failing one are neither stored nor
        // counted.
        app.error.postValue(e.message)
    }
}
