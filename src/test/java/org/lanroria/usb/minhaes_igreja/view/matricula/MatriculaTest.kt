/*
 * Drives the enrolment list and edit screens along the route a user takes: a full sync, the igreja
 * and unidade pickers, then the home menu card, all chained by matriculados and pelaHome. Rows are
 * read as lists of their texts after linhas forces a tall measure and layout, so every row is
 * bound before it is compared. Saves go through salva and are checked in three places: the server
 * state in stub.estado (read under its lock), the MatriculaDB row through raw SQL, and the
 * switches after sincronizaEReabre runs a full sync and reopens the person. Whether the network is
 * on at save time decides between a synced row and one left pending for the next sync.
 */
package org.lanroria.usb.minhaes_igreja.view.matricula

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.matricula.editar.EditarMatriculaActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Enrolled people: list, filters, monthly answers, student photo; from the home menu "Matriculados". */
class MatriculaTest : Cenario() {

    /**
     * Unidade Jovens, reached after a full sync: the header, the alphabetical row texts and the
     * stored student photo shown in the row.
     */
    @Test
    fun listaOsMatriculadosDaUnidadeComContexto() {
        val m = matriculados("Igreja Central", "Unidade Jovens")
        val cabecalho = listOf(R.id.txt_classe, R.id.txt_comunidade, R.id.txt_trimestre)
        // The ids say classe, comunidade and trimestre, but they hold igreja, unidade and period;
        // all three are compared as one list, so the check only passes once every field is filled.
        espera { cabecalho.map { m.findViewById<TextView>(it).text.toString() } == listOf("Igreja Central", "Unidade Jovens", "2026 - 4º Trimestre") }
        val rows = linhas(m)
        // Index 0 of each row is the name, and the expected names are in alphabetical order.
        assertEquals(listOf("Ana Souza", "João Pereira", "Maria da Silva", "Pedro Santos"), rows.map { it[0] })
        // A full row in screen order: name, e-mail, birth date, phone, then the baptism and
        // friend-of-faith labels as text.
        assertEquals(listOf("Maria da Silva", "maria@igreja.teste", "01/05/1990", "(11) 91234-0041", "É batizado", "Tem amigo de fé"), rows[2])
        // The last row shows the negative labels at indexes 4 and 5.
        assertEquals("Não é batizado", rows[3][4])
        assertEquals("Não tem amigo de fé", rows[3][5])
        // the photo downloaded with the unit's enrolments (aluno_41.png, 96 px wide) is shown, not noimage (48 px)
        val salva = BitmapFactory.decodeFile(File(app.filesDir, "aluno_41.png").path)
        assertEquals(96, salva.width)
        // foto lays the list out first, so the row's ImageView is bound before its bitmap width is
        // compared with the file's.
        assertEquals(salva.width, (foto(m, "Maria da Silva") as BitmapDrawable).bitmap.width)
    }

    /**
     * Unidade Adultos has two active enrolments and one inactive, so each filter gives a distinct
     * list: 2, 1 and 3 names.
     */
    @Test
    fun filtrosAtivosInativosTodosBuscaEAprendendoSoNaFaixa4() {
        val m = matriculados("Igreja Central", "Unidade Adultos")
        assertEquals(listOf("Carla Mendes", "Lucas Oliveira"), linhas(m).map { it[0] })
        m.findViewById<View>(R.id.btn_matriculas_inativas).performClick()
        espera { linhas(m).map { it[0] } == listOf("Rafael Costa") }
        m.findViewById<View>(R.id.btn_matriculas_todos).performClick()
        espera { linhas(m).map { it[0] } == listOf("Carla Mendes", "Lucas Oliveira", "Rafael Costa") }
        val busca = m.findViewById<TextView>(R.id.search_edit_text)
        // Upper-case "LUC" still finds one name, so the search ignores case; it is asserted
        // without a wait, so the filter applies at once.
        busca.text = "LUC"
        assertEquals(listOf("Lucas Oliveira"), linhas(m).map { it[0] })
        busca.text = "zzz"
        // No match for "zzz" shows the not-found title.
        assertEquals(View.VISIBLE, m.findViewById<View>(R.id.tv_titulo_not_found).visibility)
        m.findViewById<View>(R.id.img_limpa_campo).performClick()
        assertEquals(3, linhas(m).size)
        m.findViewById<View>(R.id.btn_matriculas_ativas).performClick()
        // Back to Ativos, the two active names return.
        espera { linhas(m).size == 2 }
        // unidade of faixa etária 5: no "aprendendo" switch
        val e = editar(m, "Lucas Oliveira")
        assertEquals(View.GONE, e.findViewById<View>(R.id.btn_aprendendo).visibility)
        assertEquals(View.GONE, e.findViewById<View>(R.id.txt_aprendendo).visibility)
    }

    /**
     * Online edit of person 41's monthly answers: the saved flags reach both the server answer
     * 9001 and the local row, and they return after a full sync.
     */
    @Test
    fun editaRespostasMensaisOnline() {
        var e = editar(matriculados("Igreja Central", "Unidade Jovens"), "Maria da Silva")
        val p = estado { pessoa(41) }
        val dados = listOf(R.id.matricula_email_aluno, R.id.matricula_nacimento_aluno, R.id.matricula_telefone_aluno, R.id.matricula_batizado_aluno)
        // The fields come from the person record the server holds, and Batizado shows the
        // membrobatizado text.
        assertEquals(listOf(p.email, p.data_nascimento, p.telefone, app.getString(R.string.membrobatizado)), dados.map { e.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, e.findViewById<View>(R.id.btn_aprendendo).visibility) // faixa etária 4
        // assinatura implies tem lição, both ways
        sw(e, R.id.btn_assinatura).performClick()
        assertTrue(sw(e, R.id.btn_tem_licao).isChecked)
        sw(e, R.id.btn_tem_licao).performClick()
        assertFalse(sw(e, R.id.btn_assinatura).isChecked)
        sw(e, R.id.btn_assinatura).performClick()
        // End state before saving: tem lição and assinatura on, plus ensinando and aprendendo;
        // discípulos stays off.
        sw(e, R.id.btn_ensinando).performClick()
        sw(e, R.id.btn_aprendendo).performClick()
        salva(e)
        // stub.estado is read under its own lock, as every read of the server state in these tests
        // is.
        synchronized(stub.estado) {
            val r = stub.estado.respostas_mensais.first { it.id == 9001 }
            // The two switches left alone keep discipulando and batizando false on the server.
            assertTrue(r.tem_licao && r.assinatura && r.ensinando && r.aprendendo && !r.discipulando && !r.batizando)
        }
        val row = linha("select tem_licao, assinatura, ensinando, aprendendo, sincronizado from MatriculaDB where id = ${e.idMatricula}")
        // The four flags are stored as 1 and sincronizado is 1, since the save went out while
        // online.
        assertEquals(listOf("1", "1", "1", "1", "1"), row)
        // Nothing is left waiting for the next sync.
        assertEquals(0, prefs.QTDdadosPendente)
        // after a full sync each switch shows what was saved, and Batizado the person's baptism
        e = sincronizaEReabre("Maria da Silva")
        // The order is that of chaves, so discípulos is the only false switch.
        assertEquals(listOf(true, true, false, true, true, true), chaves(e))
        sw(e, R.id.btn_dicipulos).performClick()
        salva(e)
        // The Fazei discípulos switch sets batizando on the server and leaves discipulando false.
        estado { respostas_mensais.first { it.id == 9001 } }.let { assertTrue(it.batizando && !it.discipulando) }
        // After the second sync all six switches are on.
        assertEquals(listOf(true, true, true, true, true, true), chaves(sincronizaEReabre("Maria da Silva")))
    }

    /**
     * Offline, a save only reaches MatriculaDB with sincronizado 0 and one pending item; the next
     * full sync sends it.
     */
    @Test
    fun semConexaoFicaPendenteEASincronizacaoEnvia() {
        var e = editar(matriculados("Igreja Central", "Unidade Jovens"), "Pedro Santos")
        // The server answer for enrolment 704 in the year and month of sábado 203.
        fun resposta() = estado { respostas_mensais.first { it.matricula_id == 704 && it.ano == dia(203).year && it.mes == dia(203).monthValue } }
        rede(false)
        sw(e, R.id.btn_tem_licao).performClick()
        sw(e, R.id.btn_dicipulos).performClick()
        salva(e)
        // tem_licao is written locally as 1 but sincronizado stays 0.
        assertEquals(listOf("1", "0"), linha("select tem_licao, sincronizado from MatriculaDB where id = ${e.idMatricula}"))
        assertEquals(1, prefs.QTDdadosPendente)
        // The server answer still has tem_licao false until a sync sends it.
        assertFalse(resposta().tem_licao)
        // back online, the full sync sends the pending row
        e = sincronizaEReabre("Pedro Santos")
        resposta().let { assertTrue(it.tem_licao && it.batizando && !it.discipulando) }
        // Tem lição and discípulos are on; Batizado is off because this person is listed as not
        // baptized.
        assertEquals(listOf(true, false, true, false, false, false), chaves(e))
        rede(false)
        sw(e, R.id.btn_dicipulos).performClick()
        salva(e)
        assertEquals(listOf(true, false, false, false, false, false), chaves(sincronizaEReabre("Pedro Santos")))
        // Turning discípulos off while offline also reaches the server through the sync, clearing
        // batizando.
        assertFalse(resposta().batizando)
    }

    /**
     * In Unidade Vila Nova saving and tapping the photo both give the somenteleitura warning, and
     * neither the row nor the server changes.
     */
    @Test
    fun unidadeSomenteLeituraNaoSalvaNemTrocaFoto() {
        val e = editar(matriculados("Igreja Vila Nova", "Unidade Vila Nova"), "Beatriz Lima")
        // Snapshot of the row before the attempt, compared again at the end.
        val antes = linha("select tem_licao, assinatura, sincronizado from MatriculaDB where id = ${e.idMatricula}")
        sw(e, R.id.btn_assinatura).performClick()
        e.findViewById<View>(R.id.btn_salvar_edicao_matricula).performClick()
        espera { aviso() == app.getString(R.string.somenteleitura) }
        // Reset so the photo tap must raise its own warning, not pass on the one from saving.
        ShadowToast.reset()
        e.findViewById<View>(R.id.img_foto).performClick()
        espera { aviso() == app.getString(R.string.somenteleitura) }
        // The refused photo tap opens no camera or gallery dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(antes, linha("select tem_licao, assinatura, sincronizado from MatriculaDB where id = ${e.idMatricula}"))
        // Enrolment 708 has no answer with assinatura on at the server.
        synchronized(stub.estado) { assertFalse(stub.estado.respostas_mensais.any { it.matricula_id == 708 && it.assinatura }) }
    }

    /**
     * The camera path: the source dialog's positive button starts an image capture, and the
     * returned bitmap is stored as aluno_42.png and uploaded under the same name.
     */
    @Test
    fun trocaAFotoDoAlunoPelaCamera() {
        val m = matriculados("Igreja Central", "Unidade Jovens")
        val e = editar(m, "João Pereira")
        // Granted before the tap so the click reaches the source dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        e.findViewById<View>(R.id.img_foto).performClick()
        espera { ShadowAlertDialog.getLatestAlertDialog() != null }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var pedido: Intent? = null
        // Each call takes one started activity; anything that is not an image capture is skipped
        // until the capture request turns up.
        espera { shadowOf(e).nextStartedActivityForResult?.intent?.takeIf { it.action == MediaStore.ACTION_IMAGE_CAPTURE }?.also { pedido = it } != null }
        // 57 px differs from both the 96 px downloaded photo and the 48 px noimage, so the width
        // later tells which picture the row shows.
        val foto = Bitmap.createBitmap(57, 31, Bitmap.Config.ARGB_8888)
        // The capture result carries the bitmap in the "data" extra.
        shadowOf(e).receiveResult(pedido, Activity.RESULT_OK, Intent().putExtra("data", foto))
        espera { aviso() == "Foto alterada com sucesso" }
        val arquivo = File(app.filesDir, "aluno_42.png")
        // The local file and the uploaded bytes must match exactly.
        synchronized(stub.estado) { assertArrayEquals(arquivo.readBytes(), stub.estado.fotos["aluno_42.png"]) }
        // back on the list, the next load shows the new photo
        m.findViewById<View>(R.id.btn_matriculas_ativas).performClick()
        // Pressing Ativos reloads the list, and a width of 57 shows the new photo.
        espera { (foto(m, "João Pereira") as? BitmapDrawable)?.bitmap?.width == 57 }
    }

    // ---- the app's own way there: full sync, igreja and unidade pickers, then the home menu card

    private fun matriculados(igreja: String, unidade: String): MatriculaActivity {
        // Online first, or the sync has nothing to fetch.
        rede(true)
        sincroniza()
        escolhe(IgrejaActivity::class.java, igreja)
        escolhe(UnidadeActivity::class.java, unidade)
        // A new Home after both picks, so it reads the context they stored.
        return pelaHome(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
    }

    /** The home menu card "Matriculados" of [home], once Home has flagged the stored context. */
    private fun pelaHome(home: HomeActivity): MatriculaActivity {
        sossega()
        val menu = home.findViewById<RecyclerView>(R.id.rcv_buttom_menu)
        // The menu's cards are found by their texts, not by position.
        espera { filhos(menu).any { "Matriculados" in textos(it) } }
        filhos(menu).first { "Matriculados" in textos(it) }.findViewById<View>(R.id.cv_card).performClick()
        var i: Intent? = null
        // Each call takes one started activity, so Home's other intents are dropped until the
        // MatriculaActivity one arrives.
        espera { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MatriculaActivity::class.java.name }?.also { i = it } != null }
        val m = abre(i!!, MatriculaActivity::class.java)
        // Rows load asynchronously; tests start from a filled list.
        espera { linhas(m).isNotEmpty() }
        return m
    }

    private fun <T : Activity> escolhe(cls: Class<T>, nome: String) {
        // The picker is opened with an empty Intent, as it needs no extras here.
        val a = abre(Intent(), cls)
        val rv = a.findViewById<RecyclerView>(R.id.rcv_buttom_menu)
        espera { filhos(rv).any { nome in textos(it) } }
        filhos(rv).first { nome in textos(it) }.findViewById<View>(R.id.cv_card).performClick()
        // A pick ends the picker; the next step starts only after it finishes.
        espera(30) { a.isFinishing }
        sossega()
    }

    private fun editar(m: MatriculaActivity, nome: String): EditarMatriculaActivity {
        val rv = m.findViewById<RecyclerView>(R.id.rcv_todas_matriculas)
        // The whole row is clicked, not one of its child views.
        filhos(rv).first { nome in textos(it) }.performClick()
        val e = abre(proximaTela(), EditarMatriculaActivity::class.java)
        // Both the name and the view model's matricula are required, since the switches and the
        // save depend on the loaded enrolment.
        espera { e.findViewById<TextView>(R.id.matricula_nome_aluno).text.toString() == nome && e.viewModel.matricula.value != null }
        return e
    }

    private fun salva(e: EditarMatriculaActivity) {
        // Reset first so an earlier success message cannot satisfy the wait.
        ShadowToast.reset()
        e.findViewById<View>(R.id.btn_salvar_edicao_matricula).performClick()
        espera { aviso() == app.getString(R.string.cadastroalteradocomsucesso) }
    }

    /** Online, a full sync, then [nome] opened again from the home that the sync opens. */
    private fun sincronizaEReabre(nome: String): EditarMatriculaActivity {
        rede(true)
        // UpdateActivity runs the full sync; its result is not kept, since the home it starts is
        // picked up next.
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        return editar(pelaHome(abre(tela(HomeActivity::class.java), HomeActivity::class.java)), nome)
    }

    /** Tem lição, assinatura, Fazei discípulos, ensinando, aprendendo and Batizado as the screen shows them. */
    private fun chaves(e: Activity) =
        listOf(R.id.btn_tem_licao, R.id.btn_assinatura, R.id.btn_dicipulos, R.id.btn_ensinando, R.id.btn_aprendendo, R.id.btn_batizado).map { sw(e, it).isChecked }

    /**
     * The row texts in list order, one list per row.
     */
    private fun linhas(m: MatriculaActivity): List<List<String>> {
        val rv = m.findViewById<RecyclerView>(R.id.rcv_todas_matriculas)
        // RecyclerView only creates children for the visible area; 20000 px of fixed height makes
        // every row a child, at a phone-like 1080 px width.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return filhos(rv).map { textos(it) }
    }

    /**
     * linhas is called for its layout only; returns null when no row has the name.
     */
    private fun foto(m: MatriculaActivity, nome: String) = linhas(m).let {
        filhos(m.findViewById(R.id.rcv_todas_matriculas)).firstOrNull { nome in textos(it) }?.findViewById<ImageView>(R.id.img_usuario2)?.drawable }

    private fun filhos(g: ViewGroup) = (0 until g.childCount).map { g.getChildAt(it) }

    private fun sw(a: Activity, id: Int) = a.findViewById<Switch>(id)

    /**
     * Reads only the first row, with every column as a string, so the 1 and 0 flags compare as "1"
     * and "0".
     */
    private fun linha(sql: String): List<String?> = db.openHelper.readableDatabase.query(sql).use { c ->
        c.moveToFirst(); (0 until c.columnCount).map { c.getString(it) }
    }
}
