/*
 * Tests the apontamentos screens, marking attendance by name and by topic, and checks each mark in
 * up to three places. The server state comes from stub.estado through servidor(), the Room tables
 * from raw SQL through room(), and the offline queue from fila(). entra syncs, picks the church
 * and unit, opens Home, chooses the sábado and taps a menu card. It stores that Home in the home
 * field, which menu later reuses to reopen a screen, so entra has to run first in every test.
 * clica, linha and nomesNaLista find views by their visible text. They idle the main looper first
 * so that any work already posted to it has been applied to the views before reading them.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes.ApontamentoNomeActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.ApontamentoTopicosActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas.LegendasActivity
import org.lanroria.usb.minhaes_igreja.view.diagnostico.DiagnosticoActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.Estado

/** A tall screen, so every row of the lists is laid out: marks by name and by topic for the working sábado, and the legend, against the stand-in. */
@Config(qualifiers = "h2000dp")
class ApontamentosTest : Cenario() {

    /**
     * Set by entra and reused by menu, for example to reopen the by-name screen once the network
     * is back.
     */
    private lateinit var home: HomeActivity

    /** Synced; Igreja Central and Unidade Jovens picked on their screens; [sabado] tapped on Home's strip; then the menu card. */
    private fun <T : Activity> entra(card: String, cls: Class<T>, sabado: Int? = 202): T {
        // Network on and a full sync before choosing the context, so the screens open on data
        // already fetched.
        rede(true)
        sincroniza()
        escolheCentralJovens()
        // Home is launched with an empty Intent, not through the intent from the context screens.
        home = abre(Intent(), HomeActivity::class.java)
        sossega()
        espera { home.todosMenus && acha(home.window.decorView) { it is TextView && it.text == card } != null }
        if (sabado != null) {
            // mudaSabado switches the working sábado; with a null sabado, the one set while
            // choosing the unit is kept.
            home.mudaSabado(sabado)
            espera { prefs.idsabado == sabado }
            sossega()
        }
        return menu(card, cls)
    }

    /** Taps the Home card and opens the screen it starts (HomeViewModel.atualizaMatriculados runs first when online). */
    private fun <T : Activity> menu(card: String, cls: Class<T>): T {
        // Clears earlier intents so that only those from this tap are searched.
        shadowOf(app).clearNextStartedActivities()
        clica(home, card)
        var i = proximaTela()
        // The tap can start other screens first; their intents are skipped until the one for cls
        // comes up.
        while (i.component?.className != cls.name) i = proximaTela()
        return abre(i, cls)
    }

    private fun acha(v: View, f: (View) -> Boolean): View? {
        if (f(v)) return v
        // Depth-first and pre-order: the view itself is tested before its children, and the first
        // match found is returned.
        if (v is ViewGroup) for (k in 0 until v.childCount) acha(v.getChildAt(k), f)?.let { return it }
        return null
    }

    /** Clicks the nearest clickable view holding [texto]. */
    private fun clica(a: Activity, texto: String) {
        shadowOf(Looper.getMainLooper()).idle()
        // isShown skips views with the same text that are hidden, for example on another tab.
        var v = acha(a.window.decorView) { it is TextView && it.text.toString() == texto && it.isShown }
            ?: throw AssertionError("no '$texto' shown")
        // Text usually sits in a TextView inside the clickable row, so the helper climbs to the
        // first parent that has a listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row of the by-name list holding [nome]. */
    private fun linha(a: ApontamentoNomeActivity, nome: String): View {
        var v: View? = null
        // Polls because the recycler can fill after the screen opens; v is set inside the lambda.
        espera { v = acha(a.binding.rcvButtomMenu) { it is TextView && it.text == nome }; v != null }
        // Climbs to the direct child of the RecyclerView, so the returned view is the whole row
        // with its icons.
        while (v!!.parent !is RecyclerView) v = v!!.parent as View
        return v!!
    }

    private fun nomesNaLista(rv: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // Reads attached child views, not adapter items, so the result lists the rows currently
        // laid out.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txt_nome_aluno).text.toString() }
    }

    private fun <T> servidor(mat: Int, f: (Estado.Apontamento) -> T): T =
        synchronized(stub.estado) { f(stub.estado.apontamentos.first { it.matricula_id == mat && it.periodo_sabado_id == 202 }) }

    private fun room(sql: String): List<String> = io {
        db.openHelper.readableDatabase.query(sql).use { c ->
            buildList { while (c.moveToNext()) add((0 until c.columnCount).joinToString(",") { c.getString(it) ?: "null" }) }
        }
    }


    /** The queue as "tipo:ids" (ids sorted). */
    private fun fila() = room("select tipo, matriculas from ApontamentosOffLineDB order by tipo")
        .map { r -> r.substringBefore(',') + ":" + r.substringAfter(',').split(',').filter { it != "" }.sorted().joinToString(",") }


    @Test
    fun porNomeBuscaMarcaESalvaNoServidor() {
        val a = entra("Apontamentos por nome", ApontamentoNomeActivity::class.java)
        val joao = linha(a, "João P.")
        joao.findViewById<View>(R.id.img_presenca).performClick()
        assertEquals("O aluno esteve presente através das plataformas digitais", aviso())
        // The presence tap only shows the message: arrayAltedado stays empty, while 702 was
        // already in arrayPresenca.
        assertTrue(a.arrayAltedado.isEmpty() && a.arrayPresenca.contains(702))
        assertEquals(View.VISIBLE, joao.findViewById<View>(R.id.img_bandeira).visibility)
        assertEquals(View.VISIBLE, joao.findViewById<View>(R.id.img_aprendendo).visibility)
        assertEquals(View.INVISIBLE, linha(a, "Ana S.").findViewById<View>(R.id.img_bandeira).visibility)

        a.binding.searchEditText.setText("ana")
        // The search narrows the rows the view shows to the one match.
        assertEquals(listOf("Ana S."), nomesNaLista(a.binding.rcvButtomMenu))
        val ana = linha(a, "Ana S.")
        for (id in listOf(R.id.img_cominhao, R.id.img_missao, R.id.img_aprendendo)) ana.findViewById<View>(id).performClick()
        // The save runs with Ana's three toggles pending.
        a.binding.btnSalvar.performClick()
        // the main looper kept as busy as a device's, so the sync popup shows before the send ends
        val fim = System.currentTimeMillis() + 20000
        // Loops until the server has 703's comunhão and the queue is empty; check throws once 20
        // seconds have gone by, so a stuck send fails the test.
        while (!servidor(703) { it.comunhao } || fila().isNotEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < fim)
        }
        servidor(703) { assertTrue(it.missao && it.aprendendo && it.presenca == "P") }
        // 701 and 702 keep the marks the server already had; the save did not reset other
        // students.
        servidor(701) { assertTrue(it.ensinando && it.tem_licao && it.comunhao) }
        servidor(702) { assertTrue(it.usou_quiz && it.missao) }
        // The three toggled columns are stored as 1 in Room.
        assertEquals(listOf("1,1,1"), room("select comunhao, missao, aprendendo from MatriculaDB where matricula_id = 703 and periodo_sabado_id = 202"))
        assertEquals(0, prefs.QTDdadosPendente)
    }

    @Test
    fun porNomeOfflineEnfileiraEAHomeEnviaDepois() {
        val a = entra("Apontamentos por nome", ApontamentoNomeActivity::class.java)
        rede(false)
        linha(a, "Ana S.").findViewById<View>(R.id.img_tem_licao).performClick()
        a.binding.btnSalvar.performClick()
        espera { aviso() == "Apontamento salvo com sucesso" }
        // Saving offline writes a row for every tipo, even with no ids, which is why eight rows
        // match a pending count of 8.
        assertEquals(listOf("A:", "B:", "C:701,702", "D:", "E:701", "M:702", "P:701,702,703,704", "T:701,703"), fila())
        assertEquals(8, prefs.QTDdadosPendente)
        assertEquals(listOf("1"), room("select tem_licao from MatriculaDB where matricula_id = 703 and periodo_sabado_id = 202"))
        // The mark is saved locally, but the server does not have it yet.
        assertTrue(!servidor(703) { it.tem_licao })

        rede(true)
        // Reopening the screen from Home while online sends the queue before the screen opens, so
        // the server already has the mark on the next line.
        val b = menu("Apontamentos por nome", ApontamentoNomeActivity::class.java)
        assertTrue(servidor(703) { it.tem_licao })
        assertEquals(listOf<String>(), fila())
        assertEquals(0, prefs.QTDdadosPendente)
        // The reopened screen shows the sent mark as well.
        espera { b.arrayTemlicao.contains(703) }
    }

    /** A unit the account may not edit (pode_editar false) is read-only on both screens. */
    @Test
    fun unidadeSomenteLeituraRecusaNasDuasTelas() {
        // Set before entra, so the sync brings the unit in with pode_editar false.
        synchronized(stub.estado) { stub.estado.unidades.first { it.id == 10 }.pode_editar = false }
        val a = entra("Apontamentos por nome", ApontamentoNomeActivity::class.java)
        linha(a, "Ana S.").findViewById<View>(R.id.img_ensinando).performClick()
        assertEquals("Somente leitura", aviso())
        // The refused tap records nothing: no change is kept, and 703 is not marked as ensinando.
        assertTrue(a.arrayAltedado.isEmpty() && 703 !in a.arrayEnsinando)

        ShadowToast.reset()
        a.binding.btnApontamentoTopico.performClick()
        val t = abre(proximaTela(), ApontamentoTopicosActivity::class.java)
        // The topic screen loads four students, with 701 and 703 chosen from the server's marks.
        espera { t.listButtom.size == 4 && t.listaEscolhidos.sorted() == listOf(701, 703) }
        clica(t, "Pedro S.")
        assertEquals("Somente leitura", aviso())
        ShadowToast.reset()
        t.binding.imgAll.performClick()
        assertEquals("Somente leitura", aviso())
        // Select-all is refused too, so the chosen list is the same as at load.
        assertEquals(listOf(701, 703), t.listaEscolhidos.sorted())
    }

    /** UnidadeViewModel.setUnidade makes today's sábado the working one even when it is closed; Home only warns. */
    @Test
    fun sabadoFechadoRecusaNasDuasTelas() {
        // Sábado 203 is closed and dated today, so choosing the unit makes it the working one.
        synchronized(stub.estado) { stub.estado.sabado(203).apply { liberado = false; data = "${java.time.LocalDate.now()} 00:00:00" } }
        // A null sabado keeps 203 rather than switching to 202.
        val a = entra("Apontamentos por nome", ApontamentoNomeActivity::class.java, null)
        // Room confirms that 203 is the sábado in use and that it is not released.
        assertEquals(listOf("203,0"), room("select id, liberado from PeriodoSabadosDB where inUse = 1"))
        linha(a, "Ana S.").findViewById<View>(R.id.img_ensinando).performClick()
        a.binding.btnSalvar.performClick()
        espera { aviso() == "Sábado não disponível para lançamentos" }

        ShadowToast.reset()
        a.binding.btnApontamentoTopico.performClick()
        val t = abre(proximaTela(), ApontamentoTopicosActivity::class.java)
        espera { t.listButtom.size == 4 }
        clica(t, "Ana S.")
        assertEquals("Sábado não disponível para lançamentos", aviso())
        // Gives any background send time to run before checking that nothing was queued or sent.
        Thread.sleep(500)
        assertEquals(listOf<String>(), fila())
        assertTrue(synchronized(stub.estado) { stub.estado.apontamentos.none { it.periodo_sabado_id == 203 && it.ensinando } })
    }

    /** The tab labelled Ensinando sends E; Avançar goes on to Aprendendo (age group 4), where select-all marks everyone. */
    @Test
    fun porTopicoTrocarDeAbaEnviaAsMarcas() {
        val t = entra("Apontamentos por tópico", ApontamentoTopicosActivity::class.java)
        espera { t.listButtom.size == 4 }
        clica(t, "Ensinando")
        assertEquals("Ensinando", t.binding.tvAcao.text.toString())
        // On switching tab, the chosen list is loaded from the existing marks for that tab.
        espera { t.listaEscolhidos == listOf(701) }
        clica(t, "Ana S.")
        // Avançar sends the open tab's marks and then moves on to the next tab.
        t.binding.btnAvancar.performClick()
        assertEquals("Aprendendo", t.binding.tvAcao.text.toString())
        espera { servidor(703) { it.ensinando } }
        assertTrue(servidor(701) { it.ensinando } && !servidor(702) { it.ensinando })
        // Room ends with the same ensinando marks as the server: 701 as before and 703 just added.
        espera { room("select matricula_id from MatriculaDB where periodo_sabado_id = 202 and ensinando = 1 order by 1") == listOf("701", "703") }

        // Select-all is pressed only after the loading indicator hides, so it acts on the loaded
        // tab.
        espera { t.binding.gifLoad.visibility != View.VISIBLE }
        t.binding.imgAll.performClick()
        t.binding.btnAvancar.performClick()
        assertEquals("Tem lição", t.binding.tvAcao.text.toString())
        espera { (701..704).all { m -> servidor(m) { it.aprendendo } } }
        // Every tab was sent while online, so nothing waits on the queue.
        assertEquals(listOf<String>(), fila())

        // leaving with back sends the open tab's marks too
        espera { t.binding.gifLoad.visibility != View.VISIBLE }
        t.binding.imgAll.performClick()
        // The chosen list is copied before leaving, since the screen goes away when back is
        // pressed.
        val marcados = t.listaEscolhidos.toList()
        t.binding.btnVoltar.performClick()
        // Every student ends with tem_licao exactly when they were in the copied list.
        espera { (701..704).all { m -> servidor(m) { it.tem_licao } == m in marcados } }
    }

    /** Presença: a quiz answer cannot be changed and select-all leaves it out; a second tap clears; offline the tab's marks are queued. */
    @Test
    fun porTopicoQuizSelecionaTodosEOffline() {
        val t = entra("Apontamentos por tópico", ApontamentoTopicosActivity::class.java)
        espera { t.listaEscolhidos.sorted() == listOf(701, 703) }
        clica(t, "João P.")
        assertEquals("Respondido pelo quiz", aviso())
        t.binding.imgAll.performClick()
        // Select-all adds 704 but leaves out 702, whose answer came from the quiz.
        assertEquals(listOf(701, 703, 704), t.listaEscolhidos.sorted())
        t.binding.btnAvancar.performClick()
        espera { servidor(704) { it.presenca == "P" } }
        assertTrue(servidor(702) { it.usou_quiz && it.presenca == "P" })
        // Locally all four have presença "P": 702 from the quiz and the rest from the marks.
        espera { room("select matricula_id from MatriculaDB where periodo_sabado_id = 202 and presenca = 'P' order by 1") == listOf("701", "702", "703", "704") }

        // The next tab starts with 701 chosen.
        espera { t.listaEscolhidos.sorted() == listOf(701) }
        t.binding.imgAll.performClick()
        // The first tap selects all and the second clears every mark.
        t.binding.imgAll.performClick()
        rede(false)
        t.binding.btnAvancar.performClick()
        // Offline, the cleared tab is queued as a comunhão row with no ids.
        espera { fila() == listOf("C:") }
        assertEquals(1, prefs.QTDdadosPendente)
        // Locally only 702 keeps comunhão, while the server still has it for 701.
        espera { room("select matricula_id from MatriculaDB where periodo_sabado_id = 202 and comunhao = 1") == listOf("702") }
        assertTrue(servidor(701) { it.comunhao })

        // a sync whose upload of the queue is refused (the sábado closed meanwhile) keeps the queue
        estado { sabado(202).liberado = false }
        rede(true)
        shadowOf(app).clearNextStartedActivities()
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        tela(HomeActivity::class.java)
        // A refused upload leaves the queue as it was.
        assertEquals(listOf("C:"), fila())
    }

    /** The legend from both screens (age group 4: the Aprendendo row too) and from the diagnostic; the two screens swap. */
    @Test
    fun legendasETrocaEntreTelas() {
        val a = entra("Apontamentos por nome", ApontamentoNomeActivity::class.java)
        // Waits for the by-name list to load before opening the legend.
        linha(a, "Ana S.")
        a.binding.imgInfo.performClick()
        val l1 = proximaTela()
        assertEquals("4", l1.getStringExtra("faixaEtaria"))
        // The legend is opened for age group 4 and has 12 rows.
        assertEquals(12, abre(l1, LegendasActivity::class.java).binding.rcvButtomMenu.adapter!!.itemCount)

        a.binding.btnApontamentoTopico.performClick()
        // Moving to the topic screen finishes the by-name screen, so the two never stack.
        assertTrue(a.isFinishing)
        val t = abre(proximaTela(), ApontamentoTopicosActivity::class.java)
        espera { t.listButtom.size == 4 }
        t.binding.imgInfo.performClick()
        val l2 = proximaTela()
        assertEquals("4", l2.getStringExtra("faixaEtaria"))
        assertEquals(12, abre(l2, LegendasActivity::class.java).binding.rcvButtomMenu.adapter!!.itemCount)
        t.binding.btnApontamentoNome.performClick()
        // Swapping back finishes the topic screen and starts the by-name screen again.
        assertTrue(t.isFinishing)
        assertEquals(ApontamentoNomeActivity::class.java.name, proximaTela().component?.className)

        abre(Intent(), DiagnosticoActivity::class.java).findViewById<View>(R.id.btn_ajuda).performClick()
        val l3 = proximaTela()
        assertEquals(LegendasActivity::class.java.name, l3.component?.className)
        // From the diagnostic screen the legend has 11 rows, one fewer than the 12 it has for age
        // group 4.
        assertEquals(11, abre(l3, LegendasActivity::class.java).binding.rcvButtomMenu.adapter!!.itemCount)
    }
}
