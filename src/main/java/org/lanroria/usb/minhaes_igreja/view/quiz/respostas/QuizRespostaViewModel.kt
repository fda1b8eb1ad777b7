/*
 * Fetches the enrollment records of the active unit for a given sabadoId and tipo on an IO
 * coroutine. The result is published through matriculas and any exception message through msgErro,
 * so the screen observes both LiveData fields.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz.respostas

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository

class QuizRespostaViewModel(private val ctx: QuizRespostaActivity) : AndroidViewModel(ctx.application) {

    var msgErro: MutableLiveData<String> = MutableLiveData()
    var matriculas: MutableLiveData<List<MatriculaPessoaSQL>> = MutableLiveData()

    fun buscaMatriculas(sabadoId: String, tipo: Int?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val repository = SyncAcessoUnidadesRepository()
                val db = repository.unidadeAtiva(ctx)
                // With no active unit the coroutine ends quietly, and neither LiveData receives a
                // value.
                if (db == null)
                    return@launch

                val repositoryMatricula = SyncMatriculaRepository()
                var list = repositoryMatricula.getMatriculaSabadoUnidade(ctx, sabadoId, db.id, tipo)
                // postValue is needed off the main thread; a null list throws here and is sent to
                // msgErro by the catch.
                matriculas?.postValue(list!!)

            } catch (e: Exception) {
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }
}
