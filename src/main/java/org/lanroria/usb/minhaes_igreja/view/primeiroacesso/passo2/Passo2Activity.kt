/*
 * Second step of the walkthrough, built like the first: binding, bar colours, then two buttons.
 * Next goes on to Passo3Activity and skip goes to CapaLoginActivity. Back does not return to a
 * stored screen; it starts a fresh Passo1Activity, since each step finishes itself when it leaves.
 */
package org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo2

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityPasso2Binding
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo1.Passo1Activity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo3.Passo3Activity

class Passo2Activity : AppCompatActivity() {
    lateinit var binding: ActivityPasso2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasso2Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        ajustaTema()
        listener()
    }

    /**
     * Passo1Activity finished when it opened this step, so there is no earlier entry to return to;
     * back rebuilds it and finishes this one with the same fade.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, Passo1Activity::class.java))
        overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
        finish()
    }

    private fun listener() {
        binding.btnProximo.setOnClickListener {
            startActivity(Intent(this, Passo3Activity::class.java))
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
     * White status bar with the light flag so its icons are drawn dark, and the navigation bar in
     * bluetutorial; the assignment replaces any other visibility flags.
     */
    fun ajustaTema(){
        window.statusBarColor = this.getColor(R.color.white)
        window.navigationBarColor = this.getColor(R.color.bluetutorial)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

}
