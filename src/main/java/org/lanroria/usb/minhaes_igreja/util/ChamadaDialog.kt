/*
 * Dialog that shows the presenca and falta counts, each followed by a string resource, and reports
 * the user's choice through callback. onCreate binds the views and fills in both texts. onClick
 * maps the confirm button to true, and the cancel button or close icon to false, then dismisses
 * the dialog.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import org.lanroria.usb.minhaes_igreja.R

/**
 * callback fires only from the three click handlers, always before dismiss. Closing the dialog
 * with back or an outside touch never calls it.
 */
class ChamadaDialog(
    context: Context,
    private val presenca: Int,
    private val falta: Int,
    private val callback: (Boolean) -> Unit
) : Dialog(context),
    View.OnClickListener {

    private lateinit var yesButton: Button
    private lateinit var noButton: Button
    private lateinit var msgTextP: TextView
    private lateinit var msgTextF: TextView
    private lateinit var img_close: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_chamada_alerta)

        yesButton = findViewById(R.id.btn_confirma)
        noButton = findViewById(R.id.btn_cancelar)
        msgTextP = findViewById(R.id.tv_info_presenca)
        msgTextF = findViewById(R.id.tv_info_falta)
        img_close = findViewById(R.id.img_close)
        yesButton.setOnClickListener(this)
        noButton.setOnClickListener(this)
        img_close.setOnClickListener(this)

        // Each count is placed before its text, for example 12 followed by the presence string.
        msgTextP.text =
            "${presenca} ${context.resources.getText(R.string.matriculadosreceberaopresenca)}"
        msgTextF.text = "${falta} ${context.resources.getText(R.string.matriculadosreceberaofalta)}"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_confirma -> {
                callback(true)
                dismiss()
            }
            R.id.btn_cancelar -> {
                callback(false)
                dismiss()
            }
            R.id.img_close -> {
                callback(false)
                dismiss()
            }
        }
    }
}
