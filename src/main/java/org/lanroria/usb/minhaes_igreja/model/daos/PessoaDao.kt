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
    @Query("SELECT * FROM pessoas WHERE id = :id")
    suspend fun getAllPessoaById(id: Int): PessoaDB

    /**
     * All four filters must match. ativo is compared as an Int, so pass 1 or 0.
     */
    @Query("SELECT p.id," +
            " p.nome," +
            " p.breveDescricao," +
            " p.ativo" +
            " FROM pessoas as p" +
            " WHERE unidade_id = :unidade_id" +
            " AND periodo_id = :periodo_id" +
            " AND periodo_sabado_id = :periodo_sabado" +
            " AND ativo = :ativo")
    suspend fun getAllPessoas(unidade_id: Int, periodo_id: Int, periodo_sabado: Int, ativo: Int): List<PessoaSQL>
}
