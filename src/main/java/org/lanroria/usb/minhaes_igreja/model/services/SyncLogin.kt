/*
 * Retrofit calls for the renova-token, account/profile and profile-editing paths, all returning
 * AnyObjectReturnAPI.
 */
package org.lanroria.usb.minhaes_igreja.model.services

import okhttp3.MultipartBody

import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.accountIdEmailNomeAPI

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SyncLogin {
    @GET("v1/renova-token")
    suspend fun refreshToken(
    ):AnyObjectReturnAPI

    @GET("account/profile")
    suspend fun getProfile(
    ):AnyObjectReturnAPI

    @POST("v1/alterar_perfil")
    suspend fun alterarNomeEmail(
        @Body params : accountIdEmailNomeAPI
    ):AnyObjectReturnAPI

    @Multipart
    @POST("v1/alterar_imagem")
    suspend fun alterarFoto(
        @Part imagem: MultipartBody.Part,
        @Part("accountId") accountId: Int?,
    ): AnyObjectReturnAPI
}
