package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.util.BitmapConvert

/**
 * - Synchronize enrollment with local database
 */
suspend fun syncMatricula(matriculaApiResp: List<MatriculaAPI>, app: RefreshApp, ctx: Context) {

    try {

        //this list control repeated enrollment regarding the same studant
        var listAlunoJaSync: ArrayList<Int> = arrayListOf()
        matriculaApiResp.map { matriculaResAPI ->

            SyncMatriculaRepository().addMatricula(ctx, matriculaResAPI, true)

            //this structure serves to control the-multiplied student code,
            // which appears because the student
            // has more than one match at the same time.
            if (matriculaResAPI.url_foto != null) {
                // A student with several enrollments gets the photo downloaded only once. For
                // example, pessoa_id 5, 5, 7 writes two files, aluno_5.png and aluno_7.png.
                var x = listAlunoJaSync.filter { it == matriculaResAPI.pessoa_id }
                if (x.isEmpty()) {
                    BitmapConvert.generateLocalImgToUrl(
                        ctx,
                        matriculaResAPI.url_foto,
                        "aluno_${matriculaResAPI.pessoa_id}.png"
                    )
                    listAlunoJaSync.add(matriculaResAPI.pessoa_id)
                }
            }

        }

    } catch (e: Exception) {
        println(e.message)
        app.error.postValue(e.message)
    }

}
