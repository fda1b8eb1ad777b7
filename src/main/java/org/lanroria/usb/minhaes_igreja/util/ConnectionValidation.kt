package org.lanroria.usb.minhaes_igreja.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.Validator

/**
 * Asks only the system for the active network; makes no request, so it may run on any thread.
 */
object ConnectionValidation {

    fun isConnected(ctx: Context): Validator {
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val rede = cm.getNetworkCapabilities(cm.activeNetwork)
        return if (rede != null && rede.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            Validator(ctx.getString(R.string.conectado), true)
        } else {
            Validator(ctx.getString(R.string.sem_conexao), false)
        }
    }
}
