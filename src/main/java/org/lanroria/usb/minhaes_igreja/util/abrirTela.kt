/*
 * Starts another activity from a given one and copies String key/value pairs into the Intent as
 * extras. novaTelaSumir does the same and then swaps in fade animations.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.app.Activity
import android.content.Intent

import org.lanroria.usb.minhaes_igreja.R

object abrirTela {

    /**
     * Extras are passed as Strings only. With no pairs the screen starts with no extras.
     */
    fun novaTela(
        activity: Activity,
        outraActivity: Class<*>,
        vararg parametros: Pair<String, String>
    ) {
        val intent = Intent(activity, outraActivity)
        // putExtra replaces an existing key, so with ("id","1") and ("id","2") the new screen
        // receives "2".
        parametros?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        activity.startActivity(intent)
    }

    fun novaTelaSumir(
        activity: Activity,
        outraActivity: Class<*>,
        vararg parametros: Pair<String, String>
    ) {
        val intent = Intent(activity, outraActivity)
        parametros?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        activity.startActivity(intent)
        // Must come right after startActivity, since it overrides the transition of that
        // just-started activity.
        activity.overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
    }

}
