/*
 * Backs a profile screen: it loads the stored profile, the names of the active period, church and
 * unit, and the feedback types, and it handles logout, account deletion and feedback sending. Each
 * action starts its own coroutine on Dispatchers.IO and reports back only through postValue on the
 * LiveData fields, so observers get results on the main thread. Every failure ends up in msgErro.
 * excluirConta deletes the account remotely and then hands off to logout, which wipes the local
 * files, preferences and tables.
 */
package org.lanroria.usb.minhaes_igreja.view.perfil

import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import java.io.File
import java.io.IOException
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.param.feedbackPostAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB
import org.lanroria.usb.minhaes_igreja.model.data.database.TipoFeedbackDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPerfilRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * The activity itself is kept as ctx and also supplies the application that AndroidViewModel
 * needs.
 */
class PerfilViewModel(private val ctx : PerfilActivity) : AndroidViewModel(ctx.application) {


    var perfil = MutableLiveData<PerfilDB>()
    var msgErro = MutableLiveData<String>()
    var PeriodoNome = MutableLiveData<String>()
    var IgrejaNome = MutableLiveData<String>()
    var UnidadeNome = MutableLiveData<String>()
    /**
     * Starts false; validaContexto sets it to true when no active church is found and to false
     * when one is.
     */
    val abrirContexto = MutableLiveData<Boolean>(false)
    /**
     * Set to true only after every wipe step in logout has succeeded.
     */
    val logout = MutableLiveData<Boolean>()

    val tipoFeedback = MutableLiveData<List<TipoFeedbackDB>>()

    var msgFeedSucesso = MutableLiveData<String>()

  /**
   * Builds a separate Room instance only to read the version stored in the database file, then
   * closes it. It runs on the calling thread, so sendFeedback calls it from its IO coroutine. It
   * throws if the package lookup fails.
   */
  @Throws(PackageManager.NameNotFoundException::class, IOException::class)
  fun getDeviceInfo(): DeviceInfo {
        val androidVersion = Build.VERSION.RELEASE
        val deviceName = Build.MODEL

        val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, 0)
        val versionCode = packageInfo.versionCode
        val versionName = packageInfo.versionName


        val db = Room.databaseBuilder(
            ctx,
            MinhaEsDatabase::class.java, "MinhaEsDatabase"
        ).build()
        // Opening the writable database creates or migrates the file if needed before its version
        // is read.
        val roomDatabaseVersion = db.openHelper.writableDatabase.version
        db.close()
        return  DeviceInfo(androidVersion, deviceName, versionName, versionCode, roomDatabaseVersion)
    }

    fun buscaUsuario(){

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val post = SyncPerfilRepository().getPerfil(ctx)
                // If the repository returns null, post!! throws, and the catch sends the exception
                // message to msgErro.
                perfil?.postValue(post!!)

            }catch (e:Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }


    fun validaContexto(){

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The three lookups run one after another, so an exception in any of them stops
                // all three names from being posted.
                val Periodo = SyncPeriodosRepository().periodoAtivo(ctx)
                val Igreja= SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                val Unidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
                // A null period or unit leaves the earlier LiveData value in place; only a missing
                // church changes abrirContexto.
                Periodo?.let {
                    PeriodoNome.postValue(it.nome)
                }
                Igreja?.let {
                    IgrejaNome.postValue(it.nome)
                    abrirContexto.postValue(false)
                } ?: run {
                    abrirContexto.postValue(true)
                }
                Unidade?.let {
                    // A unit with a null name makes nome!! throw, and the catch reports it through
                    // msgErro.
                    UnidadeNome.postValue(it.nome!!)
                }
            }catch (e: Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }

    }

    fun obterDataPorExtenso(dataString: String): String {
        // The 'Z' is quoted as literal text, so the time is read in the device's default time zone
        // rather than UTC, and near midnight the day shown may differ from the UTC day.
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // Produces a two-digit day, the literal "de" and the full month name, so day 5 of month 3
        // becomes "05 de março".
        val formatoSaida = SimpleDateFormat("dd 'de' MMMM", Locale("pt", "BR"))

        // Configura os nomes dos meses em português
        val simbolos = DateFormatSymbols.getInstance(Locale("pt", "BR"))
        simbolos.months = arrayOf(
            "janeiro", "fevereiro", "março", "abril", "maio", "junho",
            "julho", "agosto", "setembro", "outubro", "novembro", "dezembro"
        )
        formatoSaida.dateFormatSymbols = simbolos

        try {
            // Text that does not match the input pattern throws, and the catch turns that into an
            // empty string.
            val data: Date = formatoEntrada.parse(dataString)!!
            val calendario = Calendar.getInstance()
            calendario.time = data
            return formatoSaida.format(calendario.time)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }


    fun logout() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                // Obter o diretório de armazenamento interno do aplicativo
                val internalDir = File(ctx.filesDir.absolutePath)

                // Verificar se o diretório existe
                if (internalDir.exists()) {
                    // Listar todos os arquivos no diretório
                    val files = internalDir.listFiles()

                    // listFiles returns null on an I/O error. delete returns false for a directory
                    // that is not empty. Both results are ignored, so such entries stay.
                    files?.forEach { file ->
                        // Excluir cada arquivo individualmente
                        file.delete()
                    }
                }
                Preferences.getInstance(ctx).limparArquivo()
                // The first-access flag is saved after limparArquivo so that the clearing does not
                // erase it.
                Preferences.getInstance(ctx).saveFirstAccess(1)
                // Room does not allow clearAllTables on the main thread, which is why this runs in
                // the IO coroutine.
                MinhaEsDatabase.invoke(ctx).clearAllTables()
                logout.postValue(true)
            } catch (e: Exception) {
                println(e.message)
                msgErro.postValue(e.message)
            }
        }

    }

    fun excluirConta(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                SyncAppRepository(ctx).excluirConta()
                // logout starts its own coroutine, so this one does not wait for the wipe. If
                // excluirConta throws, logout is never reached.
                logout()
            } catch (e: Exception) {
                println(e.message)
                msgErro.postValue(e.message)
            }
        }

    }


    fun buscaTipoFeedBack(){

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val post = SyncPerfilRepository().getTipoFeedback(ctx)
                // When the repository returns null, nothing is posted.
                post?.let { tipoFeedback.postValue(it) }

            }catch (e:Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    fun sendFeedback(feedBackId: Int,telefone:String, descricao:String){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // When offline, the method posts the no-connection string and returns before any
                // repository call.
                if (!ConnectionValidation.isConnected(ctx).status) {
                    msgErro.postValue(ctx.getString(R.string.sem_conexao))
                    return@launch
                }

                val Periodo = SyncPeriodosRepository().periodoAtivo(ctx)
                val Igreja= SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                val Unidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
                // Later parts start with "| ", so when there is no period the text begins with "|
                // Igreja".
                var NamePeriodoIgrejaUnidade = ""
                Periodo?.let {
                    NamePeriodoIgrejaUnidade = "Periodo: ${it.id} - ${it.nome}"
                }
                Igreja?.let {
                    NamePeriodoIgrejaUnidade += "| Igreja: ${it.id} - ${it.nome}"
                }

                Unidade?.let {
                    NamePeriodoIgrejaUnidade += "| Unidade: ${it.id} - ${it.nome}"
                }

                val deviceInfo = getDeviceInfo()
                val specify = "Versão do Android: ${deviceInfo.androidVersion} | Nome do dispositivo: ${deviceInfo.deviceName} | Version Name: ${deviceInfo.versionName} | Version Code: ${deviceInfo.versionCode} | Versão do RoomDatabase: ${deviceInfo.roomDatabaseVersion}"


               // Success posts the returned data and Error posts its error text. Any other
               // ResultWrapper case changes no LiveData.
               when(val post = SyncAppRepository(ctx).postFeedBack(feedbackPostAPI(NamePeriodoIgrejaUnidade, descricao, feedBackId, specify, "Android", telefone))){
                    is ResultWrapper.Success -> {
                        msgFeedSucesso.postValue(post.data)
                    }
                    is ResultWrapper.Error ->{
                        msgErro.postValue(post.errorResponse.error)
                    }
                    else -> {}
                }

            }catch (e:Exception){
                // Unlike the other catches, this one only posts the message, including failures
                // thrown by getDeviceInfo.
                msgErro.postValue(e.message)
            }
        }
    }

    /**
     * Used only to build the device description that sendFeedback sends.
     */
    data class DeviceInfo(
        val androidVersion: String,
        val deviceName: String,
        val versionName: String,
        val versionCode: Int,
        val roomDatabaseVersion: Int
    )

}
