/*
 * This view model backs the home screen. It reads the saved period, church, unit and Saturday ids
 * from Preferences, applies them through the database repositories, and publishes names, the
 * chosen Saturday, enrolment counts and the menu through the MutableLiveData fields the activity
 * observes. Each public method starts its own coroutine on Dispatchers.IO and reports only through
 * postValue, so results reach observers asynchronously, with no fixed order between separate
 * calls. atualizaMatriculados is the sync path: it refreshes enrolments for the active Saturday,
 * uploads stored offline attendance, refreshes again and drives a progress modal.
 */
package org.lanroria.usb.minhaes_igreja.view.home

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
import org.lanroria.usb.minhaes_igreja.model.data.api.VersaoAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.apontamentoOffLinePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncApontamentoOffLineRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMenuRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPerfilRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * ctx is used both as the Context for every repository, Preferences and resource lookup and as the
 * source of the application handed to AndroidViewModel.
 */
class HomeViewModel(private val ctx: HomeActivity) : AndroidViewModel(ctx.application) {

    var PeriodoNome = MutableLiveData<String>()
    var IgrejaNome = MutableLiveData<String>()
    var UnidadeNome = MutableLiveData<String>()
    val abrirContexto = MutableLiveData(false)
    val menu = MutableLiveData<List<MenuDB>>()
    var PeriodoId = MutableLiveData<Int>()
    /**
     * getMenuInferior and getMenuInferiorDados fill menuInferior and menuInferiorDados from the
     * same repository query; only the second also reports failures to msgErro.
     */
    var menuInferior = MutableLiveData<List<PeriodoSabadosSQL>>()
    var menuInferiorDados = MutableLiveData<List<PeriodoSabadosSQL>>()
    var atualizaInfo = MutableLiveData<Boolean>()
    var msgAviso = MutableLiveData<String>()
    var msgErro = MutableLiveData<String>()
    var atualizaSabadoSet = MutableLiveData<Boolean>()
    var opcaoMenu = MutableLiveData<String>()
    var mostraModal = MutableLiveData<Boolean>()
    var msgModal = MutableLiveData<String>()
    /**
     * Progress percentage for the modal, always computed by addValorPuro from a 1-based counter,
     * so each loop ends at 100.
     */
    var processModal = MutableLiveData<Int>()
    var dataSabado = MutableLiveData<String>()
    var qtdMatridulados = MutableLiveData<Int>()
    val atualizaApp = MutableLiveData<Boolean>()
    /**
     * Receives the Saturday id picked by validaSabados through its fallback chain.
     */
    val setaSabado = MutableLiveData<Int>()

    /**
     * Applies each saved id that is not an empty string through its flega call, then reads back
     * the active period, church and unit, posts their names and refreshes the menu. Each step runs
     * in order inside one try block.
     */
    fun validaContexto() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The ids are stored as strings and parsed here. A non-numeric value throws
                // NumberFormatException; the catch below then skips every later step, including
                // the name posts and buscaMenu.
                if (Preferences.getInstance(ctx).idperiodo != "")
                    SyncPeriodosRepository().flegaPeriodo(
                        ctx,
                        Integer.parseInt(Preferences.getInstance(ctx).idperiodo!!)
                    )
                if (Preferences.getInstance(ctx).idigreja != "")
                    SyncAcessoIgrejaRepository().flegaIgreja(
                        ctx,
                        Integer.parseInt(Preferences.getInstance(ctx).idigreja!!)
                    )
                if (Preferences.getInstance(ctx).idunidade != "")
                    SyncAcessoUnidadesRepository().flegaUnidade(
                        ctx,
                        Integer.parseInt(Preferences.getInstance(ctx).idunidade!!)
                    )

                // These lookups run after the flega calls above, so they observe whatever those
                // calls wrote. A null result leaves the matching LiveData unchanged.
                val getPeriodoActive: PeriodosDB? = SyncPeriodosRepository().periodoAtivo(ctx)
                val getIgrejaActive: AcessoIgrejasDB? = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                val getUnidadesActive: AcessoUnidadesDB? =
                    SyncAcessoUnidadesRepository().unidadeAtiva(ctx)

                if (getPeriodoActive != null) {
                    PeriodoNome.postValue(getPeriodoActive.nome)
                    PeriodoId.postValue(getPeriodoActive.id)
                }
                if (getIgrejaActive != null) {
                    // nome is force-unwrapped, so a row with a null name throws. The catch then
                    // also skips UnidadeNome and buscaMenu.
                    IgrejaNome.postValue(getIgrejaActive.nome!!)
                }
                if (getUnidadesActive != null) {
                    UnidadeNome.postValue(getUnidadesActive.nome!!)
                }
                buscaMenu()
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    /**
     * Turns a timestamp such as yyyy-MM-ddTHH:mm:ss.SSSZ into a day plus month name. For example,
     * day 05 and month 12 give "05 de dezembro". Because Z is quoted, it is matched as a literal
     * and the value is read in the device's default time zone.
     */
    fun obterDataPorExtenso(dataString: String): String {
        // Formato da data de entrada
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Formato da data de saída
        val formatoSaida = SimpleDateFormat("dd 'de' MMMM", Locale("pt", "BR"))

        // Nomes dos meses em português do Brasil
        val localePTBR = Locale("pt", "BR")
        val symbols = DateFormatSymbols.getInstance(localePTBR)
        // Replaces the month names on the symbols, so the output uses exactly these lowercase
        // names whatever the platform's pt-BR data holds.
        symbols.months = arrayOf(
            "janeiro", "fevereiro", "março", "abril", "maio", "junho",
            "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"
        )
        formatoSaida.dateFormatSymbols = symbols

        // Any parse failure is printed and turned into an empty string rather than thrown, so
        // callers get a String in every case.
        return try {
            // Convertendo a string para objeto Date
            val data = formatoEntrada.parse(dataString)

            // Obtendo a data por extenso em português
            val calendario = Calendar.getInstance()
            calendario.time = data
            formatoSaida.format(calendario.time)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun buscaMenu() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Delays both reads below by 500 ms while blocking this IO worker thread.
                Thread.sleep(500)
                val getQtdMatDataSabadoActive =
                    SyncPeriodoSabadosRepository().getQtdMatData(ctx)
                // A null result keeps the previously posted date and count, and the same holds for
                // the menu below.
                if (getQtdMatDataSabadoActive != null) {
                    dataSabado.postValue(getQtdMatDataSabadoActive.data)
                    qtdMatridulados.postValue(getQtdMatDataSabadoActive.qtdMatriculas)
                }

                val getMenu = SyncMenuRepository().buscaMenu(ctx)

                if (getMenu != null) {
                    menu.postValue(getMenu)
                }

            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    fun getMenuInferior(periodo_id: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val getPeriodoSabados =
                    SyncPeriodoSabadosRepository().getPeriodoSabadosByIdPeriodo(ctx, periodo_id)

                if (getPeriodoSabados != null) {
                    menuInferior.postValue(getPeriodoSabados)
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    fun getMenuInferiorDados(idPeriodo: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val getPeriodoSabados =
                    SyncPeriodoSabadosRepository().getPeriodoSabadosByIdPeriodo(ctx, idPeriodo)

                if (getPeriodoSabados != null) {
                    menuInferiorDados.postValue(getPeriodoSabados)
                }
            } catch (e: Exception) {
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Posts true to atualizaInfo only when no profile row exists. When a profile is found nothing
     * is posted, not even false.
     */
    fun validaPerfil() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val existePerfil: PerfilDB? =
                    SyncPerfilRepository().getPerfil(ctx)
                if (existePerfil == null) {
                    atualizaInfo.postValue(true)
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    /**
     * Order matters here. The Saturday must be released, then set active; only after that succeeds
     * are the preference saved, the period flagged, the menu refreshed and the change signalled.
     * An unknown sabadoId skips the release check and still attempts setPeriodoSabadoAtivo.
     */
    fun atualizaSabado(sabadoId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val getPeriodoSabado: PeriodoSabadosDB? =
                    SyncPeriodoSabadosRepository().getPeriodoSabadosById(ctx, sabadoId)
                if (getPeriodoSabado != null) {
                    if (!getPeriodoSabado.liberado) {
                        msgAviso.postValue(ctx.resources.getString(R.string.sabadonaodisponivelparalancamentos))
                        return@launch
                    }
                }
                val setPeriodoAtivo = SyncPeriodoSabadosRepository().setPeriodoSabadoAtivo(
                    ctx,
                    sabadoId
                )
                // A non-null return from setPeriodoSabadoAtivo is an error message. Returning here
                // means the saved idsabado is never updated for a Saturday that could not be
                // activated.
                if (setPeriodoAtivo != null) {
                    msgErro.postValue(setPeriodoAtivo)
                    return@launch
                }
                Preferences.getInstance(ctx).saveIdsabado(sabadoId)
                if (getPeriodoSabado != null)
                    SyncPeriodosRepository().flegaPeriodo(ctx, getPeriodoSabado.periodoId)

                // buscaMenu launches its own coroutine, so atualizaSabadoSet can reach observers
                // before the refreshed menu does.
                buscaMenu()
                atualizaSabadoSet.postValue(true)

            } catch (e: Exception) {
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Picks a Saturday in priority order: a non-zero saved id, the active row, the current one,
     * the first open Saturday of the active period, then the first of the period. It stops at the
     * first hit and posts nothing if every lookup returns null.
     */
    fun validaSabados() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (Preferences.getInstance(ctx).idsabado != 0) {
                    setaSabado.postValue(Preferences.getInstance(ctx).idsabado)
                    return@launch
                }
                val getPeriodoSabadoAtivo = SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)
                if (getPeriodoSabadoAtivo != null) {
                    setaSabado.postValue(getPeriodoSabadoAtivo.id)
                    return@launch
                }
                val getPeriodoSabadoAtual = SyncPeriodoSabadosRepository().getPeriodoSabadoAtual(ctx)
                if (getPeriodoSabadoAtual != null) {
                    setaSabado.postValue(getPeriodoSabadoAtual.id)
                    return@launch
                }
                val getPeriodoPrimeiroSabadoAbertoPeriodoAtivo = SyncPeriodoSabadosRepository().getPeriodoPrimeiroSabadoAbertoPeriodoAtivo(ctx)
                if (getPeriodoPrimeiroSabadoAbertoPeriodoAtivo != null) {
                    setaSabado.postValue(getPeriodoPrimeiroSabadoAbertoPeriodoAtivo.id)
                    return@launch
                }
                val getPeriodoPrimeiroSabadoPeriodo = SyncPeriodoSabadosRepository().getPeriodoPrimeiroSabadoPeriodo(ctx)
                if (getPeriodoPrimeiroSabadoPeriodo != null) {
                    setaSabado.postValue(getPeriodoPrimeiroSabadoPeriodo.id)
                    return@launch
                }
            } catch (e: Exception) {
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Without a connection it posts the requested option straight away and skips all syncing, so
     * navigation still proceeds offline.
     */
    fun atualizaMatriculados(opcao: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val isInternetConnected = ConnectionValidation.isConnected(ctx)
                if (!isInternetConnected.status) {
                    opcaoMenu.postValue(opcao)
                    return@launch
                }

                val periodo_id = Preferences.getInstance(ctx).idperiodo
                val igreja_id = Preferences.getInstance(ctx).idigreja
                val unidade_id = Preferences.getInstance(ctx).idunidade

                val getPeriodoSabadoAtivo =
                    SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)
                // An active Saturday is required because its id scopes both enrolment downloads
                // and removals. Without one, the user is asked to update instead.
                if (getPeriodoSabadoAtivo == null) {
                    msgAviso.postValue(ctx.getString(R.string.atualizacaonecessaria))
                    atualizaInfo.postValue(true)
                    return@launch
                }

                mostraModal.postValue(true)
                msgModal.postValue(ctx.resources.getString(R.string.atualizandomatriculas))
                // All three saved ids must be present. Otherwise the first refresh is skipped, but
                // offline uploads still run.
                if (!periodo_id.isNullOrEmpty() && !igreja_id.isNullOrEmpty() && !unidade_id.isNullOrEmpty()) {
                    val getMatriculasApp = SyncAppRepository(ctx).loadMatriculasAppSabado(
                        Integer.parseInt(periodo_id),
                        Integer.parseInt(igreja_id),
                        Integer.parseInt(unidade_id),
                        getPeriodoSabadoAtivo.id  //Nao mandar id null aqui
                    )
                    if (getMatriculasApp != null) {
                        // Local enrolments are removed only when the API returned a non-empty
                        // list. A null or empty response keeps the existing local data.
                        if (getMatriculasApp.isNotEmpty()) {
                            SyncMatriculaRepository().removeMatriculasByPeriodoidUnidadeidSabadoperiodoId(
                                ctx,
                                Integer.parseInt(periodo_id),
                                Integer.parseInt(unidade_id),
                                getPeriodoSabadoAtivo.id,
                            )

                            var contadorMatriculas = 1
                            for (getMatriculas in getMatriculasApp) {
                                SyncMatriculaRepository().addMatricula(
                                    ctx,
                                    getMatriculas,
                                    true
                                )
                                // Progress uses integer division. For example, the 10th of 40
                                // items gives 25, and the 1st of 3 gives 33.
                                addValorPuro(getMatriculasApp.size, contadorMatriculas)
                                contadorMatriculas++
                            }
                        }
                    }
                }

                //Apontamentos offline
                val getApontamentoOffline =
                    SyncApontamentoOffLineRepository().getApontamentoOffline(ctx)
                // With nothing queued offline, the method finishes here, so the second enrolment
                // refresh below runs only after an upload pass.
                if (getApontamentoOffline == null) {
                    opcaoMenu.postValue(opcao)
                    return@launch
                }
                if (getApontamentoOffline.isEmpty()) {
                    opcaoMenu.postValue(opcao)
                    return@launch
                }
                msgModal.postValue(ctx.resources.getString(R.string.enviandopresenca))
                var contadorApontamentos = 1

                for (getApontamento in getApontamentoOffline) {
                    val setApontamentoOffline = SyncAppRepository(ctx).updateApontamentos(
                        apontamentoOffLinePostAPI(
                            getApontamento.periodo_id,
                            getApontamento.periodo_sabado_id,
                            if (getApontamento.matriculas != "") converterStringParaLista(getApontamento.matriculas) else listOf(),
                            getApontamento.tipo,
                            getApontamento.unidade_id,
                            getApontamento.cartao_resposta_id
                        )
                    )
                    // A non-null result is an error message, and that record stays in the local
                    // table. A later sync sends it again. The loop continues either way, and
                    // postValue keeps only the latest message if several arrive before delivery.
                    if (setApontamentoOffline != null) {
                        msgErro.postValue(setApontamentoOffline)
                    } else if (getApontamento.id != null) {  //remove o apontamento da tabela local
                        SyncApontamentoOffLineRepository().deleteApontemantoOfflineById(
                            ctx,
                            getApontamento.id.toInt()
                        )
                    }
                    addValorPuro(getApontamentoOffline.size, contadorApontamentos)
                    contadorApontamentos++
                }

                //Busca Matriculas Novas
                if (!periodo_id.isNullOrEmpty() && !igreja_id.isNullOrEmpty() && !unidade_id.isNullOrEmpty()) {
                    if (getPeriodoSabadoAtivo != null) {
                        val getMatriculasApp = SyncAppRepository(ctx).loadMatriculasAppSabado(
                            Integer.parseInt(periodo_id),
                            Integer.parseInt(igreja_id),
                            Integer.parseInt(unidade_id),
                            getPeriodoSabadoAtivo.id  //Nao mandar id null aqui
                        )
                        if (getMatriculasApp != null) {
                            if (getMatriculasApp.isNotEmpty()) {
                                SyncMatriculaRepository().removeMatriculaSabados(
                                    ctx,
                                    Integer.parseInt(periodo_id),
                                    Integer.parseInt(unidade_id),
                                    getPeriodoSabadoAtivo.id
                                )

                                var contadorMatriculas = 1
                                for (getMatriculas in getMatriculasApp) {
                                    SyncMatriculaRepository().addMatricula(
                                        ctx,
                                        getMatriculas,
                                        true
                                    )
                                    addValorPuro(getMatriculasApp.size, contadorMatriculas)
                                    contadorMatriculas++
                                }
                            }
                        }
                        opcaoMenu.postValue(opcao)
                    } else {
                        opcaoMenu.postValue(opcao)
                    }
                } else {
                    opcaoMenu.postValue(opcao)
                }

            } catch (e: Exception) {
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * max must be positive; both callers pass the size of a list already known to be non-empty.
     */
    private fun addValorPuro(max: Int, atual: Int) {
        val porcentagem: Int = (atual * 100) / max
        processModal.postValue(porcentagem)
    }

    /**
     * Splits on commas without trimming, so a space or an empty part, as in "1,,2", makes toInt
     * throw NumberFormatException to the caller.
     */
    fun converterStringParaLista(string: String): List<Int> {
        // Separa os valores usando a vírgula como delimitador
        val valoresString = string.split(",")

        // Mapeia cada valor para um número inteiro e coleta em uma lista
        return valoresString.map { it.toInt() }
    }

    /**
     * Compares the installed versionCode with versao_android from the API and posts true only when
     * the installed one is lower. A null response or an equal or higher version posts nothing, and
     * lookup failures are only printed.
     */
    fun versaoApp() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val getVersaoApp: VersaoAPI? = SyncAppRepository(ctx).versaoApp()
                val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
                val versionCode = packageInfo.versionCode

                if (getVersaoApp != null) {
                    if (versionCode < getVersaoApp.versao_android) {
                        atualizaApp.postValue(true)
                    }
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }
}
