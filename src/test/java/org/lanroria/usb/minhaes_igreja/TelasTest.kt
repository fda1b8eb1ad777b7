/*
 * Opens every activity in the manifest and inflates list items, popups, bottom sheets and custom
 * toasts against the built resources. A test first calls contexto() to put the app online, synced
 * and with a context chosen, using the Cenario base's app, prefs and stub state. intent() captures
 * the Intent that abrirTela would start. abreLigada() runs that Intent up to RESUMED and passes
 * the screen's root view to its binding's bind(). A missing or mistyped id therefore fails the
 * test instead of passing silently.
 */
package org.lanroria.usb.minhaes_igreja

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.util.ChamadaDialog
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.YesNoDialog
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes.ApontamentoNomeActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes.SincMatriculaNome
import org.lanroria.usb.minhaes_igreja.view.contexto.periodo.PeriodoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.periodo.PeriodoAdapter
import org.lanroria.usb.minhaes_igreja.view.diagnostico.AnoAdapter
import org.lanroria.usb.minhaes_igreja.view.diagnostico.DiagnosticoActivity
import org.lanroria.usb.minhaes_igreja.view.diagnostico.MesAdapter
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeAdapter
import org.lanroria.usb.minhaes_igreja.view.home.HomeMenuInferiorAdapter
import org.lanroria.usb.minhaes_igreja.view.home.SincMatricula
import org.lanroria.usb.minhaes_igreja.view.matricula.MatriculaActivity
import org.lanroria.usb.minhaes_igreja.view.matricula.editar.EditarMatriculaActivity
import org.lanroria.usb.minhaes_igreja.view.perfil.PerfilActivity
import org.lanroria.usb.minhaes_igreja.view.quiz.QuizActivity
import org.lanroria.usb.minhaes_igreja.view.quiz.QuizAdapter
import org.lanroria.usb.minhaes_igreja.view.quiz.respostas.QuizRespostaActivity
import org.lanroria.usb.minhaes_igreja.view.quiz.respostas.QuizRespostaAdapter
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Every screen, list item, popup, bottom sheet and toast inflates from the built resources with the committed ids. */
class TelasTest : Cenario() {

    /** Signed in, synced, and the context chosen as a user does: igreja 1, then unidade 10 (on their screens). */
    private fun contexto() {
        // Robolectric's default network has no NET_CAPABILITY_INTERNET, which ConnectionValidation reads as offline.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The network capability is set before the sync so that the sync runs online; the context
        // choice comes after it.
        sincroniza()
        escolheCentralJovens()
        // Leaves the queue of started activities empty, so the first proximaTela() after setup
        // sees only an Intent started later.
        shadowOf(app).clearNextStartedActivities()
    }

    /** The Intent abrirTela builds from [host] with these String extras, as the app's callers do. */
    private fun intent(host: Activity, cls: Class<*>, vararg extras: Pair<String, String>): Intent {
        // Cleared first so that proximaTela() returns the Intent from this call and not one left
        // over from an earlier start.
        shadowOf(app).clearNextStartedActivities()
        // The host only records the start, so the returned Intent can be retargeted and opened by
        // abreLigada.
        abrirTela.novaTela(host, cls, *extras)
        return proximaTela()
    }

    /** Opened resumed, its content view the root of the committed binding of its layout (bind() checks every id and type). */
    private fun <T : Activity> abreLigada(intent: Intent, cls: Class<T>): T {
        // setClass points the Intent at cls in the app context; setup() drives create, start,
        // post-create and resume before get() returns the activity.
        val a = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
        // The cast makes the test fail for any activity that is not a LifecycleOwner, and the
        // message names the failing class.
        assertEquals(cls.simpleName, Lifecycle.State.RESUMED, (a as androidx.lifecycle.LifecycleOwner).lifecycle.currentState)
        // The first child of android.R.id.content is the root view that setContentView installed.
        val raiz = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Derives the binding name from the activity name, e.g. HomeActivity becomes Home and then
        // ActivityHomeBinding. bind is static, so invoke gets a null receiver, and a missing class
        // or a failed bind throws out of the test.
        Class.forName("$PKG.databinding.Activity${cls.simpleName.removeSuffix("Activity")}Binding")
            .getMethod("bind", View::class.java).invoke(null, raiz)
        return a
    }

    @Test
    fun cadaTelaDoManifestoAbreComSeuLayout() {
        contexto()
        val home = abreLigada(Intent(), HomeActivity::class.java)
        // espera polls until the condition holds; the later screens read the chosen sábado id from
        // prefs.
        espera { prefs.idsabado != 0 }   // Home picks the sábado the lists are of
        val matriculas = abreLigada(Intent(), MatriculaActivity::class.java)
        // EditarMatricula gets Int extras from the card tap of MatriculaAdapter: take that Intent.
        val rcv = matriculas.findViewById<RecyclerView>(R.id.rcv_todas_matriculas)
        // The list fills asynchronously, so the card to tap only exists after this wait.
        espera { rcv.childCount > 0 }
        shadowOf(app).clearNextStartedActivities()
        rcv.getChildAt(0).findViewById<View>(R.id.card_matriculas).performClick()
        val editar = proximaTela()
        // 0 is the getIntExtra default, so this rejects an Intent that lacks the extra.
        assertTrue(editar.getIntExtra("id_matricula", 0) != 0)

        // All three values are read under the lock of stub.estado, so they come from one
        // consistent view of it.
        val (sabado, amigoFe, amigo) = synchronized(stub.estado) {
            Triple(stub.estado.sabado(202), stub.estado.amigos_de_fe.first { it.nivel_id == 1 }.amigo_fe_id, stub.estado.estudos.first { it.nivel_id == 1 }.amigo_id)
        }
        // Keyed by simpleName; every activity not listed here is opened with an empty Intent.
        val extras = mapOf(
            "EditarMatriculaActivity" to editar,
            "QuizRespostaActivity" to intent(home, QuizRespostaActivity::class.java, "data" to sabado.data, "sabadoId" to sabado.id.toString()),
            "LegendasActivity" to intent(home, Class.forName("$PKG.view.apontamentos.topicos.legendas.LegendasActivity"), "faixaEtaria" to "4"),
            "DetalhesAmigosDeFeActivity" to intent(home, Class.forName("$PKG.view.AmigosdeFe.DetalhesAmigosDeFe.DetalhesAmigosDeFeActivity"), "amigo_fe_id" to "$amigoFe"),
            "BuscaAmigoDeFeActivity" to intent(home, Class.forName("$PKG.view.AmigosdeFe.BuscaAmigo.BuscaAmigoDeFeActivity"),
                "amigo_fe_id" to "", "title" to R.string.novoamigo.toString()),
            "BuscaProfessorEstudoActivity" to intent(home, Class.forName("$PKG.view.EstudosBiblicos.buscaProfessor.BuscaProfessorEstudoActivity"), "id_amigo" to ""),
            "NovoAmigoActivity" to intent(home, Class.forName("$PKG.view.EstudosBiblicos.NovoAmigo.NovoAmigoActivity"),
                "id_amigo" to "$amigo", "title" to home.getString(R.string.alteraramigo)),
        )
        // Class names come from the manifest's activity entries; the !! fails the test if the
        // package reports none.
        val telas = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!.map { Class.forName(it.name) }
        // A lower bound guards against the manifest losing screens without the test noticing. The
        // sortedBy on false/true below puts UpdateActivity last and keeps the others in manifest
        // order, because the sort is stable.
        assertTrue(telas.size >= 31)
        // UpdateActivity runs a full sync (it wipes Room): last, and waited for.
        val abertas = telas.sortedBy { it == UpdateActivity::class.java }.map { abreLigada(extras[it.simpleName] ?: Intent(), it.asSubclass(Activity::class.java)) }
        // Let the IO loads post to every open screen: an observer that sets a missing resource throws here.
        val fim = System.currentTimeMillis() + 3000
        // Waits at least three seconds, even if the last screen, UpdateActivity, finishes sooner,
        // and also until that screen is finishing.
        espera { System.currentTimeMillis() > fim && abertas.last().isFinishing }
    }

    @Test
    fun itensPopupsBottomSheetsEToastsInflam() {
        contexto()
        val home = abreLigada(Intent(), HomeActivity::class.java)
        // The parent only supplies layout params; attachToRoot is false, so it never holds the
        // inflated views.
        val pai = FrameLayout(home)
        // Item layouts and popups that have a committed binding class.
        for (n in listOf("PopupDialogYesNo", "PopupSyncInf", "RcvAmigoCard", "RcvAmigosDeFeCard", "RcvApontamentoNome", "RcvDiagnosticoMensal",
                "RcvDiagnosticoSemanal", "RcvEstudoBiblicoCard", "RcvIgrejaUnidadeItem", "RcvImgNome", "RcvImgNomeDelete", "RcvImgTitleName",
                "RcvMatriculaCard", "RcvMatriculaEmailTelefone"))
            // In Kotlin, Boolean::class.java is the primitive boolean class, which matches the
            // generated inflate(LayoutInflater, ViewGroup, boolean) signature.
            Class.forName("$PKG.databinding.${n}Binding").getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, home.layoutInflater, pai, false)
        // Item layouts the adapters read with findViewById: the adapters' own view holders.
        val rv = RecyclerView(home).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(home) }
        // Opened before the adapters because AnoAdapter and MesAdapter take this activity.
        val diag = abreLigada(Intent(), DiagnosticoActivity::class.java)
        val sabado = synchronized(stub.estado) { stub.estado.sabado(202) }
        // Opened with the same data and sabadoId extras that the manifest test passes to this
        // screen.
        val resp = abreLigada(intent(home, QuizRespostaActivity::class.java, "data" to sabado.data, "sabadoId" to "${sabado.id}"), QuizRespostaActivity::class.java)
        // Each adapter gets an empty list because only onCreateViewHolder with view type 0 runs,
        // and that inflates its item layout into rv.
        listOf(HomeAdapter(home, listOf()), HomeMenuInferiorAdapter(home, listOf()), PeriodoAdapter(abreLigada(Intent(), PeriodoActivity::class.java), listOf()),
            QuizAdapter(abreLigada(Intent(), QuizActivity::class.java), listOf()), QuizRespostaAdapter(resp, mutableListOf()),
            AnoAdapter(diag, mutableListOf(), null, null), MesAdapter(diag, listOf())).forEach { it.onCreateViewHolder(rv, 0) }

        // Popups through their own classes.
        val nome = abreLigada(Intent(), ApontamentoNomeActivity::class.java)
        // Each dialog is paired with an id that must exist in its content; the callbacks are empty
        // because nothing is clicked.
        for ((d, id) in listOf(YesNoDialog(home, "Sair?") {} to R.id.btnYes, ChamadaDialog(home, 3, 2) {} to R.id.tv_info_falta,
                SincMatricula(home) to R.id.progressBar2, SincMatriculaNome(nome) to R.id.tvInfo)) {
            // The dialog is shown before the lookup so that its content view is in place.
            d.show()
            assertNotNull(d.findViewById<View>(id))
        }
        // Bottom sheets, opened by their buttons.
        val perfil = abreLigada(Intent(), PerfilActivity::class.java)
        // Each triple holds a screen, the button that opens its sheet, and a view expected inside
        // that sheet.
        for ((tela, botao, id) in listOf(Triple(diag, R.id.btn_filtro, R.id.rcv_buttom_mes), Triple(perfil, R.id.btn_relatar, R.id.spinner_interessado))) {
            tela.findViewById<View>(botao).performClick()
            // The wait requires the latest dialog to be a BottomSheetDialog that is showing, so an
            // older dialog still open from the popup loop cannot satisfy it.
            espera { ShadowDialog.getLatestDialog() is BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing }
            assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(id))
        }
        // The custom toasts.
        for ((i, f) in listOf(MakeText::danger, MakeText::success, MakeText::alert).withIndex()) {
            f(home, "aviso $i")
            // view!! fails for a toast without a custom view; tv_title must hold the text that was
            // passed in.
            assertEquals("aviso $i", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_title).text.toString())
        }
    }

    /**
     * The package prefix for binding classes and for activities loaded by name instead of
     * imported.
     */
    companion object { const val PKG = "org.lanroria.usb.minhaes_igreja" }
}
