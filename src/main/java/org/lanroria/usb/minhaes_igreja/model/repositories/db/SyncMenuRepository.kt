/*
 * Stores and reads menu entries in the local database. addMenu copies an AcessosAPI record into a
 * MenuDB row tagged with the caller's period and unit, and buscaMenu returns what the DAO yields.
 * Both print any exception and return null.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.daos.MenuDao
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessosAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncMenuRepository {
    suspend fun addMenu(ctx: Context, acessosAPI: AcessosAPI, periodo_id: Int?, unidade_id: Int?) : Long?  {
        return try {
            val daoMenu = MinhaEsDatabase.invoke(ctx).getDaoMenu()

            // Arguments are positional, so their order must match MenuDB's constructor. periodo_id
            // and unidade_id come from the caller, not from acessosAPI, and may be null.
            val db = MenuDB(
                null,
                acessosAPI.id,
                acessosAPI.descricao,
                acessosAPI.nome,
                acessosAPI.ativo,
                acessosAPI.destaque_app,
                acessosAPI.menu,
                acessosAPI.tipo_nivel_id,
                periodo_id,
                unidade_id,
                acessosAPI.ordem
            )
            daoMenu.addMenu(db)
        } catch (e : Exception) {
            println(e.message)
            null
        }
    }

    /**
     * A null here signals a caught exception. Otherwise the DAO's result is passed through
     * unchanged.
     */
    suspend fun buscaMenu(ctx: Context) : List<MenuDB>? {
        return try {
            val daoMenu = MinhaEsDatabase.invoke(ctx).getDaoMenu()
            daoMenu.buscaMenu()
        } catch (e : Exception) {
            println(e.message)
            null
        }
    }
}
