/*
 * Serves as the launch screen and decides which screen comes next. On creation it copies the
 * endpoint URLs and system token from the raw config properties into Preferences, then plays an
 * intro animation. If a token is stored, the view model is asked to delay, and a true value on
 * iniciaChamada sends control to logado, which picks the update, home, introduction or login
 * screen. A token error shows a message and requests logout, and the logout observer reloads the
 * config values before opening login. Each navigation path finishes this activity.
 */
package org.lanroria.usb.minhaes_igreja

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import java.util.Properties
import org.lanroria.usb.minhaes_igreja.databinding.ActivityMainBinding
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo1.Passo1Activity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity

class MainActivity : AppCompatActivity() {
    lateinit var viewModel: MainViewModel
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        val properties = Properties()
        val inputStream = resources.openRawResource(R.raw.config)
        // use closes the raw stream once loading ends, even if load throws.
        inputStream.use { properties.load(it) }

        // getProperty returns null for a missing key, and that null goes straight to Preferences.
        Preferences.getInstance(this).saveUrlAuth(properties.getProperty("url-auth"))
        Preferences.getInstance(this).saveUrlApi(properties.getProperty("url-api"))
        Preferences.getInstance(this).saveUrlApiAuth(properties.getProperty("url-api-auth"))
        Preferences.getInstance(this).saveTokenSistema(properties.getProperty("token-sistema"))

        // The view model exists before listener and observer run, because both use it.
        viewModel = MainViewModel(this)
        setContentView(binding.root)
        ajustaTema()

        listener()
        observer()
        // The observers are attached before desflegaSabado runs, so its results reach them.
        viewModel.desflegaSabado()
    }

    private fun listener() {

        animationBegin()

    }

    private fun observer() {
        viewModel.apply {

            iniciaChamada.observe(this@MainActivity) {
                // Only true moves on, and false is ignored.
                if (it) logado()
            }

            erroToken.observe(this@MainActivity) {
                // Any value on erroToken shows the expiry message and triggers logout, whose
                // observer below handles the navigation.
                MakeText.danger(
                    this@MainActivity,
                    resources.getString(R.string.tempodeacessoexpiradoporfavorfacaloginnovamente)
                )
                viewModel.logout()

            }

            msgErro.observe(this@MainActivity) {
                MakeText.danger(this@MainActivity, it)
            }

            logout.observe(this@MainActivity) {
                // Reload the default endpoints from config before returning to the login screen
                val properties = Properties()
                val inputStream = resources.openRawResource(R.raw.config)
                inputStream.use { properties.load(it) }

                Preferences.getInstance(this@MainActivity)
                    .saveUrlAuth(properties.getProperty("url-auth"))
                Preferences.getInstance(this@MainActivity)
                    .saveUrlApi(properties.getProperty("url-api"))
                Preferences.getInstance(this@MainActivity)
                    .saveUrlApiAuth(properties.getProperty("url-api-auth"))
                Preferences.getInstance(this@MainActivity)
                    .saveTokenSistema(properties.getProperty("token-sistema"))

                // finish removes this screen from the back stack, so Back cannot return to it.
                abrirTela.novaTelaSumir(this@MainActivity, CapaLoginActivity::class.java)
                finish()
            }
        }
    }

    private fun animationBegin() {
        // The image slides up 100 pixels over 800 ms, and the end action runs only after the
        // slide.
        binding.imgBook.animate()
            .setDuration(800)
            .translationYBy(-100F)
            .withEndAction {
                val anim: Animation =
                    AnimationUtils.loadAnimation(this@MainActivity, R.anim.fade_in)
                binding.gifLoad.startAnimation(anim)
                binding.gifLoad.isVisible = true
                // An empty stored token skips the view model and opens login. Any other token
                // waits for delayActicity to lead to the iniciaChamada check.
                if (Preferences.getInstance(this).token != "") {
                    viewModel.delayActicity()
                } else {
                    abrirTela.novaTelaSumir(this, CapaLoginActivity::class.java)
                    finish()
                }
            }.start()
    }

    private fun logado() {
        // A logged-in user goes to UpdateActivity when a connection exists and to HomeActivity
        // when offline.
        if (Preferences.getInstance(this).isLoggedIn) {
            val intent =
                if (ConnectionValidation.isConnected(this).status) Intent(
                    this@MainActivity,
                    UpdateActivity::class.java
                ) else Intent(this@MainActivity, HomeActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
        } else {
            // A value of 0 means the introduction has not been shown. It is set to 1 before Passo1
            // opens, so the introduction appears once and later launches land on login.
            val intent: Intent = if (Preferences.getInstance(this).verIntroducao == 0) {
                Preferences.getInstance(this).saveVerIntroducao(1)
                Intent(this, Passo1Activity::class.java)
            } else {
                Intent(this, CapaLoginActivity::class.java)
            }
            startActivity(intent)
            overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_up)
        }
        // Both branches finish here, so this screen never stays under the next one.
        finish()
    }

    /**
     * This colours the status and navigation bars with the theme blue, and it runs after
     * setContentView.
     */
    fun ajustaTema() {
        window.apply {
            statusBarColor = getColor(R.color.bluetema)
            navigationBarColor = getColor(R.color.bluetema)
        }
    }
}
