/*
 * Copies people received from the API into the local database and reads them back, wrapping each
 * DAO call in a try that prints the exception message and yields null. Listing people depends on
 * three other repositories supplying the active period, active unit and active sabbath period,
 * whose ids filter the query together with an active flag chosen from the status string. Each
 * method builds its own MinhaEsDatabase from the given Context, so nothing is held between calls.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.db

import android.content.Context

import org.lanroria.usb.minhaes_igreja.model.data.api.PessoaAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.PessoaDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PessoaSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase

class SyncPessoaRepository {
    /**
     * Maps PessoaAPI to PessoaDB field by field, keeping the API id; the returned Long is whatever
     * the DAO insert gives back, and null means an exception was caught.
     */
    suspend fun addPessoa(ctx: Context, pessoaAPI: PessoaAPI): Long? {
        return try {
            val db = MinhaEsDatabase(ctx)
            val daoPessoa = db.getDaoPessoa()
            val pessoa = PessoaDB(
                id = pessoaAPI.id,
                nome = pessoaAPI.nome,
                telefone = pessoaAPI.telefone,
                data_nascimento = pessoaAPI.data_nascimento,
                email = pessoaAPI.email,
                batizado = pessoaAPI.batizado,
                aniversariante = pessoaAPI.aniversariante,
                tem_amigo_fe = pessoaAPI.tem_amigo_fe,
            )
            return daoPessoa.addPessoa(pessoa)

        } catch (ex: Exception) {
            println(ex.message)
            null
        }
    }

    // status "A" queries with 1, "I" with 0, anything else with 2
    suspend fun getPessoa(ctx: Context, status: String = "A"): List<PessoaSQL>? {
        try {
            // All three lookups run before the status is checked; if any returns null, the !!
            // below throws a NullPointerException that the catch turns into a null result, so
            // callers cannot tell a missing active period, unit or sabbath period from a database
            // error.
            val sync = SyncPeriodosRepository()
            val periodo = sync.periodoAtivo(ctx)
            val sync1 = SyncAcessoUnidadesRepository()
            val unidades = sync1.unidadeAtiva(ctx)
            val sync2 = SyncPeriodoSabadosRepository()
            val periodoSabado = sync2.getPeriodoSabadoAtivo(ctx)
            var pessoas = emptyList<PessoaSQL>()
            if (status == "A") {
                val db = MinhaEsDatabase(ctx)
                val pessoaDao = db.getDaoPessoa()
                val pessoas = pessoaDao.getAllPessoas(
                    unidade_id = unidades!!.id,
                    periodo_id = periodo!!.id,
                    periodo_sabado = periodoSabado!!.id,
                    ativo = 1
                )
                return pessoas

            } else if (status == "I") {
                val db = MinhaEsDatabase(ctx)
                val pessoaDao = db.getDaoPessoa()
                val pessoas = pessoaDao.getAllPessoas(
                    unidade_id = unidades!!.id,
                    periodo_id = periodo!!.id,
                    periodo_sabado = periodoSabado!!.id,
                    ativo = 0
                )
                return pessoas

            } else {
                val db = MinhaEsDatabase(ctx)
                val pessoaDao = db.getDaoPessoa()
                val pessoas = pessoaDao.getAllPessoas(
                    unidade_id = unidades!!.id,
                    periodo_id = periodo!!.id,
                    periodo_sabado = periodoSabado!!.id,
                    ativo = 2
                )
                return pessoas
            }
        } catch (ex: Exception) {
            println(ex.message)
            return null
        }
    }

    /**
     * The DAO result is passed through unchanged, so null here comes either from a caught
     * exception or from the DAO itself.
     */
    suspend fun getPessoaById(ctx: Context, id: Int): PessoaDB? {
        return try {
            val db = MinhaEsDatabase(ctx)
            val pessoaDao = db.getDaoPessoa()
            pessoaDao.getAllPessoaById(id)

        } catch (ex: Exception) {
            println(ex.message)
            null
        }
    }
}
