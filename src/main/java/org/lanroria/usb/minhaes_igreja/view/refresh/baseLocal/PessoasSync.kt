/*
 * Stores each person from the API in the local database and advances the RefreshApp progress once
 * per person. When the person has a photo name other than the default avatar, it also saves the
 * photo as Pessoa_<id>.png on a separate thread.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PessoaAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPessoaRepository
import org.lanroria.usb.minhaes_igreja.util.BitmapConvert

/* recurso que gerencia a sincronização das tabelas do bd local */

suspend fun pessoasSync(
    pessoasAPI: List<PessoaAPI>,
    app:RefreshApp,
    ctx: Context
) {
    try {
        for (pessoa in pessoasAPI) {
            val syncPessoa = SyncPessoaRepository()
            syncPessoa.addPessoa(ctx, pessoa)
            val nomeFoto = pessoa.nome_foto
            // A null or empty name and the default avatar name all skip the photo step.
            if(!nomeFoto.isNullOrEmpty()) {
                if (nomeFoto != "avatar-default.png"){
                    // The thread is started and never joined, so progress advances before the
                    // image is written, and errors inside it escape the catch below.
                    val tread = Thread {
                        BitmapConvert.generateLocalImgToUrl(ctx,pessoa.foto!!,"Pessoa_${pessoa.id}.png")
                    }
                    tread.start()
                }
            }
            app.addValorPuro()
        }
    } catch (e: java.lang.Exception) {
        println(e.message)
        app.error.postValue(e.message)
    }
}
