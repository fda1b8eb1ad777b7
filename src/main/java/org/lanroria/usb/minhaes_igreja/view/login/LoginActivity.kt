package org.lanroria.usb.minhaes_igreja.view.login

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityLoginBinding
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity

class LoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginBinding
    /**
     * Set to 1 once a token redirect has been handled. Only onCreate resets it to 0, so neither a
     * resume nor an error reload can run the handoff again.
     */
    var semaforo = 0

    private var recarregouAposErro = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.semaforo = 0
        TemaColor(this).ajustaTema(
            cor = R.color.bluetema,
            colorNavigationBar = R.color.bluetema
        )
    }

    /**
     * Goes back to the landing screen explicitly and finishes, so this screen is not kept.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val it = Intent(this, CapaLoginActivity::class.java)
        startActivity(it)
        overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        recarregouAposErro = false
        abrirWebVier()
    }

    /**
     * Called from onResume and from the error handler. Each call loads the URL again and replaces
     * the previous client. The !! throws if no auth URL has been saved.
     */
    fun abrirWebVier() {
        val wb = binding.wbPage

        val url = Preferences.getInstance(this).getUrlAuth()!!
        wb.loadUrl(url)
        wb.settings.javaScriptEnabled = true
        wb.settings.domStorageEnabled = true
        wb.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        wb.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // The login page redirects to the app scheme carrying the token; handle it only once
                if (url != null) {
                    if (url.startsWith("myeslink://") && semaforo == 0) {
                        this@LoginActivity.semaforo = 1
                        Preferences.getInstance(this@LoginActivity)
                            .saveToken(url.replace("myeslink://token=", ""))
                        Preferences.getInstance(this@LoginActivity).saveLoginStatus(true)
                        val intent = Intent(this@LoginActivity, UpdateActivity::class.java)
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
                        finish()
                        // True tells the WebView not to load the custom-scheme URL itself.
                        return true
                    }
                }
                // False lets the WebView load every other URL normally.
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                println(error)
                // A main-frame error reruns this method once per resume, which reloads the auth
                // URL and installs a new client. semaforo keeps its value.
                if (request?.isForMainFrame == true && !recarregouAposErro) {
                    recarregouAposErro = true
                    abrirWebVier()
                }
            }
        }
    }

}
