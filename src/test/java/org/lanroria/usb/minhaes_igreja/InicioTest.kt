/*
 * Robolectric tests of starting the app, signing in, syncing and the update block, each run
 * against the stub server that Cenario starts. Each test begins online. The tests drive
 * MainActivity and the cover, login, introduction, update and block screens through their real
 * buttons and WebView callbacks. They then check the next started screen, the toast text,
 * Preferences, Room rows and, for the sync, the stub server's state read under its lock. Tests
 * that need a session call sincronizado first, which empties the start queue so proximaTela sees
 * only what the test itself triggers.
 */
package org.lanroria.usb.minhaes_igreja

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB
import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteEstudoDB
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.login.LoginActivity
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.cadastro.CadastroActivity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo1.Passo1Activity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo2.Passo2Activity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo3.Passo3Activity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.lanroria.usb.minhaes_igreja.view.update.newapp.NewAppVersionActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.time.Duration

class InicioTest : Cenario() {

    /** Opens the launcher as the icon does and lets the 800 ms logo animation end. */
    private fun inicia(): MainActivity {
        // setup() runs create, start and resume. Idling the main looper for 1 s then runs the
        // delayed work, covering the 800 ms with 200 ms to spare.
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return a
    }

    /**
     * Returns the class name an Intent targets, or null with no component. This overloads
     * Cenario's tela(Class), which instead waits for a started screen.
     */
    private fun tela(i: Intent) = i.component?.className


    /**
     * JUnit runs Cenario.prepara first, so the stub and cleared Preferences already exist when the
     * network is switched on.
     */
    @Before
    fun online() = rede(true)

    /**
     * Drops the internet capability and sends onLost to every registered network callback.
     */
    private fun semRede() = rede(false)


    /** A full sync as after sign-in; the screens it starts after the first HomeActivity are dropped. */
    private fun sincronizado() {
        sincroniza()
        // Clears the start queue, so leftover HomeActivity starts from the sync cannot be mistaken
        // for the screen the test expects.
        shadowOf(app).clearNextStartedActivities()
    }

    private fun voltar(a: Activity) {
        // Back is sent as a full down and up pair, as a key press delivers it.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun inicioSemSessaoAbreCapa() {
        inicia()
        assertEquals(CapaLoginActivity::class.java.name, tela(proximaTela()))
        // Even without a session, the start has already stored the config's API and auth URLs in
        // Preferences.
        assertEquals(config.getProperty("url-api"), prefs.getUrlApi())
        assertEquals(config.getProperty("url-auth"), prefs.getUrlAuth())
    }

    @Test
    fun inicioComSessaoRenovaEAtualiza() {
        sincronizado()
        val token = prefs.token
        // These values are set after the sync. The start must reset sábado 7 to 0 and replace
        // período "1" with "2".
        prefs.saveIdsabado(7)
        prefs.saveIdperiodo("1")
        inicia()
        assertEquals(UpdateActivity::class.java.name, tela(proximaTela()))
        assertNull(aviso())
        assertEquals(token, prefs.token)
        assertEquals(0, prefs.idsabado)
        assertEquals("2", prefs.idperiodo)
    }

    @Test
    fun inicioSemRedeVaiParaHome() {
        sincronizado()
        val token = prefs.token
        // Every token is forgotten by the server under its lock, since its request threads read
        // the same state.
        synchronized(stub.estado) { stub.estado.contas.forEach { it.tokens.clear() } }
        semRede()
        // Offline, the start reaches HomeActivity and keeps the saved token, even though the
        // server no longer knows it.
        inicia()
        assertEquals(HomeActivity::class.java.name, tela(proximaTela()))
        assertEquals(token, prefs.token)
    }

    @Test
    fun sessaoExpiradaApagaTudoEVoltaACapa() {
        sincronizado()
        // The start runs online with a token the server rejects, which leads to the
        // expired-session path.
        synchronized(stub.estado) { stub.estado.contas.forEach { it.tokens.clear() } }
        inicia()
        assertEquals(CapaLoginActivity::class.java.name, tela(proximaTela()))
        assertEquals(app.getString(R.string.tempodeacessoexpiradoporfavorfacaloginnovamente), aviso())
        assertEquals("", prefs.token)
        assertFalse(prefs.isLoggedIn)
        assertEquals(config.getProperty("url-api"), prefs.getUrlApi())
        // Signing out wipes every file in filesDir and the Perfil rows, but keeps the API URL.
        assertEquals(0, app.filesDir.listFiles()!!.size)
        assertTrue(io { db.getDaoPerfil().getPerfil() }.isEmpty())
    }

    @Test
    fun renovacaoComServidorForaMantemSessao() {
        sincronizado()
        val token = prefs.token
        stub.stop()
        // the port stays held (other runs on this machine use it too), but every connection is dropped
        val fora = ServerSocket(URL(config.getProperty("url-api-auth")).port)
        // Each accepted socket is closed at once, so a request sees a dropped connection. After
        // close(), accept throws, runCatching swallows it and the loop ends.
        thread { while (!fora.isClosed) runCatching { fora.accept().close() } }
        try {
            inicia()
            assertEquals(UpdateActivity::class.java.name, tela(proximaTela()))
        } finally { fora.close() }
        // With the server unreachable, the start still goes on to UpdateActivity, shows the
        // unavailable toast and keeps the token and login flag.
        assertEquals(app.getString(R.string.Servicotemporariamenteindisponivel), aviso())
        assertEquals(token, prefs.token)
        assertTrue(prefs.isLoggedIn)
    }

    @Test
    fun introducaoNaPrimeiraVez() {
        // Only a token is saved and the login flag stays unset, and this start opens the first
        // introduction step.
        prefs.saveToken(tokenDoLogin())
        inicia()
        val p1 = abre(proximaTela(), Passo1Activity::class.java)
        voltar(p1)
        // Back on step 1 leaves it open.
        assertFalse(p1.isFinishing)
        p1.binding.btnProximo.performClick()
        val p2 = abre(proximaTela(), Passo2Activity::class.java)
        voltar(p2)
        // Back on step 2 starts step 1, and back on step 3 starts step 2.
        assertEquals(Passo1Activity::class.java.name, tela(proximaTela()))
        p2.binding.btnProximo.performClick()
        val p3 = abre(proximaTela(), Passo3Activity::class.java)
        voltar(p3)
        assertEquals(Passo2Activity::class.java.name, tela(proximaTela()))
        p3.binding.btnProximo.performClick()
        assertEquals(CapaLoginActivity::class.java.name, tela(proximaTela()))
        // p2 still exists under Robolectric, so its skip button can be tapped after step 3 went to
        // the cover.
        p2.binding.btnPular.performClick()
        assertEquals(CapaLoginActivity::class.java.name, tela(proximaTela()))
        // second start: the cover screen
        inicia()
        assertEquals(CapaLoginActivity::class.java.name, tela(proximaTela()))
    }

    @Test
    fun capaAbreLoginECadastro() {
        inicia()
        val capa = abre(proximaTela(), CapaLoginActivity::class.java)
        capa.binding.btnAbraConta.performClick()
        val cadastro = abre(proximaTela(), CadastroActivity::class.java)
        val pagina = shadowOf(cadastro.binding.wbPage).lastLoadedUrl
        // The create-account page is the config's url-sistema followed by "cadastro".
        assertEquals(config.getProperty("url-sistema") + "cadastro", pagina)
        // Fetched directly to show the stub server serves the address the WebView was given.
        assertEquals(200, (URL(pagina).openConnection() as HttpURLConnection).responseCode)
        capa.binding.btnAcesseConta.performClick()
        assertEquals(LoginActivity::class.java.name, tela(proximaTela()))
        assertTrue(capa.isFinishing)

        // A fresh cover, because tapping the login button finished the first one.
        val outra = abre(Intent(), CapaLoginActivity::class.java)
        semRede()
        outra.binding.btnAcesseConta.performClick()
        assertEquals(app.getString(R.string.sem_conexao), aviso())
        outra.binding.btnAbraConta.performClick()
        // Offline, the create-account button starts nothing either and leaves the cover open.
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(outra.isFinishing)
    }

    @Test
    fun entrarGuardaTokenEAtualiza() {
        inicia()
        val capa = abre(proximaTela(), CapaLoginActivity::class.java)
        capa.binding.btnAcesseConta.performClick()
        val login = abre(proximaTela(), LoginActivity::class.java)
        val web = login.binding.wbPage
        // The login WebView first loads the config's auth URL.
        assertEquals(config.getProperty("url-auth"), shadowOf(web).lastLoadedUrl)
        val cliente = shadowOf(web).webViewClient
        // A real token from the stub's login form, so the sync UpdateActivity starts can use it.
        val token = tokenDoLogin()!!
        // Returning true means the client handled the myeslink address itself. It stores the token
        // and login flag, starts UpdateActivity and finishes.
        assertTrue(cliente.shouldOverrideUrlLoading(web, "myeslink://token=$token"))
        assertEquals(token, prefs.token)
        assertTrue(prefs.isLoggedIn)
        assertEquals(UpdateActivity::class.java.name, tela(proximaTela()))
        assertTrue(login.isFinishing)
        // a second callback is ignored
        assertFalse(cliente.shouldOverrideUrlLoading(web, "myeslink://token=${tokenDoLogin()}"))
        // The first token stays and no further screen is started.
        assertEquals(token, prefs.token)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun sincronizacaoEnviaPendentesEBaixaTudo() {
        // The chosen context before the sync: período 2, igreja 1 and unidade 10. The pending rows
        // below refer to período sábado 203.
        prefs.saveIdperiodo("2")
        prefs.saveIdigreja("1")
        prefs.saveIdunidade("10")
        sincronizado()
        // what the screens leave pending offline: a new and a removed estudo, a friend added to a card,
        // monthly answers and a roll call
        io {
            db.getDaoEstudosBiblicos().addEstudosBiblicos(EstudosBiblicosDB(null, "T1", "Ana Nova", 1, "Estudando", 41, "Maria da Silva", 1, 1, "A"))
            // A queued removal of estudo 89. After the sync, no estudo on the server has amigo_id
            // 89.
            db.getDaoDeleteEstudo().addDeleteEstudos(DeleteEstudoDB("89"))
            db.getDaoAmigosDeFe().addAmigosDeFe(AmigosDeFeDB(null, 1, "55", 42, "João Pereira", null, null, 0, "A"))
            val m = db.getDaoMatricula().gelMatriculasByIdPessoa(41).first { it.periodo_sabado_id == 203 }
            // The synced matrícula of person 41 for sábado 203 is saved again with both flags true
            // and sincronizado false.
            db.getDaoMatricula().addMatricula(m.copy(batizando = true, discipulando = true, sincronizado = false))
            db.getDaoApontamentosOff().addApontamentoOff(ApontamentosOffLineDB(null, 2, 203, "701,702", "P", 10, m.cartao_resposta_id))
        }
        // The pending counter starts at 5 and must read 0 once the sync ends.
        prefs.saveQTDdadosPendente(5)

        // Built directly. Its sync runs until it starts Home, which proximaTela waits for.
        val update = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, tela(proximaTela()))
        // The bar ends at 88 or more, and the label shows the same number with a percent sign, for
        // example 100 and "100%".
        assertTrue(update.binding.progressBar.progress >= 88)
        assertEquals("${update.binding.progressBar.progress}%", update.binding.tvPorcentagem.text.toString())
        synchronized(stub.estado) {
            val e = stub.estado
            // The new estudo reaches the server with person 41 as its only instrutor.
            assertEquals(listOf(41), e.estudos.single { it.nome_amigo == "Ana Nova" }.instrutores)
            assertTrue(e.estudos.none { it.amigo_id == 89 })
            // The friend added for person 42 is appended after 41 and 43 in the list for
            // amigo_fe_id 55.
            assertEquals(listOf(41, 43, 42), e.amigos_de_fe.single { it.amigo_fe_id == 55 }.pessoas)
            // The monthly answer is keyed by the year and month of sábado 203 on the server's
            // calendar, so the check holds on any run date.
            assertTrue(e.respostas_mensais.single { it.matricula_id == 701 && it.ano == dia(203).year && it.mes == dia(203).monthValue }.batizando)
            assertEquals("P", e.apontamentos.single { it.matricula_id == 702 && it.periodo_sabado_id == 203 }.presenca)
            // Matrícula 703, absent from the list "701,702", is recorded as F.
            assertEquals("F", e.apontamentos.single { it.matricula_id == 703 && it.periodo_sabado_id == 203 }.presenca)
        }
        // Waits so the background work still running after Home starts has written Room before it
        // is read.
        sossega()
        io {
            assertEquals(7, db.getDaoMenu().buscaMenu().size)
            assertEquals(3, db.getDaoTipoFeedback().getAllTipoFeedback().size)
            assertEquals("Marcos Ribeiro", db.getDaoPerfil().getPerfil().single().nome)
            assertEquals(2, db.getDaoAcessoIgrejas().getAllIgrejas().size)
            assertEquals(2, db.getDaoPeriodos().getAllPeriodos().size)
            // Igreja 1 ends with unidades 0, 10 and 11.
            assertEquals(setOf(0, 10, 11), db.getDaoAcessoUnidades().getAllUnidadesByIdIgreja(1).map { it.id }.toSet())
            assertEquals(4, db.getDaoPeriodoSabados().getPeriodoSabadoByIdPeriodo(2).size)
            assertEquals("Estudando", db.getDaoStatusEstudo().getStatusById(1)?.descricao)
            assertTrue(db.getDaoEstudosBiblicos().estudosBiblicosByIdUnidade(1).any { it.nome_amigo == "Ana Nova" && it.sync == null })
            assertEquals(3, db.getDaoAmigosDeFe().getAmigosDeFeByamigoFeId("55").size)
            // Every pending queue is empty after the round trip.
            assertTrue(db.getDaoMatricula().getMatriculaPendenteEnvio().isEmpty())
            assertTrue(db.getDaoApontamentosOff().getAllApontamentosOffLine().isEmpty())
            assertTrue(db.getDaoDeleteEstudo().getDeleteEstudo().isEmpty())
        }
        // Photos are saved in the background, so the test waits for the avatar and the file for
        // person 41.
        espera { app.filesDir.resolve("avatar.png").exists() && app.filesDir.resolve("aluno_41.png").exists() }
        assertEquals(0, prefs.QTDdadosPendente)
        // the people enrolled in the account's igrejas, each with the photo the stand-in serves
        val pessoas = estado { matriculas.filter { contas.single().igrejas.contains(unidade(it.unidade_id).nivel_id) }.map { it.pessoa_id }.toSet() }
        // Reads PessoaDB ids with a raw query, collecting until moveToNext returns false.
        val salvas = db.openHelper.readableDatabase.query("select id from PessoaDB").use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toSet() }
        assertEquals(pessoas, salvas)
        // Each saved person gets a file named Pessoa_<id>.png, for example Pessoa_41.png.
        espera { pessoas.all { app.filesDir.resolve("Pessoa_$it.png").exists() } }
    }

    @Test
    fun versaoNovaBloqueiaSemPendencias() {
        sincronizado()
        // The server now reports version 2, which makes Home's atualizaApp become true.
        synchronized(stub.estado) { stub.estado.versao_android = 2 }
        prefs.saveQTDdadosPendente(1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        espera { home.get().viewModel.atualizaApp.value == true }
        // Drains every screen started so far. With one change pending, none of them is the block
        // screen.
        val telas = generateSequence { shadowOf(app).nextStartedActivity }.map { tela(it) }.toList()
        assertFalse(telas.contains(NewAppVersionActivity::class.java.name))

        prefs.saveQTDdadosPendente(0)
        // Pausing and resuming reruns Home's resume path with the pending counter now 0.
        home.pause().resume()
        var nova: Intent? = null
        // Drains started screens until the block screen shows up, skipping any others started
        // meanwhile.
        espera { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { tela(it) == NewAppVersionActivity::class.java.name }?.also { nova = it } != null }
        val bloqueio = abre(nova!!, NewAppVersionActivity::class.java)
        voltar(bloqueio)
        // Back leaves the block screen open.
        assertFalse(bloqueio.isFinishing)
        bloqueio.binding.btnUpdate.performClick()
        val loja = proximaTela()
        // The update button opens the app's store page with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, loja.action)
        assertEquals("https://play.google.com/store/apps/details?id=org.lanroria.usb.minhaes_igreja", loja.dataString)
    }
}
