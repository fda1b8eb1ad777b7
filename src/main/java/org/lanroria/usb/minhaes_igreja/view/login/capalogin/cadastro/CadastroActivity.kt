/*
 * Opens the account registration web page in a WebView, with JavaScript and DOM storage on and
 * caching off. The page address is built from the url-sistema entry of the raw config properties.
 * Both system bars use the blue theme color.
 */
package org.lanroria.usb.minhaes_igreja.view.login.capalogin.cadastro

import android.os.Bundle
import android.webkit.WebSettings

import androidx.appcompat.app.AppCompatActivity

import java.util.Properties

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityCadastroBinding

class CadastroActivity : AppCompatActivity() {

    lateinit var binding: ActivityCadastroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCadastroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ajustaTema()
        abrirWeb()
    }

    private fun abrirWeb() {
        val properties = Properties()
        val stream = resources.openRawResource(R.raw.config)
        // use closes the raw resource stream even if parsing throws.
        stream.use { properties.load(it) }
        // The value is joined to cadastro with no separator, so any trailing slash has to be part
        // of the config value.
        binding.wbPage.loadUrl("${properties.getProperty("url-sistema")}cadastro")
        binding.wbPage.settings.javaScriptEnabled = true
        binding.wbPage.settings.domStorageEnabled = true
        binding.wbPage.settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun ajustaTema() {
        this.window.statusBarColor = this.getColor(R.color.bluetema)
        this.window.navigationBarColor = this.getColor(R.color.bluetema)
    }
}
