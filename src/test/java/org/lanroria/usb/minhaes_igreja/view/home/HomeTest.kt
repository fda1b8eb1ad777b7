package org.lanroria.usb.minhaes_igreja.view.home

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncApontamentoOffLineRepository
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.AmigosDeFeActivity
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.EstudosBiblicosActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes.ApontamentoNomeActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.ApontamentoTopicosActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.periodo.PeriodoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.diagnostico.DiagnosticoActivity
import org.lanroria.usb.minhaes_igreja.view.matricula.MatriculaActivity
import org.lanroria.usb.minhaes_igreja.view.perfil.PerfilActivity
import org.lanroria.usb.minhaes_igreja.view.quiz.QuizActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Home, menu, sábado strip, context (período, igreja, unidade), sync icon. A phone's height: Robolectric's default leaves the menu grid a few pixels. */
@Config(qualifiers = "w411dp-h891dp")
class HomeTest : Cenario() {

    private val cm get() = app.getSystemService(ConnectivityManager::class.java)


    /**
     * Runs a query with bind arguments inside io and returns the first column of the first row.
     * use closes the cursor even when the read throws. It fits count(*) and sum queries, which
     * return exactly one row.
     */
    private fun conta(sql: String, vararg a: Any): Int =
        io { db.query(sql, a).use { it.moveToFirst(); it.getInt(0) } }


    /**
     * Robolectric's drawable shadow remembers which resource an image was loaded from, so icons
     * are compared by R.drawable id rather than by pixels.
     */
    private fun icone(v: ImageView) = shadowOf(v.drawable).createdFromResId

    private fun <T : Activity> tela(cls: Class<T>): ActivityController<T> {
        // proximaTela gives the next Intent the app started. Building the activity from that same
        // Intent keeps its extras, and setup() takes it through create, start and resume.
        val i = proximaTela()
        assertEquals(cls.name, i.component?.className)
        return Robolectric.buildActivity(cls, i).setup()
    }

    /** The strip's label of sábado [id]: day and the month's abbreviation, as "05/MAR". */
    private fun rotulo(id: Int) = dia(id).format(DateTimeFormatter.ofPattern("dd/MMM", Locale("pt", "BR"))).replace(".", "").uppercase()

    private fun item(rv: RecyclerView, pos: Int): View {
        var v: View? = null
        // A RecyclerView binds only the rows near the visible area, so the row is scrolled into
        // view first. The espera then holds until its view holder exists.
        rv.scrollToPosition(pos)
        espera { v = rv.findViewHolderForAdapterPosition(pos)?.itemView; v != null }
        return v!!
    }

    /** Signed in and synced online; Home as UpdateActivity opens it. */
    private fun home(): ActivityController<HomeActivity> {
        rede(true)
        sincroniza()
        shadowOf(app).clearNextStartedActivities()   // the sync, ended, may have asked for Home more than once
        return Robolectric.buildActivity(HomeActivity::class.java).setup().also { sossega() }
    }

    /** Taps [abrir] on the context screen, then the row of the list it opens that holds [nome]. */
    private fun <T : Activity> escolhe(ctx: ActivityController<HomeContextoActivity>, abrir: View, cls: Class<T>, nome: String): T {
        // abrir starts the list activity, and tela checks its class and builds it.
        abrir.performClick()
        val c = tela(cls)
        val rv = c.get().findViewById<RecyclerView>(R.id.rcv_buttom_menu)
        // The row search below needs at least one row in the adapter, so the test waits for the
        // list to fill.
        espera { (rv.adapter?.itemCount ?: 0) > 0 }
        // Período rows show their text in tv_trimestre and are tapped on cv_periodo, while igreja
        // and unidade rows use tv_msg and cv_card. The elvis takes whichever the row has, because
        // findViewById returns null for the other. first throws if no row contains nome.
        val linha = (0 until rv.adapter!!.itemCount).map { item(rv, it) }
            .first { (it.findViewById<TextView>(R.id.tv_msg) ?: it.findViewById(R.id.tv_trimestre)).text.contains(nome) }
        (linha.findViewById<View>(R.id.cv_card) ?: linha.findViewById(R.id.cv_periodo)).performClick()
        // A tap on a row must finish the list. Pausing and resuming the context screen afterwards
        // imitates returning to it, so its onResume runs with the new choice.
        espera { c.get().isFinishing }
        sossega()
        ctx.pause().resume()
        // Returns the finished list activity, so a caller can still test its search field.
        return c.get()
    }

    /** Igreja and unidade chosen on the context screen (from Home's card), back on Home. */
    private fun contexto(home: ActivityController<HomeActivity>, igreja: String, unidade: String, periodo: String? = null) {
        // With no igreja stored, Home opens the context screen by itself. Once an igreja is
        // stored, the test taps the context card instead.
        if (prefs.idigreja != "") home.get().binding.cvContexto.performClick()
        val ctx = tela(HomeContextoActivity::class.java)
        // The período is optional and, when given, is chosen before igreja and unidade.
        if (periodo != null) escolhe(ctx, ctx.get().binding.cvPeriodo, PeriodoActivity::class.java, periodo)
        // igrejaClick and unidadeClick must be true before the matching card is tapped, so the
        // test waits for each flag.
        espera { ctx.get().igrejaClick }
        escolhe(ctx, ctx.get().binding.cvIgreja, IgrejaActivity::class.java, igreja)
        espera { ctx.get().unidadeClick }
        escolhe(ctx, ctx.get().binding.cvUnidade, UnidadeActivity::class.java, unidade)
        // Confirm must finish the context screen. If it does not, the choice was incomplete and
        // the assertion fails.
        ctx.get().binding.btnConfirma.performClick()
        assertTrue(ctx.get().isFinishing)
        home.pause().resume()
        // Home is paused and resumed so it reloads the context. The unidade label containing the
        // chosen name marks the end of that reload.
        espera { home.get().binding.tvUnidade.text.contains(unidade) }
        sossega()
    }

    @Test
    fun contextoEscolhidoNasTelas() {
        val home = home()
        // no igreja yet: Home opens the context screen by itself, which refuses to close without one
        val ctx = tela(HomeContextoActivity::class.java)
        // Confirm without an igreja shows the definaumcontexto toast. The unit card refuses to
        // open its list before an igreja is chosen, and no activity starts.
        ctx.get().binding.btnConfirma.performClick()
        assertEquals(app.getString(R.string.definaumcontexto), aviso())
        ctx.get().binding.cvUnidade.performClick()
        assertEquals(app.getString(R.string.Selecioneumaigreja), aviso())
        assertNull(shadowOf(app).nextStartedActivity)
        // período: list with search and the "not found" state
        ctx.get().binding.cvPeriodo.performClick()
        val per = tela(PeriodoActivity::class.java).get()
        // The período list holds two entries. A search with no match shows the not-found title,
        // and "4º" leaves one row and hides the title again.
        espera { per.binding.rcvButtomMenu.adapter?.itemCount == 2 }
        per.binding.searchEditText.setText("nada assim")
        assertEquals(View.VISIBLE, per.binding.tvTituloNotFound.visibility)
        per.binding.searchEditText.setText("4º")
        assertEquals(1, per.binding.rcvButtomMenu.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, per.binding.tvTituloNotFound.visibility)
        item(per.binding.rcvButtomMenu, 0).findViewById<View>(R.id.cv_periodo).performClick()
        espera { per.isFinishing }
        // Picking the 4º trimestre stores período id "2".
        assertEquals("2", prefs.idperiodo)
        ctx.pause().resume()
        espera { ctx.get().binding.tvPeriodo.text == "4º Trimestre - 2026" }
        // igreja: choosing it online downloads its sábados of that período
        val igr = escolhe(ctx, ctx.get().binding.cvIgreja, IgrejaActivity::class.java, "Central")
        // The espera requires four PeriodoSabadosDB rows for período 2, the sábados downloaded for
        // the igreja just chosen.
        espera { conta("select count(*) from PeriodoSabadosDB where periodoId = 2") == 4 }
        assertEquals("1", prefs.idigreja)
        igr.binding.searchEditText.setText("xyz")
        // The igreja list still filters after it finishes: "xyz" matches nothing and shows
        // imgNotFound.
        assertEquals(View.VISIBLE, igr.binding.imgNotFound.visibility)
        // unidade: choosing it online downloads its matrículas
        espera { ctx.get().binding.tvIgreja.text == "Igreja Central" }
        // Counts distinct enrolments of unit 10 in MatriculaDB. There are none before the unit is
        // chosen and four after, because choosing the unit downloads them.
        val jovens = "select count(distinct matricula_id) from MatriculaDB where unidade_id = 10"
        assertEquals(0, conta(jovens))
        escolhe(ctx, ctx.get().binding.cvUnidade, UnidadeActivity::class.java, "Jovens")
        assertEquals("10", prefs.idunidade)
        assertEquals(4, conta(jovens))
        espera { ctx.get().binding.tvUnidade.text == "Unidade Jovens" }
        ctx.get().binding.btnConfirma.performClick()
        assertTrue(ctx.get().isFinishing)
        home.pause().resume()
        val b = home.get().binding
        // Home shows the year before the trimester, the reverse of the context screen's "4º
        // Trimestre - 2026".
        espera { b.tvTrimestre.text == "2026 - 4º Trimestre" && b.tvIgreja.text == "Igreja Central" && b.tvUnidade.text == "Unidade Jovens" }
        sossega()
        // another igreja: its unidade must be chosen again before the screen closes
        b.cvContexto.performClick()
        val ctx2 = tela(HomeContextoActivity::class.java)
        espera { ctx2.get().igrejaClick }
        escolhe(ctx2, ctx2.get().binding.cvIgreja, IgrejaActivity::class.java, "Vila Nova")
        espera { ctx2.get().binding.tvIgreja.text == "Igreja Vila Nova" }
        // ShadowToast.reset empties the toasts recorded so far, so the text checked next can only
        // come from this tap.
        ShadowToast.reset()
        ctx2.get().binding.btnConfirma.performClick()
        assertEquals(app.getString(R.string.definaumcontexto), aviso())
        // A new igreja leaves no valid unit chosen, so confirm shows definaumcontexto again and
        // the screen stays open.
        assertTrue(!ctx2.get().isFinishing)
    }

    @Test
    fun umaSoIgrejaEscolhidaSozinha() {
        // Leaves the first account with igreja 1 only. The change is made under the lock of
        // stub.estado, as every change to that state in these tests is.
        synchronized(stub.estado) { stub.estado.contas[0].igrejas.retainAll(listOf(1)) }
        val home = home()
        var ctx = tela(HomeContextoActivity::class.java)
        // With a single igreja, the context screen stores it on its own as id "1" and shows its
        // name.
        espera { prefs.idigreja == "1" && ctx.get().binding.tvIgreja.text == "Igreja Central" }
        espera { conta("select count(*) from PeriodoSabadosDB where periodoId = 2") == 4 }
        val quiz = "select sum(quiz) from PeriodoSabadosQuizDB where periodoId = 2"
        // sum(quiz) over período 2 starts at 3 after the first download.
        espera { conta(quiz) == 3 }
        // the unit is not single ("Todas as unidades" is one too): the user picks it
        escolhe(ctx, ctx.get().binding.cvUnidade, UnidadeActivity::class.java, "Adultos")
        ctx.get().binding.btnConfirma.performClick()
        home.pause().resume()
        // coming back to the context screen downloads the sábados again (one more quiz answer), not doubling the quiz counts
        synchronized(stub.estado) { stub.estado.apontamentoOuNovo(703, 203).usou_quiz = true }
        home.get().binding.cvContexto.performClick()
        ctx = tela(HomeContextoActivity::class.java)
        // Reopening the context screen downloads the sábados again, so the sum must reach 4.
        espera { conta(quiz) >= 4 }
        // The pause gives any second insert time to land. A doubled download would then show as a
        // sum above 4 and more than 8 rows.
        Thread.sleep(500)
        assertEquals(4, conta(quiz))
        assertEquals(8, conta("select count(*) from PeriodoSabadosQuizDB"))
    }

    @Test
    fun homeMostraContextoAvatarPendentesESomenteLeitura() {
        val home = home()
        // Unit "Vila Nova" is read-only, so the banner is visible. With no pending data, the sync
        // alert stays INVISIBLE.
        contexto(home, "Vila Nova", "Vila Nova")
        val b = home.get().binding
        assertEquals("2026 - 4º Trimestre", b.tvTrimestre.text)
        assertEquals("Igreja Vila Nova", b.tvIgreja.text)
        assertEquals(View.VISIBLE, b.cvSomenteLeitura.visibility)
        assertEquals(View.INVISIBLE, b.tvAlertSinc.visibility)
        // the avatar the sync saved replaces the placeholder; a tap opens the profile
        assertTrue(java.io.File(app.filesDir, "avatar.png").exists())
        assertTrue(icone(b.userImage) != R.drawable.avatar_azul)
        b.userImage.performClick()
        assertEquals(PerfilActivity::class.java.name, proximaTela().component?.className)
        // a unit that may be edited drops the banner; pending data shows its count
        prefs.saveQTDdadosPendente(2)
        contexto(home, "Central", "Adultos")
        // The editable unit hides the banner with GONE rather than INVISIBLE, while the alert
        // shows the stored count "2".
        assertEquals(View.GONE, b.cvSomenteLeitura.visibility)
        assertEquals(View.VISIBLE, b.tvAlertSinc.visibility)
        assertEquals("2", b.tvAlertSinc.text)
    }

    @Test
    fun menuAbreCadaTela() {
        val home = home()
        contexto(home, "Central", "Jovens")
        val rv = home.get().binding.rcvButtomMenu
        // The menu has seven entries once a unit is chosen.
        espera { rv.adapter?.itemCount == 7 }
        val nomes = listOf("Matriculados", "Apontamentos por nome", "Apontamentos por tópico", "Diagnóstico",
            "Estudos bíblicos", "Amigos de fé", "Link do quiz")
        // The names, icons and target activities are parallel lists, matched by position in the
        // menu.
        val icones = listOf(R.drawable.icon_group, R.drawable.icon_list, R.drawable.mao, R.drawable.icon_listra_check,
            R.drawable.icon_fita, R.drawable.icon_user_plus_branco, R.drawable.icon_corrente)
        val telas = listOf(MatriculaActivity::class.java, ApontamentoNomeActivity::class.java, ApontamentoTopicosActivity::class.java,
            DiagnosticoActivity::class.java, EstudosBiblicosActivity::class.java, AmigosDeFeActivity::class.java, QuizActivity::class.java)
        for (i in 0 until 7) {
            val v = item(rv, i)
            assertEquals(nomes[i], v.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(icones[i], icone(v.findViewById(R.id.img_logo)))
            v.findViewById<View>(R.id.cv_card).performClick()
            // proximaTela takes each Intent as it is checked, so each pass of the loop sees only
            // the one its own tap started.
            assertEquals(telas[i].name, proximaTela().component?.className)
        }
    }

    @Test
    fun menuSincronizaAntesDeAbrirApontamentos() {
        val home = home()
        contexto(home, "Central", "Jovens")
        // idsabado stays 0 until a working sábado is set, so the test waits for one before it
        // reads the value.
        espera { prefs.idsabado != 0 }
        val sabado = prefs.idsabado
        // pending: one apontamento saved offline; on the server, a presence given meanwhile
        io {
            SyncApontamentoOffLineRepository().addApontamentoOffLine(app, ApontamentosOffLineDB(null, 2, sabado, "701,703", "T", 10, 0))
        }
        // On the server, enrolment 704 gets presence "P" for the same sábado, changed under the
        // lock.
        synchronized(stub.estado) { stub.estado.apontamentoOuNovo(704, sabado).presenca = "P" }
        val rv = home.get().binding.rcvButtomMenu
        espera { rv.adapter?.itemCount == 7 }
        item(rv, 1).findViewById<View>(R.id.cv_card).performClick()
        assertEquals(ApontamentoNomeActivity::class.java.name, proximaTela().component?.className)
        // Tapping "Apontamentos por nome" online shows a SincMatricula dialog. After it, the
        // offline table is empty, the pending count is 0 and the server apontamento of 703 has
        // tem_licao set. MatriculaDB also holds both 704's server presence and 703's lesson.
        assertTrue(ShadowDialog.getLatestDialog() is SincMatricula)
        assertEquals(0, conta("select count(*) from ApontamentosOffLineDB"))
        assertEquals(0, prefs.QTDdadosPendente)
        synchronized(stub.estado) { assertTrue(stub.estado.apontamentoOuNovo(703, sabado).tem_licao) }
        assertEquals(1, conta("select count(*) from MatriculaDB where matricula_id = 704 and periodo_sabado_id = ? and presenca = 'P'", sabado))
        assertEquals(1, conta("select count(*) from MatriculaDB where matricula_id = 703 and periodo_sabado_id = ? and tem_licao = 1", sabado))
        // offline, the screen opens straight away
        rede(false)
        item(rv, 0).findViewById<View>(R.id.cv_card).performClick()
        assertEquals(MatriculaActivity::class.java.name, proximaTela().component?.className)
        // "all units" refuses the three unit menus
        rede(true)
        // "Todas" is matched by text against the all-units row of the unit list.
        contexto(home, "Central", "Todas")
        // Positions 0 to 2 are Matriculados and the two apontamento menus, and each must show
        // menuindisponivelparaessecontexto.
        for (i in 0..2) {
            ShadowToast.reset()
            item(rv, i).findViewById<View>(R.id.cv_card).performClick()
            espera { aviso() != null }
            assertEquals(app.getString(R.string.menuindisponivelparaessecontexto), aviso())
        }
        // The sleep and the trivial espera give a late activity start time to be recorded before
        // nextStartedActivity is checked for null.
        Thread.sleep(500); espera { true }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun faixaDeSabadosDoPeriodo() {
        // Removing every server apontamento of sábado 203 leaves it unanswered, so the strip shows
        // lock_open for it instead of check_verde.
        synchronized(stub.estado) { stub.estado.apontamentos.removeIf { it.periodo_sabado_id == 203 } }
        val home = home()
        contexto(home, "Central", "Jovens")
        val rv = home.get().binding.rcvButtomMenuInferior
        // Período 2 has four sábados, 201 to 204, and the strip shows one item for each.
        espera { rv.adapter?.itemCount == 4 }
        espera { prefs.idsabado != 0 }
        // 201 closed but answered, 202 open and answered, 203 open, 204 closed
        val faixa = (0..3).map { item(rv, it) }
        // Labels follow rotulo: pt-BR "dd/MMM" gives "05/mar.", which loses its dot and is raised
        // to "05/MAR".
        assertEquals((201..204).map { rotulo(it) }, faixa.map { it.findViewById<TextView>(R.id.tv_desc).text.toString() })
        assertEquals(listOf(R.drawable.check_verde, R.drawable.check_verde, R.drawable.lock_open, R.drawable.lock),
            faixa.map { icone(it.findViewById(R.id.img_check)) })
        // a closed sábado is refused
        val antes = prefs.idsabado
        ShadowToast.reset()
        // card_camporis is the tap target of a strip item. Tapping the closed sábado 204 shows
        // sabadonaodisponivelparalancamentos and leaves idsabado unchanged.
        faixa[3].findViewById<View>(R.id.card_camporis).performClick()
        espera { aviso() != null }
        assertEquals(app.getString(R.string.sabadonaodisponivelparalancamentos), aviso())
        assertEquals(antes, prefs.idsabado)
        // a released one becomes the working sábado
        faixa[1].findViewById<View>(R.id.card_camporis).performClick()
        // The chosen sábado 202 shows img_barra_deitada and becomes the single inUse row in
        // PeriodoSabadosDB, while its neighbour 203 keeps the bar INVISIBLE.
        espera { prefs.idsabado == 202 && item(rv, 1).findViewById<View>(R.id.img_barra_deitada).visibility == View.VISIBLE }
        assertEquals(1, conta("select count(*) from PeriodoSabadosDB where inUse = 1 and id = 202"))
        assertEquals(View.INVISIBLE, item(rv, 2).findViewById<View>(R.id.img_barra_deitada).visibility)
        // another período: the strip shows only its sábados, and the período stays chosen
        contexto(home, "Central", "Jovens", periodo = "3º")
        espera { home.get().binding.tvTrimestre.text == "2026 - 3º Trimestre" && rv.adapter?.itemCount == 2 }
        // The sleep and the second resume check that the choice survives a reload: idperiodo stays
        // "1" and the strip still lists two sábados, starting with 101.
        Thread.sleep(1000)
        home.pause().resume()
        espera { rv.adapter?.itemCount == 2 }
        assertEquals("1", prefs.idperiodo)
        assertEquals("2026 - 3º Trimestre", home.get().binding.tvTrimestre.text)
        assertEquals(rotulo(101), item(rv, 0).findViewById<TextView>(R.id.tv_desc).text.toString())
    }

    @Test
    fun iconeDeSincronizacao() {
        val home = home()
        contexto(home, "Central", "Jovens")
        val b = home.get().binding
        // Online, a tap on the sync icon opens UpdateActivity.
        b.imgSinc.performClick()
        assertEquals(UpdateActivity::class.java.name, proximaTela().component?.className)
        rede(false)
        // Losing the network swaps the icon to no_conection without any tap. A tap then shows
        // sem_conexao and starts no activity.
        espera { icone(b.imgSinc) == R.drawable.no_conection }
        b.imgSinc.performClick()
        assertEquals(app.getString(R.string.sem_conexao), aviso())
        assertNull(shadowOf(app).nextStartedActivity)
        rede(true)
        // Back online, the icon returns to sync_solid by itself.
        espera { icone(b.imgSinc) == R.drawable.sync_solid }
    }
}
