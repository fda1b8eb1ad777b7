/*
 * Turns ConnectivityManager's default-network callbacks into a LiveData<Boolean>. The callback is
 * registered in onActive and removed in onInactive, so it is only attached while something
 * observes. postValue is used because these callbacks arrive off the main thread.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Posts true/false whenever the default network comes or goes, while it has an active observer.
 */
class CheckConnectivity(application: Application) : LiveData<Boolean>() {

    private val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(false)
        }
    }

    override fun onActive() {
        // Registering the same callback twice throws. The alternation of onActive and onInactive
        // keeps registration and removal paired.
        cm.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        cm.unregisterNetworkCallback(callback)
    }
}
