/*
 * Copies a monthly diagnostic received from the API into its database row and saves it, or deletes
 * stored rows matching a year, month and level. Each call creates its own
 * SyncDiagnosticoMensalRepository and hands it the context. Both suspend functions catch and
 * discard any exception, so callers get no sign that a write or delete failed.
 */
package org.lanroria.usb.minhaes_igreja.rotinas

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.DiagnosticoMensalAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoMensalDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncDiagnosticoMensalRepository

class DiagnosticoMensalBanco(private val ctx: Context) {
    suspend fun addDiagnosticoMensal(diagnosticoMensalAPI: DiagnosticoMensalAPI) {
        // If mapping or saving throws, the exception is swallowed and the function just returns
        // without a stored row.
        try {
            val repository = SyncDiagnosticoMensalRepository()

            // The arguments are positional: null goes first, and the API fields follow in the
            // exact order of DiagnosticoMensalDB's constructor, so any reordering there must be
            // mirrored here.
            val data = DiagnosticoMensalDB(
                null,
                diagnosticoMensalAPI.id_unidade,
                diagnosticoMensalAPI.unidade,
                diagnosticoMensalAPI.matriculados,
                diagnosticoMensalAPI.batizado,
                diagnosticoMensalAPI.participacao,
                diagnosticoMensalAPI.participacao_porcento,
                diagnosticoMensalAPI.presenca,
                diagnosticoMensalAPI.presenca_porcento,
                diagnosticoMensalAPI.comunhao,
                diagnosticoMensalAPI.comunhao_porcento,
                diagnosticoMensalAPI.missao,
                diagnosticoMensalAPI.missao_porcento,
                diagnosticoMensalAPI.fazei_discipulo,
                diagnosticoMensalAPI.fazei_discipulo_porcento,
                diagnosticoMensalAPI.batizando,
                diagnosticoMensalAPI.batizando_porcento,
                diagnosticoMensalAPI.ensinando,
                diagnosticoMensalAPI.ensinando_porcento,
                diagnosticoMensalAPI.tipo,
                diagnosticoMensalAPI.data
            )

            repository.addDiagnosticoMensal(
                ctx,
                data
            )


        } catch (e: Exception) {
        }
    }

    /**
     * Arguments reach the repository in the order ano, mes, nivel, and the repository decides
     * which rows match them.
     */
    suspend fun deleteDiagnosticoMensalByAnoMesNivel(ano: Int, mes: Int, nivel: Int) {
        try {
            val repository = SyncDiagnosticoMensalRepository()

            repository.deleteDiagnosticoMensalByAnoMesNivel(ctx, ano, mes, nivel)

        } catch (e: Exception) {
        }
    }
}
