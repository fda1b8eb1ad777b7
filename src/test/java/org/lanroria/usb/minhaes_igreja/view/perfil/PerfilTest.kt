/*
 * Tests the profile screen and its edit screen for server account 5 after a sign-in and sync.
 * perfil stores an earlier context, enables internet, syncs, opens Home and taps the avatar, then
 * keeps only the profile's intent and opens it with a chosen pending count. Outcomes are checked
 * against stub.estado (the account, uploaded photos, feedbacks), the profile read locally through
 * SyncPerfilRepository, prefs and the app's files directory. offline removes the active network to
 * cover the no-connection paths.
 */
package org.lanroria.usb.minhaes_igreja.view.perfil

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.MainActivity
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPerfilRepository
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.perfil.editar.EditarPerfilActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Each test builds its own profile screen through perfil, so no state is shared between tests
 * except what Cenario holds.
 */
class PerfilTest : Cenario() {

    /** A context chosen earlier (Igreja Central, Unidade Jovens, 4º Trimestre), then sign-in and sync, then the home avatar, with [pendentes] changes waiting to be sent. */
    private fun perfil(pendentes: Int = 0): PerfilActivity {
        // Ids 1, 10 and 2 are the Igreja Central, Unidade Jovens and period 2 that feedback later
        // reports as its context.
        prefs.saveIdigreja("1"); prefs.saveIdunidade("10"); prefs.saveIdperiodo("2")
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        // The active network gets the internet capability, so the app sees a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        sincroniza()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        sossega()   // Home flags the stored context in Room, which the profile reads
        home.binding.userImage.performClick()
        var i: Intent
        // Home may start several activities; every intent before the profile's is discarded.
        do i = proximaTela() while (i.component?.className != PerfilActivity::class.java.name)
        // Cleared so later proximaTela calls only see what the profile screen starts.
        shadowOf(app).clearNextStartedActivities()
        // Set before the screen opens, because the pending badge is read on load.
        prefs.saveQTDdadosPendente(pendentes)
        val p = abre(i, PerfilActivity::class.java)
        espera { p.binding.tvNome.text.isNotEmpty() }
        return p
    }

    private fun editar(p: PerfilActivity): EditarPerfilActivity {
        p.binding.vEditarPerfil.performClick()
        val e = abre(proximaTela(), EditarPerfilActivity::class.java)
        // The edit screen is ready once the name field holds the account's name.
        espera { e.binding.edtNome.text.toString() == "Marcos Ribeiro" }
        return e
    }


    /**
     * The server's account 5, read under the state lock.
     */
    private fun conta() = synchronized(stub.estado) { stub.estado.contas.first { it.id == 5 } }

    /**
     * The locally stored profile, read through io; null once local data has been wiped.
     */
    private fun perfilLocal() = io { SyncPerfilRepository().getPerfil(app) }

    /**
     * A null active network info means no connection.
     */
    private fun offline() = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /**
     * An 8x8 solid-colour PNG; PNG is lossless, so the quality 100 has no effect.
     */
    private fun png(cor: Int): ByteArray {
        val b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(cor) }
        return ByteArrayOutputStream().also { b.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    /** Picks camera (positive) or gallery (negative) in the source dialog and answers the picker with [resposta]. */
    private fun trocaFoto(e: EditarPerfilActivity, botao: Int, acao: String, resposta: Intent) {
        e.binding.tvEditarImg.performClick()
        espera { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(botao).performClick()
        espera { true }
        // The request the dialog choice started; its action must match the chosen source before it
        // is answered with RESULT_OK.
        val pedido = shadowOf(e).nextStartedActivityForResult
        assertEquals(acao, pedido.intent.action)
        shadowOf(e).receiveResult(pedido.intent, Activity.RESULT_OK, resposta)
    }

    /**
     * With 3 pending changes: the user, context, version and badge shown, the stored avatar as the
     * picture, and the context card opening HomeContextoActivity.
     */
    @Test
    fun perfilMostraUsuarioContextoPendentesEVersao() {
        val p = perfil(pendentes = 3)
        espera { p.binding.tvUnidade.text.toString() == "Unidade Jovens" }
        assertEquals("Marcos Ribeiro", p.binding.tvNome.text.toString())
        assertEquals("marcos@igreja.teste", p.binding.tvEmail.text.toString())
        assertEquals("2026 - 4º Trimestre", p.binding.tvTrimestre.text.toString())
        assertEquals("Igreja Central", p.binding.tvIgreja.text.toString())
        assertEquals(app.getString(R.string.versaodoapp) + " 1.0", p.binding.tvVersao.text.toString())
        // The badge shows the pending count passed to perfil.
        assertEquals("3", p.binding.tvAlertSinc.text.toString())
        assertEquals(View.VISIBLE, p.binding.imgAlertSinc.visibility)
        val foto = BitmapFactory.decodeFile(File(app.filesDir, "avatar.png").path)
        // sameAs compares pixels, so the displayed avatar must be exactly the decoded avatar.png.
        assertTrue(foto.sameAs((p.binding.imgParticipante1.drawable as BitmapDrawable).bitmap))

        p.binding.cvContexto.performClick()
        assertEquals(HomeContextoActivity::class.java.name, proximaTela().component?.className)
    }

    /** Whole on screen: what [v] shows of itself is all of it. */
    private fun inteira(v: View) = Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height && it.width() == v.width }

    /**
     * A 360x640 dp screen is small enough that the form has to scroll to show the e-mail field.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun editarNomeEEmail() {
        val e = editar(perfil())
        val b = e.binding
        b.edtMail.requestFocus(); espera { true }   // a tap on the e-mail field scrolls it into view
        assertTrue(inteira(b.tvNomeBody) && inteira(b.tvPesquisa) && inteira(b.btnAtualizar))
        val (campo, botao) = IntArray(2) to IntArray(2)
        b.tvPesquisa.getLocationOnScreen(campo); b.btnAtualizar.getLocationOnScreen(botao)
        // The field's bottom is at or above the button's top, so they do not overlap.
        assertTrue(campo[1] + b.tvPesquisa.height <= botao[1])
        e.binding.edtNome.setText("Marcos R. Lima")
        e.binding.edtMail.setText("mlima@igreja.teste")
        e.binding.btnAtualizar.performClick()
        espera { aviso() == app.getString(R.string.perfilatualizadocomsucesso) }
        // Name and e-mail reach the server account, the local profile and the screen header.
        assertEquals("Marcos R. Lima" to "mlima@igreja.teste", conta().let { it.nome to it.email })
        assertEquals("Marcos R. Lima" to "mlima@igreja.teste", perfilLocal()!!.let { it.nome to it.email })
        assertEquals("Marcos R. Lima", e.binding.tvNomePerfil.text.toString())
    }

    /**
     * Camera first, then gallery; each replaces avatar.png and uploads it as usuario_1234.png.
     */
    @Test
    fun trocarFotoPelaCameraEPelaGaleria() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val e = editar(perfil())
        val avatar = File(app.filesDir, "avatar.png")
        // A red bitmap returned in the capture's "data" extra.
        val foto = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        trocaFoto(e, AlertDialog.BUTTON_POSITIVE, MediaStore.ACTION_IMAGE_CAPTURE, Intent().putExtra("data", foto))
        espera { aviso() == "Imagem alterada com sucesso" }
        assertArrayEquals(avatar.readBytes(), synchronized(stub.estado) { stub.estado.fotos["usuario_1234.png"] })

        // Reset so the gallery pick has to raise its own success message.
        ShadowToast.reset()
        val uri = Uri.parse("content://media/external/images/media/7")
        // The picked URI is served a blue PNG, so the new avatar differs from the red one.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png(Color.BLUE)))
        // Kept to prove the gallery pick changed the file.
        val antes = avatar.readBytes()
        trocaFoto(e, AlertDialog.BUTTON_NEGATIVE, Intent.ACTION_PICK, Intent().setData(uri))
        espera { aviso() == "Imagem alterada com sucesso" }
        assertFalse(antes.contentEquals(avatar.readBytes()))
        assertArrayEquals(avatar.readBytes(), synchronized(stub.estado) { stub.estado.fotos["usuario_1234.png"] })
    }

    /**
     * A feedback sent through the bottom sheet reaches the server with its type, text, current
     * context and device data.
     */
    @Test
    fun enviarFeedback() {
        val p = perfil()
        // The spinner needs all three types loaded before position 2 can be selected.
        espera { p.viewModel.tipoFeedback.value?.size == 3 }
        p.binding.btnRelatar.performClick()
        val sheet = p.bottomSheetDialog
        sheet.findViewById<Spinner>(R.id.spinner_interessado)!!.setSelection(2)
        sheet.findViewById<TextInputEditText>(R.id.edt_descricao)!!.setText("A lista de sábados não carrega")
        sheet.findViewById<MaterialButton>(R.id.btn_novo_registro)!!.performClick()
        espera { aviso() == "Feedback enviado com sucesso" }
        assertFalse(sheet.isShowing)
        val f = synchronized(stub.estado) { stub.estado.feedbacks.last() }
        // Position 2 in the spinner is stored as tipo 2.
        assertEquals(2, f.tipo)
        assertEquals("A lista de sábados não carrega", f.descricao)
        // The context string holds each id and name of the stored period, igreja and unidade.
        assertEquals("Periodo: 2 - 2026 - 4º Trimestre| Igreja: 1 - Igreja Central| Unidade: 10 - Unidade Jovens", f.contexto_atual)
        // The device text is given as the failure message, so a mismatch shows it.
        assertTrue(f.dispositivo, f.dispositivo.contains("Version Name: 1.0"))
        assertEquals("Android", f.plataforma)
    }

    /**
     * Confirming deletion opens MainActivity, blocks the server account, removes its login token
     * and clears the local profile and stored token.
     */
    @Test
    fun excluirContaApagaTudoEOServidorRecusaOLogin() {
        val p = perfil()
        p.binding.vBloquearConta.performClick()
        val dialogo = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(R.string.msg_remove_account), shadowOf(dialogo).message.toString())
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(MainActivity::class.java.name, proximaTela().component?.className)
        assertTrue(conta().bloqueado)
        assertNull(tokenDoLogin())
        assertNull(perfilLocal())
        assertTrue(prefs.token.isNullOrEmpty())
    }

    /**
     * Signing out wipes the local profile, token and every file in filesDir, sets firstAccess to
     * 1, and leaves the server account unblocked.
     */
    @Test
    fun sairApagaOsDadosLocais() {
        val p = perfil()
        p.binding.vSair.performClick()
        // Sign-out uses a custom dialog whose buttons are btnYes and btnNo.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnYes).performClick()
        assertEquals(MainActivity::class.java.name, proximaTela().component?.className)
        assertTrue(p.isFinishing)
        assertNull(perfilLocal())
        assertTrue(prefs.token.isNullOrEmpty())
        assertEquals(1, prefs.firstAccess)
        assertTrue(app.filesDir.listFiles().isNullOrEmpty())
        assertFalse(conta().bloqueado)
    }

    /**
     * Offline, each of four actions only shows sem_conexao: profile save, photo change, feedback
     * and update.
     */
    @Test
    fun semConexaoNadaEEnviado() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val p = perfil()
        val e = editar(p)
        // Offline only after the edit screen is open, since opening it needs the synced data.
        offline()
        val semConexao = app.getString(R.string.sem_conexao)
        e.binding.edtNome.setText("Outro Nome")
        for (v in listOf(e.binding.btnAtualizar, e.binding.tvEditarImg, p.binding.btnRelatar, p.binding.vAtualizar)) {
            // Reset per control so each one must show the warning itself.
            ShadowToast.reset()
            v.performClick()
            espera { aviso() == semConexao }
        }
        // Not even the photo source picker was started.
        assertNull(shadowOf(app).nextStartedActivity)
        synchronized(stub.estado) {
            assertEquals("Marcos Ribeiro", conta().nome)
            assertTrue(stub.estado.feedbacks.isEmpty() && stub.estado.fotos.isEmpty())
        }
    }

    /**
     * A blank name is refused by the server and its message is shown; a delete request with no
     * valid session shows the token error and wipes nothing.
     */
    @Test
    fun erroDoServidorEMostradoEDadosFicam() {
        val p = perfil()
        val e = editar(p)
        // A single space counts as an empty name.
        e.binding.edtNome.setText(" ")
        e.binding.btnAtualizar.performClick()
        espera { aviso() == "Nome e e-mail sao obrigatorios" }
        assertEquals("Marcos Ribeiro", perfilLocal()!!.nome)
        assertEquals("Marcos Ribeiro", conta().nome)

        // The session was ended on the server: the account is not deleted, so nothing local is wiped.
        synchronized(stub.estado) { conta().tokens.clear() }
        p.binding.vBloquearConta.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        espera { aviso() == "Token invalido ou expirado" }
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(conta().bloqueado)
        assertNotNull(perfilLocal())
    }

    /**
     * Refusing both confirmations leaves the screen open, the account unblocked and local data in
     * place.
     */
    @Test
    fun confirmacoesRecusadasNaoMudamNada() {
        val p = perfil()
        p.binding.vBloquearConta.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        p.binding.vSair.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnNo).performClick()
        // Gives any delayed navigation time to appear before the checks.
        Thread.sleep(1000)
        espera { true }
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(p.isFinishing)
        assertFalse(conta().bloqueado)
        assertNotNull(perfilLocal())
        assertFalse(prefs.token.isNullOrEmpty())
    }
}
