/*
 * Turns a weekly diagnostic from the API into a DiagnosticoSemanalDB row and saves it, or deletes
 * stored rows for a year, month and level. Each call builds a fresh repository. Failures are
 * caught inside both functions, so nothing propagates to callers.
 */
package org.lanroria.usb.minhaes_igreja.rotinas

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.DiagnosticoSemanalAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoSemanalDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncDiagnosticoSemanalRepository

class DiagnosticoSemanalBanco(private val ctx: Context) {
    suspend fun addDiagnosticoSemanal(diagnosticoSemanalAPI: DiagnosticoSemanalAPI) {
        try {
            val repository = SyncDiagnosticoSemanalRepository()

            // Positional arguments: null first, then the API fields in the order
            // DiagnosticoSemanalDB's constructor expects.
            val data = DiagnosticoSemanalDB(
                null,
                diagnosticoSemanalAPI.periodo_sabado_id,
                diagnosticoSemanalAPI.data,
                diagnosticoSemanalAPI.sabado,
                diagnosticoSemanalAPI.nivel_id,
                diagnosticoSemanalAPI.nivel_nome,
                diagnosticoSemanalAPI.pergunta_id,
                diagnosticoSemanalAPI.pergunta_nome,
                diagnosticoSemanalAPI.sigla,
                diagnosticoSemanalAPI.valor,
                diagnosticoSemanalAPI.percentual,
                diagnosticoSemanalAPI.matriculado,
                diagnosticoSemanalAPI.tipo
            )

            repository.addDiagnosticoSemanal(
                ctx,
                data
            )

        } catch (e: Exception) {
            // Only the add path prints the error message, and the delete path discards errors
            // silently.
            println(e.message)
        }
    }

    suspend fun deleteDiagnosticoSemanalByAnoMesNivel(ano: Int, mes: Int, nivel: Int) {
        try {
            val repository = SyncDiagnosticoSemanalRepository()

            repository.deleteDiagnosticoSemanalByAnoMesNivel(ctx, ano, mes, nivel)

        } catch (e: Exception) {
        }
    }
}
