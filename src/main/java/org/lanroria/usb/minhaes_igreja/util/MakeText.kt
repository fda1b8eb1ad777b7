/*
 * Shows long toasts with custom layouts. danger, success and alert differ only in the layout they
 * inflate, and each one writes the message into that layout's tv_title view.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import org.lanroria.usb.minhaes_igreja.R

object MakeText {

    fun danger(ctx: Context, message: String) {
        val toast: Toast
        // Inflates with no parent because the toast, not a view group, will hold the layout.
        // Because of this, the root's layout params are not applied.
        val layout = LayoutInflater.from(ctx).inflate(R.layout.custom_toast_danger, null)

        toast = Toast(ctx)

        layout.findViewById<TextView>(R.id.tv_title).text = message

        toast.view = layout
        // LENGTH_LONG is a fixed platform duration, not a number of milliseconds.
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    fun success(ctx: Context, message: String) {
        val toast: Toast
        val layout = LayoutInflater.from(ctx).inflate(R.layout.custom_toast_success, null)

        toast = Toast(ctx)

        layout.findViewById<TextView>(R.id.tv_title).text = message

        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

    fun alert(ctx: Context, message: String) {
        val toast: Toast
        val layout = LayoutInflater.from(ctx).inflate(R.layout.custom_toast_alert, null)

        toast = Toast(ctx)

        layout.findViewById<TextView>(R.id.tv_title).text = message

        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.show()
    }

}
