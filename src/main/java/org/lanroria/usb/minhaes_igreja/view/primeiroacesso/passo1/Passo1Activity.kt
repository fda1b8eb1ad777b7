/*
 * First screen of a three-step first-access walkthrough: it inflates its view binding, colours the
 * system bars, then wires two buttons. Next opens Passo2Activity and skip jumps to
 * CapaLoginActivity, and both finish this screen so it is not left underneath.
 */
package org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo1

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityPasso1Binding
import org.lanroria.usb.minhaes_igreja.view.login.capalogin.CapaLoginActivity
import org.lanroria.usb.minhaes_igreja.view.primeiroacesso.passo2.Passo2Activity

class Passo1Activity : AppCompatActivity() {
    lateinit var binding: ActivityPasso1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasso1Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        ajustaTema()
        listener()
    }

    /**
     * Each click starts the target, replaces the default transition with the fade pair and then
     * calls finish(), so only the new screen stays on the stack.
     */
    private fun listener() {
        binding.btnProximo.setOnClickListener {
            startActivity(Intent(this, Passo2Activity::class.java))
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
     * Not calling super keeps back from finishing the activity.
     */
    override fun onBackPressed() {
        // primeiro passo: o botão voltar não faz nada
    }

    fun ajustaTema(){
        window.statusBarColor = this.getColor(R.color.white)
        window.navigationBarColor = this.getColor(R.color.bluetutorial)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
