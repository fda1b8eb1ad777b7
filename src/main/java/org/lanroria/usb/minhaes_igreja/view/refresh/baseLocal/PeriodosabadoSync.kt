/*
 * Writes each sábado period from the API into the local database twice, once through
 * addPeriodoSabados and once through addPeriodoSabadosQuiz, and advances the RefreshApp progress
 * once per item.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoSabadosAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository

suspend fun periodosabadoSync(
    periodosabadosResp: List<PeriodoSabadosAPI>,
    app: RefreshApp,
    ctx: Context
) {
    // A failure ends the loop, so the items after it are skipped; postValue lets the error reach
    // the screen even when this runs off the main thread.
    try {
        for (periodosabado in periodosabadosResp){
            val syncPeriodo = SyncPeriodoSabadosRepository()
            syncPeriodo.addPeriodoSabados(ctx,periodosabado)
            val syncPeriodoEsbaoco = SyncPeriodoSabadosRepository()
            syncPeriodoEsbaoco.addPeriodoSabadosQuiz(ctx,periodosabado)
            app.addValorPuro()
        }
    } catch (e: java.lang.Exception){
        println(e.message)
        app.error.postValue(e.message)
    }
}
