/*
 * Backs a screen that edits one Bible-study friend and that friend's list of teachers, working on
 * local repositories and then, when online, on the remote api. buscaAmigo and buscaProfessor read
 * the friend and the temporary teacher list into LiveData, and deleteProf removes one teacher and
 * reloads that list. alteraAmigo rewrites the friend's study rows from the temporary list, then
 * sends pending deletions and pending studies to the api, or counts one pending save when offline.
 * Each method runs on its own IO coroutine and reports back only through postValue, so observers
 * get results asynchronously.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.NovoAmigo

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.param.estudosBiblicosPostAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncEstudosBiblicosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncStatusEstudoRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncTempIdRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * ctx is passed to every repository call, and its application is passed to AndroidViewModel.
 */
class NovoAmigoViewModel(private val ctx: NovoAmigoActivity) : AndroidViewModel(ctx.application) {
    val amigo = MutableLiveData<IdNomeSQL>()
    val professor = MutableLiveData<List<IdNomeProfSQL>>()
    /**
     * Set to true once a save has ended, whether it was sent to the api or kept locally; it is not
     * posted when alteraAmigo throws.
     */
    val finalizado = MutableLiveData<Boolean>()
    val msgErro = MutableLiveData<String>()

    fun buscaAmigo(id: String) {
        // Each call builds a fresh scope instead of using one bound to the ViewModel, so clearing
        // the ViewModel does not cancel this work.
        CoroutineScope(Dispatchers.IO).launch{
            try {
                val amigo = SyncEstudosBiblicosRepository().getAmigoById(ctx, id)
                // A null result fails at !! and an empty list fails at first(); both are caught
                // below, so amigo keeps its previous value.
                this@NovoAmigoViewModel.amigo.postValue(amigo!!.first())
            }catch (e: Exception){
                println(e.message)
            }
        }
    }

    fun buscaProfessor(){
        CoroutineScope(Dispatchers.IO).launch{
            try {
                val prof = SyncEstudosBiblicosRepository().professoresByTableTemp(ctx)
                professor?.postValue(prof!!)
            }catch (e: Exception){
                println(e.message)
            }
        }
    }

    fun deleteProf(pessoaId: Int){
        CoroutineScope(Dispatchers.IO).launch{
            try {
                SyncTempIdRepository().rmTempIdByIdPessoa(ctx, pessoaId)
                // This launches a second coroutine that reloads professor once the removal has
                // finished.
                buscaProfessor()
            }catch (e: Exception){
                println(e.message)
            }
        }
    }

    fun alteraAmigo(amigo_iD: String, nomeAmigo: String, statusAmigo: Int){
        CoroutineScope(Dispatchers.IO).launch{
            try {
                // This is a var so that a new friend, whose id is empty, can be given a temporary
                // id below.
                var amigoId = amigo_iD
                // Only the "IB" rows are this friend's instructors; "AF" rows belong to Amigos de Fé.
                val prof = SyncTempIdRepository().getTempId(ctx)?.filter { it.tipo == "IB" }
                // The lookups come before any change, so a failed one leaves the stored rows as they were.
                val status = SyncStatusEstudoRepository().getStatusById(ctx, statusAmigo)
                val igrejaAtiva = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                // nomesProf has the same order as prof, so nomesProf[i] in the loop below is the
                // name of prof[i]; a teacher with no matricula throws, and the catch below reports
                // it.
                val nomesProf = prof!!.map { SyncMatriculaRepository().getMatriculaByIdPessoa(ctx, it.id_temp)!!.first().pessoa_nome }
                // An existing friend's study rows are removed first so the loop below rewrites
                // them from the current teacher list. A new friend gets "T" plus the last temp id
                // instead; with an empty list it has nothing to save (below).
                if (amigoId != ""){
                    SyncEstudosBiblicosRepository().rmEstudosBiblicosByIdAmigo(ctx, amigoId)
                } else {
                    // amigo novo recebe id temporário com prefixo "T"
                    amigoId = "T"+prof!!.lastOrNull()?.id
                }

                // For example, a new friend with no teachers becomes "Tnull" and ends here with
                // nothing written. An existing id containing "T" also ends here, after its rows
                // were removed above.
                if (prof!!.isEmpty() && amigoId.contains("T")){
                    finalizado.postValue(true)
                    return@launch
                }

                // An existing friend left with no teachers gets a pending delete, which the sync
                // below sends to the api.
                if (prof.isEmpty()){
                    SyncEstudosBiblicosRepository().addDeleteEstudo(ctx, amigoId)
                }

                prof!!.forEachIndexed { i, it ->
                    val estudosBiblicosDB = EstudosBiblicosDB(null, amigoId, nomeAmigo, statusAmigo, status!!.descricao, it.id_temp, nomesProf[i], 1, igrejaAtiva!!.id, "A")
                    SyncEstudosBiblicosRepository().addEstudosBiblicos(ctx, estudosBiblicosDB)
                }
                if (ConnectionValidation.isConnected(ctx).status){
                    // enviando exclusões pendentes para a api
                    val deleteEstudo = SyncEstudosBiblicosRepository().getDeleteEstudo(ctx)
                    // Each delete is sent with an empty name and no teachers. Only a success
                    // clears the local record, and an error does not stop the loop.
                    if (deleteEstudo!!.isNotEmpty()) {
                        deleteEstudo.forEach {
                            val json = estudosBiblicosPostAPI(it.amigo_id, "", 1, listOf())
                            val deleteApp = SyncAppRepository(ctx).postEstudosBiblicos(json)
                            if (deleteApp is ResultWrapper.Error) {
                                msgErro.postValue(deleteApp.errorResponse.error)
                            } else if (deleteApp is ResultWrapper.Success) {
                                SyncEstudosBiblicosRepository().rmDeleteEstudo(ctx, it.amigo_id)
                            }
                        }
                    }

                    // incluindo no api
                    val estudos = SyncEstudosBiblicosRepository().estudosBiblicosPendenteEnvioGroup(ctx)
                    // When nothing is waiting to be sent, the save counts as done.
                    if (estudos!!.isEmpty()){
                        finalizado.postValue(true)
                        return@launch
                    }

                    // For each friend, this collects the distinct teacher ids across that friend's
                    // rows; the filter skips duplicates, and the clear() at the end makes each
                    // post carry only that friend's teachers.
                    var profPendente = mutableListOf<Int>()
                    estudos.forEach {
                        SyncEstudosBiblicosRepository().professoresByIdAmigo(ctx, it.id)!!.forEach {
                            val prof = profPendente.filter { i -> i == it.id }
                            if (prof.isEmpty()) {
                                profPendente.add(it.id)
                            }
                        }
                        // Any id containing "T" is local only, so the api receives null instead of
                        // it. Each pending friend is posted under its own id.
                        var newId: String? = it.id
                        if (it.id.contains("T")){
                            newId = null
                        }

                        val json = estudosBiblicosPostAPI(newId,it.nome, it.status, profPendente)
                        val resultApp = SyncAppRepository(ctx).postEstudosBiblicos(json)
                        // On success, the api's returned data is stored against the local id. An
                        // error is reported, and the loop goes on to the next friend.
                        if (resultApp is ResultWrapper.Success) {
                            SyncEstudosBiblicosRepository().updateSyncEstudoBublico(ctx,
                                it.id, resultApp.data)
                        }else if (resultApp is ResultWrapper.Error) {
                            msgErro.postValue(resultApp.errorResponse.error)
                        }
                        profPendente.clear()
                    }
                    finalizado.postValue(true)
                } else {
                    // When offline, the pending counter goes up by one for each save, for example
                    // from 2 to 3.
                    val qtd = Preferences.getInstance(ctx).QTDdadosPendente
                    Preferences.getInstance(ctx).saveQTDdadosPendente(qtd+1)
                    finalizado.postValue(true)
                    return@launch
                }
            }catch (e: Exception){
                println(e.message)
                // When the exception has no message, its toString() is shown instead.
                msgErro.postValue(e.message ?: e.toString())
            }
        }
    }

}
