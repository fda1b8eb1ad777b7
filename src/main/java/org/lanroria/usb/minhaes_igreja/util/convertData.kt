/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings into shorter display dates and maps month numbers to
 * Portuguese names. Each formatter is built inside its call, so no formatter is shared between
 * calls.
 */
package org.lanroria.usb.minhaes_igreja.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object convertData {

    fun simples(dataOriginal:String): String {
        // "2024-08-31 04:06:35"
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // "dd/MM/yyyy"
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // For example, "2024-08-31 04:06:35" gives "31/08/2024". Any parse failure prints the
        // stack trace and returns "".
        return try {
            val date: Date = inputFormat.parse(dataOriginal)  // Converte a string para um objeto Date
            outputFormat.format(date)  // Formata o objeto Date para o formato desejado
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun formatarDataPorExtenso(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The pt-BR locale names the month, so "2024-08-31 04:06:35" becomes "31 de agosto de
        // 2024". Bad input gives "Data inválida".
        val outputFormat = SimpleDateFormat("dd 'de' MMMM 'de' yyyy", Locale("pt", "BR"))
        return try {
            val date = inputFormat.parse(input)
            outputFormat.format(date)
        } catch (e: Exception) {
            "Data inválida"
        }
    }

    fun obterAnoOuMes(anoText:Boolean): Int {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so August reads 7 and is returned as 8, which matches
        // obterNomeMes.
        return if(anoText) calendar.get(Calendar.YEAR) else calendar.get(Calendar.MONTH) + 1
    }

    fun diaMesByData(data:String): String {
        val formato = "yyyy-MM-dd HH:mm:ss"
        val formatoEntrada = SimpleDateFormat(formato, Locale.getDefault())
        // There is no try here, so unparseable input throws ParseException to the caller. For
        // example, "2024-08-31 04:06:35" gives "31/08".
        val dataConvertida = formatoEntrada.parse(data)
        val formatoSaida = SimpleDateFormat("dd/MM", Locale.getDefault())

        return formatoSaida.format(dataConvertida!!)
    }


    fun obterNomeMes(numeroMes:Int): String {
        // Only 1 to 12 map to names, so 0 or 13 gets "Mês inválido".
        return when (numeroMes) {
            1 -> "Janeiro"
            2 -> "Fevereiro"
            3 -> "Março"
            4 -> "Abril"
            5 -> "Maio"
            6 -> "Junho"
            7 -> "Julho"
            8 -> "Agosto"
            9 -> "Setembro"
            10 -> "Outubro"
            11 -> "Novembro"
            12 -> "Dezembro"
            else -> "Mês inválido"
        }
    }
}
