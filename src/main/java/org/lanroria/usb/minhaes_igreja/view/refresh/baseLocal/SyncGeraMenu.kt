/*
 * Loads access entries from SyncAcessoRepository and stores each one locally through
 * SyncMenuRepository.addMenu, passing null for both trailing arguments.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAcessoRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMenuRepository

/**
 *
 * synchronize access rules with local database.
 */
suspend fun syncGeraMenu(ctx: Context, app: RefreshApp) {

    try {

        val listaAcessos = SyncAcessoRepository(ctx).loadAcessoApp()

        // A null list makes !! throw here, and the catch below turns that into a message posted to
        // app.error.
        listaAcessos!!.map {
            SyncMenuRepository().addMenu(ctx, it, null, null)
        }

    } catch (e: Exception) {
        println(e.message)
        app.error.postValue(e.message)
    }

}
