/*
 * Retrofit calls that read the profile, version and feedback types as AnyObjectReturnMinhaAPI, and
 * post a feedbackPostAPI body that answers with AnyObjectReturnAPI.
 */
package org.lanroria.usb.minhaes_igreja.model.services

import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnMinhaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.feedbackPostAPI

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SyncPerfil {

    @GET("v1/perfil")
    suspend fun getPerfil(
    ):AnyObjectReturnMinhaAPI

    @GET("v1/versao")
    suspend fun getVersion(
    ):AnyObjectReturnMinhaAPI

    @GET("v2/feedback_tipo")
    suspend fun getTipoFeedback(
    ):AnyObjectReturnMinhaAPI


    /**
     * This is the only call in this interface that sends a body and the only one that returns
     * AnyObjectReturnAPI.
     */
    @POST("v2/feedback")
    suspend fun postFeedBaack(
        @Body params : feedbackPostAPI
    ):AnyObjectReturnAPI
}
