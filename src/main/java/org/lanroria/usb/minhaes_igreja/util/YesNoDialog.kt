/*
 * Shows a dialog with no title, holding a message and two buttons. It passes true to the callback
 * for the yes button or false for the no button, then dismisses itself.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import org.lanroria.usb.minhaes_igreja.R

class YesNoDialog(context: Context,
                  private val message: String,
                  private val callback: (Boolean) -> Unit): Dialog(context), View.OnClickListener {
    private lateinit var yesButton: Button
    private lateinit var noButton: Button
    private lateinit var msgText: TextView


    /**
     * requestWindowFeature has to run before setContentView, because Android rejects window
     * features once content is set. The views can be looked up only after the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_dialog_yes_no)
        yesButton =  findViewById(R.id.btnYes)
        noButton =  findViewById(R.id.btnNo)
        msgText = findViewById(R.id.tvMessage)
        yesButton.setOnClickListener(this)
        noButton.setOnClickListener(this)
        msgText.text = message
    }


    /**
     * The callback runs before dismiss. Closing the dialog any other way, such as the back key,
     * calls no callback.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnYes -> {
                callback(true)
                dismiss()
            }
            R.id.btnNo ->{
                callback(false)
                dismiss()
            }
        }
    }


}
