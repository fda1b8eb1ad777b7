/*
 * Shows a notice whose button opens an external page for a newer version; the back button does
 * nothing, and the system bars take the theme color.
 */
package org.lanroria.usb.minhaes_igreja.view.update.newapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityNewAppVersionBinding

class NewAppVersionActivity : AppCompatActivity(){

    lateinit var binding: ActivityNewAppVersionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before listener() runs, because reading the lateinit field
        // earlier would throw.
        binding = ActivityNewAppVersionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listener()
        ajustaTema()
    }

    /**
     * Because super is not called, back never finishes this activity.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    private fun listener(){
        binding.btnUpdate.setOnClickListener {
            // ACTION_VIEW lets the system choose which app handles the address.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.lanroria.usb.minhaes_igreja")))
        }
    }

    fun ajustaTema(){
        window.statusBarColor = this.getColor(R.color.bluetema)!!
        window.navigationBarColor = this.getColor(R.color.bluetema)!!

    }

}
