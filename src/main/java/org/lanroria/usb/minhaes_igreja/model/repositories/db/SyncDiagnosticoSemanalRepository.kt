/*
 * Wraps the weekly-diagnostic DAO in suspend calls that fetch it from MinhaEsDatabase through the
 * given Context and turn failures into return values instead of exceptions. Inserts yield a Long
 * or null, deletes swallow errors, and loads come back in a ResultWrapper.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.agat.util.erro.ErroHttp
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoSemanalDao
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoSemanalDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoSemanalSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

import retrofit2.HttpException

class SyncDiagnosticoSemanalRepository() {
    /**
     * Returns whatever the DAO insert returns. Any exception is printed and reported as null, so
     * the caller cannot tell why an insert failed.
     */
    suspend fun addDiagnosticoSemanal(ctx: Context, diagnosticoSemanalDB: DiagnosticoSemanalDB) : Long?  {
        return try {
            val daoDiagnosticoSemanal = MinhaEsDatabase.invoke(ctx).getDaoDiagnosticoSemanal()
            daoDiagnosticoSemanal.addDiagnosticoSemanal(diagnosticoSemanalDB)
        } catch (e : Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Returns nothing in either case, so the caller gets no signal that the delete by year, month
     * and level failed.
     */
    suspend fun deleteDiagnosticoSemanalByAnoMesNivel(ctx: Context, ano: Int, mes:Int, nivel: Int)  {
        try {
            val daoDiagnosticoSemanal = MinhaEsDatabase.invoke(ctx).getDaoDiagnosticoSemanal()
            daoDiagnosticoSemanal.deleteDiagnosticoSemanalByAnoMesNivel(ano, mes, nivel)
        } catch (e : Exception) {
            println(e.message)
        }
    }

    suspend fun loadDiagnosticoSemanalByAnoMesNivel(ctx: Context, ano: Int, mes:Int, nivel: Int) : ResultWrapper<DiagnostigoSemanalSQL> {
        return try {
            val daoDiagnosticoSemanal = MinhaEsDatabase.invoke(ctx).getDaoDiagnosticoSemanal()
            ResultWrapper.SuccessList(daoDiagnosticoSemanal.loadDiagnosticoSemanalByAnoMesNivel(ano, mes, nivel))
        }
        catch (throwable: HttpException){
            val erroBody = ErroHttp().msg(throwable)
            ResultWrapper.Error(throwable.code(), erroBody)
        } catch (e: Exception){
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }
    }
}
