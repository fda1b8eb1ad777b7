package org.lanroria.usb.minhaes_igreja

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.ServidorStub
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.time.LocalDate
import java.util.Properties

/**
 * What the job tests share: the server stand-in started in-process on the port that res/raw/config names, a clean
 * app (Preferences and Room are singletons that outlive a test), and the waits for the app's IO coroutines.
 */
@RunWith(RobolectricTestRunner::class)
abstract class Cenario {
    lateinit var stub: ServidorStub
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs: Preferences get() = Preferences.getInstance(app)
    val db: MinhaEsDatabase get() = MinhaEsDatabase(app)
    val config = Properties()

    @Before
    fun prepara() {
        app.resources.openRawResource(R.raw.config).use { config.load(it) }
        stub = iniciaStub(URI(config.getProperty("url-api")).port)
        prefs.limparArquivo()
        io { db.clearAllTables() }
        ShadowToast.reset()
        // FileProvider caches each authority's roots statically; every test has another external files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    @After
    fun encerra() {
        sossega()
        stub.stop()
    }

    /**
     * Runs the main looper until no other thread runs the app's code (30 s at most): the IO coroutines a screen
     * starts outlive it, and would otherwise write into the next step or the next test.
     */
    fun sossega() {
        val fim = System.currentTimeMillis() + 30000
        fun ocupada() = Thread.getAllStackTraces().any { (t, pilha) ->
            t != Thread.currentThread() && pilha.any { it.className.startsWith("org.lanroria.usb.minhaes_igreja.") }
        }
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while ((ocupada() || !shadowOf(Looper.getMainLooper()).isIdle) && System.currentTimeMillis() < fim)
    }

    /** Another run on this machine may hold the port for one of its tests: wait for it (20 minutes at most). */
    private fun iniciaStub(porta: Int): ServidorStub {
        repeat(6000) {
            try { return ServidorStub.start(porta) } catch (e: java.net.BindException) { Thread.sleep(200) }
        }
        return ServidorStub.start(porta)
    }

    /** Runs the main looper until [cond] holds; the app's IO coroutines go on in their own threads meanwhile. */
    fun espera(segundos: Int = 20, cond: () -> Boolean) {
        val fim = System.currentTimeMillis() + segundos * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            if (System.currentTimeMillis() > fim) throw AssertionError("condition not reached in $segundos s")
            Thread.sleep(20)
        }
    }

    /** The next activity the app started, once there is one. */
    fun proximaTela(): Intent {
        var i: Intent? = null
        espera { shadowOf(app).nextStartedActivity.also { i = it } != null }
        return i!!
    }

    /** The text of the app's last toast (MakeText puts it in its own view). */
    fun aviso(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_title)?.text?.toString()

    /** Robolectric's network has no internet capability by default, so the app starts offline until a test says so. */
    fun rede(internet: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val nc = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, nc)
        shadowOf(cm).networkCallbacks.forEach { if (internet) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    /** The token the stand-in's login page gives for this account, as the page does in the WebView. */
    fun tokenDoLogin(email: String = "marcos@igreja.teste", senha: String = "senha123"): String? {
        val c = URL(config.getProperty("url-auth")).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("email=${URLEncoder.encode(email, "UTF-8")}&senha=${URLEncoder.encode(senha, "UTF-8")}".toByteArray()) }
        return c.getHeaderField("Location")?.removePrefix("myeslink://token=")
    }

    /** Signed in and synced as after LoginActivity: the config saved as MainActivity does, then UpdateActivity. */
    fun sincroniza() {
        prefs.saveUrlAuth(config.getProperty("url-auth"))
        prefs.saveUrlApi(config.getProperty("url-api"))
        prefs.saveUrlApiAuth(config.getProperty("url-api-auth"))
        prefs.saveTokenSistema(config.getProperty("token-sistema"))
        prefs.saveToken(tokenDoLogin())
        prefs.saveLoginStatus(true)
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        val home = proximaTela()
        check(home.component?.className == HomeActivity::class.java.name) { "sync ended in $home" }
        sossega()
    }

    /** Runs [f] on the stand-in's state, under its lock. */
    fun <T> estado(f: stubs.Estado.() -> T): T = synchronized(stub.estado) { stub.estado.f() }

    /** The date of the stand-in's sábado [id], on its calendar moved to the day of the run. */
    fun dia(id: Int): LocalDate = estado { sabado(id).dia().toLocalDate() }

    /** The sábados of the month of [data], in date order, on the stand-in's calendar. */
    fun sabadosDoMes(data: LocalDate) = estado { sabados.filter { it.noMes(data.year, data.monthValue) }.sortedBy { it.data }.map { it.id } }

    /** Runs [f] on the IO threads, as the app's database and network calls must. */
    fun <T> io(f: suspend () -> T): T = runBlocking(Dispatchers.IO) { f() }

    /** How many rows Room's [tabela] holds. */
    fun linhas(tabela: String) =
        db.openHelper.readableDatabase.query("select count(*) from $tabela").use { it.moveToFirst(); it.getInt(0) }

    /** The next screen opened, past the HomeActivity that a sync's UpdateActivity starts. */
    fun proxima() = generateSequence { proximaTela() }.first { it.component?.className != HomeActivity::class.java.name }

    /** Row [pos] of [rcv], bound by the screen's own adapter. */
    fun linha(rcv: RecyclerView, pos: Int): View {
        @Suppress("UNCHECKED_CAST")
        val a = rcv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(rcv, 0).also { a.bindViewHolder(it, pos) }.itemView
    }

    fun texto(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The visible texts under [v]. */
    fun textos(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row of [rv] that shows [texto], scrolling to it. */
    fun toca(rv: RecyclerView, texto: String, alvo: Int = R.id.cv_card) {
        fun linha() = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { texto in textos(it) }
        var p = 0
        espera { linha() != null || (rv.adapter?.itemCount ?: 0).let { n -> if (n > 0) rv.scrollToPosition(p++ % n); false } }
        linha()!!.findViewById<View>(alvo).performClick()
    }

    /** The texts of every row of [rv], scrolling through it. */
    fun linhas(rv: RecyclerView): List<List<String>> = (0 until rv.adapter!!.itemCount).map { p ->
        rv.scrollToPosition(p)
        espera { rv.findViewHolderForAdapterPosition(p) != null }
        textos(rv.findViewHolderForAdapterPosition(p)!!.itemView)
    }

    /** The next screen of class [cls] the app started (the sync may start Home more than once meanwhile). */
    fun tela(cls: Class<*>): Intent {
        var i: Intent? = null
        espera { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }.also { i = it } != null }
        return i!!
    }

    /** Online, synced, then [igreja] and [unidade] chosen in the context screens that Home opens: Home. */
    fun escolheContexto(igreja: String, unidade: String): HomeActivity {
        rede(true)
        sincroniza()
        val home = abre(Intent(), HomeActivity::class.java)
        sossega()   // Home flags the stored período in Room, which the context screen reads
        val cc = Robolectric.buildActivity(HomeContextoActivity::class.java, tela(HomeContextoActivity::class.java)).setup()
        espera { cc.get().igrejaClick }
        cc.get().findViewById<View>(R.id.cv_igreja).performClick()
        val ig = abre(tela(IgrejaActivity::class.java), IgrejaActivity::class.java)
        toca(ig.findViewById(R.id.rcv_buttom_menu), igreja)
        espera { ig.isFinishing }
        sossega()
        cc.pause().resume()
        espera { cc.get().unidadeClick }
        cc.get().findViewById<View>(R.id.cv_unidade).performClick()
        val un = abre(tela(UnidadeActivity::class.java), UnidadeActivity::class.java)
        toca(un.findViewById(R.id.rcv_buttom_menu), unidade)
        espera { un.isFinishing }
        sossega()
        return home
    }

    /** Igreja 1 and unidade 10 chosen as their screens' taps do, the work of each ended. */
    fun escolheCentralJovens() {
        abre(Intent(), IgrejaActivity::class.java).apply { setIgreja(1); espera { isFinishing } }
        sossega()
        abre(Intent(), UnidadeActivity::class.java).apply { setUnidade(10); espera(60) { isFinishing } }
        sossega()
    }

    fun <T : Activity> abre(intent: Intent, cls: Class<T>): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()
}
