/*
 * Loads the enrolment names filtered by "IB" into LiveData for the search screen and saves a
 * checked set of ids as temporary "IB" records. Both methods run on an IO coroutine, publish
 * results with postValue, and only print an exception's message.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.buscaProfessor

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncTempIdRepository

class BuscaProfessorEstudoViewModel(private val ctx: BuscaProfessorEstudoActivity) : AndroidViewModel(ctx.application) {
    val professor = MutableLiveData<List<MatriculaIdNomeTrueSQL>>()
    val fechar = MutableLiveData<Boolean>()

    fun buscaEstudantes() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null result leaves professor unchanged, so observers keep any earlier list.
                SyncMatriculaRepository().gelMatriculasNomeAll(ctx, "IB")?.let { it1 ->
                    professor.postValue(it1)
                }
            }catch (ex: Exception) {
                println(ex.message)
            }
        }
    }

    fun gravaInstrutor(arrayMarcado: List<Int>) {
        // Copying the ids before launching means later changes to the caller's list don't alter
        // what is saved.
        val marcados = arrayMarcado.toList()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Old "IB" rows go first so the stored set equals the checked ids; an empty list
                // stores none.
                SyncTempIdRepository().rmTempIdByTipo(ctx, "IB")
                marcados.forEach { marcadoId ->
                        SyncTempIdRepository().addTempId(ctx, TempIdDB(null, marcadoId, "IB"))
                }
                // Closing is signalled only after every insert succeeds; any exception skips it.
                fechar.postValue(true)
            }catch (ex: Exception) {
                println(ex.message)
            }
        }
    }
}
