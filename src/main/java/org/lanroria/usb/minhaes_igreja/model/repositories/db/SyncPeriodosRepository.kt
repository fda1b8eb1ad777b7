/*
 * Keeps the local periods table in step with the saved period preference. Periods from the API are
 * inserted with an inUse flag taken from the preference. Choosing a period updates the DAO flags
 * and writes that id back to the preferences. Every method catches exceptions and prints the
 * message, then returns null or does nothing.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodosAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

class SyncPeriodosRepository {

    suspend fun addPeriodos(ctx: Context, periodos: PeriodosAPI):Long?{
        return try {

            // The period is stored as active when it is the one saved in the preferences
            val prefe = Preferences.getInstance(ctx)
            // Compares as strings, so a saved "7" marks the period with id 7 as in use and every
            // other period as not in use.
            val ativo1 = prefe.idperiodo == periodos.id.toString()

            // If data_final or data_limite_lancamento is null, the !! throws before the insert,
            // the catch prints the message and null is returned with nothing stored.
            MinhaEsDatabase(ctx).getDaoPeriodos().addPeriodos(
                PeriodosDB(
                    id = periodos.id,
                    nome = periodos.nome,
                    data_inicial = periodos.data_inicial,
                    data_final = periodos.data_final!!,
                    limite_disponivel = periodos.limite_disponivel,
                    data_limite_lancamento = periodos.data_limite_lancamento!!,
                    numero_sabado = periodos.numero_sabado,
                    ano = periodos.ano,
                    data_limite_lancamento_quiz_professores = periodos.data_limite_lancamento_quiz_professores,
                    ativo_para_analise = periodos.ativo_para_analise,
                    inUse = ativo1

                )
            )

        } catch (e:Exception){
            println(e.message)
            null
        }
    }

    suspend fun getPeriodo(ctx: Context):List<PeriodosDB>?{
        return try {
            MinhaEsDatabase(ctx).getDaoPeriodos().getAllPeriodos()
        } catch (e:Exception){
            println(e.message)
            null
        }
    }

    suspend fun desflegaPeriodo(ctx: Context){
        try {
            MinhaEsDatabase(ctx).getDaoPeriodos().desflegaPeriodo()
        } catch (e:Exception){
            println(e.message)
        }
    }

    suspend fun flegaPeriodo(ctx: Context, id: Int) {
        try {
            // Clearing all flags first leaves only the chosen id flagged. The preference is
            // written last, so it changes only when both DAO calls succeed, and later addPeriodos
            // calls then mark this id as in use.
            MinhaEsDatabase(ctx).getDaoPeriodos().desflegaPeriodo()
            MinhaEsDatabase(ctx).getDaoPeriodos().flegaPeriodo(id)
            val prefe = Preferences.getInstance(ctx)
            prefe.saveIdperiodo(id.toString())

        } catch (e: Exception) {
            println(e.message)
        }
    }

    suspend fun periodoAtivo(ctx: Context): PeriodosDB?{

        return try {
            MinhaEsDatabase(ctx).getDaoPeriodos().periodoAtivo()
        } catch (e:Exception){
            println(e.message)
            null
        }

    }


    suspend fun flegaPeriodoMaisAtual(ctx: Context) {
        try {
            val periodos = MinhaEsDatabase(ctx).getDaoPeriodos().getAllPeriodos()
            // Takes whichever period the DAO lists first. An empty list makes first() throw
            // NoSuchElementException, which is caught, leaving flags and preference unchanged.
            MinhaEsDatabase(ctx).getDaoPeriodos().flegaPeriodo(periodos.first().id)
            val prefe = Preferences.getInstance(ctx)
            prefe.saveIdperiodo(periodos.first().id.toString())
        } catch (e: Exception) {
            println(e.message)
        }
    }

}
