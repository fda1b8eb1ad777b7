/*
 * Fetches the app's access entries from the remote service and parses the JSON body into a list of
 * AcessosAPI. A fresh Retrofit client is built for each call.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.api

import android.content.Context

import org.lanroria.usb.minhaes_igreja.app.RetrofitClient
import org.lanroria.usb.minhaes_igreja.app.api.transformJsonToResult
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessosAPI

class SyncAcessoRepository(val ctx: Context) {
    suspend fun loadAcessoApp(): List<AcessosAPI>? {
        var result = try {
            val acesso = RetrofitClient(ctx, true, true).syncAcessoService()
            val responseApi = acesso.menuHome()

            transformJsonToResult().transformJsonToResultArray(responseApi.body, Array<AcessosAPI>::class.java)
        } catch (e: Exception) {
            println(e.message)
            null
        }
        return result
    }
}
