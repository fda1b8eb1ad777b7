/*
 * Checks the Estudos bíblicos flow under Robolectric on a fixed phone-sized screen. The list leads
 * to the instructor picker (BuscaProfessorEstudoActivity) and on to the friend screen
 * (NovoAmigoActivity); the edit icon on a card goes straight to the friend screen. Each save is
 * checked on the server through estudos() and in the local Room rows of unidade 1 through
 * locais(). Local rows hold one instructor each, so a friend with two instructors has two rows
 * under the same amigo_id. Saves made offline get an amigo_id starting with "T" and sync "A" until
 * UpdateActivity sends them. A friend left with no instructors is deleted at once when online, or
 * put on the delete queue when offline.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.NovoAmigo.NovoAmigoActivity
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.buscaProfessor.BuscaProfessorEstudoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** A common phone screen: the instructor lists get their room below the form. */
@Config(qualifiers = "w360dp-h800dp")
class EstudosBiblicosTest : Cenario() {
    /** Online, synced, igreja and unidade chosen in the context screens, then the Home card tapped: the list screen. */
    private fun abreLista(igreja: String = "Igreja Central", unidade: String = "Unidade Jovens"): EstudosBiblicosActivity {
        // escolheContexto hands back the Home screen, whose menu card then opens the list.
        val home = escolheContexto(igreja, unidade)
        toca(home.findViewById(R.id.rcv_buttom_menu), "Estudos bíblicos")
        return abre(tela(EstudosBiblicosActivity::class.java), EstudosBiblicosActivity::class.java)
    }

    /**
     * Every screen here keeps its rows under rcv_buttom_menu, so one lookup serves the list, the
     * picker and the friend screen.
     */
    private fun lista(a: Activity) = a.findViewById<RecyclerView>(R.id.rcv_buttom_menu)
    private fun clica(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** New friend from the list: the instructor picker, [nomes] tapped and confirmed; returns the friend screen. */
    private fun novo(a: EstudosBiblicosActivity, vararg nomes: String): NovoAmigoActivity {
        // The list's add button opens the picker; on the picker the same id confirms the choice
        // and moves on to the friend screen.
        clica(a, R.id.btn_add_novo)
        val b = abre(tela(BuscaProfessorEstudoActivity::class.java), BuscaProfessorEstudoActivity::class.java)
        nomes.forEach { toca(lista(b), it, R.id.btn_corpo) }
        clica(b, R.id.btn_add_novo)
        return abre(tela(NovoAmigoActivity::class.java), NovoAmigoActivity::class.java)
    }

    /** The friend screen opened from the list card of [nome], as its edit icon does. */
    private fun edita(a: EstudosBiblicosActivity, nome: String): NovoAmigoActivity {
        // The img_add_prof icon on a card opens the friend screen for that friend, with its id in
        // the id_amigo extra.
        toca(lista(a), nome, R.id.img_add_prof)
        val n = abre(tela(NovoAmigoActivity::class.java), NovoAmigoActivity::class.java)
        // An existing friend's data loads after the screen opens, so the helper waits until the
        // name field is filled before returning.
        espera { n.findViewById<TextView>(R.id.edt_nome_amigo).text.isNotEmpty() }
        return n
    }

    /** Types [nome] (when given), taps the status switch [status] and Save; waits for the screen to close. */
    private fun salva(n: NovoAmigoActivity, nome: String? = null, status: Int = R.id.sw_estudando) {
        // A null nome keeps the name already loaded, as the edit cases without a rename rely on.
        if (nome != null) n.findViewById<TextView>(R.id.edt_nome_amigo).text = nome
        // The default sw_estudando is saved as status 1, as the offline test expects for Rita
        // Gomes.
        clica(n, status)
        clica(n, R.id.btn_salvar)
        // Saving closes the screen, so isFinishing marks that the save has been handled.
        espera { n.isFinishing }
        sossega()
    }

    /**
     * One equality covers name, status id and the sorted instructor ids.
     */
    private data class E(val nome: String, val status: Int, val instrutores: List<Int>)
    private fun estudos(): Map<Int, E> = synchronized(stub.estado) {
        /**
         * Keyed by the server's amigo_id; instructors are sorted so the order the server stored
         * them in does not matter.
         */
        stub.estado.estudos.associate { it.amigo_id to E(it.nome_amigo, it.status_estudo_id, it.instrutores.sorted()) }
    }
    /**
     * amigo_id here is a String, so ids are compared as "88" or "91", never as Int.
     */
    private fun locais() = io { db.getDaoEstudosBiblicos().estudosBiblicosByIdUnidade(1) }

    @Test
    fun listaOsAmigosComStatusEInstrutores() {
        val a = abreLista()
        espera { lista(a).adapter?.itemCount == 2 }
        // The row count alone comes too early; the test also waits until each row has more texts
        // than name and status before comparing.
        espera { linhas(lista(a)).all { it.size > 2 } }
        // Blank TextViews are dropped. Carlos Nunes has two instructors and Fernanda Reis has one.
        assertEquals(listOf(listOf("Carlos Nunes", "Estudando", "João Pereira", "Maria Da Silva"), listOf("Fernanda Reis", "Batizado", "Lucas Oliveira")),
            linhas(lista(a)).map { it.filter { t -> t.isNotBlank() } })
    }

    @Test
    fun escolheOsInstrutores() {
        val a = abreLista()
        clica(a, R.id.btn_add_novo)
        val b = abre(tela(BuscaProfessorEstudoActivity::class.java), BuscaProfessorEstudoActivity::class.java)
        // The picker lists four people before any filter is applied.
        espera { lista(b).adapter?.itemCount == 4 }
        clica(b, R.id.btn_add_novo)
        // Confirming with nobody chosen is refused with a warning and stays on the picker.
        assertEquals(app.getString(R.string.informeumatriculado), aviso())
        b.findViewById<TextView>(R.id.search_edit_text).text = "ped"
        // The search is case-insensitive: "ped" leaves only Pedro Santos.
        assertEquals(listOf(listOf("Pedro Santos")), linhas(lista(b)))
        toca(lista(b), "Pedro Santos", R.id.btn_corpo)
        b.findViewById<TextView>(R.id.search_edit_text).text = ""
        // Pedro was chosen while the list was filtered; clearing the filter keeps that choice, so
        // both he and Ana reach the friend screen.
        toca(lista(b), "Ana Souza", R.id.btn_corpo)
        clica(b, R.id.btn_add_novo)
        val i = tela(NovoAmigoActivity::class.java)
        // A new friend gets an empty id_amigo, whereas editing passes the friend's id (see
        // alteraAmigoExistente).
        assertEquals("", i.getStringExtra("id_amigo"))
        val n = abre(i, NovoAmigoActivity::class.java)
        espera { lista(n).adapter?.itemCount == 2 }
        // Sorted because the friend screen's order of instructors is not part of the check.
        assertEquals(listOf(listOf("Ana Souza"), listOf("Pedro Santos")), linhas(lista(n)).map { it.filter { t -> t.isNotBlank() } }.sortedBy { it.toString() })
    }

    @Test
    fun novoAmigoEnviadoTomaOIdDoServidor() {
        val a = abreLista()
        // a group seen in Amigos de fé leaves its members' selection behind; they are not instructors
        io { db.getDaoTempId().addTempId(TempIdDB(null, 41, "AF")) }
        // Person 41 from the inserted TempIdDB row must not appear among the instructors saved
        // below.
        val n = novo(a, "Ana Souza", "Pedro Santos")
        // The desistente switch is saved as status 2.
        salva(n, "Rita Gomes", R.id.sw_desistente)
        espera { 91 in estudos() }
        assertEquals(E("Rita Gomes", 2, listOf(43, 44)), estudos()[91])
        // Both instructor rows take the server id 91 and have no sync marker, so nothing is left
        // pending.
        espera { locais().count { it.amigo_id == "91" && it.sync == null } == 2 }
        assertEquals(0, prefs.QTDdadosPendente)
    }

    @Test
    fun alteraAmigoExistente() {
        val a = abreLista()
        val n = edita(a, "Carlos Nunes")
        // Editing passes the friend's id as a String extra, and the title changes to the edit
        // text.
        assertEquals("88", n.intent.getStringExtra("id_amigo"))
        assertEquals(app.getString(R.string.alteraramigo), n.findViewById<TextView>(R.id.tv_title).text.toString())
        // Name and instructors load separately, so the test waits for both before saving.
        espera { n.findViewById<TextView>(R.id.edt_nome_amigo).text.toString() == "Carlos Nunes" && lista(n).adapter?.itemCount == 2 }
        salva(n, "Carlos Nunes Filho", R.id.sw_batizado)
        espera { estudos()[88]?.status == 3 }
        // The rename and the batizado status (3) reach the server, and the instructors are left
        // unchanged.
        assertEquals(E("Carlos Nunes Filho", 3, listOf(41, 42)), estudos()[88])
        // The set holds only null, so every local row of 88 is marked as synced.
        assertEquals(setOf(null), locais().filter { it.amigo_id == "88" }.map { it.sync }.toSet())
    }

    @Test
    fun regrasDosInstrutores() {
        val a = abreLista()
        // a new friend with no instructor saves nothing
        val n = novo(a, "Ana Souza")
        espera { lista(n).adapter?.itemCount == 1 }
        // img_delete on a row removes that instructor from the friend screen's list.
        toca(lista(n), "Ana Souza", R.id.img_delete)
        espera { lista(n).adapter?.itemCount == 0 }
        salva(n, "Sem Instrutor")
        // A new friend saved with no instructors never reaches the server or Room.
        assertEquals(setOf(88, 89, 90), estudos().keys)
        assertTrue(locais().none { it.nome_amigo == "Sem Instrutor" })
        // an existing one left with none is deleted
        val e = edita(a, "Carlos Nunes")
        espera { lista(e).adapter?.itemCount == 2 }
        toca(lista(e), "Maria Da Silva", R.id.img_delete)
        espera { lista(e).adapter?.itemCount == 1 }
        toca(lista(e), "João Pereira", R.id.img_delete)
        espera { lista(e).adapter?.itemCount == 0 }
        // Saving an existing friend with all its instructors removed deletes that friend.
        salva(e)
        espera { 88 !in estudos() }
        assertTrue(locais().none { it.amigo_id == "88" })
        // Online, the delete goes straight to the server, so nothing is left on the delete queue.
        assertTrue(io { db.getDaoDeleteEstudo().getDeleteEstudo() }.isEmpty())
    }

    @Test
    fun offlineEsperaESincronizacaoEnvia() {
        val a = abreLista()
        rede(false)
        salva(novo(a, "João Pereira"), "Rita Gomes")
        assertEquals(1, prefs.QTDdadosPendente)
        val temp = locais().single { it.nome_amigo == "Rita Gomes" }
        // An offline save gets a temporary amigo_id starting with "T" and the sync mark "A".
        assertTrue(temp.amigo_id.startsWith("T"))
        assertEquals("A", temp.sync)
        // a friend left with no instructor offline waits in the delete queue
        val e = edita(abre(Intent(), EstudosBiblicosActivity::class.java), "Carlos Nunes")
        espera { lista(e).adapter?.itemCount == 2 }
        toca(lista(e), "Maria Da Silva", R.id.img_delete)
        espera { lista(e).adapter?.itemCount == 1 }
        toca(lista(e), "João Pereira", R.id.img_delete)
        espera { lista(e).adapter?.itemCount == 0 }
        salva(e)
        // Offline, the delete of 88 waits on the delete queue under its String id, and the server
        // is untouched.
        assertEquals(listOf("88"), io { db.getDaoDeleteEstudo().getDeleteEstudo() }.map { it.amigo_id })
        assertEquals(setOf(88, 89, 90), estudos().keys)
        // the full sync sends both
        rede(true)
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        tela(HomeActivity::class.java)
        // The sync deletes 88 and creates the offline friend, which the server numbers 91.
        assertEquals(setOf(89, 90, 91), estudos().keys)
        assertEquals(E("Rita Gomes", 1, listOf(42)), estudos()[91])
        // The local row moves from its temporary id to 91.
        espera { locais().any { it.amigo_id == "91" } }
        assertEquals(0, prefs.QTDdadosPendente)
    }

    @Test
    fun salvarOnlineEnviaCadaPendenteComSeuId() {
        val a = abreLista()
        rede(false)
        salva(novo(a, "João Pereira"), "Rita Gomes")
        rede(true)
        // The online save of Carlos Nunes also has to send the friend still queued from the
        // offline save.
        salva(edita(abre(Intent(), EstudosBiblicosActivity::class.java), "Carlos Nunes"), status = R.id.sw_batizado)
        // Both changes must reach the server: the queued friend as 91 and the status change on 88.
        espera { 91 in estudos() && estudos()[88]?.status == 3 }
        assertEquals(E("Carlos Nunes", 3, listOf(41, 42)), estudos()[88])
        assertEquals(E("Rita Gomes", 1, listOf(42)), estudos()[91])
        // Rita Gomes ends as one local row under 91 with no sync mark, not a leftover temporary
        // row next to a new one.
        espera { locais().filter { it.nome_amigo == "Rita Gomes" }.map { it.amigo_id to it.sync } == listOf("91" to null) }
    }

    @Test
    fun listaComErroNaSincronizacaoGuardaOsLocais() {
        abreLista()
        // A snapshot of the local rows, taken before the server's study list is broken.
        val antes = locais()
        assertTrue(antes.isNotEmpty())
        // a study row the stand-in can't read makes its list answer 500
        estado { estudos.add(stubs.Estado.Estudo().apply { nivel_id = estudos[0].nivel_id; instrutores = null }) }
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        tela(HomeActivity::class.java)
        sossega()
        // When the study list fails to download during the sync, the local rows must be left
        // exactly as they were.
        assertEquals(antes, locais())
    }

    @Test
    fun somenteLeituraNaoAlteraEstudos() {
        val a = abreLista("Igreja Vila Nova", "Unidade Vila Nova")
        assertTrue(prefs.somenteLeitura)
        clica(a, R.id.btn_add_novo)
        // The add button on a read-only unit only shows the read-only warning.
        assertEquals(app.getString(R.string.somenteleitura), aviso())
        ShadowToast.reset()
        toca(lista(a), "Paulo Dias", R.id.img_add_prof)
        // The edit icon is refused the same way.
        assertEquals(app.getString(R.string.somenteleitura), aviso())
        espera { true }
        // Drains every started intent; only Home is allowed, so neither the picker nor the friend
        // screen was opened.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.all { it.component?.className == HomeActivity::class.java.name })
        // The server keeps the same three friends.
        assertEquals(setOf(88, 89, 90), estudos().keys)
    }
}
