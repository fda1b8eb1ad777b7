/*
 * Wraps the monthly diagnosis DAO, whose records are keyed by ano, mes and nivel, for insert,
 * delete and load. Insert returns the DAO result, or null on failure, and delete prints and
 * swallows any error. Load reports its outcome through ResultWrapper, so callers can tell data
 * from failure without catching exceptions.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.agat.util.erro.ErroHttp
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoMensalDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoMensalSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

import retrofit2.HttpException

class SyncDiagnosticoMensalRepository {
    suspend fun addDiagnosticoMensal(ctx: Context, diagnosticoMensalDB: DiagnosticoMensalDB) : Long? {
        try {
            MinhaEsDatabase(ctx).getDaoDiagnosticoMensal().let {
                return it.addDiagnosticoMensal(
                    diagnosticoMensalDB
                )
            }
        }catch (e: Exception) {
            println(e.message)
        }
        return null
    }

    suspend fun deleteDiagnosticoMensalByAnoMesNivel(ctx: Context, ano:Int, mes: Int, nivel: Int)  {
        try {
            MinhaEsDatabase(ctx).getDaoDiagnosticoMensal().deleteDiagnosticoMensalByAnoMesNivel(ano, mes, nivel)
        }catch (e: java.lang.Exception) {
            println(e.message)
        }
    }

    suspend fun loadDiagnosticoMensalByAnoMesNivel(ctx: Context, ano:Int, mes: Int, nivel: Int) : ResultWrapper<DiagnostigoMensalSQL>{
        return try{
            MinhaEsDatabase(ctx).getDaoDiagnosticoMensal().let {
                val result = it.loadDiagnosticoMensalByAnoMesNivel(
                    ano,
                    mes,
                    nivel
                )
                // The loaded value is passed unchanged into SuccessList.
                ResultWrapper.SuccessList(result)
            }
        }catch (e: HttpException) {
            // HttpException must be caught before the general Exception branch, since it is a
            // subclass. Otherwise its real HTTP status code would be replaced by 500, and its
            // error body would never be parsed by ErroHttp.
            val errorObject = ErroHttp().msg(e)
            ResultWrapper.Error(e.code(), errorObject)
        }catch (e: java.lang.Exception) {
            println(e.message)
            // Any other failure becomes code 500. If the exception has no message, toString() on
            // the null message yields the text "null".
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }
    }
}
