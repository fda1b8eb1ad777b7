/*
 * Wraps the app's Room-style database for Bible-study rows, professor and friend lookups and a
 * separate table of deletion markers keyed by friend id. Each method builds MinhaEsDatabase(ctx),
 * takes one DAO, runs a single call and catches any Exception by printing its message, so failures
 * surface only as a null result or, for the Unit methods, not at all. The three "ByUnidadeAtual"
 * queries first ask SyncAcessoIgrejaRepository for the active record and filter by its id. The
 * deletion-marker methods add, list and remove rows through a second DAO and share no state with
 * the study methods.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteEstudoDB
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncEstudosBiblicosRepository {

    /**
     * Passes through the id the DAO's insert returns; a null result means the insert threw.
     */
    suspend fun addEstudosBiblicos(ctx : Context, estudosBiblicosDB : EstudosBiblicosDB) : Long? {
        return try {
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            val id = daoEstudosBiblicos.addEstudosBiblicos(estudosBiblicosDB)
            return id
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    suspend fun professoresByUnidadeAtual(ctx : Context) : List<IdNomeProfSQL>? {
        return try {
            // When igrejaAtivo yields null, the `db!!` below throws a NullPointerException, which
            // the catch turns into a null result rather than an empty list.
            val db = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            val ls = daoEstudosBiblicos.professorByIdUnidade(db!!.id)
            return ls
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    suspend fun estudosByUnidadeAtual(ctx : Context) : List<EstudosBiblicosDB>? {
        return try {
            // Same active-record lookup as professoresByUnidadeAtual, so a missing active record
            // also ends in null here.
            val db = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            val ls = daoEstudosBiblicos.estudosBiblicosByIdUnidade(db!!.id)
            return ls
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    suspend fun amigosByUnidadeAtual(ctx : Context) : List<IdNomeSQL>? {
        return try {
            // The lookup is repeated in each method, so every call queries the active record
            // again.
            val db = SyncAcessoIgrejaRepository().igrejaAtivo(ctx)
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            val ls = daoEstudosBiblicos.amigoByIdUnidade(db!!.id)
            return ls
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    /**
     * The lookup by one id still yields a list, so callers must handle zero or several matches
     * themselves.
     */
    suspend fun getAmigoById(ctx : Context, amigoId : String) : List<IdNomeSQL>? {
        return try {
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            val ls = daoEstudosBiblicos.getAmigoById(amigoId)
            return ls
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    suspend fun professoresByTableTemp(ctx : Context) : List<IdNomeProfSQL>? {
        return try {
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            daoEstudosBiblicos.getProfessoresByTableTemp()
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    /**
     * Errors are only printed; the caller cannot tell whether any rows were removed.
     */
    suspend fun rmEstudosBiblicosByIdAmigo(ctx : Context, amigoID : String) {
        try {
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            daoEstudosBiblicos.rmEstudosBiblicosByIdAmigo(amigoID)
        }catch (e : Exception){
            println(e.message)
        }
    }

    suspend fun estudosBiblicosPendenteEnvioGroup(ctx : Context) :  List<IdNomeSQL>? {
        return try {
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            daoEstudosBiblicos.estudosBiblicosPendenteEnvioGroup()
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    suspend fun professoresByIdAmigo(ctx : Context, id : String) :  List<IdNomeProfSQL>? {
        return try {
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            daoEstudosBiblicos.professoresByIdAmigo(id)
        }catch (e : Exception){
            println(e.message)
            null
        }
    }

    /**
     * A non-numeric newIdAmigo makes toBigDecimal throw NumberFormatException, which is caught, so
     * no rows change. Fractions are truncated rather than rounded, e.g. "123.7" becomes "123".
     */
    suspend fun updateSyncEstudoBublico(ctx : Context, amigoID : String, newIdAmigo : String) {
        try {
            // ids may arrive formatted as decimals, e.g. "123.0", or with an exponent, e.g. "1.0E7"
            val newIdAmigo2 = newIdAmigo.toBigDecimal().toBigInteger().toString()
            val daoEstudosBiblicos = MinhaEsDatabase(ctx).getDaoEstudosBiblicos()
            // Rows keyed by amigoID are moved to the cleaned id, e.g. "123.0" becomes "123" and
            // "1.0E7" becomes "10000000".
            daoEstudosBiblicos.updateSyncEstudoBublico(amigoID, newIdAmigo2)
        }catch (e : Exception){
            println(e.message)
        }
    }

    /**
     * The marker row is built from amigoID alone, so adding the same id twice depends on how
     * DeleteEstudoDB's key and the DAO's conflict rule treat duplicates.
     */
    suspend fun addDeleteEstudo(ctx : Context, amigoID : String) {
        try {
            val daoDeleteEstudo = MinhaEsDatabase(ctx).getDaoDeleteEstudo()
            val db = DeleteEstudoDB(amigoID)
            daoDeleteEstudo.addDeleteEstudos(db)
        }catch (e : Exception){
            println(e.message)
        }
    }

    /**
     * Removes markers by friend id; a failure leaves them in place with no signal to the caller.
     */
    suspend fun rmDeleteEstudo(ctx : Context, amigoID : String) {
        try {
            val daoDeleteEstudo = MinhaEsDatabase(ctx).getDaoDeleteEstudo()
            daoDeleteEstudo.deleteIdByAmigoId(amigoID)
        }catch (e : Exception){
            println(e.message)
        }
    }

    /**
     * The null return sits after the try block but gives the same outcome as the other methods:
     * null only when the DAO call throws.
     */
    suspend fun getDeleteEstudo(ctx : Context) : List<DeleteEstudoDB>? {
        try {
            val daoDeleteEstudo = MinhaEsDatabase(ctx).getDaoDeleteEstudo()
            return daoDeleteEstudo.getDeleteEstudo()
        } catch (e: Exception) {
            println(e.message)
        }
        return null
    }
}
