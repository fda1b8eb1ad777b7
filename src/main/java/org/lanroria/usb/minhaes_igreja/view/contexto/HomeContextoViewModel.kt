/*
 * Works out which church (igreja) and unit (unidade) the home screen runs under, and reports the
 * active context through LiveData the activity can observe. validaContexto runs first: it lists
 * the igrejas and, when there is exactly one, selects it and saves it in Preferences. If the
 * device is online it also syncs período sábados, and it selects a lone unidade and may import
 * matrículas. inicializaMenu then reads the active período, igreja and unidade from the local
 * repositories and posts them. All work runs on Dispatchers.IO in scopes created per call, so
 * every LiveData update goes through postValue.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoSabadosAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Keeps the activity itself and passes it as the Context to every repository, Preferences and
 * database call; AndroidViewModel receives that activity's application.
 */
class HomeContextoViewModel(private val ctx: HomeContextoActivity) : AndroidViewModel(ctx.application) {
    /**
     * Posted only when the repository returns a list, so a null list leaves any observer without a
     * count.
     */
    val igrejasCount = MutableLiveData<Int>()
    val igreja = MutableLiveData<AcessoIgrejasDB>()
    /**
     * Only ever posted with true, when no active igreja is found; nothing shown here sets it back
     * to false.
     */
    val igrejaNull = MutableLiveData<Boolean>()

    val unidade = MutableLiveData<AcessoUnidadesDB>()
    val unidadeNull = MutableLiveData<Boolean>()

    /**
     * Unlike igreja and unidade, there is no null flag here: a missing active período simply posts
     * nothing.
     */
    val periodo = MutableLiveData<PeriodosDB>()

    fun inicializaMenu() {
        // Every call starts a fresh coroutine on the IO dispatcher, so LiveData must use
        // postValue; setValue would require the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // periodo contexto
                val dbPeriodo = SyncPeriodosRepository().periodoAtivo(ctx)
                dbPeriodo?.let {
                    periodo.postValue(dbPeriodo)
                }

                // igreja contexto
                val dbIgreja = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                // Exactly one of igreja or igrejaNull is posted per call, depending on whether an
                // active igreja exists.
                dbIgreja?.let {
                    igreja.postValue(dbIgreja)
                } ?: run {
                    igrejaNull.postValue(true)
                }

                // unidade contexto
                val dbUnidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
                dbUnidade?.let {
                    unidade.postValue(dbUnidade)
                } ?: run {
                    unidadeNull.postValue(true)
                }
            } catch(e: Exception) {
                // Any exception stops the remaining lookups, but values already posted stay
                // posted.
                println(e.message)
            }
        }
    }

    fun validaContexto() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Read before saveIdigreja runs below, so it holds the id from before this call,
                // which the matrícula import condition depends on.
                val dbIdigreja = Preferences.getInstance(ctx).idigreja
                // igrejas
                val dbIgrejas = SyncAcessoIgrejaRepository().getIgrejas(ctx)

                // With a null list nothing happens at all. With zero or several igrejas only the
                // count is posted and inicializaMenu is never called from here.
                dbIgrejas?.let { dbIgrejas ->
                    igrejasCount.postValue(dbIgrejas.size)

                    // se só tiver uma igreja resolve esse contexto automaticamente
                    if (dbIgrejas.size == 1) {
                        // The igreja is marked in the database and its id is stored in
                        // Preferences, in that order.
                        SyncAcessoIgrejaRepository().flegaIgreja(ctx, dbIgrejas.first().id)
                        Preferences.getInstance(ctx).saveIdigreja(dbIgrejas.first().id.toString())

                        // validar se tem internet para carregar grupo de periodo sabados novos igreja (update idigreja preenchido)
                        if (ConnectionValidation.isConnected(ctx).status) {
                            // Runs only when a connection is reported. A missing or non-numeric
                            // idperiodo throws here; the catch below only prints it, so the
                            // unidade steps are skipped too.
                            val resp = SyncAppRepository(ctx).loadPeriodosabadosApp(
                                Preferences.getInstance(ctx).idperiodo!!.toInt(), 1, dbIgrejas.first().id, 0
                            )
                            // periodosabado launches its own coroutine and returns at once, so the
                            // sync runs alongside the unidade steps. It may not have finished when
                            // inicializaMenu reads the database.
                            resp?.let {
                                // periodo sabado
                                periodosabado(resp, ctx)
                            }
                        }

                        // unidades de acesso
                        val dbUnidades = SyncAcessoUnidadesRepository().getUnidadesByIgrejas(ctx)

                        // verifico se só possui uma unidade no banco
                        dbUnidades?.let { dbUnidades ->
                            // se só tiver uma unidade resolve esse contexto automaticamente
                            if (dbUnidades.size == 1) {
                                // Same pattern as the igreja: it is marked in the database first,
                                // then its id is saved in Preferences.
                                SyncAcessoUnidadesRepository().flegaUnidade(ctx, dbUnidades.first().id)
                                Preferences.getInstance(ctx).saveIdunidade(dbUnidades.first().id.toString())

                                // idigreja vazio antes: puxa as matriculas dessa igreja e unidade
                                if (dbIdigreja == "") {
                                    val resp = SyncAppRepository(ctx).loadMatriculasApp(
                                        Preferences.getInstance(ctx).idperiodo!!.toInt(), dbIgrejas.first().id, dbUnidades.first().id)
                                    resp?.let {
                                        resp.forEach {
                                            // Items whose cartao_resposta_id is null or 0 are
                                            // skipped; all the others are stored.
                                            it.cartao_resposta_id?.let { id ->
                                                if (id == 0) {
                                                } else {
                                                    // Copies the response item into a MatriculaAPI field
                                                    // by field, in the constructor's order. If a field
                                                    // is added to one type, this list must change with
                                                    // it.
                                                    val resp = MatriculaAPI(
                                                        it.cartao_resposta_id,
                                                        it.periodo_id,
                                                        it.unidade_id,
                                                        it.total_matriculado,
                                                        it.total_presente,
                                                        it.valor_oferta,
                                                        it.preencheu_chamada,
                                                        it.preencheu_apontamento,
                                                        it.preencheu_oferta,
                                                        it.total_presente_online,
                                                        it.total_presente_outra_unidade,
                                                        it.matricula_id,
                                                        it.periodo_sabado_id,
                                                        it.pessoa_id,
                                                        it.usou_quiz,
                                                        it.presenca,
                                                        it.presente_online,
                                                        it.presente_outra_unidade,
                                                        it.comunhao,
                                                        it.missao,
                                                        it.ensinando,
                                                        it.batizando,
                                                        it.discipulando,
                                                        it.tem_licao,
                                                        it.ativo,
                                                        it.assinatura,
                                                        it.pessoa_nome,
                                                        it.nome_abreviado,
                                                        it.batizado,
                                                        it.email,
                                                        it.telefone,
                                                        it.data_nascimento,
                                                        it.amigos_fe,
                                                        it.url_foto,
                                                        it.aprendendo,
                                                        it.resposta_mensais_id,
                                                        it.faixa_etaria_id,
                                                        it.usou_cartao
                                                    )
                                                    // Each accepted item is stored separately with the
                                                    // third argument true; a failure in one stops the
                                                    // rest of the loop through the outer catch.
                                                    SyncMatriculaRepository().addMatricula(
                                                        ctx,
                                                        resp,
                                                        true
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                // inicializaMenu is reached whether there is one unidade, several
                                // (for example two leads to the else branch) or a null list. Once
                                // a single igreja is resolved, the menu is always refreshed unless
                                // an exception occurs first.
                                inicializaMenu()
                            } else {
                                inicializaMenu()
                            }
                        } ?: run {
                            inicializaMenu()
                        }
                    }
                }
            } catch(e: Exception) {
                println(e.message)
            }
        }
    }

    /**
     * Stores the período sábados returned by the API. It runs detached from its caller, so its
     * errors are only printed and never reach validaContexto.
     */
    private fun periodosabado(periodosabadosResp: List<PeriodoSabadosAPI>, ctx: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Quiz rows get new ids on every insert, so this período's rows go first, else each visit adds them again.
                MinhaEsDatabase(ctx).openHelper.writableDatabase.execSQL("delete from PeriodoSabadosQuizDB where periodoId = ?", arrayOf<Any>(Preferences.getInstance(ctx).idperiodo!!.toInt()))
                // Each response item is written twice, once as a período sábado and once as quiz
                // data. The delete above must finish first, which holds because it runs earlier in
                // the same coroutine.
                periodosabadosResp.forEach {
                    SyncPeriodoSabadosRepository().addPeriodoSabados(ctx, it)
                    SyncPeriodoSabadosRepository().addPeriodoSabadosQuiz(ctx, it)
                }
            } catch(e: Exception) {
                // An exception in the delete or in any insert stops the loop, leaving only the
                // items already written.
                println(e.message)
            }
        }
    }
}
