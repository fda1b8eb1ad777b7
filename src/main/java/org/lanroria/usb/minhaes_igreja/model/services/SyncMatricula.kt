/*
 * Retrofit calls that post monthly enrollment answers and per-topic records, upload a student
 * image and call bloquear_conta. The JSON POSTs return AnyObjectReturnMinhaAPI, while the upload
 * and the GET return AnyObjectReturnAPI.
 */
package org.lanroria.usb.minhaes_igreja.model.services

import okhttp3.MultipartBody

import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnMinhaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.apontamentoOffLinePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.matriculaPostAPI

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SyncMatricula {

    @POST("v1/matricula/respostas_mensais")
    suspend fun alterarRespostaMatricula(
        @Body params : matriculaPostAPI
    ):AnyObjectReturnMinhaAPI

    @POST("v2/apontamento_por_topico")
    suspend fun alterarApontamentos(
        @Body params : apontamentoOffLinePostAPI
    ):AnyObjectReturnMinhaAPI

    /**
     * Has the same multipart shape as the profile image upload, but the id travels as the
     * pessoa_id part and is omitted when null.
     */
    @Multipart
    @POST("v1/alterar_imagem_aluno")
    suspend fun alterarFotoAluno(
        @Part imagem: MultipartBody.Part,
        @Part("pessoa_id") idPessoa: Int?,
    ): AnyObjectReturnAPI

    @GET("v1/bloquear_conta")
    suspend fun excluirConta(
    ):AnyObjectReturnAPI
}
