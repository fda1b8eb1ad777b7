package org.lanroria.usb.minhaes_igreja.util.tela

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats the field as digits typed: "(" + two digits + ") " + four digits + "-" + up to five
 * digits.
 */
class PhoneNumberFormattingTextWatcher : TextWatcher {
    private var isFormatting = false
    private var cursorPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Não é necessário fazer nada antes da mudança
    }

    override fun afterTextChanged(s: Editable?) {
        // The replace() below fires this callback again on the same field; the flag ends that
        // nested call at once.
        if (isFormatting) return
        isFormatting = true

        // Pega a string atual sem formatação
        val cleanString = s.toString().filter { it.isDigit() }
        val formattedString = StringBuilder("(")

        // Formata a string com base no número de dígitos
        if (cleanString.length >= 2) {
            formattedString.append(cleanString.substring(0, 2))
            if (cleanString.length >= 6) {
                formattedString.append(") ${cleanString.substring(2, 6)}")
                if (cleanString.length > 6) {
                    // Digits past the eleventh are dropped.
                    formattedString.append("-${cleanString.substring(6, minOf(11, cleanString.length))}")
                }
            } else {
                formattedString.append(cleanString.substring(2))
            }
        } else {
            formattedString.append(cleanString)
        }

        // Substitui o texto no campo
        val editable = s as? android.text.Editable
        editable?.replace(0, editable.length, formattedString.toString())

        // Aplica um span vazio na posição start + count
        editable?.let {
            val newCursorPosition = cursorPosition
            if (newCursorPosition <= it.length) {
                it.setSpan(null, newCursorPosition, newCursorPosition, 0)
            }
        }

        isFormatting = false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Guarda a posição start + count para a formatação após a mudança
        if (!isFormatting) cursorPosition = start + count
    }
}
