/*
 * Loads the people list and the active period, church and unit for the enrollment screen, and
 * exposes them as LiveData. Each load runs on a new IO coroutine and publishes its result with
 * postValue, since it is not on the main thread. Errors are only printed, which leaves the earlier
 * LiveData values in place. obterDataPorExtenso is a standalone formatter with no shared state.
 */
package org.lanroria.usb.minhaes_igreja.view.matricula

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PessoaSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPessoaRepository

class MatriculaViewModel(private val ctx : MatriculaActivity): AndroidViewModel(ctx.application) {
    val pessoas: MutableLiveData<List<PessoaSQL>> = MutableLiveData()
    var IgrejaNome: MutableLiveData<String?> = MutableLiveData()
    var PeriodoId: MutableLiveData<Int> = MutableLiveData()
    var PeriodoNome: MutableLiveData<String> = MutableLiveData()
    val abrirContexto: MutableLiveData<Boolean?> = MutableLiveData(false)
    var UnidadeNome: MutableLiveData<String?> = MutableLiveData()
    /**
     * Queries SyncPessoaRepository with the given status and posts the list to pessoas. A null
     * result leaves the previous list untouched.
     */
    fun carregaMatriculas(status : String) {
        val carregarMatriculas = CoroutineScope(Dispatchers.IO).launch {
            try {
                val pessoa = SyncPessoaRepository()
                val listaDePessoas = pessoa.getPessoa(ctx, status)
                listaDePessoas?.let { pessoasResponse ->
                    pessoas.postValue(pessoasResponse)
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    /**
     * The three repository lookups run one after another in the same coroutine. An exception in
     * any step skips every post that comes after it.
     */
    fun validaContexto() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                var periodos = SyncPeriodosRepository().periodoAtivo(ctx)
                var acesso = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                var unidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)

                periodos?.let {
                    PeriodoNome.postValue(it.nome)
                    PeriodoId.postValue(it.id)
                }

                // Finding an active church posts its name and sets abrirContexto to false. If
                // there is none, only abrirContexto is set, to true, and IgrejaNome keeps its old
                // value.
                acesso?.let {
                    IgrejaNome.postValue(it.nome)
                    abrirContexto.postValue(false)
                } ?: run {
                    abrirContexto.postValue(true)
                }

                unidade?.let {
                    UnidadeNome.postValue(it.nome!!)
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    /**
     * Turns a timestamp into a day plus the Portuguese month name, so day 05 of month 03 gives "05
     * de março". The quoted Z is matched as a literal character, so the time is read in the
     * device's default zone. Any parse failure returns an empty string.
     */
    fun obterDataPorExtenso(dataString: String): String {
        // Definir o formato de entrada da string
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

        // Definir o formato de saída para o formato que você quer
        val formatoSaida = SimpleDateFormat("dd 'de' MMMM", Locale("pt", "BR"))

        // Atualizar a configuração de formatação de saída para incluir o mês por extenso corretamente
        val meses = arrayOf(
            "janeiro", "fevereiro", "março", "abril", "maio", "junho",
            "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"
        )
        val formatSymbols = DateFormatSymbols.getInstance(Locale("pt", "BR"))
        // Replaces the month names with the array above, so the output always uses these lowercase
        // forms.
        formatSymbols.months = meses
        formatoSaida.dateFormatSymbols = formatSymbols

        return try {
            // Parse da string para objeto Date
            val data: Date = formatoEntrada.parse(dataString)

            // Colocar a data lida no calendário
            val calendario = Calendar.getInstance()
            calendario.time = data

            // Formatar e retornar a data por extenso
            formatoSaida.format(calendario.time)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Takes the same path as carregaMatriculas. The text s goes to getPessoa unchanged, and the
     * result replaces pessoas.
     */
    fun filtraAlunos(s: String) {
        val carregarMatriculas = CoroutineScope(Dispatchers.IO).launch {
            try {
                val pessoa = SyncPessoaRepository()
                val listaDePessoas = pessoa.getPessoa(ctx, s)
                listaDePessoas?.let { pessoasResponse ->
                    pessoas.postValue(pessoasResponse)
                }
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }
}
