package org.lanroria.usb.minhaes_igreja.app

import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.agat.util.erro.ErroHttp
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.AmigosDeFeAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.amigosDeFePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.apontamentoOffLinePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.diagnosticoGetAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.estudosBiblicosPostAPI
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncPerfilApiRepository
import retrofit2.HttpException

/** The app's own client (RetrofitClient/Auth, repositories, transformJsonToResult, ErroHttp) against the stand-in. */
class ClienteTest : Cenario() {
    private val repo get() = SyncAppRepository(app)


    /** Signed in with the token of the login page, the API base saved as MainActivity does. */
    private fun entra() {
        prefs.saveUrlApi(config.getProperty("url-api"))
        prefs.saveToken(tokenDoLogin())
    }


    /** The rows of unidade 10 on a sábado of the current período, through the app's loader. */
    private fun linhas(sabado: Int): Map<Int, MatriculaAPI> = io { repo.loadMatriculasAppSabado(2, 1, 10, sabado) }!!.associateBy { it.matricula_id }

    @Test
    fun envelopeEErrosPeloCaminhoDoApp() {
        entra()
        // Envelope body parsed into the models: booleans and ids as the app reads them.
        val igrejas = io { repo.loadIgrejasApp() }!!
        assertEquals(listOf(1 to true, 2 to false), igrejas.map { it.id to it.obriga_chamada })
        // A POST's new id comes back as a string, not "91.0".
        val novo = io { repo.postEstudosBiblicos(estudosBiblicosPostAPI(null, "Rita Lopes", 1, listOf(43))) }
        val id = estado { estudos.first { it.nome_amigo == "Rita Lopes" }.amigo_id }
        assertEquals(ResultWrapper.Success(200, "$id"), novo)
        val lidos = (io { repo.loadEstudosBiblicos() } as ResultWrapper.SuccessList).results.filter { it.amigo_id == id }
        assertEquals(listOf(43 to 1), lidos.map { it.pessoa_id to it.nivel_id })

        // Error bodies through ErroHttp: a 404 of a POST, kept with its code.
        val erro = io { repo.postAmigosDeFe(amigosDeFePostAPI(1, 999, listOf(41))) } as ResultWrapper.Error
        assertEquals(ResultWrapper.Error(404, ErrorResponse(404, null, "Grupo de amigos de fe nao encontrado: 999")), erro)
        // A closed sábado: updateApontamentos gives the HTTP text, and the stand-in keeps its state.
        assertEquals("HTTP 403 Forbidden", io { repo.updateApontamentos(apontamentoOffLinePostAPI(2, 201, listOf(703), "P", 10, 5001)) })
        assertNull(estado { apontamento(703, 201) })

        // Auth base, Bearer token: the profile change parses its own error body; the right account changes the state.
        prefs.saveUrlAuth(config.getProperty("url-api-auth"))
        assertEquals("Conta diferente da do token", io { SyncPerfilApiRepository(app).alterarNomeEmail(1, "X", "x@igreja.teste") })
        assertEquals("", io { SyncPerfilApiRepository(app).alterarNomeEmail(1234, "Marcos R.", "marcos@igreja.teste") })
        assertEquals("Marcos R.", estado { contas[0].nome })
        // The start-up renewal goes with no credential: a non-401 ErrorResponse, read as MainViewModel reads it.
        val renova = runCatching { io { RetrofitClientAuth(app, false, false, false).syncCampService().refreshToken() } }.exceptionOrNull() as HttpException
        assertEquals(400, ErroHttp().msg(renova).statusCode)

        // An unknown token: 401 in the ErrorResponse shape; the null-on-failure loaders give null.
        prefs.saveToken("invalido")
        assertEquals(ResultWrapper.Error(401, ErrorResponse(401, null, "Token invalido ou expirado")), io { repo.loadStatusEstudo() })
        assertNull(io { repo.loadIgrejasApp() })
    }

    @Test
    fun postLidoDeVoltaPeloGet() {
        entra()
        // Apontamento por tópico: the listed set gets the flag, the others lose it, a quiz answer stays.
        assertNull(io { repo.updateApontamentos(apontamentoOffLinePostAPI(2, 202, listOf(703), "C", 10, linhas(202)[703]!!.cartao_resposta_id)) })
        val c = linhas(202)
        assertEquals(mapOf(701 to false, 702 to true, 703 to true, 704 to false), c.mapValues { it.value.comunhao })
        assertTrue(c[703]!!.usou_cartao)

        // Respostas mensais (0/1 flags), read back on every sábado of that month.
        val r = c[703]!!
        assertNull(io { repo.updateMatricula(703, false, true, true, true, false, true, r.resposta_mensais_id ?: 0, r.pessoa_id, 202) })
        val mes = sabadosDoMes(dia(202))
        for (s in mes) with(linhas(s)[703]!!) {
            assertEquals("sábado $s", listOf(true, false, false, true, true, true),
                listOf(discipulando, batizando, ensinando, aprendendo, tem_licao, assinatura))
        }

        // Amigos de fé: new group, members replaced, group deleted; each read back by the GET.
        fun grupo(id: String) = (io { repo.loadAmigosDeFe() } as ResultWrapper.SuccessList<AmigosDeFeAPI>).results
            .filter { "${it.amigo_fe_id}" == id }.map { it.pessoa_id }.sorted()
        val id = (io { repo.postAmigosDeFe(amigosDeFePostAPI(1, null, listOf(44, 42))) } as ResultWrapper.Success).data
        assertEquals(listOf(42, 44), grupo(id))
        io { repo.postAmigosDeFe(amigosDeFePostAPI(1, id.toInt(), listOf(44))) }
        assertEquals(listOf(44), grupo(id))
        assertEquals(ResultWrapper.Success(200, id), io { repo.postAmigosDeFe(amigosDeFePostAPI(1, id.toInt(), listOf())) })
        assertEquals(listOf<Int>(), grupo(id))
    }

    @Test
    fun totaisCalculadosDoEstado() {
        entra()
        // A call by card through the client first, so the totals follow a change: present 701 and 703 (702 answered by quiz).
        assertNull(io { repo.updateApontamentos(apontamentoOffLinePostAPI(2, 202, listOf(701, 703), "P", 10, linhas(202)[701]!!.cartao_resposta_id)) })
        fun ativas(vararg u: Int) = estado { matriculas.filter { it.unidade_id in u && it.periodo_id == 2 && it.ativo }.map { it.id } }
        fun conta(ms: List<Int>, s: Int, f: (stubs.Estado.Apontamento) -> Boolean) = estado { ms.count { m -> apontamento(m, s)?.let(f) == true } }
        val u10 = ativas(10)

        // Card totals on every row of the card.
        val presentes = conta(u10, 202) { it.presenca == "P" }
        assertEquals(3, presentes)
        for (l in linhas(202).values) assertEquals(listOf(u10.size, presentes, conta(u10, 202) { it.presente_online == "P" }),
            listOf(l.total_matriculado, l.total_presente, l.total_presente_online))

        // Sábado counts per (sábado x unidade).
        val porUnidade = io { repo.loadPeriodosabadosApp(2, 1, 1, 0) }!!
        assertEquals(estado { sabados.count { it.periodo_id == 2 } } * 2, porUnidade.size)
        with(porUnidade.single { it.id == 202 && it.unidade_id == 10 }) {
            assertEquals(listOf(u10.size, conta(u10, 202) { it.usou_quiz }, conta(u10, 202) { it.usou_cartao }), listOf(possiveis, quiz, cartao))
        }

        // Weekly diagnostic of the whole igreja (unidade 0): valor and percentual per pergunta.
        val igreja = ativas(10, 11)
        val semanal = (io { repo.loadDiagnosticoSemanal(diagnosticoGetAPI(1, 0, dia(202).year, dia(202).monthValue)) } as ResultWrapper.SuccessList).results
        for (sigla in listOf("P", "C", "M")) with(semanal.single { it.periodo_sabado_id == 202 && it.sigla == sigla }) {
            val v = conta(igreja, 202) { it.marcado(sigla) }
            assertEquals(listOf(1, igreja.size, v), listOf(nivel_id, matriculado, valor))
            assertEquals(v * 100f / igreja.size, percentual, 0.01f)
        }

        // Monthly diagnostic of unidade 10: one row, participação = present on some sábado of that month, whole percent.
        val mensal = (io { repo.loadDiagnosticoMensal(diagnosticoGetAPI(1, 10, dia(202).year, dia(202).monthValue)) } as ResultWrapper.SuccessList).results.single()
        val mes = sabadosDoMes(dia(202))
        val participou = u10.count { m -> mes.any { conta(listOf(m), it) { a -> a.presente() } == 1 } }
        assertEquals(listOf(10, u10.size, participou, (participou * 100f / u10.size).roundToInt()),
            listOf(mensal.id_unidade, mensal.matriculados, mensal.participacao, mensal.participacao_porcento))
    }
}
