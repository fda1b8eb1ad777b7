/*
 * Backs the quiz screen: it reads stored ids from Preferences and records from the sync
 * repositories on the IO dispatcher, then publishes the results through LiveData fields that the
 * activity observes. copylink chooses a quiz link, buscaMenu loads the Saturday menu, and
 * validaContexto applies the stored ids before posting the active names. Each method starts its
 * own coroutine scope, so results arrive asynchronously and calls are not ordered relative to one
 * another.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.Preferences

class QuizViewModel(private val ctx: QuizActivity) : AndroidViewModel(ctx.application) {

    /**
     * Receives exception messages from copylink and buscaMenu; validaContexto only prints its
     * failures.
     */
    var msgErro: MutableLiveData<String> = MutableLiveData()

    val linkQuiz : MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the entries sorted newest first by sabado.
     */
    val menuSabados: MutableLiveData<List<PeriodoSabadosSQL>> = MutableLiveData()

    var PeriodoNome: MutableLiveData<String> = MutableLiveData()

    var PeriodoId: MutableLiveData<Int> = MutableLiveData()

    var IgrejaNome: MutableLiveData<String> = MutableLiveData()
    var UnidadeNome: MutableLiveData<String> = MutableLiveData()


    /**
     * The active unit's link wins when it is non-empty. Otherwise the active church's link is
     * used. If neither record exists, nothing is posted. A null church link throws at the non-null
     * assertion, and the catch block reports that exception through msgErro.
     */
    fun copylink(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val db = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
                if (db != null && !db.link_quiz.isNullOrEmpty()){
                    linkQuiz.postValue(db.link_quiz!!)
                    // Returning here keeps the church link from overwriting the unit link.
                    return@launch
                }
                val db2 = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                if (db2 != null){
                    linkQuiz.postValue(db2.link_quiz!!)
                }
            }catch (e: Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    fun buscaMenu(){
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // A null or empty idunidade becomes 0, so "" gives 0 and "12" gives 12. A
                // non-numeric value throws, and the catch block reports it.
                val id_unidade = Preferences.getInstance(ctx).idunidade.takeIf { !it.isNullOrEmpty() }?.toInt() ?: 0
                // The period id is required: if it is null, the assertion throws before the query
                // runs.
                val id_periodo = Preferences.getInstance(ctx).idperiodo!!

                val queryMenu =  SyncPeriodoSabadosRepository().getPeriodoSabadosQuizByIdPeriodoUnidadeId(ctx, id_periodo.toInt(), id_unidade)
                // A null result leaves the previously posted menu unchanged.
                if (queryMenu!=null){
                    menuSabados.postValue(queryMenu.sortedByDescending {
                        it.sabado
                    })

                }
            }catch (e: Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * The flega calls run first, and the active-record reads happen after them in the same
     * coroutine.
     */
    fun validaContexto(){
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Only the empty string skips this step. A null id reaches the assertion and
                // throws, which stops all later steps.
                if (Preferences.getInstance(ctx).idperiodo != ""){
                    SyncPeriodosRepository().flegaPeriodo(ctx,Preferences.getInstance(ctx).idperiodo!!.toInt())
                }

                if (Preferences.getInstance(ctx).idigreja != ""){
                    //se já temos um id de igreja em prefs, então flegamos esse id
                    SyncAcessoIgrejaRepository().flegaIgreja(ctx,Preferences.getInstance(ctx).idigreja!!.toInt())
                }

                if (Preferences.getInstance(ctx).idunidade != ""){
                    //se já temos um id de unidade em prefs, então flegamos esse id
                    SyncAcessoUnidadesRepository().flegaUnidade(ctx,Preferences.getInstance(ctx).idunidade!!.toInt())
                }

                val dbPeriodo: PeriodosDB? = SyncPeriodosRepository().periodoAtivo(ctx)
                val dbIgreja: AcessoIgrejasDB? = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                val dbUnidade: AcessoUnidadesDB? = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)

                if (dbPeriodo != null){
                    PeriodoNome.postValue(dbPeriodo.nome)
                    PeriodoId.postValue(dbPeriodo.id)
                }
                if (dbIgreja  != null){
                    IgrejaNome.postValue(dbIgreja.nome!!)
                }
                if (dbUnidade  != null){
                    UnidadeNome.postValue(dbUnidade.nome!!)
                }

            }catch (e: Exception){
                // Errors here are only printed: msgErro is not set, and any remaining name posts
                // are skipped.
                println(e.message)
            }
        }
    }

}
