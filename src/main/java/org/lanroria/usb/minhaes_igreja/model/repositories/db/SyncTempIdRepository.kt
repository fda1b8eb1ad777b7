/*
 * Wraps the temporary-id DAO in suspend calls that each get the database through
 * MinhaEsDatabase(ctx), run one DAO operation and catch any exception. Failures are printed to
 * standard output. Methods that return values report a failure as null, while the removals just
 * return. No state is kept between calls, so they may run in any order.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncTempIdRepository {

    /**
     * Returns the DAO's Long result, or null when anything in the try block throws.
     */
    suspend fun addTempId(ctx: Context, tempIdDB: TempIdDB): Long? {
        try {
            val db = MinhaEsDatabase(ctx)
            val daoTempId = db.getDaoTempId()
            return daoTempId.addTempId(tempIdDB)
        } catch (ex: Exception) {
            println(ex.message)
            return null
        }
    }

    suspend fun rmTempIdByTipo(ctx: Context, tipo: String) {
        try {
            val db = MinhaEsDatabase(ctx)
            val daoTempId = db.getDaoTempId()
            daoTempId.rmTempIdByTipo(tipo)
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    suspend fun rmTempIdByIdPessoa(ctx: Context, pessoaId: Int) {
        try {
            val db = MinhaEsDatabase(ctx)
            val daoTempId = db.getDaoTempId()
            daoTempId.rmTempIdByIdPessoa(pessoaId)
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    suspend fun getTempId(ctx: Context): List<TempIdDB>? {
        try {
            val db = MinhaEsDatabase(ctx)
            val daoTempId = db.getDaoTempId()
            return daoTempId.getTempId()
        } catch (ex: Exception) {
            println(ex.message)
            return null
        }
    }
}
