/*
 * Exercises the Room DAOs of MinhaEsDatabase under Robolectric, with each test inserting rows and
 * checking what the queries return. The checks cover filtering, ordering, flag updates, conflicts
 * on duplicate keys and null results for missing ids. limpa() empties every table before each
 * test, so the tests do not depend on each other's rows.
 */
package org.lanroria.usb.minhaes_igreja.model.daos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lanroria.usb.minhaes_igreja.model.data.database.*
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoIdNivelIdSQL
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The runner supplies the Application that the database is built from.
 */
@RunWith(RobolectricTestRunner::class)
class DaosTest {
    /**
     * A getter, so every use of db calls MinhaEsDatabase(...) again.
     */
    private val db get() = MinhaEsDatabase(RuntimeEnvironment.getApplication())

    /**
     * clearAllTables runs on Dispatchers.IO because Room rejects that call on the main thread.
     */
    @Before
    fun limpa(): Unit = runBlocking { withContext(Dispatchers.IO) { db.clearAllTables() } }

    /**
     * The rows differ in id, the third argument and the name; the seventh argument, read back as
     * pode_editar, is false only for id 20.
     */
    private fun unidade(id: Int, nivel: Int, nome: String) =
        AcessoUnidadesDB(id, 4, nivel, nome, null, false, id != 20, false, null)

    @Test
    fun acessoUnidades(): Unit = runBlocking {
        val dao = db.getDaoAcessoUnidades()
        dao.addAcessoUnidades(unidade(0, 0, "Todas unidades"))
        dao.addAcessoUnidades(unidade(10, 1, "Unidade Jovens"))
        dao.addAcessoUnidades(unidade(11, 1, "Unidade Adultos"))
        dao.addAcessoUnidades(unidade(20, 2, "Outra igreja"))
        // The expected order, 0, 11, 10, is the alphabetical order of the names, and the nivel-2
        // row is left out.
        assertEquals(listOf(0, 11, 10), dao.getAllUnidadesByIdIgreja(1).map { it.id })
        assertEquals(4, dao.getAllUnidades().size)
        // No row has been flagged yet, so the query finds nothing.
        assertNull(dao.unidadeAtivo())
        dao.flegaUnidade(10)
        assertEquals(10, dao.unidadeAtivo()!!.id)
        // The flag is cleared first, so 20 is the only flagged row when unidadeAtivo is read.
        dao.desflegaUnidades()
        dao.flegaUnidade(20)
        assertEquals(20, dao.unidadeAtivo()!!.id)
        assertEquals(false, dao.getUnidadesById(20)!!.pode_editar)
        assertNull(dao.getUnidadesById(99))
    }

    @Test
    fun amigosDeFe(): Unit = runBlocking {
        val dao = db.getDaoAmigosDeFe()
        // The first two rows share the text id "uuid-1" and the last argument "A"; row four
        // belongs to the other igreja.
        dao.addAmigosDeFe(AmigosDeFeDB(null, 1, "uuid-1", 42, "Ana", null, "9999", 0, "A"))
        dao.addAmigosDeFe(AmigosDeFeDB(null, 1, "uuid-1", 43, "Bia", "b@x", null, 0, "A"))
        dao.addAmigosDeFe(AmigosDeFeDB(null, 1, "7", 44, "Caio", null, null, 2, null))
        dao.addAmigosDeFe(AmigosDeFeDB(null, 2, "8", 45, "Davi", null, null, 0, null))
        assertEquals(3, dao.getAmigosDeFeByIdIgreja(1).size)
        // The ids come back distinct and in text order, so "uuid-1" appears once.
        assertEquals(listOf("7", "uuid-1"), dao.getIdAmigoDeFeByAtualIgreja(1))
        // Both "uuid-1" rows collapse into a single pending pair.
        assertEquals(listOf(AmigoIdNivelIdSQL(1, "uuid-1")), dao.getPedenteDeEnvioAmigoFe())
        // After the id is replaced with "12", nothing is pending any more.
        dao.updateAmigoDeFeSyncIdAmigo("uuid-1", "12")
        assertEquals(listOf(42, 43), dao.getAmigosDeFeByamigoFeId("12").map { it.pessoa_id }.sorted())
        assertTrue(dao.getPedenteDeEnvioAmigoFe().isEmpty())
        dao.rmAmigosDeFeByamigoDeFeID("12")
        assertTrue(dao.getAmigosDeFeByamigoFeId("12").isEmpty())
        dao.addDeleteAmigo(DeleteAmigoDB(7, 1))
        // The duplicate insert leaves a single 7, and the list comes back in id order, not
        // insertion order.
        dao.addDeleteAmigo(DeleteAmigoDB(7, 1))
        dao.addDeleteAmigo(DeleteAmigoDB(3, 1))
        assertEquals(listOf(3, 7), dao.getDeleteAmigo().map { it.amigo_fe_id })
    }

    @Test
    fun apontamentosOffLine(): Unit = runBlocking {
        val dao = db.getDaoApontamentosOff()
        dao.addApontamentoOff(ApontamentosOffLineDB(null, 12, 301, "1,2", "P", 10, 5001))
        dao.addApontamentoOff(ApontamentosOffLineDB(null, 12, 301, "", "C", 10, 5001))
        // Returns the count of deleted rows: 1 the first time, then 0 once no P row remains.
        assertEquals(1, dao.removeApontamentoOffByPeriodoSabadoUnidadeTipo(12, 301, 10, "P"))
        assertEquals(0, dao.removeApontamentoOffByPeriodoSabadoUnidadeTipo(12, 301, 10, "P"))
        dao.addApontamentoOff(ApontamentosOffLineDB(null, 12, 301, "3", "P", 10, 5001))
        val todos = dao.getAllApontamentosOffLine()
        // The remaining C row was inserted before the new P row, and the list keeps that order.
        assertEquals(listOf("C", "P"), todos.map { it.tipo })
        dao.removeApontamentoOffByid(todos[0].id!!)
        assertEquals(listOf("3"), dao.getAllApontamentosOffLine().map { it.matriculas })
    }

    @Test
    fun cartaoResposta(): Unit = runBlocking {
        val dao = db.getDaoCartaoResposta()
        val cartao = CartaoRespostaDB(5001, 12, 10, 3, 25, 18, 301, 12.5, true, null, false, null, null, 0, 1)
        // The returned row id equals the explicit key 5001.
        assertEquals(5001L, dao.addCartaoResposta(cartao))
        // Inserting the same key again throws instead of replacing the row.
        assertTrue(runCatching { dao.addCartaoResposta(cartao) }.isFailure)
    }

    @Test
    fun deleteEstudos(): Unit = runBlocking {
        val dao = db.getDaoDeleteEstudo()
        dao.addDeleteEstudos(DeleteEstudoDB("T1"))
        dao.addDeleteEstudos(DeleteEstudoDB("5"))
        // Deletes only the row whose text id matches.
        dao.deleteIdByAmigoId("T1")
        assertEquals(listOf(DeleteEstudoDB("5")), dao.getDeleteEstudo())
    }

    @Test
    fun menu(): Unit = runBlocking {
        val dao = db.getDaoMenu()
        val b = MenuDB(null, 2, "Apontamentos", "ACESSO_APONTAMENTOS_NOME", true, null, false, 2, 12, 10, 2)
        dao.addMenu(MenuDB(null, 1, "Matriculados", "ACESSO_MATRICULADOS", true, true, true, null, null, null, 1))
        dao.addMenu(b)
        assertEquals(listOf(1, 2), dao.buscaMenu().map { it.acesso_id })
        // copy(id = null) drops the id that Room generated; every other field, nulls included,
        // reads back unchanged.
        assertEquals(b, dao.buscaMenu()[1].copy(id = null))
    }

    @Test
    fun perfil(): Unit = runBlocking {
        val dao = db.getDaoPerfil()
        val p = PerfilDB(1, 1, "Ana", "a@x", "foto.png", 9, "123", "Secretário", false, 2, true, "http://img/", true)
        dao.addPerfil(p)
        assertEquals(listOf(p), dao.getPerfil())
        // The call takes no id and changes the one stored profile.
        dao.alterNomeEmail("Ana Maria", "am@x")
        assertEquals(p.copy(nome = "Ana Maria", email = "am@x"), dao.getPerfil().first())
    }

    @Test
    fun perguntas(): Unit = runBlocking {
        val dao = db.getDaoPerguntas()
        val p = PerguntaDB(1, "Presença", "Esteve presente?", "quiz")
        dao.addPerguntas(p)
        assertEquals(p, dao.getPerguntaById(1))
        // A missing id gives null instead of throwing.
        assertNull(dao.getPerguntaById(2))
    }

    /**
     * A positional constructor. The derived values are 700 + pessoa, a flag for even pessoa ids,
     * and true only for pessoa 42.
     */
    private fun matricula(pessoa: Int, nome: String, unidade: Int, sabado: Int, ativo: Boolean) = MatriculaDB(
        null, 5001, 12, unidade, 3, 2, 0, true, true, false, 0, 0, 700 + pessoa, sabado, pessoa, false, "P", null, null,
        false, false, false, false, false, true, ativo, false, true, nome, nome, pessoa % 2 == 0, null, "9999",
        "2000-01-01", pessoa == 42, false, null, 4, false)

    @Test
    fun pessoa(): Unit = runBlocking {
        val dao = db.getDaoPessoa()
        val mat = db.getDaoMatricula()
        val idAna = mat.addMatricula(matricula(42, "Ana", 10, 301, true)).toInt()
        mat.addMatricula(matricula(43, "Bia", 10, 301, false))
        mat.addMatricula(matricula(44, "Caio", 11, 301, true))
        mat.addMatricula(matricula(42, "Ana", 10, 302, true))
        dao.addPessoa(PessoaDB(42, "Ana", "9999", "2000-01-01", null, true, true, true))
        // The last argument selects active rows (1), inactive rows (0) or both (2); unidade 0
        // covers every unidade.
        val ativos = dao.getAllPessoas(10, 12, 301, 1)
        assertEquals(listOf(42), ativos.map { it.id })
        // True comes from the pessoa == 42 argument of the helper.
        assertEquals(true, ativos[0].aniversariante)
        assertEquals(true, ativos[0].tem_amigo_fe)
        // The id matches Ana's sábado-301 row, not her row for sábado 302.
        assertEquals(idAna, ativos[0].matriculaId)
        assertEquals(listOf(43), dao.getAllPessoas(10, 12, 301, 0).map { it.id })
        assertEquals(listOf("Ana", "Bia"), dao.getAllPessoas(10, 12, 301, 2).map { it.nome })
        assertEquals(listOf(42, 44), dao.getAllPessoas(0, 12, 301, 1).map { it.id })
        // Bia has no PessoaDB row, so aniversariante is null in the both-states listing.
        assertNull(dao.getAllPessoas(0, 12, 301, 2).first { it.id == 43 }.aniversariante)
        assertEquals("Ana", dao.getAllPessoaById(42)!!.nome)
        // 43 has only a matricula and no PessoaDB row, so the lookup gives null.
        assertNull(dao.getAllPessoaById(43))
    }

    @Test
    fun statusEstudo(): Unit = runBlocking {
        val dao = db.getDaoStatusEstudo()
        dao.addStatusEstudo(StatusEstudosDB(1, "Estudando"))
        assertEquals("Estudando", dao.getStatusById(1)!!.descricao)
        assertNull(dao.getStatusById(2))
    }

    @Test
    fun tempId(): Unit = runBlocking {
        val dao = db.getDaoTempId()
        dao.addTempId(TempIdDB(null, 42, "AF"))
        dao.addTempId(TempIdDB(null, 43, "IB"))
        dao.addTempId(TempIdDB(null, 44, "AF"))
        assertEquals(listOf(42, 43, 44), dao.getTempId().map { it.id_temp })
        // Removes by pessoa id, here 42, whatever its tipo.
        dao.rmTempIdByIdPessoa(42)
        assertEquals(listOf(43, 44), dao.getTempId().map { it.id_temp })
        // Removes every row of the tipo, here 44; 43 stays because its tipo is "IB".
        dao.rmTempIdByTipo("AF")
        assertEquals(listOf(43), dao.getTempId().map { it.id_temp })
    }

    @Test
    fun tipoFeedback(): Unit = runBlocking {
        val dao = db.getDaoTipoFeedback()
        listOf(1, 3, 2).forEach { dao.addTipoFeedback(TipoFeedbackDB(it, "Tipo $it")) }
        // Rows were inserted as 1, 3, 2 and come back in descending id order.
        assertEquals(listOf(3, 2, 1), dao.getAllTipoFeedback().map { it.id })
    }
}
