package org.lanroria.usb.minhaes_igreja

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.login.LoginActivity
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start (README): the server stand-in, then the app launched under Robolectric, its host, from the
 * launcher Intent as the system would. A first start goes as a person's first session: the cover, sign-in with the
 * seeded account, the sync, the choice of the first igreja and unidade, then Home with its sábado strip. Each screen
 * that comes up is printed with its texts and the names of its images.
 * Run: mvn -B test -Dtest=Iniciar
 */
class Iniciar : Cenario() {

    /** Texts and [image names] of the visible views under [v], in order. */
    private fun itens(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ImageView -> listOfNotNull(v.drawable?.let { shadowOf(it).createdFromResId }?.takeIf { it > 0 }?.let { "[${app.resources.getResourceEntryName(it)}]" })
        v is ViewGroup -> (0 until v.childCount).flatMap { itens(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun mostra(a: Activity) {
        println("Tela: ${a.javaClass.simpleName}")
        itens(a.window.decorView).forEach { println("  $it") }
    }

    @Suppress("UNCHECKED_CAST")
    private fun abre(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { sossega(); mostra(it.get()) }

    /** Taps the first row of the picker that [intent] opens, once its list is shown. */
    private fun escolhePrimeiro(intent: Intent) {
        val a = abre(intent).get()
        val rv = a.findViewById<RecyclerView>(R.id.rcv_buttom_menu)
        espera { rv.childCount > 0 }
        rv.getChildAt(0).findViewById<View>(R.id.cv_card).performClick()
        espera(60) { a.isFinishing }
        sossega()
    }

    @Test
    fun inicia() {
        rede(true)   // Robolectric's network has no internet capability until it is given one
        abre(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val capa = abre(tela(CapaLoginActivity::class.java)).get() as CapaLoginActivity
        capa.binding.btnAcesseConta.performClick()
        // The WebView loads no page under Robolectric: the seeded account signs in on the stand-in's login form,
        // and its answer goes to the screen's own WebViewClient, as the page would.
        val login = abre(tela(LoginActivity::class.java)).get() as LoginActivity
        shadowOf(login.binding.wbPage).webViewClient.shouldOverrideUrlLoading(login.binding.wbPage, "myeslink://token=${tokenDoLogin()}")
        abre(proximaTela())
        val home = abre(tela(HomeActivity::class.java))
        val contexto = abre(tela(HomeContextoActivity::class.java))
        val c = contexto.get() as HomeContextoActivity
        espera { c.igrejaClick }
        c.findViewById<View>(R.id.cv_igreja).performClick()
        escolhePrimeiro(tela(IgrejaActivity::class.java))
        contexto.pause().resume()
        espera { c.unidadeClick }
        c.findViewById<View>(R.id.cv_unidade).performClick()
        escolhePrimeiro(tela(UnidadeActivity::class.java))
        contexto.pause().resume()
        sossega()
        mostra(c)
        c.findViewById<View>(R.id.btn_confirma).performClick()
        home.pause().resume()
        sossega()
        mostra(home.get())
    }
}
