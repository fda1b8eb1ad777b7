/*
 * Covers the quiz screens for the period's four sábados: the per-sábado counts, the share link,
 * the QR code screen and the answers of one sábado. contexto syncs, stores igreja 1 and a unit id
 * the way the pickers do, syncs again, then waits until Room holds the expected rows before
 * opening QuizActivity. Unit id 0 covers units 10 and 11 together. Started intents are taken with
 * proxima, and offline runs check that nothing but Home is started.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.view.quiz.qrcode.QrcodeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.quiz.respostas.QuizRespostaActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Every test starts from contexto, with unit 10, 11 or 0.
 */
class QuizTest : Cenario() {

    /** After the first sync: the choice as IgrejaActivity and UnidadeActivity store it, then the home's sync. */
    private fun contexto(unidade: Int, matriculas: Int): QuizActivity {
        rede(true)
        sincroniza()
        prefs.saveIdigreja("1")
        prefs.saveIdunidade(unidade.toString())
        // A second sync so the data is fetched for the newly stored context.
        sincroniza()
        // The sync's writes run on after it lands on Home: 4 sábados x 2 units, 4 sábados x the enrolments.
        espera { linhas("PeriodoSabadosQuizDB") == 8 && linhas("MatriculaDB") == matriculas }
        // The Intent the home menu builds for ACESSO_LINK_QUIZ.
        val quiz = abre(Intent(app, QuizActivity::class.java), QuizActivity::class.java)
        // Ready once the four sábados are listed and the unidade header is filled.
        espera { quiz.listaSabados.size == 4 && quiz.binding.txtComunidade.text.isNotEmpty() }
        return quiz
    }

    @Test
    fun sabadosDoPeriodoComContagens() {
        val quiz = contexto(10, 16)
        assertEquals("Unidade Jovens", quiz.binding.txtComunidade.text.toString())
        assertEquals("Igreja Central", quiz.binding.txtClasse.text.toString())
        // Newest first; unit 10 has 4 active enrolments in period 2.
        val rows = (0..3).map { linha(quiz.binding.rcvButtomMenu, it) }
        assertEquals(listOf("4° Sábado", "3° Sábado", "2° Sábado", "1° Sábado"), rows.map { texto(it, R.id.textView15) })
        // Row 2 is the 2° Sábado, whose date is that of sábado 202.
        assertEquals(dia(202).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), texto(rows[2], R.id.textView17))
        // The enrolment column is the same for every sábado: unit 10's 4 active enrolments.
        assertEquals(listOf("4", "4", "4", "4"), rows.map { texto(it, R.id.textView21) })
        assertEquals(listOf("0", "1", "1", "1"), rows.map { texto(it, R.id.textView22) })
        assertEquals(listOf("0", "0", "3", "2"), rows.map { texto(it, R.id.textView23) })
    }

    /**
     * Unit 0 adds both units' counts, and only the middle two sábados enable their answers button.
     */
    @Test
    fun sabadoFechadoETodasAsUnidades() {
        val quiz = contexto(0, 28)
        val rows = (0..3).map { linha(quiz.binding.rcvButtomMenu, it) }
        // Units 10 and 11: 4 + 2 active enrolments.
        assertEquals(listOf("6", "6", "6", "6"), rows.map { texto(it, R.id.textView21) })
        assertEquals(listOf("0", "0", "3", "3"), rows.map { texto(it, R.id.textView23) })
        // The newest and the oldest sábado have button5 disabled.
        assertEquals(listOf(false, true, true, false), rows.map { it.findViewById<View>(R.id.button5).isEnabled })
    }

    @Test
    fun compartilhaLinkDaUnidade() {
        val quiz = contexto(10, 16)
        quiz.binding.button2.performClick()
        val chooser = proxima()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val envio = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        assertEquals("https://quiz.exemplo.invalid/jovens", envio.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun linkDaIgrejaQuandoAUnidadeNaoTemEOffline() {
        val quiz = contexto(11, 12)
        quiz.binding.button2.performClick()
        val envio = proxima().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://quiz.exemplo.invalid/central", envio.getStringExtra(Intent.EXTRA_TEXT))
        // The QR screen follows the same rule.
        quiz.binding.button.performClick()
        val qr = abre(proxima(), QrcodeActivity::class.java)
        // Drops the chooser that the QR screen starts when it opens.
        proxima()
        // The QR label says Igreja and the name is the igreja's, as the link came from it.
        assertEquals("Igreja", qr.binding.tvIgreja.text.toString())
        assertEquals("Igreja Central", qr.binding.tvUnidade.text.toString())

        rede(false)
        quiz.binding.button2.performClick()
        quiz.binding.button.performClick()
        espera(2) { true }
        assertEquals(app.getString(R.string.sem_conexao), aviso())
        // Home intents are skipped; any other started activity fails the check.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className != HomeActivity::class.java.name })
    }

    @Test
    fun qrCodeCapturadoECompartilhado() {
        val quiz = contexto(10, 16)
        quiz.binding.button.performClick()
        val tela = proxima()
        assertEquals(QrcodeActivity::class.java.name, tela.component?.className)
        val qr = abre(tela, QrcodeActivity::class.java)
        val chooser = proxima()
        assertEquals("Unidade", qr.binding.tvIgreja.text.toString())
        assertEquals("Unidade Jovens", qr.binding.tvUnidade.text.toString())
        val arquivo = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "qrCodeSabatina.jpg")
        // A non-empty file proves the QR image was written.
        assertTrue(arquivo.length() > 0)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val envio = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, envio.action)
        val uri = envio.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared URI uses the app's fileprovider authority, not a file path.
        assertEquals("org.lanroria.usb.minhaes_igreja.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("qrCodeSabatina.jpg"))
        // The QR image the stand-in made for the unit's link.
        espera { qr.binding.imgQrcode.drawable != null }
    }

    @Test
    fun respostasDoSabado() {
        val quiz = contexto(10, 16)
        // Row 1 is the 3rd sábado (id 203): only João answered, by quiz.
        linha(quiz.binding.rcvButtomMenu, 1).findViewById<View>(R.id.button5).performClick()
        val tela = proxima()
        // The sábado id travels as a string extra.
        assertEquals("203", tela.getStringExtra("sabadoId"))
        val resp = abre(tela, QuizRespostaActivity::class.java)
        espera { resp.matriculados.size == 4 }
        // The date is written out in pt-BR, day, month name and year.
        assertEquals(dia(203).format(DateTimeFormatter.ofPattern("dd 'de' MMMM 'de' yyyy", Locale("pt", "BR"))), resp.binding.tvData.text.toString())
        // Names are shown as first name plus the initial of the next one, in alphabetical order.
        assertEquals(listOf("Ana S.", "João P.", "Maria S.", "Pedro S."), resp.matriculados.map { it.nome })
        val joao = linha(resp.binding.rcvButtomMenu, 1)
        assertEquals(View.VISIBLE, joao.findViewById<View>(R.id.chipGroup3).visibility)
        // The answered row shows presença, comunhão on and missão off.
        assertEquals(listOf(R.drawable.btn_presenca, R.drawable.btn_comunhao_true, R.drawable.btn_missao_false),
            listOf(R.id.img_presenca, R.id.img_cominhao, R.id.img_missao).map { shadowOf(joao.findViewById<ImageView>(it).drawable).createdFromResId })
        assertEquals(app.getString(R.string.responderam), texto(joao, R.id.btn_todos))
        val ana = linha(resp.binding.rcvButtomMenu, 0)
        // A row with no answer hides its chips with INVISIBLE, so the row keeps its height.
        assertEquals(View.INVISIBLE, ana.findViewById<View>(R.id.chipGroup3).visibility)
        assertEquals(app.getString(R.string.naoresponderam), texto(ana, R.id.btn_todos))
        resp.binding.searchEditText.setText("ma")
        // "ma" leaves one row, and the adapter shrinks at once.
        assertEquals(1, resp.binding.rcvButtomMenu.adapter!!.itemCount)
    }

    @Test
    fun filtrosDeResposta() {
        contexto(10, 16)
        val resp = abre(Intent(app, QuizRespostaActivity::class.java)
            .putExtra("data", estado { sabado(203).data }).putExtra("sabadoId", "203"), QuizRespostaActivity::class.java)
        espera { resp.matriculados.size == 4 }
        resp.binding.btnResponderam.performClick()
        espera { resp.matriculados.map { it.nome } == listOf("João P.") }
        resp.binding.btnNaoResponderam.performClick()
        espera { resp.matriculados.map { it.nome } == listOf("Ana S.", "Maria S.", "Pedro S.") }
        resp.binding.btnTodos.performClick()
        espera { resp.matriculados.size == 4 }
    }
}
