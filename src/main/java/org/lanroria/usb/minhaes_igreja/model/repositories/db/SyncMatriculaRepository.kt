/*
 * Wraps the matricula DAO from MinhaEsDatabase, one DAO call per method. Each method builds a
 * MinhaEsDatabase from the given Context and catches any Exception, printing its message and
 * returning null or nothing instead of throwing. Some lookups first resolve the active period,
 * unit and Saturday through SyncPeriodosRepository, SyncAcessoUnidadesRepository and
 * SyncPeriodoSabadosRepository. Many writers come in pairs: a "...FalseUnidadeSabadoForaQuiz" call
 * scoped to period, Saturday and unit, and a per-matricula setter that also takes the matricula
 * id; the zera... calls are keyed by answer card and Saturday instead.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context
import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.MatriculaDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoDeFeProfessorSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Has no fields, so every instance behaves the same; each call opens its own database handle
 * through MinhaEsDatabase(ctx).
 */
class SyncMatriculaRepository {
    /**
     * Copies a MatriculaAPI into a new MatriculaDB with a null id and inserts it, returning the
     * DAO's Long result; the sincronizado flag comes from the caller, not from the API object, and
     * null means the insert threw.
     */
    suspend fun addMatricula(ctx: Context, matriculaAPI: MatriculaAPI, sincronizado: Boolean): Long? {
        try {

            // MatriculaDB is built by position, so this argument order must follow its constructor
            // exactly; neighbouring fields of the same type (the many Booleans and Ints) would
            // compile if swapped and silently land in the wrong columns.
            return MinhaEsDatabase(ctx).getDaoMatricula().addMatricula(
                MatriculaDB(
                    null,
                    matriculaAPI.cartao_resposta_id,
                    matriculaAPI.periodo_id,
                    matriculaAPI.unidade_id,
                    matriculaAPI.total_matriculado,
                    matriculaAPI.total_presente,
                    matriculaAPI.valor_oferta,
                    matriculaAPI.preencheu_chamada,
                    matriculaAPI.preencheu_apontamento,
                    matriculaAPI.preencheu_oferta,
                    matriculaAPI.total_presente_online,
                    matriculaAPI.total_presente_outra_unidade,
                    matriculaAPI.matricula_id,
                    matriculaAPI.periodo_sabado_id,
                    matriculaAPI.pessoa_id,
                    matriculaAPI.usou_quiz,
                    matriculaAPI.presenca,
                    matriculaAPI.presente_online,
                    matriculaAPI.presente_outra_unidade,
                    matriculaAPI.comunhao,
                    matriculaAPI.missao,
                    matriculaAPI.ensinando,
                    matriculaAPI.batizando,
                    matriculaAPI.discipulando,
                    matriculaAPI.tem_licao,
                    matriculaAPI.ativo,
                    matriculaAPI.assinatura,
                    sincronizado,
                    matriculaAPI.pessoa_nome,
                    matriculaAPI.nome_abreviado,
                    matriculaAPI.batizado,
                    matriculaAPI.email,
                    matriculaAPI.telefone,
                    matriculaAPI.data_nascimento,
                    matriculaAPI.amigos_fe,
                    matriculaAPI.aprendendo,
                    matriculaAPI.resposta_mensais_id,
                    matriculaAPI.faixa_etaria_id,
                    matriculaAPI.usou_cartao
                )
            )
        } catch (e: Exception) {
            // The failure is only printed; the caller sees just the null below and cannot tell
            // which error occurred.
            println(e.message)
            return null
        }
    }


    /**
     * Looks up the matricula for one person in the currently active period and unit. A null result
     * covers three cases: no matching row, no active period or unit (the !! below throws and is
     * caught), or a database error.
     */
    suspend fun getMatriculaCurrentPeriodoUnidade(ctx: Context, pessoa_id: Int): MatriculaDB? {
        return try {
            // The period and unit are read separately, so the ids passed to the DAO reflect
            // whatever each repository reports as active at this moment.
            var periodo = SyncPeriodosRepository().periodoAtivo(ctx)
            var unidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)
            MinhaEsDatabase(ctx).getDaoMatricula()
                .getMatriculaByPessoaPeriodoUnidade(pessoa_id, periodo!!.id, unidade!!.id)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }


    /**
     * Fetches a single matricula by its id; null when none is found or the query throws.
     */
    suspend fun getMatriculaById(ctx: Context, id: Int): MatriculaDB? {

        return try {

            return MinhaEsDatabase(ctx).getDaoMatricula()
                .getMatriculaById(id)
        } catch (e: Exception) {
            println(e.message)
            return null
        }
    }

    /**
     * Writes the sincronizado flag for one matricula id; errors are swallowed, so a caller cannot
     * tell whether the flag was actually stored.
     */
    suspend fun statusMatricula(ctx: Context, matricula: Int, sincronizado: Boolean) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .statusMatricula(matricula, sincronizado)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Updates the monthly-answer flags on rows matched by resposta_mensais_id.
     */
    suspend fun updateRespostaMatricula(
        ctx: Context,
        resposta_mensais_id: Int,
        temlicao: Boolean,
        assinatura: Boolean,
        discipulos: Boolean,
        ensinando: Boolean,
        aprendendo: Boolean
    ) {

        try {

            // The five Boolean flags are passed through in the same order as the parameters
            // (temlicao, assinatura, discipulos, ensinando, aprendendo); since they are all
            // Booleans, a reordering on either side would not be caught by the compiler.
            MinhaEsDatabase(ctx).getDaoMatricula()
                .updateRespostaMatDB(resposta_mensais_id, temlicao, assinatura, discipulos,ensinando,aprendendo)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Returns the DAO's list for getMatriculaPendenteEnvio; null here only means the query threw.
     */
    suspend fun getMatriculaPendenteEnvio(ctx: Context): List<MatriculaDB>? {
        return try {
            MinhaEsDatabase(ctx).getDaoMatricula().getMatriculaPendenteEnvio()

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Lists matriculas for a given tipo within the active period, unit and Saturday, repairing a
     * missing active period from Preferences before querying.
     */
    suspend fun getMatriculaNomeBySigla(ctx: Context, tipo: String): List<MatriculaPessoaSQL>? {

        return try {

            var periodo = SyncPeriodosRepository().periodoAtivo(ctx)

            // When no period is active, the period whose id is stored in Preferences.idperiodo is
            // flagged and then read again; if that preference is unset, the !! throws and the
            // method ends in the catch with null.
            if (periodo == null) {

                SyncPeriodosRepository().flegaPeriodo(ctx, Preferences.getInstance(ctx).idperiodo!!.toInt())
                // The re-read can still yield null, in which case periodo!! in the DAO call throws
                // and the method returns null.
                periodo = SyncPeriodosRepository().periodoAtivo(ctx)
            }


            var unidade = SyncAcessoUnidadesRepository().unidadeAtiva(ctx)


            // No active-Saturday fallback exists: a missing Saturday returns null directly,
            // without an exception.
            var sabado = SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx)

            if (sabado == null) {
                return null
            }


            // unidade!! throws when no unit is active, which also ends in the catch and a null
            // result.
            return MinhaEsDatabase(ctx).getDaoMatricula().getMatriculaNomeBySiglaDB(
                tipo,
                periodo!!.id,
                unidade!!.id,
                sabado.id
            )

        } catch (e: Exception) {
            println(e.message)
            return null
        }
    }

    /**
     * Bulk update over every matricula of one period, Saturday and unit; setaPresencaMatricula
     * takes the same three ids plus a matricula id to target a single row.
     */
    suspend fun setaFaltaUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaFaltaUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Per-matricula counterpart of the bulk call above, scoped by period, Saturday, unit and
     * matricula id.
     */
    suspend fun setaPresencaMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaPresencaMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }


    /**
     * Same bulk-by-period/Saturday/unit shape as setaFaltaUnidadeSabadoForaQuiz, applied through
     * the DAO's comunhao query.
     */
    suspend fun setaComunhaoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaComunhaoFalseMatriculaDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula comunhao update; the DAO receives the ids in period, Saturday, unit,
     * matricula order.
     */
    suspend fun setaComunhaoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaComunhaoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }


    /**
     * Bulk missao update over one period, Saturday and unit.
     */
    suspend fun setaMissaoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaMissaoFalseUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula missao update with the same four ids.
     */
    suspend fun setaMissaoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaMissaoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Bulk batizando update over one period, Saturday and unit.
     */
    suspend fun setaBatizandoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaBatizandoFalseUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula batizando update.
     */
    suspend fun setaBatizandoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaBatizandoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Bulk discipulando update over one period, Saturday and unit.
     */
    suspend fun setaDiscipulandoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaDiscipulandoFalseUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula discipulando update.
     */
    suspend fun setaDiscipulandoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int,matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaDiscipulandoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Bulk ensinando update over one period, Saturday and unit.
     */
    suspend fun setaEnsinandoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaEnsinandoFalseUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula ensinando update.
     */
    suspend fun setaEnsinandoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int,matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaEnsinandoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Bulk tem_licao update over one period, Saturday and unit.
     */
    suspend fun setaTemLicaoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaTemLicaoFalseUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula tem_licao update.
     */
    suspend fun setaTemLicaoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int,matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaTemLicaoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Unlike the seta... methods, the DAO here takes period, unit, then Saturday, so the arguments
     * are forwarded in that order rather than in period, Saturday, unit order.
     */
    suspend fun removeMatriculaSabados(ctx: Context, periodoId: Int, unidadeId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .removeMatriculaSabadosDB(periodoId, unidadeId,sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }


    /**
     * The zera... family is keyed by answer-card id and Saturday id, not by period and unit; this
     * one targets presence.
     */
    suspend fun zeraPresencaMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraPresencaMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Resets comunhao for one answer card on one Saturday.
     */
    suspend fun zeraComunhaoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraComunhaoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Resets missao for one answer card on one Saturday.
     */
    suspend fun zeraMissaoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraMissaoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Resets ensinando for one answer card on one Saturday.
     */
    suspend fun zeraEnsinandoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraEnsinandoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }


    /**
     * Resets batizando for one answer card on one Saturday.
     */
    suspend fun zeraBatizandoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraBatizandoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Resets discipulando for one answer card on one Saturday.
     */
    suspend fun zeraDiscipulandoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraDiscipulandoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Resets tem_licao for one answer card on one Saturday.
     */
    suspend fun zeraTemLicaoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraTemLicaoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Picks one of three DAO queries by tipo; the Saturday id arrives as a String here, unlike the
     * Int ids used elsewhere in this class.
     */
    suspend fun getMatriculaSabadoUnidade(ctx: Context, sabadoId:String,unidadeId: Int, tipo : Int?): List<MatriculaPessoaSQL>? {

        return try {

            // tipo null selects the unfiltered query, 1 selects the Responderam query and 2 the
            // NaoResponderam query; any other value, e.g. 3, returns null with no error, which
            // looks the same to the caller as a failed query.
            if (tipo==null) {
                MinhaEsDatabase(ctx).getDaoMatricula().getMatriculaSabadoUnidadeDB(sabadoId,unidadeId)
            }else if(tipo == 1) {
                MinhaEsDatabase(ctx).getDaoMatricula().getMatriculaSabadoUnidadeResponderamDB(sabadoId,unidadeId)
            }else if(tipo == 2) {
                MinhaEsDatabase(ctx).getDaoMatricula().getMatriculaSabadoUnidadeNaoResponderamDB(sabadoId,unidadeId)
            }else{
                null
            }

        } catch (e: Exception) {
            println(e.message)
            return null
        }
    }


    /**
     * Deletes matriculas of a period, optionally narrowed to a unit.
     */
    suspend fun removeMatriculasByPeriodoidUnidadeid(ctx: Context,periodo:Int,unidade:Int) {

        try {

            // A unidade of 0 means every unit: removeMatriculasByPeriodoidUnidadeid(ctx, 5, 0)
            // removes all matriculas of period 5, while (ctx, 5, 3) removes only unit 3's.
            if(unidade==0){
                MinhaEsDatabase(ctx).getDaoMatricula().removeMatriculasByPeriodoidDB(periodo)
            }else {
                MinhaEsDatabase(ctx).getDaoMatricula()
                        .removeMatriculasByPeriodoidUnidadeidDB(periodo, unidade)
            }
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Narrower delete scoped to period, unit and Saturday-period together; no 0 wildcard is
     * applied here.
     */
    suspend fun removeMatriculasByPeriodoidUnidadeidSabadoperiodoId(ctx: Context,periodo:Int,unidade:Int,sabadoPeriodo:Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula().removeMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB(periodo,unidade,sabadoPeriodo)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Bulk aprendendo update over one period, Saturday and unit.
     */
    suspend fun setaAprendendoFalseUnidadeSabadoForaQuiz(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaAprendendoFalseUnidadeSabadoForaQuizDB(periodoId, periodoSabado, unidade)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Single-matricula aprendendo update.
     */
    suspend fun setaAprendendoMatricula(ctx: Context, periodoId: Int, periodoSabado: Int, unidade: Int,matricula: Int) {

        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .setaAprendendoMatriculaDB(periodoId, periodoSabado, unidade,matricula)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Resets aprendendo for one answer card on one Saturday.
     */
    suspend fun zeraAprendendoMatriculaCartaoSabado(ctx: Context, cartaoRespostaId: Int, sabadoId: Int) {
        try {

            MinhaEsDatabase(ctx).getDaoMatricula()
                .zeraAprendendoMatriculaCartaoSabadoDB(cartaoRespostaId, sabadoId)
        } catch (e: Exception) {
            println(e.message)

        }
    }

    /**
     * Forwards tipo unchanged to the DAO's gelMatriculasNomeAll and returns its
     * MatriculaIdNomeTrueSQL rows, or null on error.
     */
    suspend fun gelMatriculasNomeAll(ctx: Context,tipo: String): List<MatriculaIdNomeTrueSQL>? {

        return try {

            MinhaEsDatabase(ctx).getDaoMatricula().gelMatriculasNomeAll(tipo)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Returns a list because one person can have more than one matricula row; the DAO method it
     * calls is gelMatriculasByIdPessoa.
     */
    suspend fun getMatriculaByIdPessoa(ctx: Context,item:Int): List<MatriculaDB>? {

        return try {

            MinhaEsDatabase(ctx).getDaoMatricula().gelMatriculasByIdPessoa(item)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Forwards tipo to getMatricularByTempBD and returns its AmigoDeFeProfessorSQL rows, or null
     * when the query throws.
     */
    suspend fun getMatricularByTempBD(ctx: Context,tipo: String): List<AmigoDeFeProfessorSQL>? {

        return try {

            MinhaEsDatabase(ctx).getDaoMatricula().getMatricularByTempBD(tipo)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }



}
