/*
 * Backs the screen that records, for one topic code, which enrolled people are marked in the
 * active period, Saturday and unit. Each public method starts its own coroutine on the IO
 * dispatcher and reports results only through the MutableLiveData fields, which is why every
 * update uses postValue rather than setValue. validaContexto applies the ids saved in Preferences
 * and then publishes the active context; matriculados loads the people for one code;
 * enviaAlteracao saves the marks offline or sends them to the API, then calls the matching pair of
 * local enrollment updates.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos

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
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosDB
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
 * The activity passed in serves as the Context for every Preferences and repository call, supplies
 * the resources for error text, and provides the Application the base class needs.
 */
class ApontamentoTopicosViewModel(private val ctx: ApontamentoTopicosActivity): AndroidViewModel(ctx.application){

    var periodoNome: MutableLiveData<String> = MutableLiveData()
    var igrejaNome: MutableLiveData<String> = MutableLiveData()
    var unidadeNome: MutableLiveData<String> = MutableLiveData()
    /**
     * Posted only when an active period exists, so observers see no value until then.
     */
    var periodoId:  MutableLiveData<Int> = MutableLiveData()
    var matriculados: MutableLiveData<List<MatriculaPessoaSQL>> = MutableLiveData()
    /**
     * Filled only by enviaAlteracao, with the text returned by updateApontamentos, the
     * erronocontexto string or an exception message; validaContexto and matriculados never post
     * here.
     */
    var msgErro: MutableLiveData<String> = MutableLiveData()
    /**
     * Takes the liberado value of the active Saturday and stays unset when no Saturday is active.
     */
    var tipoSabado: MutableLiveData<Boolean>  = MutableLiveData()

    /**
     * The three flega calls run before the active records are read, in one coroutine. Any throw,
     * such as toInt on a non-numeric saved id, jumps to the catch and skips every step after it.
     */
    fun validaContexto(){
        CoroutineScope(Dispatchers.IO).launch {
            try{
                // Periodo
                if( Preferences.getInstance(ctx).idperiodo != "" ){
                    // A null idperiodo is not equal to the empty string, so it passes the check
                    // and then throws at !!; the same holds for the two ids below.
                    SyncPeriodosRepository().flegaPeriodo(ctx, Preferences.getInstance(ctx).idperiodo!!.toInt())
                }

                // Igreja
                if( Preferences.getInstance(ctx).idigreja != "" ){
                    SyncAcessoIgrejaRepository().flegaIgreja(ctx, Preferences.getInstance(ctx).idigreja!!.toInt())
                }

                // Unidade
                if( Preferences.getInstance(ctx).idunidade != "" ){
                    SyncAcessoUnidadesRepository().flegaUnidade(ctx, Preferences.getInstance(ctx).idunidade!!.toInt())
                }

                // The nullable casts let a null result through, but a result of another type
                // throws ClassCastException and ends the block.
                val objsabado = (SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)) as PeriodoSabadosDB?
                if( objsabado != null ) {
                    tipoSabado.postValue(objsabado.liberado)
                }

                val  objperiodo = (SyncPeriodosRepository().periodoAtivo(ctx)) as PeriodosDB?
                val  objunidade = (SyncAcessoUnidadesRepository().unidadeAtiva(ctx)) as AcessoUnidadesDB?

                if( objperiodo != null ){
                    periodoId.postValue(objperiodo.id)
                }

                // nome!! throws when the unit has no name; tipoSabado and periodoId have already
                // been posted by then, and the names are not.
                if( objunidade != null ){
                    unidadeNome.postValue(objunidade.nome!!)
                    periodoNome.postValue(objunidade.nome!!)
                }

            }catch (e: Exception){
                // Errors are only printed here, so observers keep whatever values they already
                // had.
                println(e.message)
            }
        }
    }

    /**
     * Turns a timestamp in the input pattern into day and month text, for example a 9 March value
     * becomes "09 de março". Both formats use the default time zone, and the Z is a quoted
     * literal, so the printed day is the one written in the string, with no shift from UTC.
     */
    fun obterDataPorExtenso(dataString: String): String {
        // Define o formato da data de entrada
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Define o formato da data de saída
        val formatoSaida = SimpleDateFormat("dd 'de' MMMM", Locale("pt", "BR"))
        // The pattern's MMMM field reads month names from these symbols, so the array below sets
        // exactly the words that appear in the output.
        val simbolos = DateFormatSymbols.getInstance(Locale("pt", "BR"))
        // Define os nomes dos meses em português
        simbolos.months = arrayOf(
            "janeiro", "fevereiro", "março", "abril", "maio", "junho",
            "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"
        )
        formatoSaida.dateFormatSymbols = simbolos
        // parse reads only from the start of the string and ignores any text after the matched
        // pattern. A string that does not match from its start throws ParseException, and the
        // method returns an empty string.
        return try {
            // Converte a string para um objeto Date
            val date = formatoEntrada.parse(dataString)
            // Obtém o dia e o mês por extenso
            val calendario = Calendar.getInstance()
            calendario.time = date
            formatoSaida.format(calendario.time)
        } catch (e: Exception) {
            // Lida com erros de análise de data
            e.printStackTrace()
            ""
        }
    }

    /**
     * tipo is passed as the sigla to the repository. A null result leaves the previous list in
     * place, and errors are only printed.
     */
    fun matriculados(tipo: String){
        CoroutineScope(Dispatchers.IO).launch {
            try{
                // The cast to List<MatriculaPessoaSQL>? does not check element types at run time,
                // so a wrong element type would fail later, in the observer.
                var lstmatriculados = (SyncMatriculaRepository().getMatriculaNomeBySigla(ctx, tipo)) as List<MatriculaPessoaSQL>?
                if( lstmatriculados != null ){
                    matriculados.postValue(lstmatriculados)
                }
            }catch (e: Exception){
                println(e.message)
            }
        }
    }

    /**
     * arrayMarcado holds the ids marked for the topic code tipo, and cartao_resposta_id is passed
     * through unchanged. The active period, Saturday and unit must all exist; if any is missing,
     * the else branch posts erronocontexto and nothing is saved or sent.
     */
    fun enviaAlteracao(arrayMarcado: List<Int>, tipo: String, cartao_resposta_id: Int){
        CoroutineScope(Dispatchers.IO).launch {
            try{
                val  objperiodo = (SyncPeriodosRepository().periodoAtivo(ctx)) as PeriodosDB?
                val  objsabado = (SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)) as PeriodoSabadosDB?
                val  objunidade = (SyncAcessoUnidadesRepository().unidadeAtiva(ctx)) as AcessoUnidadesDB?

                if( objperiodo != null && objsabado != null && objunidade != null ){

                    // não está conectado local e atualiza local(modo offline)
                    if( !ConnectionValidation.isConnected(ctx).status ){

                        // Offline, the ids are stored as one comma-joined string, so [3, 7, 12]
                        // becomes "3,7,12". The first argument is null.
                        val objoffline = ApontamentosOffLineDB(null, objperiodo.id, objsabado.id, arrayMarcado.joinToString(separator = ","), tipo, objunidade.id, cartao_resposta_id)
                        SyncApontamentoOffLineRepository().addApontamentoOffLine(ctx, objoffline)

                    } else { // acessa api
                        // Online, the ids are sent as a list. A non-null return is treated as an
                        // error text for the screen, but it does not stop the local updates below.
                        val msg = SyncAppRepository(ctx).updateApontamentos(
                            apontamentoOffLinePostAPI(
                                objperiodo.id,
                                objsabado.id,
                                arrayMarcado,
                                tipo,
                                objunidade.id,
                                cartao_resposta_id
                            )
                        )
                        if( msg != null ){
                            msgErro.postValue(msg)
                        }
                    }

                    // This step runs after either the offline save or the API call. Each code
                    // first calls its unit-wide method for the period, Saturday and unit, then
                    // calls the per-id method once for every marked id. A code not listed here
                    // skips the local updates without any error.
                    when(tipo){
                        "A" -> {
                            SyncMatriculaRepository().setaAprendendoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaAprendendoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "B" -> {
                            SyncMatriculaRepository().setaBatizandoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaBatizandoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "C" -> {
                            SyncMatriculaRepository().setaComunhaoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaComunhaoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "D" -> {
                            SyncMatriculaRepository().setaDiscipulandoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaDiscipulandoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "E" -> {
                            SyncMatriculaRepository().setaEnsinandoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaEnsinandoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "T" -> {
                            SyncMatriculaRepository().setaTemLicaoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaTemLicaoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "P" -> {
                            // Unlike the other branches, "P" pairs setaFaltaUnidadeSabadoForaQuiz
                            // with setaPresencaMatricula.
                            SyncMatriculaRepository().setaFaltaUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaPresencaMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                        "M" -> {
                            SyncMatriculaRepository().setaMissaoFalseUnidadeSabadoForaQuiz(ctx, objperiodo.id, objsabado.id, objunidade.id)
                            arrayMarcado.forEach {
                                SyncMatriculaRepository().setaMissaoMatricula(ctx, objperiodo.id, objsabado.id, objunidade.id, it)
                            }
                        }
                    }

                }else{
                    msgErro.postValue(ctx.resources.getString(R.string.erronocontexto))
                }

            }catch (e: Exception){
                // Failures are printed and posted to msgErro, so the screen is told the change
                // was not saved.
                println(e.message)
                // An exception's message can be null, and then toString supplies the class name
                // instead, so the observer still receives some text.
                msgErro.postValue(e.message ?: e.toString())
            }
        }
    }

}
