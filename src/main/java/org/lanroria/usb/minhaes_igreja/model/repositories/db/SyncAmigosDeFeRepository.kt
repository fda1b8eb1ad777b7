/*
 * Wraps the amigos-de-fé DAO from MinhaEsDatabase in suspend calls that each build a new
 * MinhaEsDatabase(ctx), catch any Exception and print its message. On failure, write calls do
 * nothing and read calls return null, so callers cannot tell a failed query from a null result.
 * The two queries for the current igreja first look up the active igreja through
 * SyncAcessoIgrejaRepository.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteAmigoDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoIdNivelIdSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncAmigosDeFeRepository {
    suspend fun addAmigosDeFe(ctx : Context, amigosDeFeDB: AmigosDeFeDB){
        try{
            MinhaEsDatabase(ctx).getDaoAmigosDeFe().addAmigosDeFe(amigosDeFeDB)
        }catch (e : Exception){
            println(e.message)
        }
    }


    suspend fun amigosDeFeByAtualIgreja(ctx : Context) : List<AmigosDeFeDB>?{
        // Stays null only if the igreja lookup or the query throws.
        var retorno : List<AmigosDeFeDB>? = null
        try{
            val acessoIgrejaRepository = SyncAcessoIgrejaRepository()
            // If no igreja is active, igrejaAtivo returns null and the !! throws
            // NullPointerException, which the catch below turns into a null result.
            val igrejaId  = acessoIgrejaRepository.igrejaAtivo(ctx)!!.id
            retorno =  MinhaEsDatabase(ctx).getDaoAmigosDeFe().getAmigosDeFeByIdIgreja(igrejaId)
        }catch (e : Exception){
            println(e.message)
        }
        return retorno
    }

    suspend fun getIdAmigoDeFeByAtualIgreja(ctx : Context) : List<String>?{
        var retorno : List<String>? = null
        try{
            val acessoIgrejaRepository = SyncAcessoIgrejaRepository()
            // Same active-igreja lookup as amigosDeFeByAtualIgreja, so a missing igreja also
            // yields null here.
            val igrejaId  = acessoIgrejaRepository.igrejaAtivo(ctx)!!.id
            retorno =  MinhaEsDatabase(ctx).getDaoAmigosDeFe().getIdAmigoDeFeByAtualIgreja(igrejaId)
        }catch (e : Exception){
            println(e.message)
        }
        return retorno
    }

    suspend fun rmAmigosDeFeByamigoDeFeID(ctx : Context, amigoID : String){
        try{
            MinhaEsDatabase(ctx).getDaoAmigosDeFe().rmAmigosDeFeByamigoDeFeID(amigoID)

        }catch (e : Exception){
            println(e.message)
        }
    }


    suspend fun getAmigosDeFeByAmigoFeId(ctx : Context, amigoFeId : String) : List<AmigosDeFeDB>?{

        try{
            return MinhaEsDatabase(ctx).getDaoAmigosDeFe().getAmigosDeFeByamigoFeId(amigoFeId)
        }catch (e : Exception){
            println(e.message)
        }
        // Reached only when the DAO call threw.
        return null
    }

    suspend fun updateAmigoDeFeSyncIdAmigo(ctx : Context, amigoID : String, syncIdAmigo : String){
        try{
            // The server's number arrives as "12.0" or, when large, as "1.0E7"
            val syncId : String = syncIdAmigo.toBigDecimal().toBigInteger().toString()
            // The stored value is the whole-number form: "1.0E7" becomes 10000000 and "12.0"
            // becomes "12". toBigInteger drops any fraction, so "12.7" becomes "12". A non-numeric
            // string throws NumberFormatException, which is caught, so the row is left unchanged.
            MinhaEsDatabase(ctx).getDaoAmigosDeFe()
                .updateAmigoDeFeSyncIdAmigo(amigoID, syncId)
        }catch (e : Exception){
            println(e.message)
        }
    }



    suspend fun addDeleteAmigo(ctx : Context, deleteAmigoDB: DeleteAmigoDB){
        try{
            MinhaEsDatabase(ctx).getDaoAmigosDeFe().addDeleteAmigo(deleteAmigoDB)
        }catch (e : Exception){
            println(e.message)
        }
    }

    suspend fun getDeleteAmigo(ctx : Context): List<DeleteAmigoDB>?{
        try{
            return MinhaEsDatabase(ctx).getDaoAmigosDeFe().getDeleteAmigo()
        }catch (e : Exception){
            println(e.message)
        }
        return null
    }


    suspend fun getPedenteDeEnvioAmigoFe(ctx : Context) : List<AmigoIdNivelIdSQL>?{
        try{
           return MinhaEsDatabase(ctx).getDaoAmigosDeFe().getPedenteDeEnvioAmigoFe()
        }catch (e : Exception){
            println(e.message)
        }
       // Reached only when the DAO call threw.
       return null
    }




}
