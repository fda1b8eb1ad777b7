/*
 * Loads the period list and records the chosen period, running both jobs on an IO coroutine and
 * reporting back through LiveData that the activity observes. Exceptions in either job are caught
 * and printed, so the screen then gets no update.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.periodo

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.Preferences

class PeriodoViewModel(private val ctx: PeriodoActivity) : AndroidViewModel(ctx.application) {

    val periodo = MutableLiveData<List<PeriodosDB>>()
    val fechaTela = MutableLiveData<Boolean>()


    fun getPeriodo() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val period = SyncPeriodosRepository().getPeriodo(ctx)
                // Uses postValue because this runs off the main thread; the observer still
                // receives the list on the main thread.
                periodo?.postValue(period!!)
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    fun setTrimestre(id: Int) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // fechaTela is posted only if every step below finishes. If a step throws, the steps
            // before it stay done and the screen stays open.
            try {
                SyncPeriodosRepository().desflegaPeriodo(ctx)
                SyncPeriodosRepository().flegaPeriodo(ctx, id)
                Preferences.getInstance(ctx).saveIdperiodo(id.toString())
                Preferences.getInstance(ctx).saveIdsabado(0)
                SyncPeriodoSabadosRepository().desflegaPeriodoSabado(ctx)
                fechaTela?.postValue(true)
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }
}
