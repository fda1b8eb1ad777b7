/*
 * Room queries for enrolments (matriculas) and their per-Saturday records in
 * matriculas_periodos_sabados. The roster reads join matriculas with pessoas and the Saturday
 * table into MatriculaPessoaSQL rows. Each row carries every flag plus the Saturday row's own id
 * as matriculaSabadoId, and that id is what the per-row setters take as matricula. Each flag has
 * three writers: a clear for a whole period, unit and Saturday, a set for one row, and a zero for
 * all rows of one answer card. The sincronizado flag ties statusMatricula to the pending-send
 * query, and delete queries remove data by period, unit or Saturday.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.MatriculaDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoDeFeProfessorSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL

/**
 * Room generates the implementation, and every method is suspend, so each call must run inside a
 * coroutine.
 */
@Dao
interface MatriculaDao {
    /**
     * Returns the new row id. No conflict strategy is set, so Room's default aborts the insert and
     * throws when a constraint such as a duplicate primary key is hit.
     */
    @Insert
    suspend fun addMatricula(matriculaDB: MatriculaDB): Long

    /**
     * Sets sincronizado on the one enrolment whose id equals matricula. Setting it to true takes
     * that row out of getMatriculaPendenteEnvio, which lists rows where it is 0, and setting it to
     * false puts it back.
     */
    @Query("UPDATE matriculas" +
            " SET sincronizado =:sincronizado " +
            " WHERE id = :matricula")
    suspend fun statusMatricula(matricula: Int, sincronizado: Boolean)

    /**
     * Returns every enrolment of one person across all periods and units, or an empty list when
     * the person has none.
     */
    @Query("SELECT * FROM matriculas WHERE pessoa_id = :pessoa_id")
    suspend fun gelMatriculasByIdPessoa(pessoa_id: Int): List<MatriculaDB>

    @Query("SELECT * FROM matriculas WHERE id = :id")
    suspend fun getMatriculaById(id: Int): MatriculaDB

    /**
     * All three ids must match. When several rows do, Room maps only the first row returned to the
     * single MatriculaDB result.
     */
    @Query("SELECT * FROM matriculas" +
            " WHERE pessoa_id = :pessoa_id" +
            " AND periodo_revista_id = :periodo_id" +
            " AND unidade_id =:unidade_id")
    suspend fun getMatriculaByPessoaPeriodoUnidade(pessoa_id: Int,
                                                   periodo_id: Int ,
                                                   unidade_id: Int ): MatriculaDB

    /**
     * Pairs each enrolment id with its person's name. The inner join drops enrolments whose
     * pessoa_id has no row in pessoas. The parentheses keep both tempId tests as alternatives, so
     * rows with tempId 0 and rows tagged with the given tipo are both returned.
     */
    @Query("SELECT m.id as matricula_id," +
            " p.nome as pessoa_nome " +
            "FROM matriculas as m Inner Join pessoas as p" +
            " on p.id = m.pessoa_id" +
            " WHERE (m.tempId = 0 OR m.tempId = :tipo)")
    suspend fun gelMatriculasNomeAll(tipo: String): List<MatriculaIdNomeTrueSQL>


    // matrículas ainda não sincronizadas
    @Query("SELECT * FROM matriculas WHERE sincronizado = 0")
    suspend fun getMatriculaPendenteEnvio(): List<MatriculaDB>

    /**
     * Full roster of one unit for one Saturday, one row per per-Saturday record. SQL evaluates AND
     * before OR, so the WHERE is two complete groups: unit and Saturday with tempId 0, or unit and
     * Saturday with an empty tempId. Sorting puts present rows first, because 1 sorts above 0 in
     * DESC, then rows with comunhao set, then names alphabetically. For example, a present member
     * named Z lists before an absent member named A.
     */
    @Query("SELECT m.id as matricula_id," +
            " p.id as pessoa_id," +
            " p.nome as pessoa_nome," +
            " p.breveDescrição as pessoa_descricao," +
            " ps.temLicao," +
            " ps.presente," +
            " ps.comunhao," +
            " ps.missao," +
            " ps.discipulando," +
            " ps.ensinando," +
            " ps.aprendendo," +
            " ps.batizando," +
            " ps.id as matriculaSabadoId " +
            "FROM matriculas as m Inner Join pessoas as p" +
            " On p.id = m.pessoa_id" +
            " Inner Join matriculas_periodos_sabados as ps" +
            " On m.id = ps.matriculas_id" +
            " Where m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND m.tempId = 0" +
            " OR m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND m.tempId = ''" +
            " ORDER BY ps.presente DESC, ps.comunhao DESC, p.nome")
    /**
     * Returns an empty list when the unit has no per-Saturday rows for that Saturday.
     */
    suspend fun getMatriculaSabadoUnidadeDB(sabadoId: String,
                                            unidadeId: Int): List<MatriculaPessoaSQL>

    /**
     * Same join and columns as getMatriculaSabadoUnidadeDB, with ps.presente = 0 added to the
     * group that checks tempId 0, and sorted only by name.
     */
    @Query("SELECT m.id as matricula_id," +
            " p.id as pessoa_id," +
            " p.nome as pessoa_nome," +
            " p.breveDescrição as pessoa_descricao," +
            " ps.temLicao," +
            " ps.presente," +
            " ps.comunhao," +
            " ps.missao," +
            " ps.discipulando," +
            " ps.ensinando," +
            " ps.aprendendo," +
            " ps.batizando," +
            " ps.id as matriculaSabadoId " +
            "FROM matriculas as m Inner Join pessoas as p" +
            " On p.id = m.pessoa_id" +
            " Inner Join matriculas_periodos_sabados as ps" +
            " On m.id = ps.matriculas_id" +
            " Where m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND ps.presente = 0" +
            " AND m.tempId = 0" +
            " OR m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND m.tempId = ''" +
            " ORDER BY p.nome")
    /**
     * Room matches result columns to MatriculaPessoaSQL fields by name, so the aliases in these
     * roster queries must stay in step with that class.
     */
    suspend fun getMatriculaSabadoUnidadeNaoResponderamDB(sabadoId: String,
                                                          unidadeId: Int): List<MatriculaPessoaSQL>

    /**
     * Three OR groups, each complete because AND binds before OR: present with tempId '0', present
     * with an empty tempId, and absent with an empty tempId. Ordering is the same as
     * getMatriculaSabadoUnidadeDB: present first, then comunhao set, then name.
     */
    @Query("SELECT m.id as matricula_id," +
            " p.id as pessoa_id," +
            " p.nome as pessoa_nome," +
            " p.breveDescrição as pessoa_descricao," +
            " ps.temLicao," +
            " ps.presente," +
            " ps.comunhao," +
            " ps.missao," +
            " ps.discipulando," +
            " ps.ensinando," +
            " ps.aprendendo," +
            " ps.batizando," +
            " ps.id as matriculaSabadoId " +
            "FROM matriculas as m Inner Join pessoas as p" +
            " On p.id = m.pessoa_id" +
            " Inner Join matriculas_periodos_sabados as ps" +
            " On m.id = ps.matriculas_id" +
            " Where m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND ps.presente = 1" +
            " AND m.tempId = '0'" +
            " OR m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND ps.presente = 1" +
            " AND m.tempId = ''" +
            " OR m.unidade_id =:unidadeId" +
            " AND ps.periodo_sabados_id = :sabadoId" +
            " AND ps.presente = 0" +
            " AND m.tempId = '' ORDER BY ps.presente DESC, ps.comunhao DESC, p.nome")
    /**
     * Returns an empty list when no group matches. The result uses the same MatriculaPessoaSQL
     * shape as the other rosters.
     */
    suspend fun getMatriculaSabadoUnidadeResponderamDB(sabadoId: String,
                                                       unidadeId: Int): List<MatriculaPessoaSQL>

    /**
     * Clears aprendendo on every per-Saturday row of the period, unit and Saturday. Running it
     * before setaAprendendoMatriculaDB for each chosen row leaves only those rows at 1. In the
     * opposite order, the clear would wipe the new marks.
     */
    @Query("UPDATE matriculas_periodos_sabados SET aprendendo = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaAprendendoFalseUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Sets aprendendo on one row only. matricula is compared with the per-Saturday row's own id,
     * the value the rosters return as matriculaSabadoId, not with matriculas_id. The row must also
     * belong to the given period, unit and Saturday, or nothing changes.
     */
    @Query("UPDATE matriculas_periodos_sabados SET aprendendo = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaAprendendoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Clears batizando for the whole Saturday of the unit, forming the same clear-then-set pair as
     * aprendendo.
     */
    @Query("UPDATE matriculas_periodos_sabados SET batizando = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaBatizandoFalseUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Sets batizando on the single per-Saturday row whose id is matricula, inside the given
     * period, unit and Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET batizando = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaBatizandoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Takes no matricula parameter. It clears comunhao on every row of the period, unit and
     * Saturday, and pairs with setaComunhaoMatriculaDB.
     */
    @Query("UPDATE matriculas_periodos_sabados SET comunhao = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaComunhaoFalseMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Marks comunhao on one per-Saturday row, matched by its own id within the period, unit and
     * Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET comunhao = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaComunhaoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Clears discipulando for the whole Saturday of the unit, ahead of the per-row setter.
     */
    @Query("UPDATE matriculas_periodos_sabados SET discipulando = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaDiscipulandoFalseUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Sets discipulando for one per-Saturday row id. When no row matches, the table is left
     * unchanged.
     */
    @Query("UPDATE matriculas_periodos_sabados SET discipulando = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaDiscipulandoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Clears ensinando across the period, unit and Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET ensinando = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaEnsinandoFalseUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Sets ensinando for the per-Saturday row whose id is matricula.
     */
    @Query("UPDATE matriculas_periodos_sabados SET ensinando = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaEnsinandoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Clears presente on the given Saturday of the period and unit, like the other flags.
     */
    @Query("UPDATE matriculas_periodos_sabados SET presente = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaFaltaUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Clears missao across the period, unit and Saturday before per-row marks are applied.
     */
    @Query("UPDATE matriculas_periodos_sabados SET missao = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaMissaoFalseUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Sets missao on one per-Saturday row id in that period, unit and Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET missao = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaMissaoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Marks one per-Saturday row present. setaFaltaUnidadeSabadoForaQuizDB is its whole-Saturday
     * clear.
     */
    @Query("UPDATE matriculas_periodos_sabados SET presente = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaPresencaMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Clears temLicao across the period, unit and Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET temLicao = 0 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado")
    suspend fun setaTemLicaoFalseUnidadeSabadoForaQuizDB(periodoId: Int, periodoSabado: Int, unidade: Int)

    /**
     * Sets temLicao on one per-Saturday row, matched by its own id.
     */
    @Query("UPDATE matriculas_periodos_sabados SET temLicao = 1 WHERE periodo_revista_id = :periodoId AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabado AND id =:matricula")
    suspend fun setaTemLicaoMatriculaDB(periodoId: Int, periodoSabado: Int, unidade: Int, matricula: Int)

    /**
     * Zeroes temLicao on every row linked to one answer card for one Saturday, leaving other cards
     * and other Saturdays alone. This method and the seven zera methods after it each reset one
     * flag the same way, so clearing every flag of a card takes all eight calls.
     */
    @Query("UPDATE matriculas_periodos_sabados SET temLicao = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraTemLicaoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    /**
     * Zeroes comunhao for the card's rows on that Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET comunhao = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraComunhaoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    @Query("UPDATE matriculas_periodos_sabados SET missao = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraMissaoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    /**
     * Zeroes presente for the card's rows on that Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET presente = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraPresencaMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    @Query("UPDATE matriculas_periodos_sabados SET discipulando = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraDiscipulandoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    @Query("UPDATE matriculas_periodos_sabados SET ensinando = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraEnsinandoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    /**
     * Zeroes aprendendo for the card's rows on that Saturday.
     */
    @Query("UPDATE matriculas_periodos_sabados SET aprendendo = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraAprendendoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    @Query("UPDATE matriculas_periodos_sabados SET batizando = 0" +
            " WHERE cartao_resposta_id = :cartaoRespostaId AND periodo_sabados_id = :sabadoId")
    suspend fun zeraBatizandoMatriculaCartaoSabadoDB(cartaoRespostaId: Int, sabadoId: Int)

    /**
     * Works like the unit roster, but also filters by period, returns m.tempId, and uses tipo in
     * place of the empty-string tag. Both AND groups joined by OR repeat period, unit and
     * Saturday, so rows tagged with another tipo are excluded. There is no ORDER BY, so row order
     * is whatever SQLite produces.
     */
    @Query("SELECT m.id as matricula_id," +
            " p.id as pessoa_id," +
            " p.nome as pessoa_nome," +
            " p.breveDescrição as pessoa_descricao," +
            " m.tempId as tempId," +
            " ps.temLicao," +
            " ps.presente," +
            " ps.comunhao," +
            " ps.missao," +
            " ps.discipulando," +
            " ps.ensinando," +
            " ps.aprendendo," +
            " ps.batizando," +
            " ps.id as matriculaSabadoId " +
            "FROM matriculas as m Inner Join pessoas as p" +
            " On p.id = m.pessoa_id" +
            " Inner Join matriculas_periodos_sabados as ps" +
            " On m.id = ps.matriculas_id" +
            " Where m.periodo_revista_id = :periodo_id" +
            " AND m.unidade_id =:unidade_id" +
            " AND ps.periodo_sabados_id = :periodoSabado_id" +
            " AND m.tempId = 0" +
            " OR m.periodo_revista_id = :periodo_id" +
            " AND m.unidade_id =:unidade_id" +
            " AND ps.periodo_sabados_id = :periodoSabado_id" +
            " AND m.tempId = :tipo")
    /**
     * tipo is bound as text. Passing the tag a row was stored with returns those rows together
     * with the tempId 0 rows.
     */
    suspend fun getMatriculaNomeBySiglaDB(tipo: String,
                                          periodo_id: Int,
                                          unidade_id: Int,
                                          periodoSabado_id: Int): List<MatriculaPessoaSQL>

    //AmigoDeFeProfessorSQL

    @Query("SELECT m.id as matricula_id," +
            " p.nome as pessoa_nome," +
            " t.id as tipoAmigoId," +
            " s.id as statusAmigoId," +
            " a.quantidade as amigoQtd" +
            " FROM matriculas as m Inner Join pessoas as p" +
            " on p.id = m.pessoa_id" +
            " Inner join amigos_fe as a" +
            " on m.id = a.matricula_amigo_id" +
            " Inner Join tipo_amigos as t" +
            " On a.tipo_amigos_id = t.id" +
            " Inner Join status_estudos as s" +
            " On a.status_estudos_id = s.id" +
            " WHERE (m.tempId = 0 OR m.tempId = :tipo)")
    /**
     * Returns one row per amigos_fe record, so an enrolment with three friends appears three
     * times. An enrolment with no friend, or whose friend row points to a missing tipo_amigos or
     * status_estudos row, is dropped by the inner joins. Only enrolments with tempId 0 or the
     * given tipo qualify.
     */
    suspend fun getMatricularByTempBD(tipo: String): List<AmigoDeFeProfessorSQL>

    /**
     * Deletes every enrolment of the period, in all units.
     */
    @Query("DELETE FROM matriculas WHERE periodo_revista_id = :periodo")
    suspend fun removeMatriculasByPeriodoidDB(periodo: Int)
    /**
     * Removes the per-Saturday records of one period, unit and Saturday, the same scope the flag
     * clears use.
     */
    @Query("DELETE FROM matriculas_periodos_sabados WHERE periodo_revista_id = :periodoId AND unidade_id = :unidadeId AND periodo_sabados_id = :sabadoId")
    suspend fun removeMatriculaSabadosDB(periodoId: Int, unidadeId: Int, sabadoId: Int)

    /**
     * Narrower than removeMatriculasByPeriodoidDB, because only the given unit's enrolments of the
     * period are deleted.
     */
    @Query("DELETE FROM matriculas WHERE periodo_revista_id = :periodo AND unidade_id =:unidade")
    suspend fun removeMatriculasByPeriodoidUnidadeidDB(periodo: Int, unidade: Int)

    /**
     * Adds a Saturday filter on the matriculas table itself, so only enrolments of that period,
     * unit and Saturday are deleted.
     */
    @Query("DELETE FROM matriculas WHERE periodo_revista_id = :periodo AND unidade_id =:unidade AND periodo_sabados_id =:periodoSabadoId")
    suspend fun removeMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB(periodo: Int, unidade: Int, periodoSabadoId: Int)

    /**
     * Overwrites five answer flags of one respostas_mensais row at once. Every flag is written, so
     * pass the current value for any flag that should stay. Room stores each Boolean as 1 or 0.
     */
    @Query("UPDATE respostas_mensais SET" +
            " temlicao = :temlicao," +
            " assinatura = :assinatura," +
            " discipulos = :discipulos," +
            " ensinando = :ensinando," +
            " aprendendo = :aprendendo" +
            " where id =:resposta_mensais_id")
    /**
     * When no row has that id, nothing is updated and no error is raised.
     */
    suspend fun updateRespostaMatDB(resposta_mensais_id: Int,
                                    temlicao: Boolean,
                                    assinatura: Boolean,
                                    discipulos: Boolean,
                                    ensinando: Boolean,
                                    aprendendo: Boolean,
    )
}
