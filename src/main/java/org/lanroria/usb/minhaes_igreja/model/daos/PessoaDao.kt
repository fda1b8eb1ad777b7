package org.lanroria.usb.minhaes_igreja.model.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import org.lanroria.usb.minhaes_igreja.model.data.database.PessoaDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PessoaSQL

/**
 * Access to the people table.
 */
@Dao
interface PessoaDao {
    @Insert
    suspend fun addPessoa(pessoaDB: PessoaDB):Long

    /**
     * Looks up one person by primary key.
     */
    @Query("SELECT * FROM PessoaDB WHERE id = :id")
    suspend fun getAllPessoaById(id: Int): PessoaDB?

    /**
     * One row per enrolment (MatriculaDB) of the sabado; matriculaId is its local id. All four
     * filters must match: unidade_id 0 means all units, and ativo is 1 or 0, or 2 for both.
     */
    @Query("SELECT m.pessoa_id as id, m.pessoa_nome as nome, m.telefone, m.data_nascimento, m.email," +
            " m.batizado, p.aniversariante, m.amigos_fe as tem_amigo_fe, m.ativo, m.id as matriculaId" +
            " FROM MatriculaDB m LEFT JOIN PessoaDB p ON p.id = m.pessoa_id" +
            " WHERE (m.unidade_id = :unidade_id OR :unidade_id = 0)" +
            " AND m.periodo_id = :periodo_id" +
            " AND m.periodo_sabado_id = :periodo_sabado" +
            " AND (m.ativo = :ativo OR :ativo = 2) ORDER BY m.pessoa_nome")
    suspend fun getAllPessoas(unidade_id: Int, periodo_id: Int, periodo_sabado: Int, ativo: Int): List<PessoaSQL>
}
