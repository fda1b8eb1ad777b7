/*
 * Loads weekly and monthly diagnostic rows for a year, month and level, and publishes them through
 * two LiveData fields for the activity to observe. buscaDiagnostico is the entry point. It works
 * out the level from the active unidade or igreja. With a connection it fetches the chosen kind
 * from the API, replaces the matching stored rows and then reads them back; offline it only reads
 * what was stored. Each local reader starts its own IO coroutine and posts to LiveData, so results
 * arrive asynchronously after the caller returns.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.param.diagnosticoGetAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoMensalSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoSemanalSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncDiagnosticoMensalRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncDiagnosticoSemanalRepository
import org.lanroria.usb.minhaes_igreja.rotinas.DiagnosticoMensalBanco
import org.lanroria.usb.minhaes_igreja.rotinas.DiagnosticoSemanalBanco
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation

class DiagnosticoViewModel(private val ctx: DiagnosticoActivity): AndroidViewModel(ctx.application) {
    /**
     * Updated only by successful local reads; any other result leaves the last posted list in
     * place for observers.
     */
    val diagnosticoSemanalPost = MutableLiveData<List<DiagnostigoSemanalSQL>>()
    val diagnosticoMensalPost = MutableLiveData<List<DiagnostigoMensalSQL>>()
    fun buscaLocalDiagnostico(ano: Int, mes: Int, nivelCorrent: Int){
        // The work runs on Dispatchers.IO, so the list is handed over with postValue, which
        // delivers it on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SyncDiagnosticoSemanalRepository().loadDiagnosticoSemanalByAnoMesNivel(ctx,ano,mes,nivelCorrent).also { result ->
                    when(result){
                        is ResultWrapper.SuccessList ->{
                            diagnosticoSemanalPost.postValue(result.results)
                        }else ->{}
                    }
                }
            }catch (e: Exception){
                // Failures are only printed; observers receive nothing new and keep their previous
                // value.
                println(e.message)
            }
        }
    }
    /**
     * Same flow as buscaLocalDiagnostico, but it reads and posts the monthly rows.
     */
    fun buscaLocalDiagnosticoMensal(ano: Int, mes: Int, nivelCorrent: Int){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SyncDiagnosticoMensalRepository().loadDiagnosticoMensalByAnoMesNivel(ctx,ano,mes,nivelCorrent).also { result ->
                    when(result){
                        is ResultWrapper.SuccessList ->{
                            diagnosticoMensalPost.postValue(result.results)
                        }else ->{}
                    }
                }
            }catch (e: Exception){
                println(e.message)
            }
        }
    }
    fun buscaDiagnostico(tipo: String, ano: Int, mes: Int){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val igreja = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                // A missing active unidade throws here, and the catch below ends the whole call,
                // so nothing is fetched or loaded.
                val unidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)!!
                // An id of 0 means no specific unidade, so the igreja is used instead; for
                // example, unidade.id 0 with igreja.id 7 gives level 7.
                val nivelCorrent = if(unidade.id != 0)  unidade.id else igreja!!.id
                // Sem conexão, carrega apenas os dados salvos localmente
                if (!ConnectionValidation.isConnected(ctx).status){
                    // Weekly rows are stored under the API's nivel_id, the igreja, as read back online below.
                    if(tipo == "M") buscaLocalDiagnosticoMensal(ano,mes, nivelCorrent) else buscaLocalDiagnostico(ano,mes, igreja!!.id)
                }else {
                    // Online, only "S" fetches weekly data and every other tipo fetches monthly
                    // data, while offline only "M" picks monthly.
                    if (tipo == "S") {
                        val res = SyncAppRepository(ctx).loadDiagnosticoSemanal(
                            diagnosticoGetAPI(igreja!!.id, unidade.id, ano, mes)
                        )
                        when(res){
                            is ResultWrapper.SuccessList -> {
                                // An empty answer deletes nothing, so stored rows for that month
                                // survive.
                                if(res.results.isNotEmpty()) {
                                    // The stored month is cleared before inserting so that a
                                    // refresh does not duplicate rows. Only the level of the first
                                    // result is cleared.
                                    DiagnosticoSemanalBanco(ctx).deleteDiagnosticoSemanalByAnoMesNivel(
                                        ano = ano,
                                        mes = mes,
                                        nivel = res.results.first().nivel_id
                                    )
                                    for (diagnostico in res.results) {
                                        // Rows tagged "Mensal" are skipped, so the weekly table
                                        // receives only the other entries.
                                        if(diagnostico.tipo != "Mensal") DiagnosticoSemanalBanco(ctx).addDiagnosticoSemanal(
                                            diagnostico
                                        )
                                    }
                                }
                            }else ->  {}
                        }
                    } else {
                        val res = SyncAppRepository(ctx).loadDiagnosticoMensal(
                            diagnosticoGetAPI(igreja!!.id, unidade.id, ano, mes)
                        )
                        when(res){
                            is ResultWrapper.SuccessList -> {
                                if(res.results.isNotEmpty()) {
                                    // Monthly rows are cleared by the first result's id_unidade
                                    // rather than by a nivel_id field.
                                    DiagnosticoMensalBanco(ctx).deleteDiagnosticoMensalByAnoMesNivel(
                                        ano = ano,
                                        mes = mes,
                                        nivel = res.results.first().id_unidade
                                    )
                                    for (diagnostico in res.results) {
                                        DiagnosticoMensalBanco(ctx).addDiagnosticoMensal(
                                            diagnostico
                                        )
                                    }
                                }
                            } else ->{}
                        }
                    }
                    // The local read runs whether or not the fetch succeeded, so stored data is
                    // still shown after a failed request. It starts only after the deletes and
                    // inserts above have run in this coroutine.
                    if(tipo != "S") buscaLocalDiagnosticoMensal(ano,mes, nivelCorrent) else buscaLocalDiagnostico(ano,mes, igreja!!.id)
                }
            }catch (e:Exception){
                // Errors from the repositories, the null assertions or the connection check are
                // only printed.
                println(e.message)
            }
        }
    }
}
