/*
 * Records per-student marks for the active sabbath on the device, queues each batch for upload,
 * and later sends the queue when a connection is available. validaContexto flags the period,
 * church and unit stored in preferences, then publishes the active period id and unit name.
 * gravaMarcacao checks that the sabbath is released. It then rewrites the local marks for eight
 * mark types from the activity's id lists, queues one record per type and signals the screen to
 * send. atualizaMatriculados sends the queued records one by one and deletes those the server
 * accepts. All work runs in IO coroutines and reaches the screen only through LiveData postValue.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.api.param.apontamentoOffLinePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncApontamentoOffLineRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Holds the activity itself, not only its application, because gravaMarcacao reads the activity's
 * id lists and every repository call takes it as context. Each method starts its own
 * CoroutineScope, so running work is not tied to this view model's lifecycle.
 */
class ApontamentoNomeViewModel(val ctx: ApontamentoNomeActivity): AndroidViewModel(ctx.application){
    var periodoNome = MutableLiveData<String>()
    var igrejaNome = MutableLiveData<String>()
    var unidadeNome = MutableLiveData<String>()
    var periodoId = MutableLiveData<Int>()
    var matriculados = MutableLiveData<List<MatriculaPessoaSQL>>()
    var msgErro = MutableLiveData<String>()
    /**
     * Set to true by gravaMarcacao once the queue holds the new records; the screen reacts to it.
     */
    var enviarInf = MutableLiveData<Boolean>()
    /**
     * mostraModal, msgModal and processModal describe the progress dialog shown while
     * atualizaMatriculados uploads.
     */
    var mostraModal = MutableLiveData<Boolean>()
    var msgModal = MutableLiveData<String>()
    /**
     * Percentage from 0 to 100, posted by addValorPuro.
     */
    var processModal = MutableLiveData<Int>()

    /**
     * Any failure here is only printed, so the LiveData keeps its earlier values and the screen
     * gets no error message.
     */
    fun validaContexto(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Each stored id is flagged only when its preference string is not empty. A
                // non-numeric id throws at toInt, and the active period and unit are then never
                // read.
                if(Preferences.getInstance(ctx).idperiodo!=""){ SyncPeriodosRepository().flegaPeriodo(ctx, Preferences.getInstance(ctx).idperiodo!!.toInt()) }
                if(Preferences.getInstance(ctx).idigreja!=""){ SyncAcessoIgrejaRepository().flegaIgreja(ctx, Preferences.getInstance(ctx).idigreja!!.toInt()) }
                if(Preferences.getInstance(ctx).idunidade!=""){ SyncAcessoUnidadesRepository().flegaUnidade(ctx, Preferences.getInstance(ctx).idunidade!!.toInt()) }

                var dadosOut: PeriodosDB? = SyncPeriodosRepository().periodoAtivo(ctx)
                var dadosUnid: AcessoUnidadesDB? = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)

                // A null period or unit leaves the matching LiveData unchanged.
                dadosOut?.let {
                    periodoId.postValue(it.id)
                }

                dadosUnid?.let {
                    unidadeNome.postValue(it.nome!!)
                    periodoNome.postValue(it.nome!!)
                }
            }catch (e:Exception){
                println(e.message)
            }
        }
    }

    /**
     * The 'Z' is quoted, so it is matched as a literal letter and the time is read in the device's
     * default zone, not UTC. Day 9 of month 3 gives "09 de março". Input that does not match the
     * pattern returns an empty string.
     */
    fun obterDataPorExtenso(dataString: String):String {
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val formatoSaida = SimpleDateFormat("dd 'de' MMMM", Locale("pt", "BR"))

        // Fixed lowercase month names, so the output does not depend on the platform's pt-BR month
        // data.
        val symbols = DateFormatSymbols.getInstance(Locale("pt", "BR")).apply {
            months = arrayOf(
                "janeiro", "fevereiro", "março", "abril", "maio", "junho",
                "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"
            )
        }
        formatoSaida.dateFormatSymbols = symbols

        return try {
            val data = formatoEntrada.parse(dataString)
            val calendar = Calendar.getInstance()
            calendar.time = data
            formatoSaida.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Loads the enrolled people for the given type string. A null result keeps the previous list
     * on screen.
     */
    fun matriculados(tipo: String){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var dados: List<MatriculaPessoaSQL>? = SyncMatriculaRepository().getMatriculaNomeBySigla(ctx, tipo)
                if (dados != null) {
                    matriculados.postValue(dados)
                }
            }catch (e:Exception){
                println(e.message)
            }
        }
    }

    /**
     * With no active sabbath the method returns without any message. A sabbath that is not
     * released posts an error, and nothing is cleared or queued.
     */
    fun gravaMarcacao(cartaoRespostaId: Int){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var sabadoAtivo = SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)

                if(sabadoAtivo == null) return@launch

                if(sabadoAtivo!!.liberado == false){
                    msgErro.postValue(ctx.resources.getString(R.string.sabadonaodisponivelparalancamentos))
                    return@launch
                }

                // The types run in sequence in this coroutine in the order P, C, M, E, B, D, T, A.
                // Each call clears and rewrites only its own type.
                gravaTempLocal(ctx.arrayPresenca, "P", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayComunhao, "C", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayMissao, "M", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayEnsinando, "E", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayBatizando, "B", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayDiscipulando, "D", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayTemlicao, "T", sabadoAtivo.id, cartaoRespostaId)
                gravaTempLocal(ctx.arrayAprendendo, "A", sabadoAtivo.id, cartaoRespostaId)

                // Posted once, after all eight types are queued, so the queue is sent only once.
                enviarInf.postValue(true)

            }catch (e: Exception){
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Runs in gravaMarcacao's coroutine, so the eight types are written one after another. A
     * failure in one type does not stop the others and is reported here, not in gravaMarcacao's
     * catch.
     */
    private suspend fun gravaTempLocal(matricula: List<Int>, tipo: String, sabadoId: Int, cartaoRespostaId: Int){
        run {
            try {
                val matriculaRepo = SyncMatriculaRepository()

                // The ids are parsed before the clearing step, so a bad preference leaves the
                // earlier marks of this type in place, not cleared.
                val idperiodo = Preferences.getInstance(ctx).idperiodo!!.toInt()
                val idunidade = Preferences.getInstance(ctx).idunidade!!.toInt()

                // Clear the previous marks of this type for the card and sabbath before recording the new ones
                when(tipo){
                    "P" -> matriculaRepo.zeraPresencaMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "C" -> matriculaRepo.zeraComunhaoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "M" -> matriculaRepo.zeraMissaoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "E" -> matriculaRepo.zeraEnsinandoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "B" -> matriculaRepo.zeraBatizandoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "D" -> matriculaRepo.zeraDiscipulandoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "T" -> matriculaRepo.zeraTemLicaoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                    "A" -> matriculaRepo.zeraAprendendoMatriculaCartaoSabado(ctx, cartaoRespostaId, sabadoId)
                }

                // The previous marks of this type are cleared before the new ones are set, so a
                // student left out of the list ends up unmarked. Both ids must be numeric
                // preference strings, or the exception posts an error and nothing is recorded.
                // The ids are stored as a comma-joined string: [12, 40] becomes "12,40", and an
                // empty list becomes "". The queued record lets atualizaMatriculados send the list
                // later, including an empty list that clears marks on the server.
                SyncApontamentoOffLineRepository().addApontamentoOffLine(ctx,
                    ApontamentosOffLineDB(null, idperiodo, sabadoId, matricula.joinToString(","), tipo, idunidade, cartaoRespostaId)
                )

                // Sets one mark per listed id. An empty list sets nothing, so after the clearing
                // step no one keeps this type.
                matricula.forEach { idMatricula ->
                    when(tipo){
                        "P" -> matriculaRepo.setaPresencaMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "C" -> matriculaRepo.setaComunhaoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "M" -> matriculaRepo.setaMissaoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "E" -> matriculaRepo.setaEnsinandoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "B" -> matriculaRepo.setaBatizandoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "D" -> matriculaRepo.setaDiscipulandoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "T" -> matriculaRepo.setaTemLicaoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                        "A" -> matriculaRepo.setaAprendendoMatricula(ctx, idperiodo, sabadoId, idunidade, idMatricula)
                    }
                }
            }catch (e: Exception){
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Without a connection the method returns quietly and the queue stays as it is.
     */
    fun atualizaMatriculados(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if(ConnectionValidation.isConnected(ctx).status){
                    var dados: List<ApontamentosOffLineDB>? = SyncApontamentoOffLineRepository().getApontamentoOffline(ctx)

                    // A null or empty queue returns before the dialog is shown, so the modal never
                    // opens for nothing.
                    if(dados == null) return@launch

                    if(dados!!.isEmpty()) return@launch

                    mostraModal.postValue(true)
                    msgModal.postValue(ctx.resources.getString(R.string.enviandoapontamentos))

                    var count = 1
                    val total = dados.size
                    // Records go one at a time in queue order. One that the server rejects stays
                    // queued, its message is posted and the loop goes on. A thrown exception ends
                    // the loop, so the remaining records stay queued for the next call.
                    dados.forEach { item ->
                        val apontamentoAPI: apontamentoOffLinePostAPI = apontamentoOffLinePostAPI(
                            item.periodo_id,
                            item.periodo_sabado_id,
                            if(item.matriculas != "") (converterStringParaLista(item.matriculas)) else (listOf()),
                            item.tipo,
                            item.unidade_id,
                            item.cartao_resposta_id
                        )

                        // A null result means the server accepted the record; a non-null result is
                        // the error text to show.
                        val verificaAPI = SyncAppRepository(ctx).updateApontamentos(apontamentoAPI)
                        if (verificaAPI != null) {
                            msgErro.postValue(verificaAPI)
                        }else{
                            // Only an accepted record that has a database id is deleted, so a
                            // rejected one is sent again on the next call.
                            item.id?.let { SyncApontamentoOffLineRepository().deleteApontemantoOfflineById(ctx, it) }
                        }

                        count += 1
                    }
                    // Hidden here after the loop, and also in the catch block, so an exception
                    // does not leave the dialog open.
                    mostraModal.postValue(false)
                }
            }catch (e: Exception){
                mostraModal.postValue(false)
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Integer percentage of atual out of max: max 8 and atual 3 give 300 / 8 = 37. A max of 0
     * throws ArithmeticException.
     */
    private fun addValorPuro(max: Int, atual: Int){
        val totalGeral = 100
        val porcentagemAtual = (atual * totalGeral) / max
        processModal.postValue(porcentagemAtual)
    }

    /**
     * Reverses the joinToString in gravaTempLocal: "12,40" becomes [12, 40]. A blank or
     * non-numeric entry throws NumberFormatException, which lands in atualizaMatriculados's catch.
     */
    private fun converterStringParaLista(s: String): List<Int>{
        return s.split(",").map { it.toInt() }
    }
}
