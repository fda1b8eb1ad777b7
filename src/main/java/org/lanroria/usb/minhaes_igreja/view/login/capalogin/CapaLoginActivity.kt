/*
 * Landing screen before login that offers account creation or sign-in. Both buttons first check
 * connectivity through ConnectionValidation and show a danger message when offline. Otherwise one
 * button opens CadastroActivity, and the other starts LoginActivity with a slide animation and
 * finishes this screen. LoginActivity reopens this screen when back is pressed there.
 */
package org.lanroria.usb.minhaes_igreja.view.login.capalogin

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityCapaLoginBinding
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.login.LoginActivity
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.cadastro.CadastroActivity

class CapaLoginActivity : AppCompatActivity() {

    lateinit var binding: ActivityCapaLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCapaLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ajustaTema()
        listener()
    }

    private fun listener() {
        val activity = this
        binding.btnAbraConta.setOnClickListener {
            val conexao = ConnectionValidation.isConnected(activity)
            // Returning here when offline means neither target screen opens without a connection.
            if (!conexao.status) {
                MakeText.danger(activity, getString(R.string.sem_conexao))
                return@setOnClickListener
            }
            abrirTela.novaTelaSumir(
                activity,
                CadastroActivity::class.java
            )
        }
        binding.btnAcesseConta.setOnClickListener {
            val conexao = ConnectionValidation.isConnected(activity)
            if (!conexao.status) {
                MakeText.danger(activity, getString(R.string.sem_conexao))
                return@setOnClickListener
            }
            val myIntent = Intent(this, LoginActivity::class.java)
            startActivity(myIntent)
            overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_up)
            // Finishing removes this screen, so going back from LoginActivity depends on its own
            // explicit return here.
            finish()
        }
    }

    fun ajustaTema() {
        this.window.statusBarColor = this.getColor(R.color.bluetema)
        // The navigation bar is white here, while the login and registration screens set it to the
        // blue theme color.
        this.window.navigationBarColor = this.getColor(R.color.white)
    }

    /**
     * Empty and does not call super, so the system back action is ignored on this screen.
     */
    override fun onBackPressed() {
    }

}
