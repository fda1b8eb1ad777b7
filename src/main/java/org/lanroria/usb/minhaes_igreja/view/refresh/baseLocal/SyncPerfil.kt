/*
 * Maps the user profile from the API into a PerfilDB row, stores it through SyncPerfilRepository,
 * and saves the profile photo locally as avatar.png when a photo URL is present. Null photo, CPF
 * and image repository fields become empty strings, and the row is always saved with sincronizado
 * set to false.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PerfilAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPerfilRepository
import org.lanroria.usb.minhaes_igreja.util.BitmapConvert

/**
 * synchronize user information
 */
suspend fun syncPerfil(ctx: Context, perfilAPI: PerfilAPI?, app: RefreshApp) {

    try {
        // A null perfilAPI, nome, email or funcao_nome throws here, so nothing is stored and the
        // message is posted to app.error.
        SyncPerfilRepository().addPerfil(
            ctx, PerfilDB
                (
                id = perfilAPI!!.id,
                nivelId = perfilAPI!!.nivel_id,
                nome = perfilAPI!!.nome!!,
                email = perfilAPI!!.email!!,
                photo = perfilAPI!!.photo ?: "",
                ERPUsersId = perfilAPI!!.usuario_eprusb_id,
                CPF = perfilAPI.cpf ?: "",
                funcaoNome = perfilAPI.funcao_nome!!,
                exigeUnidade = perfilAPI.exige_unidade,
                tipoNivelId = perfilAPI.tipo_nivel_id,
                permiteAutoCadastro = perfilAPI.permite_auto_cadastro,
                repositorioImagemUsuario = perfilAPI.repositorio_imagemUsuario ?: "",
                sincronizado = false
            )
        )

        //synchronize user picture
        if (!perfilAPI.url_foto.isNullOrEmpty()) {
            BitmapConvert.generateLocalImgToUrl(ctx, perfilAPI.url_foto.toString(), "avatar.png")
        }
        // Runs only after the profile and photo steps succeed, so a failure skips this increment.
        app.addValorPuro()
    } catch (e: Exception) {
        println(e.message)
        app.error.postValue(e.message)
    }

}
