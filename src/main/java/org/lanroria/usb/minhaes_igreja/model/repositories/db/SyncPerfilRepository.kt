/*
 * Gives local-database access to the user profile and to feedback types, fetching each DAO from
 * MinhaEsDatabase through the Context. Failures are printed and turned into null, or ignored for
 * the name and email update, so callers never see an exception.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.daos.PerfilDao
import org.lanroria.usb.minhaes_igreja.model.daos.TipoFeedbackDao
import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB
import org.lanroria.usb.minhaes_igreja.model.data.database.TipoFeedbackDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncPerfilRepository {
    suspend fun addPerfil(ctx: Context, perfilDB: PerfilDB): Long?{
        return try {
            val daoPerfil = MinhaEsDatabase.invoke(ctx).getDaoPerfil()
            daoPerfil.addPerfil(perfilDB)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    suspend fun getPerfil(ctx: Context): PerfilDB?{
        return try {
            val daoPerfil = MinhaEsDatabase.invoke(ctx).getDaoPerfil()
            // Takes the first profile row. If the DAO returns null the result is null; if it
            // returns an empty list, first() throws NoSuchElementException, which the catch also
            // turns into null.
            daoPerfil.getPerfil()?.first()
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Returns Unit whether or not the update succeeds, so a failed change of nome and email shows
     * only in the printed message.
     */
    suspend fun alterNomeEmail(ctx: Context, nome: String, email: String) {
        return try {
            val daoPerfil = MinhaEsDatabase.invoke(ctx).getDaoPerfil()
            daoPerfil.alterNomeEmail(nome, email)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    suspend fun addTipoFeedback(ctx: Context, tipoFeedbackDB: TipoFeedbackDB): Long?{
        return try {
            val daoTipoFeedback = MinhaEsDatabase.invoke(ctx).getDaoTipoFeedback()
            daoTipoFeedback.addTipoFeedback(tipoFeedbackDB)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Returns every feedback type the DAO gives, or null if the query threw.
     */
    suspend fun getTipoFeedback(ctx: Context): List<TipoFeedbackDB>? {
        return try {
            val daoTipoFeedback = MinhaEsDatabase.invoke(ctx).getDaoTipoFeedback()
            daoTipoFeedback.getAllTipoFeedback()
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }
}
