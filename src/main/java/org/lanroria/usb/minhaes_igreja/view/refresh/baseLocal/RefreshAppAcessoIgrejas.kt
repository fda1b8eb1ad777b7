/*
 * Copies each church access record from the API list into local storage through
 * SyncAcessoIgrejaRepository, calling addValorPuro after every stored record. The first exception
 * ends the loop, and its message is printed and posted to error.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoIgrejasAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoIgrejaRepository

internal suspend fun RefreshApp.refreshAcessoIgrejas(
    acessoIgrejas: List<AcessoIgrejasAPI>,
    ctx: Context
){

        try {

                for(acessoIgreja in acessoIgrejas){

                    SyncAcessoIgrejaRepository().addAcessoIgreja(ctx, acessoIgreja)

                    addValorPuro()

                }
            
        }catch(e: Exception){

            println(e.message)

            error.postValue(e.message)

        }
}
