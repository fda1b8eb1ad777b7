/*
 * Shows the progress of a full local-data refresh and then moves to the home screen. onCreate
 * starts RefreshApp.updateAll and then subscribes to its LiveData, which covers the loading gif,
 * the percentage, the status text, errors and a 400 signal. A 400 shows a message, logs the user
 * out and closes the screen. Back presses are ignored while the screen is open.
 */
package org.lanroria.usb.minhaes_igreja.view.update

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityUpdateBinding
import org.lanroria.usb.minhaes_igreja.rotinas.Auth
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal.RefreshApp

class UpdateActivity: AppCompatActivity() {

    lateinit var binding: ActivityUpdateBinding

    /**
     * Created with the activity, so a recreated activity gets a new RefreshApp and runs a fresh
     * updateAll.
     */
    private val update = RefreshApp()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ajustaTema()

        // Observers attach after the refresh starts; a new LiveData observer still receives the
        // latest value, but earlier intermediate values are not replayed.
        update.updateAll(this)

        observer()

    }

    private fun listener() {
    }

    private fun observer() {

        update.loadGif.observe(this, Observer {
            binding.gifLoad.visibility = if(it) View.VISIBLE else View.INVISIBLE
        })

        update.processo.observe(this, Observer {
            binding.progressBar.progress = update.processo.value!!
            binding.tvPorcentagem.text = "${update.processo.value!!}%"

            // Home opens once, as soon as progress reaches 88, not 100, and this screen closes.
            if (update.processo.value!! >= 88 && !isFinishing){
                val intent = Intent(this,HomeActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
                finish()
            }

        })

        update.error.observe(this, Observer {
            // If showing the message throws, the exception's own message is shown instead.
            try {
                caseError(it)
            }catch (e: java.lang.Exception){
                caseError(e.message!!)
            }
        })

        update.msgLoading.observe(this, Observer {
            binding.tvLoadInfo.text = it
        })

        update.erro400.observe(this, Observer {
            MakeText.danger(this,it)
            // The logout runs before finish, so the session is cleared when this screen closes.
            Auth(this).logout()
            finish()
        })

    }

    fun ajustaTema() {
        window.statusBarColor = this.getColor(R.color.bluetema)
        window.navigationBarColor = this.getColor(R.color.bluetema)
    }

    fun caseError(msg:String){
        MakeText.danger(this,msg)
    }


    /**
     * Returning without calling super stops the back press from closing the screen.
     */
    override fun onBackPressed() {
        return
    }
}
