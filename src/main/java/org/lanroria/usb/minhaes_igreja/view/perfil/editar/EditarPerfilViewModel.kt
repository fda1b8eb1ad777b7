/*
 * Drives the profile-editing screen: it loads the locally stored profile, uploads an avatar image
 * and updates the name and email, each in a new coroutine on the IO dispatcher. Results reach the
 * activity only through the three LiveData fields, posted from the background thread. The upload
 * and update first read the auth URL from the raw config resource and save it in Preferences
 * before any API repository call. Exceptions in any of the three methods are caught and their
 * message goes to msgErro.
 */
package org.lanroria.usb.minhaes_igreja.view.perfil.editar

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncPerfilApiRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPerfilRepository
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Holds the activity itself as ctx, which supplies resources, the files directory and the context
 * for both repositories.
 */
class EditarPerfilViewModel(private val ctx: EditarPerfilActivity): AndroidViewModel(ctx.application) {

    /**
     * All three fields are written with postValue because every write happens off the main thread.
     */
    var msgErro = MutableLiveData<String>()
    var perfil = MutableLiveData<PerfilDB>()
    var msgSuccess = MutableLiveData<String>()

    fun enviaFoto(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val properties = Properties()
                // The config is reloaded on every call, and the auth URL is saved before the API
                // request below is made.
                ctx.resources.openRawResource(R.raw.config).use { properties.load(it) }
                Preferences.getInstance(ctx).saveUrlAuth(properties.getProperty("url-api-auth"))
                val caminhoFoto = ctx.filesDir
                //arquivo separado
                val file = File("$caminhoFoto/avatar.png")

                // The image always comes from avatar.png in the app's files directory, so that
                // file must be written there before this runs.
                val requestFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
                // The part is sent under the form field "imagem" with the file's own name.
                val imgPart = MultipartBody.Part.createFormData("imagem", file.name, requestFile)
                val profileRepository = SyncPerfilRepository()
                // A missing profile makes the !! on the next line throw, which lands in the catch
                // block and reaches msgErro.
                val perfilModel = (profileRepository.getPerfil(ctx) as PerfilDB?)
                val response = SyncPerfilApiRepository(ctx).alterarFotoApp(imgPart,perfilModel!!.ERPUsersId)

                // Only Success and Error post anything; any other result leaves both messages
                // untouched.
                when (response) {
                    is ResultWrapper.Success -> {
                        msgSuccess.postValue(response.data!!)
                    }

                    is ResultWrapper.Error -> {
                        msgErro.postValue(response.errorResponse!!.error)
                    }
                    else -> {}
                }
            }
            catch (e: Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }

        }
    }
    fun buscaPerfil(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val profileRepository = SyncPerfilRepository()
                val perfilModel = (profileRepository.getPerfil(ctx) as PerfilDB?)

                // With no stored profile nothing is posted, so perfil keeps its earlier value.
                if (perfilModel != null)
                    perfil.postValue(perfilModel)
            }
            catch (e: Exception){
                msgErro.postValue(e.message)
            }
        }
    }

    fun atualizarPerfil(nome:String, email:String){
        CoroutineScope(Dispatchers.IO).launch{
            try {
                val properties = Properties()
                ctx.resources.openRawResource(R.raw.config).use { properties.load(it) }
                Preferences.getInstance(ctx).saveUrlAuth(properties.getProperty("url-api-auth"))
                val profileRepository = SyncPerfilRepository()
                // With no stored profile the coroutine ends here without posting any message.
                val perfilModel = (profileRepository.getPerfil(ctx) as PerfilDB?) ?: return@launch

                val deferred = async {
                    SyncPerfilApiRepository(ctx).alterarNomeEmail(
                        perfilModel.ERPUsersId,
                        nome,
                        email
                    )
                }
                // Awaiting right away makes the API call finish before the checks below, so the
                // steps run in order.
                val resultAPI = deferred!!.await()
                // The API result is checked before the local store changes, so the stored name and
                // email are only updated after this check passes.
                if(resultAPI!==""){
                    msgErro.postValue(resultAPI)
                    return@launch
                }
                // The local record is updated only after the API step, then the success string is
                // posted.
                profileRepository.alterNomeEmail(ctx,nome,email)
                msgSuccess.postValue(ctx.resources.getString(R.string.perfilatualizadocomsucesso))

            }catch (e: Exception){
                msgErro.postValue(e.message)
            }

        }


    }

}
