/*
 * Last step of the walkthrough: after the usual binding and bar setup, both buttons lead to
 * CapaLoginActivity, and back starts a fresh Passo2Activity. Every exit finishes this screen.
 */
package org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo3

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityPasso3Binding
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo2.Passo2Activity

class Passo3Activity : AppCompatActivity() {
    lateinit var binding: ActivityPasso3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasso3Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        ajustaTema()
        listener()
    }

    /**
     * Next and skip do the same thing here, since there is no further step; each opens the login
     * cover with the fade pair and then finishes.
     */
    private fun listener() {
        binding.btnProximo.setOnClickListener {
            startActivity(Intent(this, CapaLoginActivity::class.java))
            overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
            finish()
        }
        binding.btnPular.setOnClickListener {
            startActivity(Intent(this, CapaLoginActivity::class.java))
            overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
            finish()
        }
    }

    /**
     * Mirrors the back handling in Passo2Activity: the previous step was finished on the way in,
     * so it is recreated rather than resumed.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, Passo2Activity::class.java))
        overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
        finish()
    }

    fun ajustaTema(){
        window.statusBarColor = this.getColor(R.color.white)
        window.navigationBarColor = this.getColor(R.color.bluetutorial)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
