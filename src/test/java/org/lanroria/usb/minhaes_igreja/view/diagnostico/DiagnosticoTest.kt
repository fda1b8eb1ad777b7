/*
 * Robolectric tests of the diagnosis screen. They compare the weekly and monthly cards it builds
 * for a chosen igreja and unidade with what Room and the server state hold. Each test first runs
 * contexto, which syncs, stores the choice in prefs, syncs again and opens the screen. filtra then
 * drives the filter sheet to a month, and btn_mes switches the list to the monthly view. Cards are
 * read through texto and linha, so every value is compared as the text the screen shows. The last
 * test turns the network off and opens a second screen that can only read what Room kept.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.util.convertData
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas.LegendasActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

class DiagnosticoTest : Cenario() {

    /** After the first sync: the choice as IgrejaActivity and UnidadeActivity store it, then the home's sync. */
    private fun contexto(unidade: Int): DiagnosticoActivity {
        rede(true)
        sincroniza()
        prefs.saveIdigreja("1")
        prefs.saveIdunidade(unidade.toString())
        // The second sync runs with the igreja and unidade now in prefs. The espera after it holds
        // until exactly one unit row and one igreja row are marked inUse, so the screen opens only
        // after the context is in Room.
        sincroniza()
        espera { linhas("AcessoUnidadesDB where inUse = 1") == 1 && linhas("AcessoIgrejasDB where inUse = 1") == 1 }
        return abreTela()
    }

    /** The Intent the home menu builds for ACESSO_DIAGNOSTICO; the weekly view of the current month opens first. */
    private fun abreTela(): DiagnosticoActivity {
        val d = abre(Intent(app, DiagnosticoActivity::class.java), DiagnosticoActivity::class.java)
        // The screen counts as ready once the gif_load spinner is no longer visible. An assertion
        // made before that could read cards from a load still running.
        espera { d.findViewById<View>(R.id.gif_load).visibility != View.VISIBLE }
        return d
    }

    /**
     * The same RecyclerView holds the weekly cards and, after btn_mes, the monthly ones. Its
     * adapter is swapped, which is why the monthly checks look for DiagnosticoMensalAdapter.
     */
    private fun rcv(d: DiagnosticoActivity) = d.findViewById<RecyclerView>(R.id.rcv_buttom_menu)

    /** Value, percentage and bar of one indicator of a card. */
    private fun indicador(v: View, valor: Int, porc: Int, barra: Int) =
        listOf(texto(v, valor), texto(v, porc), v.findViewById<ProgressBar>(barra).progress.toString())

    /**
     * Gives the full month name in Brazilian Portuguese with its first letter raised, so "março"
     * becomes "Março". This is the form used by tv_mes and by the monthly card.
     */
    private fun nomeMes(data: LocalDate) = data.format(DateTimeFormatter.ofPattern("MMMM", Locale("pt", "BR"))).replaceFirstChar { it.uppercase() }

    /** The day and month of each card of the weekly view. */
    private fun dias(d: DiagnosticoActivity) = (0 until rcv(d).adapter!!.itemCount).map { texto(linha(rcv(d), it), R.id.tv_dia_mes) }

    /**
     * Gives the day and month of a sábado with leading zeros, as "05/03", matching the tv_dia_mes
     * text of a weekly card.
     */
    private fun diaMes(sabado: Int) = dia(sabado).format(DateTimeFormatter.ofPattern("dd/MM"))

    /** Picks the year and month of [data] in the filter sheet and applies it. */
    private fun filtra(d: DiagnosticoActivity, data: LocalDate) {
        // Opening the filter shows a dialog. ShadowDialog.getLatestDialog returns the last dialog
        // Robolectric recorded, so it must be read right after this click.
        d.findViewById<View>(R.id.btn_filtro).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The year is picked before the month, each by the text on its row button. first throws
        // NoSuchElementException, failing the test, when the sheet has no row with that year or
        // month name.
        val anos = sheet.findViewById<RecyclerView>(R.id.rcv_buttom_ano)
        (0 until anos.adapter!!.itemCount).map { linha(anos, it) }.first { texto(it, R.id.btn_button) == "${data.year}" }
            .findViewById<View>(R.id.btn_button).performClick()
        val meses = sheet.findViewById<RecyclerView>(R.id.rcv_buttom_mes)
        (0 until meses.adapter!!.itemCount).map { linha(meses, it) }
            .first { texto(it, R.id.btn_button) == convertData.obterNomeMes(data.monthValue) }.findViewById<View>(R.id.btn_button).performClick()
        // btn_novo_registro applies the selection, and the espera below holds until the reload it
        // starts has ended.
        sheet.findViewById<View>(R.id.btn_novo_registro).performClick()
        espera { d.findViewById<View>(R.id.gif_load).visibility != View.VISIBLE }
    }

    @Test
    fun semanalDoMes() {
        val d = contexto(10)
        filtra(d, dia(202))
        // The header joins the capitalized month name and the four-digit year with a slash.
        assertEquals(nomeMes(dia(202)) + "/" + dia(202).year, d.findViewById<TextView>(R.id.tv_mes).text.toString())
        // one card per sábado of the month, each with its 8 perguntas as the stand-in computed them, in Room
        val mes = sabadosDoMes(dia(202))
        // sabadosDoMes gives the ids of the month's sábados in card order. Comparing their "dd/MM"
        // labels checks both the count and the order of the cards.
        assertEquals(mes.map { diaMes(it) }, dias(d))
        // With four sábados in the month, Room must hold 4 × 8 = 32 weekly rows. joinToString's
        // default ", " separator builds a valid SQL in-list such as "201, 202".
        assertEquals(mes.size * 8, linhas("DiagnosticoSemanalDB where periodo_sabado_id in (${mes.joinToString()})"))
        // The card is found by the position of sábado 202 in that list, which works only because
        // the card order matches sabadosDoMes.
        val c = linha(rcv(d), mes.indexOf(202))
        assertEquals("4 Matriculados", texto(c, R.id.tv_qtd_matriculado))
        // Weekly percentages keep one decimal while the bar takes the whole number: 4 present of 4
        // enrolled gives "100.0%" and a bar of 100.
        assertEquals(listOf("4", "100.0%", "100"), indicador(c, R.id.tv_val_presenca, R.id.tv_porc_presenca, R.id.progress_presenca))
        assertEquals(listOf("2", "50.0%", "50"), indicador(c, R.id.tv_val_comunhao, R.id.tv_porc_comunhao, R.id.progress_comunhao))
        assertEquals(listOf("1", "25.0%", "25"), indicador(c, R.id.tv_val_missao, R.id.tv_porc_missao, R.id.progress_missao))
    }

    @Test
    fun mensalDoMes() {
        val d = contexto(10)
        filtra(d, dia(202))
        d.findViewById<View>(R.id.btn_mes).performClick()
        // Switching to the monthly view stores one DiagnosticoMensalDB row for unit 10. The espera
        // requires both that row and the end of loading.
        espera { d.findViewById<View>(R.id.gif_load).visibility != View.VISIBLE && linhas("DiagnosticoMensalDB where id_unidade = 10") == 1 }
        assertEquals(1, rcv(d).adapter!!.itemCount)
        val c = linha(rcv(d), 0)
        assertEquals("4 Matriculados", texto(c, R.id.tv_qtd_matriculado))
        assertEquals(nomeMes(dia(202)), texto(c, R.id.tv_dia_mes))
        // the 4 active enrolments on the month's sábados: P, C and M marks averaged over the sábados,
        // E, B and D marked on some sábado
        val mes = sabadosDoMes(dia(202))
        // Only active enrolments of unit 10 in período 2 count here, the same four the card
        // reports.
        val ms = estado { matriculas.filter { it.unidade_id == 10 && it.periodo_id == 2 && it.ativo }.map { it.id } }
        // Counts the month's sábados on which enrolment m has an apontamento that satisfies f. A
        // sábado with no apontamento counts as unmarked, because null?.let(f) == true is false.
        fun marcas(m: Int, f: (stubs.Estado.Apontamento) -> Boolean) = mes.count { s -> estado { apontamento(m, s) }?.let(f) == true }
        // Averages one mark over the month's sábados and rounds the result: 10 P marks over 4
        // sábados is 2.5, which roundToInt turns into 3.
        fun media(sigla: String) = (ms.sumOf { m -> marcas(m) { it.marcado(sigla) } } / mes.size.toFloat()).roundToInt()
        // Counts the enrolments for which f holds on at least one sábado, so an enrolment marked
        // on two sábados still counts once.
        fun algum(f: (stubs.Estado.Apontamento) -> Boolean) = ms.count { m -> marcas(m, f) > 0 }
        // Monthly percentages use integer division and show no decimal: 3 of 4 gives "3", "75%"
        // and "75", and 1 of 3 would give "33%".
        fun esperado(v: Int) = listOf("$v", "${v * 100 / ms.size}%", "${v * 100 / ms.size}")
        assertEquals(esperado(media("P")), indicador(c, R.id.tv_val_presenca, R.id.tv_porc_presenca, R.id.progress_presenca))
        assertEquals(esperado(media("C")), indicador(c, R.id.tv_val_comunhao, R.id.tv_porc_comunhao, R.id.progress_comunhao))
        assertEquals(esperado(media("M")), indicador(c, R.id.tv_val_missao, R.id.tv_porc_missao, R.id.progress_missao))
        assertEquals(esperado(algum { it.ensinando }), indicador(c, R.id.tv_val_ensinando, R.id.tv_porc_ensinando, R.id.progress_ensinando))
        assertEquals(esperado(algum { it.batizando }), indicador(c, R.id.tv_val_batizando, R.id.tv_porc_batizando, R.id.progress_batizando))
        assertEquals(esperado(algum { it.discipulando }), indicador(c, R.id.tv_val_discipulando, R.id.tv_porc_discipulando, R.id.progress_discipulando))
    }

    @Test
    fun filtroLimparEAjuda() {
        val d = contexto(10)
        filtra(d, dia(201))
        assertEquals(nomeMes(dia(201)) + "/" + dia(201).year, d.findViewById<TextView>(R.id.tv_mes).text.toString())
        val mes = sabadosDoMes(dia(201))
        assertEquals(mes.map { diaMes(it) }, dias(d))
        val c = linha(rcv(d), mes.indexOf(201))
        // On sábado 201 three of the four enrolled are present, so the weekly card shows "3", 3 ×
        // 100 / 4 = "75.0%" and a bar of 75.
        assertEquals(listOf("3", "75.0%", "75"), indicador(c, R.id.tv_val_presenca, R.id.tv_porc_presenca, R.id.progress_presenca))
        // Clear goes back to the current month and year.
        d.findViewById<View>(R.id.btn_filtro).performClick()
        // tv_limpar on the reopened sheet resets the filter without btn_novo_registro, and the
        // header is checked right away with no espera.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_limpar).performClick()
        // The expected header is built the same way: obterAnoOuMes(false) supplies the month
        // number passed to obterNomeMes, and obterAnoOuMes(true) supplies the year.
        assertEquals(convertData.obterNomeMes(convertData.obterAnoOuMes(false)) + "/" + convertData.obterAnoOuMes(true),
            d.findViewById<TextView>(R.id.tv_mes).text.toString())
        d.findViewById<View>(R.id.btn_ajuda).performClick()
        // The Intent returned by proxima must name LegendasActivity as the screen btn_ajuda asked
        // to open.
        assertEquals(LegendasActivity::class.java.name, proxima().component?.className)
    }

    @Test
    fun todasAsUnidades() {
        // contexto(0) stores unidade "0", and the card then counts six enrolled rather than the
        // four of unit 10.
        val d = contexto(0)
        filtra(d, dia(202))
        assertEquals("6 Matriculados", texto(linha(rcv(d), 0), R.id.tv_qtd_matriculado))
        d.findViewById<View>(R.id.btn_mes).performClick()
        // With no unit the monthly row belongs to the igreja.
        espera { linhas("DiagnosticoMensalDB where id_unidade = 1") == 1 && rcv(d).adapter is DiagnosticoMensalAdapter }
        assertEquals("6 Matriculados", texto(linha(rcv(d), 0), R.id.tv_qtd_matriculado))
    }

    @Test
    fun mesSemDadosELeituraOffline() {
        val d = contexto(10)
        filtra(d, dia(201).minusMonths(1))   // the month before the período's first sábado holds none
        assertEquals(0, rcv(d).adapter!!.itemCount)
        // An empty month shows img_not_found in place of any cards.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.img_not_found).visibility)
        filtra(d, dia(202))
        d.findViewById<View>(R.id.btn_mes).performClick()
        // Only one monthly row exists in the whole table, so it must be the one for unit 10 and
        // this month.
        espera { linhas("DiagnosticoMensalDB") == 1 && rcv(d).adapter is DiagnosticoMensalAdapter }

        // Offline, a new visit shows what Room holds.
        rede(false)
        // This new screen instance has no network, so every card must come from Room. Its counts
        // must still match the online run.
        val off = abreTela()
        filtra(off, dia(202))
        assertEquals(sabadosDoMes(dia(202)).size, rcv(off).adapter!!.itemCount)
        assertEquals("4 Matriculados", texto(linha(rcv(off), 0), R.id.tv_qtd_matriculado))
        off.findViewById<View>(R.id.btn_mes).performClick()
        espera { rcv(off).adapter is DiagnosticoMensalAdapter }
        assertEquals(nomeMes(dia(202)), texto(linha(rcv(off), 0), R.id.tv_dia_mes))
    }
}
