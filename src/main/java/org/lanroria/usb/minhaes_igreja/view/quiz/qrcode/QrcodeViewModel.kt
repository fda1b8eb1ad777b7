/*
 * Finds, off the main thread, which active record the QR screen should use and exposes the results
 * as LiveData for QrcodeActivity. Qrcode and legenda apply the same choice separately: one
 * publishes the link, the other the label and name. aguarde turns a finished image load into a
 * delayed enviar signal.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz.qrcode

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository

/**
 * The activity supplies both the repository context and the string resources, and this object
 * keeps it for its whole life.
 */
class QrcodeViewModel(private val  ctx: QrcodeActivity): AndroidViewModel(ctx.application) {
    var msgErro = MutableLiveData<String>()
    var nomeTitulo = MutableLiveData<String>()
    var nomeValor = MutableLiveData<String>()
    var qrcode = MutableLiveData<String>()
    var enviar = MutableLiveData< Boolean>()

    /**
     * An active unit with a link takes priority over the active church. The church is queried only
     * when there is no unit or its link is empty. Any exception is reported through msgErro.
     */
    fun Qrcode(){
        // Results go out with postValue because this coroutine runs on an IO thread, where
        // setValue is not allowed.
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val uidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
                if(uidade != null && !uidade.link_quiz.isNullOrEmpty()){
                    qrcode.postValue(uidade.link_quiz!!)
                    return@launch
                }
                val igreja = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                if(igreja != null){
                    qrcode.postValue(igreja.link_quiz!!)
                }

            }catch (e: Exception){
                msgErro.postValue(e.message)
            }
        }
    }

    fun legenda(){
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val uidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
                // Same test as in Qrcode, so the label shown matches whichever record supplied the
                // link.
                if(uidade != null && !uidade.link_quiz.isNullOrEmpty()){
                    nomeTitulo.postValue(ctx.resources.getString(R.string.unidade))
                    nomeValor.postValue(uidade.nome!!)
                    return@launch
                }

                val igreja = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
                if(igreja != null){
                    nomeTitulo.postValue(ctx.resources.getString(R.string.igreja))
                    nomeValor.postValue(igreja.nome)

                }

            }catch (e: java.lang.Exception){
                println(e.message)
                msgErro.postValue(e.message)
            }
        }
    }

    fun aguarde(i: Long){
        CoroutineScope(Dispatchers.IO).launch {
            // Blocks an IO pool thread for the given milliseconds. With 500, the enviar post
            // arrives about half a second after the image is ready.
            Thread.sleep(i)
            enviar.postValue(true)
        }
    }


}
