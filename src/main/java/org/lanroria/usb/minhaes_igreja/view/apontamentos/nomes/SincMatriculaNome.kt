/*
 * A non-cancellable sync popup that shows a GIF and a text message, with a progress bar that the
 * ApontamentoNomeActivity observers update. It stays open until the activity hides it.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import org.lanroria.usb.minhaes_igreja.R
import pl.droidsonroids.gif.GifImageView

class SincMatriculaNome(context: ApontamentoNomeActivity) : Dialog(context),
    View.OnClickListener {
    private lateinit var load: ProgressBar
    private lateinit var gif: GifImageView
    private lateinit var aviso: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_sync_inf)
        // The views are bound here, and Dialog runs onCreate on the first show, so aviso or
        // processAtual before that would throw on the lateinit fields.
        setCanceledOnTouchOutside(false)

        load = findViewById(R.id.progressBar2)
        aviso = findViewById(R.id.tvInfo)
        gif = findViewById(R.id.gif_load)

        gif.visibility = View.VISIBLE
        // The progress bar starts GONE, so processAtual updates a bar that is not visible unless
        // its visibility is changed.
        load.visibility = View.GONE


    }

    fun aviso(texto: String?) {
        aviso.text = texto
    }

    fun processAtual(posicao: Int) {
        load.progress = posicao
    }

    override fun onClick(view: View) {

    }
}
