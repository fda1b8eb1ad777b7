/*
 * Keeps a local store of offline apontamento entries in step with a pending-data counter kept in
 * Preferences. Adding an entry first removes any entry with the same periodo, periodo_sabado,
 * unidade and tipo, and adjusts the counter so that the replacement is counted only once. Deleting
 * an entry by id lowers the counter. Each method catches exceptions, prints the message, and
 * returns null or nothing instead of rethrowing.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

class SyncApontamentoOffLineRepository {
    suspend fun addApontamentoOffLine(ctx: Context, apontamentosOffLineDB: ApontamentosOffLineDB) : Long? {
        try {
            MinhaEsDatabase(ctx).getDaoApontamentosOff().let { db ->
                var aux = db.removeApontamentoOffByPeriodoSabadoUnidadeTipo(
                    apontamentosOffLineDB.periodo_id,
                    apontamentosOffLineDB.periodo_sabado_id,
                    apontamentosOffLineDB.unidade_id,
                    apontamentosOffLineDB.tipo
                )
                // A replaced entry was already counted as pending
                if (aux > 0) {
                    Preferences.getInstance(ctx).saveQTDdadosPendente(Preferences.getInstance(ctx).QTDdadosPendente - 1)
                }
                // Net effect: with a counter of 3 and one matching entry replaced, the counter
                // goes from 3 to 2 above and back to 3 here; with no match it ends at 4.
                Preferences.getInstance(ctx).saveQTDdadosPendente(Preferences.getInstance(ctx).QTDdadosPendente + 1)
            }
            MinhaEsDatabase(ctx).getDaoApontamentosOff().let {
                // The insert runs only after the counter update, and its DAO result is returned as
                // is; an exception at any step lands in the catch and yields null.
                return it.addApontamentoOff(apontamentosOffLineDB)
            }
        }catch (e: java.lang.Exception) {
            println(e.message)
        }
        return null
    }

    suspend fun getApontamentoOffline(ctx: Context) : List<ApontamentosOffLineDB>?{
        try {
            MinhaEsDatabase(ctx).getDaoApontamentosOff().let {
                return it.getAllApontamentosOffLine()
            }
        }catch (e: java.lang.Exception) {
            println(e.message)
        }
        return null
    }

    suspend fun deleteApontemantoOfflineById(ctx: Context, id: Int)  {
        try {
            MinhaEsDatabase(ctx).getDaoApontamentosOff().removeApontamentoOffByid(id)
            // This runs only if the removal call did not throw, because an exception jumps to the
            // catch and leaves the counter unchanged.
            Preferences.getInstance(ctx).saveQTDdadosPendente(Preferences.getInstance(ctx).QTDdadosPendente - 1)
        }catch (e: java.lang.Exception) {
            println(e.message)
        }
    }
}
