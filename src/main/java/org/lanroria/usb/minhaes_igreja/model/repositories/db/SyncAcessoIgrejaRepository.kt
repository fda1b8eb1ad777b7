/*
 * Copies church access records from the API into the local database and manages which church and
 * unit are marked in use. Each method opens MinhaEsDatabase from the given Context and calls a
 * DAO. On any exception it prints the message and returns null or nothing, so callers see null as
 * failure. The in-use flag is set first by addAcessoIgreja from the saved preference, and later
 * changed by flegaIgreja and desflegaIgreja.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoIgrejasAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

class SyncAcessoIgrejaRepository() {

    suspend fun addAcessoIgreja(ctx: Context, acessoIgreja: AcessoIgrejasAPI): Long? {
        return try {
            // A record is in use only when the saved idigreja text equals the API id as a string,
            // e.g. id 7 matches "7" but not "07".
            val isIgreja = Preferences.getInstance(ctx).idigreja == acessoIgreja.id.toString()

            // The result is the Long returned by the DAO insert, or null when the insert throws.
            MinhaEsDatabase(ctx).getDaoAcessoIgrejas()
                .addAcessoIgrejas(AcessoIgrejasDB(
                    id = acessoIgreja.id,
                    nome = acessoIgreja.nome,
                    sigla = acessoIgreja.sigla,
                    codigo = acessoIgreja.codigo,
                    erpusb_entidade_id = acessoIgreja.erpusb_entidade_id,
                    ativo = acessoIgreja.ativo,
                    grupo = acessoIgreja.grupo,
                    acms_id = acessoIgreja.acms_id,
                    obriga_chamada = acessoIgreja.obriga_chamada,
                    usa_app_aluno = acessoIgreja.usa_app_aluno,
                    inUse = isIgreja,
                    link_quiz = acessoIgreja.link_quiz,
                    tipo_acesso = acessoIgreja.tipo_acesso
                ))

        }catch (ex: Exception){
            println(ex.message)
            null
        }
    }

    suspend fun getIgrejas(ctx: Context): List<AcessoIgrejasDB>? {
        return try {
            MinhaEsDatabase(ctx).getDaoAcessoIgrejas().getAllIgrejas()
        }catch (ex: Exception){
            println(ex.message)
            null
        }
    }

    suspend fun desflegaIgreja(ctx: Context) {
        try {
            // Church and unit flags are both cleared, so leaving a church also drops the chosen
            // unit.
            MinhaEsDatabase(ctx).getDaoAcessoIgrejas().desflegaIgrejas()
            MinhaEsDatabase(ctx).getDaoAcessoUnidades().desflegaUnidades()

            // Units are read after clearing, so with zero or several units none stays selected.
            val unidades = MinhaEsDatabase(ctx).getDaoAcessoUnidades().getAllUnidades()

            // With a single unit available, select it automatically
            if (unidades.size == 1) {
                MinhaEsDatabase(ctx).getDaoAcessoUnidades().flegaUnidade(unidades.first().id)
            }

        }catch (ex: Exception){
            println(ex.message)
        }

    }

    suspend fun flegaIgreja(ctx: Context, id: Int) {
        try {
            MinhaEsDatabase(ctx).getDaoAcessoIgrejas().flegaIgreja(id)
        }catch (ex: Exception){
            println(ex.message)
        }

    }

    suspend fun igrejaAtivo(ctx: Context): AcessoIgrejasDB? {
        return try {
            // Null here means either no church is active or the query failed.
            MinhaEsDatabase(ctx).getDaoAcessoIgrejas().igrejaAtiva()
        }catch (ex: Exception){
            println(ex.message)
            null
        }
    }

}
