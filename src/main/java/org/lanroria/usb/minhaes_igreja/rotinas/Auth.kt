/*
 * Logs the user out by deleting the files directly under the app's private files directory,
 * clearing stored preferences, setting the first-access flag back to 1, and then wiping every
 * database table in a background coroutine.
 */
package org.lanroria.usb.minhaes_igreja.rotinas

import android.app.Activity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.lanroria.usb.minhaes_igreja.model.database.MinhaEsDatabase
import org.lanroria.usb.minhaes_igreja.util.Preferences

class Auth(private val ctx: Activity) {
    fun logout() {
        val dir = File(ctx.filesDir.absolutePath)
        if (dir.exists()) {
            val arquivos = dir.listFiles()
            if (arquivos != null) {
                for (arquivo in arquivos) {
                    arquivo.delete()
                }
            }
        }
        Preferences.getInstance(ctx).limparArquivo()
        Preferences.getInstance(ctx).saveFirstAccess(1)


        // Room refuses clearAllTables on the main thread, so the wipe runs on IO.
        CoroutineScope(Dispatchers.IO).launch {
            // The launch is not awaited, so logout returns before the tables are cleared.
            val db = MinhaEsDatabase(ctx)
            db.clearAllTables()
        }
    }
}
