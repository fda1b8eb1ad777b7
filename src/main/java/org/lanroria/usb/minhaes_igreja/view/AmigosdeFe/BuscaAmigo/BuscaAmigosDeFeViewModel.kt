/*
 * Lets the user choose people for an "AF" group and save that group. inicializaMenu loads the
 * selectable enrollments into menu. addAmigoDeFe rewrites the group's local rows, then posts the
 * selection to the server if a connection is available. Both methods run on Dispatchers.IO in a
 * new CoroutineScope, so they report back only through postValue on the three LiveData fields.
 * Exceptions are printed and swallowed, so a failure posts nothing.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.BuscaAmigo

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.param.amigosDeFePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteAmigoDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAmigosDeFeRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncTempIdRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

class BuscaAmigosDeFeViewModel(val ctx: BuscaAmigoDeFeActivity): AndroidViewModel(ctx.application) {

    /**
     * Holds the picker list; it is posted only when the repository returns a non-null list.
     */
    val menu = MutableLiveData<List<MatriculaIdNomeTrueSQL>>()
    /**
     * Set to true once saving ends, whether offline, after a server success or after a server
     * error.
     */
    val fechar = MutableLiveData<Boolean>()
    val mostraErro = MutableLiveData<String>()

    fun inicializaMenu() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // If the repository returns null, menu keeps its previous value.
                val data = SyncMatriculaRepository().gelMatriculasNomeAll(ctx,"AF")
                data?.let {
                    menu.postValue(it)
                }

            } catch (e:Exception) {
                println(e.message)
            }
        }
    }

    /**
     * arrayMarcado holds the chosen person ids; an empty amigoDeFeId marks a group that has never
     * been saved.
     */
    fun addAmigoDeFe(arrayMarcado: List<Int>, amigoDeFeId:String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // An empty id means a new group; a group made offline (UUID id) is still new to the
                // server, so a non-numeric id is sent as null too.
                val idExterno = if (amigoDeFeId == "" ) null else amigoDeFeId.toIntOrNull()
                val igrejaAtivo = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)

                var amigoDeFeIdUsar = amigoDeFeId

                // A new group gets a random UUID as its local id. An existing group first loses
                // all its rows and the "AF" temp ids, so the saved set matches the new selection
                // exactly.
                if (amigoDeFeId == "") {
                    amigoDeFeIdUsar = UUID.randomUUID().toString()
                } else {
                    SyncAmigosDeFeRepository().rmAmigosDeFeByamigoDeFeID(ctx, amigoDeFeId)
                    SyncTempIdRepository().rmTempIdByTipo(ctx, "AF")
                }
                val arrayAdd = arrayListOf<Int>()

                for (m in arrayMarcado) {

                    SyncTempIdRepository().addTempId(ctx, TempIdDB(null, m, "AF"))
                    val data = SyncMatriculaRepository().getMatriculaByIdPessoa(ctx, m)

                    // If a person has no enrollment, data!! or first() throws and stops the loop.
                    // Rows added before that point stay saved. The church id comes from the active
                    // church, not from the enrollment.
                    val novoAmigoDeFe = AmigosDeFeDB(null,
                                        data!!.first().let { igrejaAtivo!!.id },
                                        amigoDeFeIdUsar,
                                        data.first().pessoa_id,
                                        data.first().pessoa_nome,
                                        data.first().email,
                                        data.first().telefone,
                                        0,
                                        "A")

                    SyncAmigosDeFeRepository().addAmigosDeFe(ctx, novoAmigoDeFe)

                    arrayAdd.add(m)
                }

                // An emptied group that has a numeric server id gets a queued deletion record
                // instead of any rows.
                if (arrayMarcado.isEmpty() && idExterno != null) {
                    val deleteAmigoDB = DeleteAmigoDB(idExterno, igrejaAtivo!!.id)
                    SyncAmigosDeFeRepository().addDeleteAmigo(ctx,deleteAmigoDB)
                }

                // When offline, the pending-data counter goes up by one and the screen closes
                // without posting. The local rows stay for a later sync.
                if (!ConnectionValidation.isConnected(ctx).status) {
                    Preferences.getInstance(ctx).saveQTDdadosPendente(Preferences.getInstance(ctx).QTDdadosPendente+1)
                    fechar.postValue(true)
                    return@launch
                }

                // For a new group or a UUID-only group, amigo_fe_id is sent as null. arrayAdd
                // equals arrayMarcado here, because any failure in the loop skips this step.
                val result = SyncAppRepository(ctx).postAmigosDeFe(amigosDeFePostAPI(igreja_id = igrejaAtivo!!.id, amigo_fe_id = idExterno, pessoas = arrayAdd))

                when (result) {
                    is ResultWrapper.Success -> {
                        // The returned data is cast to String and stored as the sync id of the
                        // rows with local id amigoDeFeIdUsar.
                        SyncAmigosDeFeRepository().updateAmigoDeFeSyncIdAmigo(ctx, amigoDeFeIdUsar, result.data as String)
                    }
                    is ResultWrapper.Error -> mostraErro.postValue(result.errorResponse.error)
                    else -> {}
                }

                fechar.postValue(true)

            } catch (e:Exception) {
                // Errors are only printed, so in this case neither fechar nor mostraErro is
                // posted.
                println(e.message)
            }
        }
    }
}
