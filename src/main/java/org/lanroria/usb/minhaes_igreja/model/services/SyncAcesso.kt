/*
 * Retrofit suspend GETs for the v1/menu and v2/status_estudo paths, both parsed into
 * AnyObjectReturnMinhaAPI.
 */
package org.lanroria.usb.minhaes_igreja.model.services

import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnMinhaAPI

import retrofit2.http.GET

interface SyncAcesso {

    @GET("v1/menu")
    suspend fun menuHome(
    ):AnyObjectReturnMinhaAPI

    @GET("v2/status_estudo")
    suspend fun statusEstudos(
    ):AnyObjectReturnMinhaAPI
}
