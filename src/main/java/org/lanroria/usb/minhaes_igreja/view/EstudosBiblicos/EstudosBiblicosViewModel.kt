package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncEstudosBiblicosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncTempIdRepository

/**
 * Gerencia toda a Business Logic da Activity de Estudos Biblicos
 * O Construtor recebe a Activity como Argumento
 *
 ******************************************************************
 * Estado OBSERVADO:
 * professor: Lista de todos os Amigos
 * estudos: Lista de Estudos Feitos
 * editAmigo: ID do Amigo Selecionado
 *
 ******************************************************************
 * Funcoes:
 * buscaEstudantes: Buscar Amigos e Estudos do Banco de Dados
 * addTabelaTemp: Preenche a Tabela de Guardar o ID do Amigo
 * removeTemp: Remove o ID do Amigo do Banco de Dados
 */
class EstudosBiblicosViewModel(
    private val ctx: EstudosBiblicosActivity
) : AndroidViewModel(ctx.application) {

    val estudos = MutableLiveData<List<EstudosBiblicosDB>>()
    val professor = MutableLiveData<List<IdNomeSQL>>()
    val editAmigo = MutableLiveData<String>()

    /**
     * Buscar Amigos e Estudos Bibicos do Banco de Dados Sqlite
     * Observar na Activity com status da pesquisa
     */
    fun buscaEstudantes() {
        // Runs on the IO dispatcher, which is why values are sent with postValue instead of
        // setValue.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val amigosByUnidadeAtual =
                    SyncEstudosBiblicosRepository().amigosByUnidadeAtual(ctx)
                // A null result leaves the previous list in place and notifies no observer.
                if (amigosByUnidadeAtual != null) {
                    professor.postValue(amigosByUnidadeAtual)
                }

                // This query runs even when the first returned null, but not when the first threw.
                val estudosByUnidadeAtual =
                    SyncEstudosBiblicosRepository().estudosByUnidadeAtual(ctx)
                if (estudosByUnidadeAtual != null) {
                    estudos.postValue(estudosByUnidadeAtual)
                }
            } catch (e: Exception) {
                // Errors are only printed, so observers keep their last values.
                println(e.message)
            }

        }
    }

    /**
     * Buscar pelo ID do Aluno que foi selecionado, Adicionar na tabela temporária, só assim
     * o aluno será visualizado na próxima screen do fluxo.
     * @param listaFiltrada é a lista de Estudos do Professor selecionado
     * @param idAmigo é o ID da pessoa
     */
    fun addTabelaTemp(listaFiltrada: List<EstudosBiblicosDB>, idAmigo: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // A failure after the delete leaves the table with only the rows inserted so far.
            try {
                /**
                 * Deletar o ID do User da tabela temporária
                 * É possível que o professor clique no botão de "Visualizar Meus Estudos Bíblicos" e escolha
                 * ver novamente outro aluno.
                 */
                SyncTempIdRepository().rmTempIdByTipo(ctx, "IB")
                /**
                 * Iterar lista pelo ID do professor
                 * Buscando assim, através do ID do professor, todos os Amigos
                 */
                listaFiltrada.forEach { db ->
                    SyncTempIdRepository().addTempId(
                        ctx, TempIdDB(
                            null,
                            db.pessoa_id,
                            "IB"
                        )
                    )
                }
                // Posted only after every row is inserted, so an observer reacting to the
                // selection finds the temporary table complete; if any step throws, no selection
                // is posted.
                editAmigo.postValue(idAmigo)
            } catch (e: Exception) {
                println(e.message)
            }

        }
    }

    /**
     * Remover o ID do User da tabela temporária, para não ter conflito com as outras chamadas
     */
    fun removeTemp() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The "IB" tag must match the one written in addTabelaTemp, or those rows are
                // never removed.
                SyncTempIdRepository().rmTempIdByTipo(ctx, "IB")
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }
}
