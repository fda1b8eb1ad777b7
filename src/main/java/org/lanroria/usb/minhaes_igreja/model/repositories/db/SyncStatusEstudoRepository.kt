/*
 * Stores and looks up study-status records in the local database, each call opening a
 * MinhaEsDatabase from the Context and turning any exception into a printed message and a null
 * result.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.database.StatusEstudosDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncStatusEstudoRepository {
    suspend fun addStatusEstudos(ctx: Context, statusEstudosDB: StatusEstudosDB): Long? {
        return try {
            val db = MinhaEsDatabase(ctx)
            val daoStatusEstudo = db.getDaoStatusEstudo()
            return daoStatusEstudo.addStatusEstudo(statusEstudosDB)

        } catch (ex: Exception) {
            println(ex.message)
            null
        }
    }

    /**
     * The statusAmigo value is used as the id to look up, so a null result can mean either a
     * caught exception or a null returned by the DAO.
     */
    suspend fun getStatusById(ctx: Context, statusAmigo: Int): StatusEstudosDB? {
        return try {
            val db = MinhaEsDatabase(ctx)
            val daoStatusEstudo = db.getDaoStatusEstudo()
            return daoStatusEstudo.getStatusById(statusAmigo)
        } catch (ex: Exception) {
            println(ex.message)
            return null
        }
    }
}
