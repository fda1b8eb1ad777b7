package org.lanroria.usb.minhaes_igreja

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The program's start (README): the server stand-in, then the app launched under Robolectric, its host, from the
 * launcher Intent as the system would; prints each screen that comes up and the texts it shows.
 * Run: mvn -B test -Dtest=Iniciar
 */
class Iniciar : Cenario() {
    @Test
    fun inicia() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val tela = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            println("Tela: ${tela.javaClass.simpleName}")
            textos(tela.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
            intent = null
            try { espera(10) { shadowOf(app).nextStartedActivity?.also { intent = it } != null } } catch (e: AssertionError) { }
        }
    }

}
