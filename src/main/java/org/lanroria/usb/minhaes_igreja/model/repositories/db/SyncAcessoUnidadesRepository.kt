/*
 * Copies units from the API into the local database and keeps track of which unit is active. It
 * does this with a stored flag and with the app preferences. Each method opens a MinhaEsDatabase
 * and calls its unit DAO. Any exception is printed and swallowed, so the method returns null or
 * nothing. Adding a unit flags it as active when its id matches the stored preference, and
 * flagging a unit also updates the read-only preference.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoUnidadesAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

class SyncAcessoUnidadesRepository {

    //Adiciona unidades na base local.
    suspend fun addAcessoUnidades(ctx: Context, acessoUnidades: AcessoUnidadesAPI): Long? {
        return try {

            //Verifica se a unidade retornada pela API é a unidade ativo, caso seja flega na base local.
            val pref = Preferences.getInstance(ctx)
            val uni = pref.idunidade
            val idUnidade = acessoUnidades.id.toString()
            // The numeric id is compared as text, so id 7 matches a stored "7"; any other stored
            // value leaves the unit unflagged.
            val isUnidadeAtivo = uni == idUnidade

            val addUnidades = MinhaEsDatabase(ctx).getDaoAcessoUnidades().addAcessoUnidades(
                AcessoUnidadesDB(
                    acessoUnidades.id,
                    acessoUnidades.faixa_etaria_id,
                    acessoUnidades.nivel_id,
                    acessoUnidades.nome,
                    acessoUnidades.token,
                    acessoUnidades.base_g148teen,
                    acessoUnidades.pode_editar,
                    isUnidadeAtivo,
                    acessoUnidades.link_quiz
                )
            )
            // The DAO's Long result is passed back unchanged; null here means the insert threw.
            addUnidades
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    suspend fun getUnidadesByIgrejas(ctx: Context): List<AcessoUnidadesDB>? {
        return try {
            // If igrejaAtivo gives null, the !! throws and the catch returns null instead of a
            // list.
            val igreja = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
            MinhaEsDatabase(ctx).getDaoAcessoUnidades()
                .getAllUnidadesByIdIgreja(igreja!!.id)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    //Pega todas as unidades
    suspend fun getAllUnidades(ctx: Context): List<AcessoUnidadesDB>? {
        return try {
            MinhaEsDatabase(ctx).getDaoAcessoUnidades().getAllUnidades()
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    suspend fun desflegaUnidade(ctx: Context) {
        try {
            MinhaEsDatabase(ctx).getDaoAcessoUnidades().desflegaUnidades()
        } catch (e: Exception) {
            println(e.message)
        }
    }
    suspend fun flegaUnidade(ctx: Context, id: Int) {
        try {
            // If no unit has this id, the !! below throws, and neither the preference nor the flag
            // changes.
            val unidade = MinhaEsDatabase(ctx).getDaoAcessoUnidades().getUnidadesById(id)

            //Atualiza o valor de SomenteLeitura
            val pref = Preferences.getInstance(ctx)
            // This is saved before the flag is set, so a failure in flegaUnidade leaves the new
            // read-only value stored.
            pref.saveSomenteLeitura(!unidade!!.pode_editar)
            MinhaEsDatabase(ctx).getDaoAcessoUnidades().flegaUnidade(id)
        } catch (e: Exception) {
            println(e.message)
        }
    }
    suspend fun unidadeAtiva(ctx: Context): AcessoUnidadesDB? {
        return try {
            // A null result can mean either that the DAO returned null or that the call threw.
            MinhaEsDatabase(ctx).getDaoAcessoUnidades().unidadeAtivo()
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }


}
