package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodosAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Synchronize information the recording periods.
 * When no period is selected yet, the most recent period
 * is flagged automatically.
 */
suspend fun syncPeriodos(periodos: List<PeriodosAPI>, ctx: Context, app: RefreshApp) {
    try {
        periodos.map {
            SyncPeriodosRepository().addPeriodos(ctx, it)
            app.addValorPuro()
        }
        //be sure exist period in use
        if (Preferences.getInstance(ctx).idperiodo == "") {
            SyncPeriodosRepository().flegaPeriodoMaisAtual(ctx)
        }
    } catch (e: Exception) {
        println(e.message)
        app.error.postValue(e.message)
    }
}
