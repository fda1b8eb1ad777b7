package org.lanroria.usb.minhaes_igreja.view.contexto.igreja

import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoSabadosAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

class IgrejaViewModel(private val ctx: IgrejaActivity): AndroidViewModel(ctx.getApplication()) {

    public val igreja: MutableLiveData<List<AcessoIgrejasDB>> = MutableLiveData()
    public val fechaTela: MutableLiveData<Boolean> = MutableLiveData()

    public fun getIgreja() {

        CoroutineScope(Dispatchers.IO).launch {

            try {
                val api = SyncAcessoIgrejaRepository().getIgrejas(ctx)
                if (igreja != null) {
                    // A null list makes this throw, so the catch below runs and observers keep
                    // their previous value.
                    igreja.postValue(api!!)
                }
            } catch (e:Exception) {
                println(e.message)
            }
        }
    }

    public fun setIgreja(id:Int){

        CoroutineScope(Dispatchers.IO).launch {

            try {
                // Clearing every flag before flagging the chosen id leaves exactly one church
                // flagged; in the reverse order the new flag would be cleared too.
                SyncAcessoIgrejaRepository().desflegaIgreja(ctx)
                SyncAcessoIgrejaRepository().flegaIgreja(ctx, id)

                // ? Atualiza o cache do sistema
                Preferences.getInstance(ctx).saveIdigreja(id.toString())
                // The saved unidade belonged to the previous igreja; it is chosen again.
                Preferences.getInstance(ctx).saveIdunidade("")

                // Rotina de sincronização que valida internet.
                if(ConnectionValidation.isConnected(ctx).status) {

                    // ? Baixa os periodos e sabados da igreja
                    val periodosabadosResp = SyncAppRepository(ctx).loadPeriodosabadosApp(Preferences.getInstance(ctx).idperiodo!!.toInt(), 1, id, 0)

                    // ? Atualiza a Base de Periodos_Sabados de acordo o que foi baixado no servidor
                    if (periodosabadosResp != null) {
                        periodosabado(periodosabadosResp, ctx)
                    }
                }

                // Closing happens offline as well, but not after any exception above. It is
                // posted after the saves run by periodosabado have finished.
                fechaTela.postValue(true)

            }  catch (e:Exception) {
                println(e.message)
            }
        }
    }


    private fun  periodosabado(periodosabadosResp:  List<PeriodoSabadosAPI>, ctx: Context) {

        // Runs in its own coroutine, so failures here never reach the caller's catch.
        runBlocking {
            try {

                for (periodosabados in periodosabadosResp){

                    // A failing save stops the loop, so later items are not stored.
                    periodosabados.let { SyncPeriodoSabadosRepository().addPeriodoSabados(ctx, it) }
                }

            } catch (e: Exception) {
                println(e.message)
            }
        }
    }
}
