/*
 * Stores unit access records locally. It first writes one extra entry labelled with the
 * todasunidades string, then writes each record from the API list, calling addValorPuro after each
 * listed record but not after the extra entry. A failure at any point skips the remaining records
 * and posts its message to error.
 */
package org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal

import android.content.Context
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoUnidadesAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository

internal suspend fun RefreshApp.refreshAcessoUnidades(
    ctx: Context,
    acessoUnidades: List<AcessoUnidadesAPI>
){
        try {

                // Entry that stands for all units
                SyncAcessoUnidadesRepository().addAcessoUnidades(ctx, AcessoUnidadesAPI(
                        0,
                        0,
                        0,
                        ctx.resources.getString(R.string.todasunidades),
                        null,
                        false,
                        false,
                        ""
                ))

                for(acessoUnidade in acessoUnidades){

                    SyncAcessoUnidadesRepository().addAcessoUnidades(ctx, acessoUnidade)

                    addValorPuro()

                }

        }catch(e: Exception){

            println(e.message)

            error.postValue(e.message)

        }
}
