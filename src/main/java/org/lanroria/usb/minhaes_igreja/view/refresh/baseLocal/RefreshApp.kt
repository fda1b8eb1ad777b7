/*
 * Synchronizes the local Room database with the server in one background pass, and reports
 * progress, status text and errors through LiveData. updateAll first uploads pending local
 * changes: deleted and pending estudos bíblicos, deleted and pending amigos de fé, matriculas and
 * offline apontamentos. It then downloads every list and checks the ResultWrapper results for
 * errors. Only then does it wipe the database and hand each list to a separate coroutine. Before
 * each of those coroutines starts, its item count is added to qtdTransaction so that addValorPuro
 * can turn completed items into a percentage on processo. Every failure path posts a message to
 * error or erro400 and sets processo to 100.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoIgrejasAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoUnidadesAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AmigosDeFeAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.EstudosBiblicosAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PerfilAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoSabadosAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodosAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PessoaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.StatusEstudoAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.TipoFeedbackApi
import org.lanroria.usb.minhaes_igreja.model.data.api.param.amigosDeFePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.apontamentoOffLinePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.estudosBiblicosPostAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB
import org.lanroria.usb.minhaes_igreja.model.data.database.MatriculaDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoIdNivelIdSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAmigosDeFeRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncApontamentoOffLineRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncEstudosBiblicosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPessoaRepository
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Holds the observable state of a refresh run; the UI can observe the LiveData fields, and helpers
 * that receive this@RefreshApp can reach them too. Nothing here resets qtdTransaction or
 * valorpuro, so calling updateAll again on the same instance keeps adding to both.
 */
class RefreshApp {
    /**
     * Progress percentage computed in addValorPuro; every early exit in updateAll also posts 100
     * here.
     */
    val processo = MutableLiveData<Int>()
    /**
     * Error text for server failures other than HTTP 400, and the generic unavailable message from
     * the catch block.
     */
    val error = MutableLiveData<String>()
    /**
     * Receives the server message of ResultWrapper.Error results whose statusCode is 400, routed
     * by erroAjust.
     */
    var erro400 = MutableLiveData<String>()
    /**
     * Expected number of items to write locally and the divisor in addValorPuro; it starts at 0,
     * rises by 1 for the profile and by the size of each non-empty downloaded list.
     */
    var qtdTransaction = 0
    /**
     * Items finished so far; the numerator in addValorPuro.
     */
    var valorpuro = 0
    /**
     * Step description shown while syncing, read from string resources before each upload or
     * download.
     */
    val msgLoading = MutableLiveData<String>()
    val terminaCartao = MutableLiveData<Boolean>()
    /**
     * True while uploads and downloads run; set false just before the local tables are refilled.
     */
    val loadGif = MutableLiveData<Boolean>()




    /**
     * Called before a batch's coroutine is launched, so the divisor already covers that batch when
     * its items begin reporting.
     */
    fun addQtdTransaction(valor: Int) {
        qtdTransaction += valor
    }

    /**
     * Counts one finished item and posts valorpuro * 100 / qtdTransaction with integer division;
     * for example, 7 done of 40 posts 17, not 17.5. qtdTransaction must be above 0 here, since it
     * is the divisor.
     */
    fun addValorPuro() {
        valorpuro++
        processo.postValue(valorpuro * 100 / qtdTransaction)
    }

    /**
     * Splits server errors by status: 400 goes to erro400 and anything else goes to error, both
     * with the server's message text.
     */
    private fun erroAjust(erro: ResultWrapper.Error) {
        if (erro.statusCode == 400)
            erro400.postValue(erro.errorResponse.error)
        else error.postValue(erro.errorResponse.error)
    }

    /**
     * Returns at once; the work runs on Dispatchers.IO and all results arrive through the LiveData
     * fields. Uploads come before downloads and the table wipe, so pending local changes reach the
     * server before the database is cleared.
     */
    fun updateAll(ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {

            try {
                loadGif.postValue(true)

                //envia as exclusões de estudos bíblicos pendentes
                msgLoading.postValue(ctx.resources.getString(R.string.enviandoestudosbiblicos))

                // The list is forced non-null; a null from getDeleteEstudo throws and ends the run
                // in the catch block with the generic message.
                val estudosBiblicosPendenteDeletados = SyncEstudosBiblicosRepository().getDeleteEstudo(ctx)
                if (estudosBiblicosPendenteDeletados!!.isNotEmpty()) {
                    for (i in estudosBiblicosPendenteDeletados.indices) {
                        // Each pending deletion is posted with its amigo_id, an empty name, status
                        // 1 and no professor ids; the first error stops the whole refresh.
                        val estudosBiblicos = estudosBiblicosPostAPI(estudosBiblicosPendenteDeletados[i].amigo_id, "", 1, listOf())
                        val result = SyncAppRepository(ctx).postEstudosBiblicos(estudosBiblicos)
                        if (result is ResultWrapper.Error) {
                            erroAjust(result)
                            processo.postValue(100)
                            return@launch
                        }
                    }
                }


                // Pending studies are then sent one at a time, each with the ids of its own
                // professors.
                val estudosBiblicosPendente = SyncEstudosBiblicosRepository().estudosBiblicosPendenteEnvioGroup(ctx)
                var professoresid: MutableList<Int> = mutableListOf()

                for (i in estudosBiblicosPendente!!.indices) {
                    val professores: List<IdNomeProfSQL> = SyncEstudosBiblicosRepository().professoresByIdAmigo(ctx, estudosBiblicosPendente[i].id)!!
                    for (j in professores.indices) {
                        // Adds each professor id only once; lookup ids [4, 4, 9] give the list [4,
                        // 9].
                        if (professoresid.find { it == professores[j].id } == null) {
                            professoresid.add(professores[j].id)
                        }
                    }
                    // An id that contains "T" is sent as null; any other id is sent unchanged.
                    val estudosBiblicos = estudosBiblicosPostAPI(if (estudosBiblicosPendente[i].id.contains("T")) null else estudosBiblicosPendente[i].id, estudosBiblicosPendente[i].nome, estudosBiblicosPendente[i].status, professoresid)

                    val result = SyncAppRepository(ctx).postEstudosBiblicos(estudosBiblicos)
                    if (result is ResultWrapper.Error) {
                        erroAjust(result)
                        processo.postValue(100)
                        return@launch
                    }
                    // Cleared after each successful post, so the next study does not carry the
                    // previous one's professors.
                    professoresid.clear()

                }

                //esse procedimento envia os amigos da fé
                msgLoading.postValue(ctx.resources.getString(R.string.enviandoamigosdefe))

                val amigosDeFeDeletados = SyncAmigosDeFeRepository().getDeleteAmigo(ctx)

                for (i in amigosDeFeDeletados!!.indices) {

                    // A deleted friend is posted with an empty person list; a failure ends the
                    // refresh before the table wipe.
                    val amigosDeFe = amigosDeFePostAPI(amigosDeFeDeletados[i].igreja_id, amigosDeFeDeletados[i].amigo_fe_id, listOf())
                    val resultDel = SyncAppRepository(ctx).postAmigosDeFe(amigosDeFe)
                    if (resultDel is ResultWrapper.Error) {
                        erroAjust(resultDel)
                        processo.postValue(100)
                        return@launch
                    }
                }
                // A null result skips this step entirely instead of throwing.
                val amigosDeFePendenteEnvio: List<AmigoIdNivelIdSQL>? = SyncAmigosDeFeRepository().getPedenteDeEnvioAmigoFe(ctx)
                var amigosDeFeid: MutableList<Int> = mutableListOf()
                if (amigosDeFePendenteEnvio != null) {
                    for (i in amigosDeFePendenteEnvio.indices) {
                        // Reset at the start of every iteration, so each post lists only the
                        // pessoa_id values of that amigo_fe_id.
                        amigosDeFeid.clear()
                        val amigosDeFeCadastrados = SyncAmigosDeFeRepository().getAmigosDeFeByAmigoFeId(ctx, amigosDeFePendenteEnvio[i].amigo_fe_id)
                        //pegando amigos de fé
                        // codigo para pegar ids dos amigos da fé
                        if (amigosDeFeCadastrados != null) {
                            for (j in amigosDeFeCadastrados.indices) {
                                amigosDeFeid.add(amigosDeFeCadastrados[j].pessoa_id)
                            }
                        }
                        // amigo_fe_id is converted with toIntOrNull, so a non-numeric id is sent
                        // as null.
                        val amigosDeFe = amigosDeFePostAPI(amigosDeFePendenteEnvio[i].nivel, amigosDeFePendenteEnvio[i].amigo_fe_id.toIntOrNull(), amigosDeFeid)
                        //envio os amigos do cartão.
                        val result = SyncAppRepository(ctx).postAmigosDeFe(amigosDeFe)
                        if (result is ResultWrapper.Error) {
                            // This step posts straight to error without erroAjust, so a 400 status
                            // here does not reach erro400.
                            error.postValue(result.errorResponse.error)
                            processo.postValue(100)
                            return@launch
                        }
                    }
                }
                //envia as matriculas feitas se houver!
                msgLoading.postValue(ctx.resources.getString(R.string.enviandomatricula))
                // Each enrollment that posts successfully is marked as sent locally before the
                // next one is tried.
                val matriculaPendenteEnvio: List<MatriculaDB>? = SyncMatriculaRepository().getMatriculaPendenteEnvio(ctx)

                if (matriculaPendenteEnvio != null) {

                    for (i in matriculaPendenteEnvio.indices) {

                        // An enrollment whose pessoa_id has no local pessoa is skipped and is not
                        // marked as sent.
                        val pessoa = SyncPessoaRepository().getPessoaById(ctx, matriculaPendenteEnvio[i].pessoa_id)
                        if (pessoa != null) {
                            // resposta_mensais_id is forced non-null; a null value throws and ends
                            // the run in the catch block.
                            val resultMat = SyncAppRepository(ctx).updateMatricula(
                                matriculaPendenteEnvio[i].matricula_id,
                                matriculaPendenteEnvio[i].batizando,
                                matriculaPendenteEnvio[i].tem_licao,
                                matriculaPendenteEnvio[i].assinatura,
                                matriculaPendenteEnvio[i].discipulando,
                                matriculaPendenteEnvio[i].ensinando,
                                matriculaPendenteEnvio[i].aprendendo,
                                matriculaPendenteEnvio[i].resposta_mensais_id!!,
                                matriculaPendenteEnvio[i].pessoa_id,
                                matriculaPendenteEnvio[i].periodo_sabado_id
                            )
                            // updateMatricula returns null on success and the error text otherwise.
                            if (resultMat != null) {
                                error.postValue(resultMat)
                                processo.postValue(100)
                                return@launch
                            }
                            //coloco como registro enviado
                            SyncMatriculaRepository().statusMatricula(ctx, matriculaPendenteEnvio[i].matricula_id, true)

                        }
                    }

                }

                //envia os apontamentos feitos se houver!
                msgLoading.postValue(ctx.resources.getString(R.string.enviandoapontamentos))
                // Records are posted in order and each one is deleted after its own success, so a
                // failure midway leaves only the failed record and those after it.
                val apontamentos: List<ApontamentosOffLineDB>? = SyncApontamentoOffLineRepository().getApontamentoOffline(ctx)
                if (apontamentos != null) {

                    for (i in apontamentos.indices) {

                        // An empty matriculas string is sent as an empty list; otherwise the
                        // comma-separated text is parsed, so "3,12" becomes [3, 12].
                        val apA = apontamentoOffLinePostAPI(
                            apontamentos[i].periodo_id,
                            apontamentos[i].periodo_sabado_id,
                            if (apontamentos[i].matriculas != "") converterStringParaLista(apontamentos[i].matriculas) else listOf(),
                            apontamentos[i].tipo,
                            apontamentos[i].unidade_id,
                            apontamentos[i].cartao_resposta_id
                        )
                        // A failure ends the refresh and keeps the local record; otherwise it is
                        // deleted on the next line.
                        val resultAp = SyncAppRepository(ctx).updateApontamentos(apA)
                        if (resultAp != null) {
                            error.postValue(resultAp)
                            processo.postValue(100)
                            return@launch
                        }
                        //removo o registro enviado
                        SyncApontamentoOffLineRepository().deleteApontemantoOfflineById(ctx, apontamentos[i].id!!)
                    }

                }

                //carrega dados na api
                msgLoading.postValue(ctx.resources.getString(R.string.buscandoperfil))
                // A null profile throws here, before any table is cleared. The profile then counts
                // as one item in qtdTransaction.
                val perfilAPI: PerfilAPI = SyncAppRepository(ctx).loadPerfilApp()!!
                addQtdTransaction(1)
                msgLoading.postValue(ctx.resources.getString(R.string.buscandoigrejas))
                val acessoIgrejasAPI: List<AcessoIgrejasAPI>? = SyncAppRepository(ctx).loadIgrejasApp()
                msgLoading.postValue(ctx.resources.getString(R.string.buscandoperiodos))
                val periodosAPI: List<PeriodosAPI>? = SyncAppRepository(ctx).loadPeriodosApp()
                msgLoading.postValue(ctx.resources.getString(R.string.buscandounidades))
                val acessoUnidadesAPI: List<AcessoUnidadesAPI>? = SyncAppRepository(ctx).loadUnidadesApp()
                msgLoading.postValue(ctx.resources.getString(R.string.buscandopessoas))
                val pessoasAPI: List<PessoaAPI>? = SyncAppRepository(ctx).loadPessoasApp()

                // The saved selections decide which period-dependent downloads run below.
                val idperiodo = Preferences.getInstance(ctx).idperiodo
                val idigreja = Preferences.getInstance(ctx).idigreja

                var periodosabadosAPI25: List<PeriodoSabadosAPI>? = listOf()

                // Sabbaths are fetched only when both saved ids are non-empty, and for the newest
                // downloaded period by id rather than the saved idperiodo; for period ids 3, 7 and
                // 5 the request uses 7. An empty period list throws on [0] and ends in the catch
                // block.
                if (idperiodo != "" && idigreja != "") {
                    msgLoading.postValue(ctx.resources.getString(R.string.buscandosabados))
                    val ultimoPeriodo: PeriodosAPI = periodosAPI!!.sortedByDescending { it.id }[0]
                    periodosabadosAPI25 = SyncAppRepository(ctx).loadPeriodosabadosApp(ultimoPeriodo.id, 1, idigreja!!.toInt(), 0)
                }


                msgLoading.postValue(ctx.resources.getString(R.string.buscandomatriculados))
                val idunidade = Preferences.getInstance(ctx).idunidade
                val idigreja2 = Preferences.getInstance(ctx).idigreja

                // Stays null unless period, church and unit are all saved and non-empty; the
                // enrollment refill below checks the same conditions.
                var matriculaApiResp: List<MatriculaAPI>? = null
                if (idperiodo != "" && idperiodo != null && idigreja2 != "" && idigreja2 != null) {
                    if (idunidade != "" && idunidade != null) {
                        matriculaApiResp = SyncAppRepository(ctx).loadMatrirulaAppAll(idigreja2.toInt(), idunidade.toInt())
                    }
                }

                msgLoading.postValue(ctx.resources.getString(R.string.buscandostatusestudo))
                // These four calls return ResultWrapper instead of throwing, so their errors are
                // checked together before the wipe.
                val statusEstudoResp = SyncAppRepository(ctx).loadStatusEstudo()
                msgLoading.postValue(ctx.getString(R.string.buscandoestudosbiblicos))
                val estudosBiblicosResp = SyncAppRepository(ctx).loadEstudosBiblicos()
                msgLoading.postValue(ctx.getString(R.string.buscandoamigosdefe))
                val amigosDeFeResp = SyncAppRepository(ctx).loadAmigosDeFe()
                msgLoading.postValue(ctx.getString(R.string.buscandotipofeedback))
                val tipoFeedbackResp = SyncAppRepository(ctx).loadTipoFeedback()

                // Every local table is wiped only after all the downloads above have returned. An
                // exception in any fetch jumps to the catch before this line, and a lookup that
                // returns an error stops here, so local data stays as it was.
                listOf(statusEstudoResp, estudosBiblicosResp, amigosDeFeResp, tipoFeedbackResp).filterIsInstance<ResultWrapper.Error>().firstOrNull()?.let {
                    erroAjust(it)
                    processo.postValue(100)
                    return@launch
                }
                // clearAllTables empties every table of this Room database, so everything after
                // this line rebuilds local data only from the downloaded lists.
                MinhaEsDatabase.invoke(ctx).clearAllTables()

                loadGif.postValue(false)
                msgLoading.postValue(ctx.resources.getString(R.string.carregando))
                // Each refill below runs in its own coroutine and is not awaited, so updateAll
                // goes on to geraMenu and the pending reset while the writes may still be running.
                perfil(perfilAPI, ctx)
                // Empty lists are skipped, so they add nothing to qtdTransaction and start no
                // coroutine.
                if (periodosAPI!!.isNotEmpty()) {
                    addQtdTransaction(periodosAPI!!.size)
                    periodos(periodosAPI, ctx)
                }
                if (acessoIgrejasAPI!!.isNotEmpty()) {
                    addQtdTransaction(acessoIgrejasAPI!!.size)
                    acessoIgrejas(acessoIgrejasAPI, ctx)
                }
                if (acessoUnidadesAPI!!.isNotEmpty()) {
                    addQtdTransaction(acessoUnidadesAPI!!.size)
                    acessoUnidades(acessoUnidadesAPI, ctx)
                }
                if (pessoasAPI!!.isNotEmpty()) {
                    addQtdTransaction(pessoasAPI!!.size)
                    pessoas(pessoasAPI, ctx)
                }
                if (periodosabadosAPI25!!.isNotEmpty()) {
                    addQtdTransaction(periodosabadosAPI25!!.size)
                    periodosabado(periodosabadosAPI25, ctx)
                }

                // Only SuccessList results are written; errors were handled before the wipe.
                if (statusEstudoResp is ResultWrapper.SuccessList) {
                    addQtdTransaction(statusEstudoResp!!.results.size)
                    fStatusEstudante(ctx, statusEstudoResp.results)
                }
                if (estudosBiblicosResp is ResultWrapper.SuccessList) {
                    addQtdTransaction(estudosBiblicosResp!!.results.size)
                    fEstudosBiblicos(ctx, estudosBiblicosResp.results)
                }
                if (amigosDeFeResp is ResultWrapper.SuccessList) {
                    addQtdTransaction(amigosDeFeResp!!.results.size)
                    fAmigosDeFe(ctx, amigosDeFeResp.results)
                }
                if (tipoFeedbackResp is ResultWrapper.SuccessList) {
                    addQtdTransaction(tipoFeedbackResp!!.results.size)
                    fTipoFeedback(ctx, tipoFeedbackResp.results)
                }

                // Enrollments are written only under the same saved-id conditions as their
                // download and only when the list is non-empty; this batch adds nothing to
                // qtdTransaction.
                if (idperiodo != "" && idperiodo != null && idigreja2 != "" && idigreja2 != null) {
                    if (idunidade != "" && idunidade != null && matriculaApiResp != null) {
                        if (matriculaApiResp.isNotEmpty()) {
                            matricula(ctx, matriculaApiResp)
                        }
                    }
                }
                geraMenu(ctx)
                // The pending count is reset right after the launches, not after the launched
                // writes finish.
                Preferences.getInstance(ctx).saveQTDdadosPendente(0)

            } catch (e: Exception) {
                // Any exception, such as a failed !! or a bad number conversion, ends here. The
                // run posts the generic message and sets processo to 100, and the exception text
                // is only printed.
                println(e.message)
                error.postValue(ctx.resources.getString(R.string.Servicotemporariamenteindisponivel))
                processo.postValue(100)
            }
        }
    }

    /**
     * Like every wrapper below, starts a new CoroutineScope on Dispatchers.IO that is not stored
     * anywhere, and returns without waiting; this one passes the instance so the helper can use
     * its fields.
     */
    private fun fTipoFeedback(ctx: Context, results: List<TipoFeedbackApi>) {
        CoroutineScope(Dispatchers.IO).launch {
            syncTipoFeedback(results, this@RefreshApp, ctx)
        }
    }

    /**
     * refreshAmigosDeFe receives no reference to this instance.
     */
    private fun fAmigosDeFe(ctx: Context, results: List<AmigosDeFeAPI>) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshAmigosDeFe(results, ctx)
        }
    }

    /**
     * refreshEstudosBiblicos receives only the list and the context, not this instance.
     */
    private fun fEstudosBiblicos(ctx: Context, results: List<EstudosBiblicosAPI>) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshEstudosBiblicos(results, ctx)
        }
    }

    /**
     * refreshStatusEstudante receives no reference to this instance.
     */
    private fun fStatusEstudante(ctx: Context, results: List<StatusEstudoAPI>) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshStatusEstudante(results, ctx)
        }
    }

    /**
     * Started only from the enrollment branch of updateAll, after the other refills have been
     * launched.
     */
    private fun matricula(ctx: Context, matriculaApiResp: List<MatriculaAPI>) {
        CoroutineScope(Dispatchers.IO).launch {
            syncMatricula(matriculaApiResp, this@RefreshApp, ctx)
        }
    }

    /**
     * Its list size was added to qtdTransaction before this launch; the helper receives this
     * instance.
     */
    private fun periodosabado(periodosabadosResp: List<PeriodoSabadosAPI>, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            periodosabadoSync(periodosabadosResp, this@RefreshApp, ctx)
        }
    }

    /**
     * Launched after the refills but not ordered after them, since none of them is awaited.
     */
    private fun geraMenu(ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            syncGeraMenu(ctx, this@RefreshApp)
        }
    }

    /**
     * The profile's single item was counted in qtdTransaction right after it was downloaded.
     */
    private fun perfil(perfilAPI: PerfilAPI, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            syncPerfil(ctx, perfilAPI, this@RefreshApp)
        }
    }

    /**
     * Receives this instance; the period count was added to qtdTransaction just before this
     * launch.
     */
    private fun periodos(list: List<PeriodosAPI>, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            syncPeriodos(list, ctx, this@RefreshApp)
        }
    }

    /**
     * refreshAcessoUnidades receives no reference to this instance.
     */
    private fun acessoUnidades(list: List<AcessoUnidadesAPI>, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshAcessoUnidades(ctx, list)
        }
    }

    /**
     * refreshAcessoIgrejas receives no reference to this instance.
     */
    private fun acessoIgrejas(list: List<AcessoIgrejasAPI>, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            refreshAcessoIgrejas(list, ctx)
        }
    }

    /**
     * Receives this instance; pessoasAPI.size was added to qtdTransaction just before this launch.
     */
    private fun pessoas(pessoasAPI: List<PessoaAPI>, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            pessoasSync(pessoasAPI, this@RefreshApp, ctx)
        }
    }


    /**
     * Splits on commas and parses each part with toInt. A space or an empty part, as in "3,,4",
     * throws NumberFormatException, which the catch in updateAll turns into the generic message;
     * updateAll never passes an empty string.
     */
    fun converterStringParaLista(string: String): List<Int> {
        return string.split(",").map { it.toInt() }
    }
}
