package org.lanroria.usb.minhaes_igreja.util.tela

import android.app.Activity
import android.view.View
import org.lanroria.usb.minhaes_igreja.R

class TemaColor(private val activity: Activity) {

    /**
     * Colours the status bar with cor (or colorTelefone) and the navigation bar with
     * colorNavigationBar (or colorTablet). Light status bars get dark icons, as the screens do.
     */
    fun ajustaTema(
        cor: Int = R.color.cinzasurface,
        colorNavigationBar: Int = cor,
        colorTelefone: Int = cor,
        colorTablet: Int = colorNavigationBar
    ) {
        activity.window.statusBarColor = activity.getColor(colorTelefone)
        activity.window.navigationBarColor = activity.getColor(colorTablet)
        if (colorTelefone != R.color.bluetema) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
