/*
 * Converts an API unit-configuration object into a database row and stores it through the DAO,
 * returning the DAO's Long result or null on any exception.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.UnidadeConfiguracoesAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.UnidadeConfiguracoesDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncUnidadeConfiguracoesRepository {

    suspend fun addAcessoUnidades(ctx: Context, unidadeConfiguracoes: UnidadeConfiguracoesAPI, acesso_unidade_id : Int): Long? {
        try {
            val db = MinhaEsDatabase(ctx)
            val daoUnidadeConfiguracoes = db.getDaoUnidadeConfiguracoes()
            // The row gets a null first field and the caller's acesso_unidade_id. If usa_chamada
            // is null, the !! throws, the catch prints the message and the method returns null.
            return daoUnidadeConfiguracoes.addUnidadeConfiguracoes(UnidadeConfiguracoesDB(null,
                acesso_unidade_id,
                unidadeConfiguracoes.formulario_id,
                unidadeConfiguracoes.periodo_id,
                unidadeConfiguracoes.total_matriculado,
                unidadeConfiguracoes.usa_chamada!!))
        } catch (ex: Exception) {
            println(ex.message)
            return null
        }
    }
}
