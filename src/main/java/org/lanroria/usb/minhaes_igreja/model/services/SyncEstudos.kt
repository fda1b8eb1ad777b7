/*
 * Covers the estudos_biblicos and amigos_de_fe paths. Each has a GET that reads into
 * AnyObjectReturnMinhaAPI and a POST on the same path whose body object is serialized by the
 * Retrofit converter, answering with AnyObjectReturnAPI.
 */
package org.lanroria.usb.minhaes_igreja.model.services

import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnMinhaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.amigosDeFePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.estudosBiblicosPostAPI

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SyncEstudos {

    @GET("v2/estudos_biblicos")
    suspend fun estudosBiblicos(
    ):AnyObjectReturnMinhaAPI

    @GET("v2/amigos_de_fe")
    suspend fun amigosFe(
    ):AnyObjectReturnMinhaAPI

    @POST("v2/estudos_biblicos")
    suspend fun postEstudosBiblicos(
        @Body params : estudosBiblicosPostAPI
    ):AnyObjectReturnAPI

    @POST("v2/amigos_de_fe")
    suspend fun postAmigosDeFe(
        @Body params : amigosDeFePostAPI
    ):AnyObjectReturnAPI
}
