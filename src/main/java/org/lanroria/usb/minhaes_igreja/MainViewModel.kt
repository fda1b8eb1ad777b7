/*
 * Runs three background jobs for MainActivity on IO coroutines and reports their results through
 * LiveData fields that the activity observes. At startup the auth URL is read from a raw config
 * resource and, when online, the token is refreshed. After a two-second pause iniciaChamada is
 * signalled, but a 401 signals erroToken instead. desflegaSabado resets the stored saturday id and
 * marks periods in the database again. logout wipes private files, preferences and every table,
 * then signals logout.
 */
package org.lanroria.usb.minhaes_igreja

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.app.RetrofitClientAuth
import org.lanroria.usb.minhaes_igreja.app.api.transformJsonToResult
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.lanroria.usb.minhaes_igreja.model.data.api.TokenPerfilAPI
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.apache.commons.text.StringEscapeUtils
import retrofit2.HttpException

class MainViewModel(private val ctx: MainActivity): AndroidViewModel(ctx.application) {

    /**
     * Posted true after the pause, also when offline or after any error other than a 401.
     */
    val iniciaChamada  = MutableLiveData<Boolean>()
    /**
     * Posted true only on a 401 from the refresh, and iniciaChamada is then skipped.
     */
    val erroToken  = MutableLiveData<Boolean>()
    val logout  = MutableLiveData<Boolean>()
    /**
     * Carries server error text, a fallback string or, from logout, an exception message that may
     * be null.
     */
    var msgErro : MutableLiveData<String> = MutableLiveData()

    fun desflegaSabado(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The saturday id is set to 0 before the repositories run. If any step throws, the
                // later steps are skipped and the error is only printed.
                Preferences.getInstance(ctx)
                    .saveIdsabado(0)
                SyncPeriodoSabadosRepository().desflegaPeriodoSabado(ctx)
                // Runs after the unmarking, so the most recent period ends up marked.
                SyncPeriodosRepository().flegaPeriodoMaisAtual(ctx)
            } catch (e: Exception){
                println(e.message)
            }



        }
    }

    fun delayActicity() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // When offline the refresh is skipped, but the pause and iniciaChamada still
                // happen.
                if( ConnectionValidation.isConnected(ctx).status ){
                    try {
                        val properties = java.util.Properties()
                        val input = ctx.resources.openRawResource(R.raw.config)
                        input.use { properties.load(it) }
                        Preferences.getInstance(ctx).saveUrlAuth(properties.getProperty("url-api-auth"))

                        val auth = RetrofitClientAuth(ctx, true, false, false)
                        val objeto = auth.syncCampService().refreshToken()

                        val result = transformJsonToResult().transformJsonToResult(objeto.body, TokenPerfilAPI::class.java)
                        // If parsing yields null, a null token is saved.
                        Preferences.getInstance(ctx).saveToken(result?.token)

                        // firstAccess changes from 0 to 1 only after a successful refresh. Other
                        // values are left alone.
                        if (Preferences.getInstance(ctx)
                                .firstAccess
                            ==
                            0
                        ) {
                            Preferences.getInstance(ctx).saveFirstAccess(1)
                        }
                    } catch (e: HttpException) {
                        val b = e.response()?.errorBody()?.string()
                        val c = StringEscapeUtils.unescapeJava(b ?: "")
                        // An error body that is not JSON makes Gson throw here. The outer catch
                        // takes it, so iniciaChamada is never posted.
                        val erro = Gson().fromJson(c.toString(), ErrorResponse::class.java)
                        if(e.code() == 401){
                            erroToken.postValue(true)
                            return@launch
                        } else {
                            // Falls back to the generic message when erro or its error field is
                            // null.
                            msgErro.postValue(erro?.error ?: ctx.resources.getString(R.string.Servicotemporariamenteindisponivel))
                        }
                    } catch (e: Exception) {
                        println(e.message)
                        msgErro.postValue(ctx.resources.getString(R.string.Servicotemporariamenteindisponivel))
                    }
                }

                // Blocks the IO thread for 2000 ms rather than suspending.
                Thread.sleep(2000)
                iniciaChamada.postValue(true)
            } catch (e: Exception) {
                println(e.message)

            }
        }
    }

    fun logout(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Exclui todos os arquivos criados em PrivateMode
                val dir = File(ctx.filesDir.absolutePath)
                if(dir.exists()){
                    val children = dir.listFiles()
                    if (children != null) {
                        for (file in children) {
                            // Deletes only top-level entries. A non-empty subdirectory is not
                            // removed, and delete returns false without throwing.
                            File(file.absolutePath).delete()
                        }
                    }
                }


                //Limpa Arquivo
                Preferences.getInstance(ctx).limparArquivo()
                // Written after limparArquivo, so the cleared preferences still hold firstAccess
                // 1.
                Preferences.getInstance(ctx).saveFirstAccess(1)


                //Exclui todos
                 val db = MinhaEsDatabase.invoke(ctx)
                // Room forbids clearAllTables on the main thread, and here it runs on the IO
                // dispatcher.
                db.clearAllTables()

                    logout.postValue(true)
            } catch (e: Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

}
