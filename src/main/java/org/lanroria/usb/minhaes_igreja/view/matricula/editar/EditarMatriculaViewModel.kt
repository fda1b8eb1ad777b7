/*
 * Edits one matrícula for EditarMatriculaActivity, using that activity as the Context for
 * repositories, preferences, string resources and the files directory. carregaMatricula reads the
 * local matrícula and then its person, alteraMatricula saves monthly answers either through the
 * server or as a pending local change, and enviaFoto uploads the person's saved photo. Each method
 * starts its own coroutine on Dispatchers.IO and hands results back through LiveData with
 * postValue, which is the LiveData call meant for background threads. Success text goes to
 * msgSucesso and failure text goes to msgError.
 */
package org.lanroria.usb.minhaes_igreja.view.matricula.editar

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.database.MatriculaDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PessoaDB
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPessoaRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

class EditarMatriculaViewModel(private val ctx: EditarMatriculaActivity) : AndroidViewModel(ctx.application) {
    var pessoa =  MutableLiveData<PessoaDB>()
    var matricula =  MutableLiveData<MatriculaDB>()
    /**
     * alteraMatricula and enviaFoto post their failure text here, either an error string from the
     * API or an exception message.
     */
    var msgError =  MutableLiveData<String>()
    var msgSucesso =  MutableLiveData<String>()
    var msgErro =  MutableLiveData<String>()

    /**
     * The matrícula is read first because the person lookup needs its pessoa_id, so the person is
     * loaded only when that row exists.
     */
    fun carregaMatricula (id: Int){

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // id is the local matrícula id; the person is looked up by that row's pessoa_id.
                val matriculaDB = SyncMatriculaRepository().getMatriculaById(ctx,id)
                val pessoaDB = matriculaDB?.let { SyncPessoaRepository().getPessoaById(ctx, it.pessoa_id) }

                pessoaDB?.let {
                    pessoa.postValue(it)
                }

                // A null result leaves that LiveData unchanged.
                matriculaDB?.let {
                    matricula.postValue(it)
                }
            }catch (e:Exception){
                // A failure here is only printed, so observers receive no message and keep
                // whatever values they had before.
                println( e.message)
            }
        }
    }


    /**
     * matricula is the server id and idMatriculaLocal is the local row id. resposta_mensais_id
     * selects the local answer row that is updated in both the online and the offline case.
     */
    fun alteraMatricula(matricula:Int,
                        batizado:Boolean,
                        temlicao :Boolean,
                        assinatura :Boolean,
                        discipulos  :Boolean,
                        ensinando  :Boolean,
                        idMatriculaLocal:Int,
                        aprendendo:Boolean,
                        resposta_mensais_id:Int,
                        pessoa_id :Int,
                        periodo_sabado_id : Int){

        CoroutineScope(Dispatchers.IO).launch {

            try {
                    // Online, the server is updated by the remote matricula id. Offline, only
                    // idMatriculaLocal is used. Online sends what the sync later sends of an
                    // offline edit: "Fazei discípulos" (stored in batizando) as batizando, and the
                    // stored discipulando unchanged.
                    if(ConnectionValidation.isConnected(ctx).status) {
                        // Arguments are evaluated before the request is made, so a missing local
                        // row makes !! throw before the server is contacted, and the catch block
                        // posts that error.
                        val alterMatricula = SyncAppRepository(ctx)
                                .updateMatricula(matricula,
                                        discipulos,
                                        temlicao,
                                        assinatura,
                                        SyncMatriculaRepository().getMatriculaById(ctx,idMatriculaLocal)!!.discipulando,
                                        ensinando,
                                        aprendendo,
                                        resposta_mensais_id,
                                        pessoa_id,
                                        periodo_sabado_id)

                        // A non-null result is treated as error text. return@launch then skips
                        // both the local update and the success message, so the local answers stay
                        // as they were.
                        alterMatricula?.run {
                            msgError.postValue(alterMatricula)
                            return@launch
                        }
                    }else{
                        // Sem conexão: marca a matrícula como pendente e incrementa o contador de pendências
                        SyncMatriculaRepository().statusMatricula(ctx,idMatriculaLocal,false)

                        // The pending counter is read and written back plus one, so a value of 3
                        // becomes 4.
                        Preferences.getInstance(ctx).saveQTDdadosPendente(Preferences.getInstance(ctx).QTDdadosPendente+1)
                    }

                    // This runs after the server accepts the change, or after an offline edit has
                    // been marked pending.
                    SyncMatriculaRepository().updateRespostaMatricula(ctx,resposta_mensais_id,temlicao,assinatura,discipulos,ensinando,aprendendo)

                    msgSucesso.postValue(ctx.resources.getString(R.string.cadastroalteradocomsucesso))
            }catch (e:Exception){
                println( e.message)
                // Exceptions with a null message fall back to toString(), so msgError always gets
                // some text.
                msgError.postValue(e.message ?: e.toString())
            }
        }

    }

    fun enviaFoto(idPessoa: Int){

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // For idPessoa 42 the file is filesDir/aluno_42.png, and it is sent under the form
                // field "imagem" with that file name.
                val file = File(ctx.filesDir.toString()+ "/aluno_" + idPessoa + ".png")

                val requestFile: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                val body: MultipartBody.Part = MultipartBody.Part.createFormData("imagem", file.name, requestFile)

                val repo = SyncAppRepository(ctx).alterarFotoAlunoApp(body,idPessoa)

                // Result types other than Success and Error post nothing, so neither observer is
                // notified.
                when(repo){
                    is ResultWrapper.Success ->{
                        // A null data throws here, and the catch below posts that message to
                        // msgError.
                        msgSucesso.postValue(repo.data!!)
                    }
                    is ResultWrapper.Error ->{
                        msgError.postValue(repo.errorResponse.error)
                    }
                    else ->{}
                }
            }catch (e:Exception){
                println( e.message)
                msgError.postValue(e.message ?: e.toString())
            }
        }
    }
}
