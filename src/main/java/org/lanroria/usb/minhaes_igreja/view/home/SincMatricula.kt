/*
 * Shows a dialog with a progress bar and a status text, for use from HomeActivity. The caller
 * updates it through aviso and processAtual. Both write to views that exist only after onCreate
 * runs, which Dialog does on the first show().
 */
package org.lanroria.usb.minhaes_igreja.view.home

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import org.lanroria.usb.minhaes_igreja.R

class SincMatricula (context: HomeActivity) : Dialog(context), View.OnClickListener {
    /**
     * This is lateinit, so calling processAtual before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var load: ProgressBar
    private lateinit var aviso: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remove a barra de titulo.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This has to come after requestWindowFeature, because Android rejects window features
        // once content has been set.
        setContentView(R.layout.popup_sync_inf)
        // Tapping outside the dialog does not close it, but cancelable is left at its default, so
        // the back key still can.
        setCanceledOnTouchOutside(false)

        load = findViewById(R.id.progressBar2)
        aviso = findViewById(R.id.tvInfo)
    }

    fun aviso(it: String) { //enviar mensagem
        aviso.text = it
    }

    fun processAtual(posicao: Int) { // enviar posição do processo atual
        // ProgressBar clamps this value to its own min–max range, so positions outside that range
        // show as empty or full.
        load.progress = posicao
    }

    override fun onClick(view: View) {
    }
}
