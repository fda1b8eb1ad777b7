/*
 * Capitalizes the first letter of each space-separated word for display.
 */
package org.lanroria.usb.minhaes_igreja.util

import java.util.Locale

class AjustaTexto {
    fun primeiraLetraMaiuscula(texto: String): String {
        // Lowercases the rest of each word and splits on single spaces, so "aNA  maria" becomes
        // "Ana  Maria"; the empty piece between repeated spaces is kept, so the spacing is
        // preserved.
        return texto.split(" ").mapIndexed { index, s ->
            if (index > 0) {
                " "
            } else {
                ""
            } +
                    if (s.isNotEmpty()) s.substring(0, 1)
                        .uppercase(Locale.getDefault()) + s.substring(1).lowercase(Locale.getDefault())
                    else ""
        }.joinToString(separator = "") { it }
    }
}
