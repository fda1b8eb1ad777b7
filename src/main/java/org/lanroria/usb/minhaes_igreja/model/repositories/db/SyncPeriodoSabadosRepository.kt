/*
 * Stores and reads Saturday-period records and their quiz copies in the local database, turning
 * API records into database rows and reading them back by period, id, active mark or unit. Every
 * method builds a new MinhaEsDatabase from the given context and calls a DAO on it. Most methods
 * catch any exception, print its message and return null, so a caller cannot tell a failure from
 * an empty result. Several reads first ask SyncPeriodosRepository for the active period and return
 * null when there is none.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoSabadosAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosQuizDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.QtdmatriculaDataSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Keeps no fields, so a new instance can be made for each call, as getQtdMatData does.
 */
class SyncPeriodoSabadosRepository {

    /*------- Add operação ------*/
    suspend fun addPeriodoSabados(
        ctx: Context,
        periodoSabados: PeriodoSabadosAPI,
    ): Long? {
        try{
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            // The seventh argument is always false, so a newly added row starts with that field
            // unset whatever the API record holds.
            val db = PeriodoSabadosDB(
                periodoSabados.id,periodoSabados.periodo_id,periodoSabados.sabado,
                periodoSabados.data, periodoSabados.data_formatada, periodoSabados.liberado,false,
                periodoSabados.mes,periodoSabados.dia,periodoSabados.possiveis,
                periodoSabados.quiz,periodoSabados.cartao)

            // The DAO's Long result is passed on as is; null means the insert threw.
            return daoPeriodoSabados.addPeriodoSabado(db)
        }catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun getPeriodoSabadosByIdPeriodo(
        ctx: Context,
        periodo_id: Int,
    ): List<PeriodoSabadosSQL>? {
        try{
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            // Returns null only when the query throws; a period with no Saturdays comes back as
            // whatever the DAO returns for no rows.
            return daoPeriodoSabados.getPeriodoSabadoByIdPeriodo(periodo_id)
        }catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun getPeriodoSabadosById(ctx: Context, sabadoId: Int):
            PeriodoSabadosDB? {
        try{
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            return daoPeriodoSabados.getPeriodoSabadoById(sabadoId)
        }catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    /**
     * Returns null on success and the exception message on failure, the reverse of the nullable
     * results elsewhere in this class.
     */
    suspend fun setPeriodoSabadoAtivo(ctx: Context, sabadoId: Int):String? {
        try {
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            // Clears the active mark on every Saturday first, so at most the chosen one stays
            // marked; if this step throws, the method returns before marking sabadoId.
            daoPeriodoSabados.desmarcaSetAtivoAllPeriodoSabados()
        }catch (e: Exception) {
            println(e.message)

            return e.message
        }

        // If this second step throws, the first step has already run, so no Saturday is left
        // marked active.
        try {
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()
            daoPeriodoSabados.setPeriodoSabadoAtivo(sabadoId)
            return null
        }catch (e: Exception) {
            println(e.message)

            return e.message
        }
    }

    suspend fun getPeriodoSabadoAtivo(
        ctx: Context)
    : PeriodoSabadosDB? {
        try{
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            return daoPeriodoSabados.getPeriodoSabadoAtivo()
        }catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun getPeriodoSabadoAtual(
        ctx: Context
    ): PeriodoSabadosDB? {
        try {
            // The elvis return runs inside the try, so a missing active period and a thrown
            // exception both give null.
            val periodo =
                SyncPeriodosRepository().periodoAtivo(ctx)
                    ?: return null
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            return daoPeriodoSabados.getPeriodoSabadoAtual(periodo.id)
        } catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun getPeriodoPrimeiroSabadoAbertoPeriodoAtivo(
        ctx: Context
    ): PeriodoSabadosDB? {
        try {
            val periodo =
                SyncPeriodosRepository().periodoAtivo(ctx)
                    ?: return null
            // Same pattern as getPeriodoSabadoAtual: the active period's id limits which Saturday
            // the DAO query can return.
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            return daoPeriodoSabados
                .getPeriodoPrimeiroSabadoAbertoPeriodoAtivo(periodo.id)
        } catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun getPeriodoPrimeiroSabadoPeriodo(
        ctx: Context
    ): PeriodoSabadosDB? {
        try {
            val periodo =
                SyncPeriodosRepository().periodoAtivo(ctx)
                    ?: return null
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            return daoPeriodoSabados.getPeriodoPrimeiroSabadoPeriodo(periodo.id)
        } catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun desflegaPeriodoSabado(
        ctx: Context
    ) {
        try {
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            daoPeriodoSabados.desflegaPeriodoSabado()
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Combines the active Saturday with the unit id from Preferences to read the enrolment counts.
     */
    suspend fun getQtdMatData(
        ctx: Context
    ): QtdmatriculaDataSQL? {
        try {
            val periodoSabado =
                SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)
            // A null or empty idunidade becomes 0: "12" gives 12 and "" gives 0. A non-numeric
            // value throws NumberFormatException, which the catch below turns into null.
            val unidadeId = Preferences.getInstance(ctx).idunidade?.ifEmpty { null }?.toInt() ?: 0

            // This check comes after the unit id is read, so a bad stored unit id gives null even
            // when no Saturday is active.
            periodoSabado ?: return null

            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            return daoPeriodoSabados.getQtdMatDataDB(periodoSabado.id, unidadeId)
        } catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    /* Quiz ---------- */
    suspend fun addPeriodoSabadosQuiz(
        ctx: Context,
        periodoSabados: PeriodoSabadosAPI,
    ): Long? {
        try{
            val daoPeriodoSabadosQuiz = MinhaEsDatabase(ctx).getDaoPeriodoSabadosQuiz()

            // Unlike PeriodoSabadosDB, the quiz row takes a leading null, moves the API id to the
            // second position and adds the unit id at the end.
            val db = PeriodoSabadosQuizDB(
                null,
                periodoSabados.id,
                periodoSabados.periodo_id,
                periodoSabados.sabado
                , periodoSabados.data
                , periodoSabados.data_formatada
                , periodoSabados.liberado
                , false
                , periodoSabados.mes,
                periodoSabados.dia
                , periodoSabados.possiveis
                , periodoSabados.quiz
                , periodoSabados.cartao
                , periodoSabados.unidade_id)

            return daoPeriodoSabadosQuiz.addPeriodoSabadoQuiz(db)
        }catch (e: Exception) {
            println(e.message)
        }

        return null
    }

    suspend fun getPeriodoSabadosQuizByIdPeriodoUnidadeId(
        ctx: Context,
        periodo_id: Int,
        unidadeId: Int
    ): List<PeriodoSabadosSQL>? {
        try{
            val daoPeriodoSabadosQuiz = MinhaEsDatabase(ctx).getDaoPeriodoSabadosQuiz()

            // Rows are filtered by both period and unit, so the same period can hold separate quiz
            // rows for each unit.
            return daoPeriodoSabadosQuiz.getPeriodoSabadoQuizByIdPeriodoUnidadeId(periodo_id, unidadeId)
        }catch (e: Exception) {
            println(e.message)
        }

        return null
    }
    /*========= Fim Quiz ==========*/


    suspend fun getAllPeriodoSabado(ctx: Context):List<PeriodoSabadosSQL>? {
        try {
            val daoPeriodoSabados = MinhaEsDatabase(ctx).getDaoPeriodoSabados()

            // Here the null is returned inside the catch block, which has the same effect as the
            // trailing return used elsewhere.
            return daoPeriodoSabados.getAllPeriodoSabado()
        }catch (e: Exception) {
            println(e.message)

            return null
        }
    }


}
