/*
 * Drives the Amigos de fé screens under Robolectric and checks results on two sides: the server
 * state in stub.estado, read through grupos(), and the local Room rows of igreja 1, read through
 * locais(). Each test goes through the context screens and the Home card to reach the list. From
 * the list it works the picker (BuscaAmigoDeFeActivity) and the detail screen. Checks on either
 * side sit after an espera poll rather than straight after a click. The offline test turns the
 * network off with rede, builds a queue, then runs UpdateActivity and expects the queue sent and
 * the pending count back at zero.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.lanroria.usb.minhaes_igreja.Cenario
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.BuscaAmigo.BuscaAmigoDeFeActivity
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.DetalhesAmigosDeFe.DetalhesAmigosDeFeActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.home.HomeActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Every helper not defined here (escolheContexto, toca, abre, tela, espera, io, aviso, linhas,
 * rede) and the stub, db, prefs and app fields come from Cenario.
 */
class AmigosDeFeTest : Cenario() {
    /** Online, synced, igreja and unidade chosen in the context screens, then the Home card tapped: the list screen. */
    private fun abreLista(igreja: String = "Igreja Central", unidade: String = "Unidade Jovens"): AmigosDeFeActivity {
        val home = escolheContexto(igreja, unidade)
        // The Home menu uses the same rcv_buttom_menu id as the list screens, so toca finds the
        // card by its label in that recycler.
        toca(home.findViewById(R.id.rcv_buttom_menu), "Amigos de fé")
        // tela gives the Intent for the named class, and abre launches the activity from it; the
        // other helpers open screens the same way.
        return abre(tela(AmigosDeFeActivity::class.java), AmigosDeFeActivity::class.java)
    }

    /**
     * The list, picker and detail screens all keep their rows under rcv_buttom_menu, so this one
     * lookup serves every screen in the file.
     */
    private fun lista(a: android.app.Activity) = a.findViewById<RecyclerView>(R.id.rcv_buttom_menu)

    /** Taps [nomes] in the picker, then Next (review) and, when [salva], Finish; returns the picker. */
    private fun escolhe(vararg nomes: String, salva: Boolean = true): BuscaAmigoDeFeActivity {
        val b = abre(tela(BuscaAmigoDeFeActivity::class.java), BuscaAmigoDeFeActivity::class.java)
        // Each name is tapped on its row's btn_corpo; tapping a name that is already a member
        // takes it off, as regrasDeMembrosDoGrupo relies on.
        nomes.forEach { toca(lista(b), it, R.id.btn_corpo) }
        b.findViewById<View>(R.id.btn_concluido).performClick()
        // With salva false the picker stays open after the review click, so a test can read the
        // warning toast and the editar flag.
        if (salva) { b.findViewById<View>(R.id.btn_concluido).performClick(); espera { b.isFinishing } }
        return b
    }

    /**
     * Reads under the stub.estado lock and sorts each group's person ids, so comparisons ignore
     * the order the server stored them in.
     */
    private fun grupos(): Map<Int, List<Int>> = synchronized(stub.estado) { stub.estado.amigos_de_fe.associate { it.amigo_fe_id to it.pessoas.sorted() } }
    /**
     * Each local row carries one pessoa_id, so a group of two shows up as two rows with the same
     * amigo_fe_id.
     */
    private fun locais() = io { db.getDaoAmigosDeFe().getAmigosDeFeByIdIgreja(1) }

    /** Detail screen of the card showing [nome], opened from the list as a tap does. */
    private fun detalhes(a: AmigosDeFeActivity, nome: String): DetalhesAmigosDeFeActivity {
        toca(lista(a), nome, R.id.card_matriculas)
        return abre(tela(DetalhesAmigosDeFeActivity::class.java), DetalhesAmigosDeFeActivity::class.java)
    }

    @Test
    fun listaOsGruposDaIgreja() {
        val a = abreLista()
        // The adapter can still be empty right after the screen opens, so the test polls until the
        // single group of igreja 1 is listed.
        espera { lista(a).adapter?.itemCount == 1 }
        // The card's texts in order: both members, then the count of bible studies.
        assertEquals(listOf(listOf("Maria da Silva", "Ana Souza", "Estudos bíblicos: 1")), linhas(lista(a)))
    }

    @Test
    fun detalhesMostramTelefoneEEmail() {
        val d = detalhes(abreLista(), "Ana Souza")
        // The group id travels as a String extra even though the server keys groups by Int.
        assertEquals("55", d.intent.getStringExtra("amigo_fe_id"))
        espera { lista(d).adapter?.itemCount == 2 }
        // Sorting by text makes the check independent of the adapter's order; Ana's row sorts
        // before Maria's.
        val linhas = linhas(lista(d)).sortedBy { it.toString() }
        assertTrue(linhas[0].containsAll(listOf("Ana Souza", "ana@igreja.teste")))
        // Ana Souza has no phone number, so no text in her row starts with the area code.
        assertFalse(linhas[0].any { it.startsWith("(11)") })
        assertTrue(linhas[1].containsAll(listOf("Maria da Silva", "(11) 91234-0041", "maria@igreja.teste")))
    }

    @Test
    fun novoGrupoEnviadoTomaOIdDoServidor() {
        val a = abreLista()
        a.findViewById<View>(R.id.btn_add_novo).performClick()
        escolhe("João Pereira", "Pedro Santos")
        // Groups 55 and 56 already exist, so a size of 3 means the new group has reached the
        // server.
        espera { grupos().size == 3 }
        assertEquals(listOf(42, 44), grupos()[57])
        // The local rows are renamed from their temporary id to 57, and sync is null on both,
        // unlike the "A" seen when saving offline.
        espera { locais().count { it.amigo_fe_id == "57" && it.sync == null } == 2 }
        assertEquals(0, prefs.QTDdadosPendente)
    }

    @Test
    fun regrasDeMembrosDoGrupo() {
        val a = abreLista()
        // a new group needs two
        a.findViewById<View>(R.id.btn_add_novo).performClick()
        // With only one person picked the save is refused, and editar stays true, so the picker
        // remains in edit mode.
        val b = escolhe("Maria da Silva", salva = false)
        assertEquals(app.getString(R.string.escolhanominimo2matriculados), aviso())
        assertTrue(b.editar)
        // an existing one refuses exactly one, and zero deletes it
        val d = detalhes(a, "Ana Souza")
        d.findViewById<View>(R.id.btn_selecionar_amigo).performClick()
        // Group 55 starts with Maria da Silva and Ana Souza, so tapping Ana leaves one member,
        // which is refused like a new group of one.
        val e = escolhe("Ana Souza", salva = false)
        assertEquals(app.getString(R.string.escolhanominimo2matriculados), aviso())
        assertTrue(e.editar)
        // Tapping Maria too leaves no members; the review then shows the delete notice instead of
        // refusing.
        toca(lista(e), "Maria da Silva", R.id.btn_corpo)
        e.findViewById<View>(R.id.btn_concluido).performClick()
        assertEquals(View.VISIBLE, e.findViewById<View>(R.id.tv_apagar_amigo).visibility)
        e.findViewById<View>(R.id.btn_concluido).performClick()
        espera { e.isFinishing }
        // The second confirm deletes group 55 on the server; it was igreja 1's only group, so no
        // local rows remain.
        espera { 55 !in grupos() }
        assertTrue(locais().isEmpty())
    }

    @Test
    fun erroDoServidorAoSalvarAparece() {
        val d = detalhes(abreLista(), "Ana Souza")
        // The group is removed on the server after the detail screen has loaded, so the save
        // targets an id the server no longer has.
        synchronized(stub.estado) { stub.estado.amigos_de_fe.removeIf { it.amigo_fe_id == 55 } }
        d.findViewById<View>(R.id.btn_selecionar_amigo).performClick()
        val b = escolhe("João Pereira")
        assertEquals("Grupo de amigos de fe nao encontrado: 55", aviso())
        // The picker closes even though the server refused the save.
        assertTrue(b.isFinishing)
    }

    @Test
    fun offlineEsperaESincronizacaoEnvia() {
        val a = abreLista()
        rede(false)
        a.findViewById<View>(R.id.btn_add_novo).performClick()
        escolhe("João Pereira", "Pedro Santos")
        assertEquals(1, prefs.QTDdadosPendente)
        // The temporary id is kept so that the later edit can be checked to stay on the same local
        // group.
        val temp = locais().first { it.pessoa_id == 42 }.amigo_fe_id
        assertEquals("A", locais().first { it.pessoa_id == 42 }.sync)
        // back on the list, the group made offline is edited before the sync: it keeps its temporary id
        val d = detalhes(abre(Intent(), AmigosDeFeActivity::class.java), "Pedro Santos")
        d.findViewById<View>(R.id.btn_selecionar_amigo).performClick()
        escolhe("Ana Souza")
        assertEquals(2, prefs.QTDdadosPendente)
        // The edit merges Ana Souza into the offline group and keeps its temporary id, instead of
        // making a second group.
        assertEquals(listOf(42, 43, 44), locais().filter { it.amigo_fe_id == temp }.map { it.pessoa_id }.sorted())
        // and a server group emptied offline waits in the delete queue
        detalhes(abre(Intent(), AmigosDeFeActivity::class.java), "Maria da Silva").findViewById<View>(R.id.btn_selecionar_amigo).performClick()
        // Tapping both current members of group 55 empties it, which offline goes to the delete
        // queue.
        escolhe("Maria da Silva", "Ana Souza")
        assertEquals(3, prefs.QTDdadosPendente)
        assertEquals(listOf(55), io { db.getDaoAmigosDeFe().getDeleteAmigo() }.map { it.amigo_fe_id })
        // While offline nothing reaches the server: it still has only 55 and 56.
        assertEquals(setOf(55, 56), grupos().keys)
        // the full sync sends them
        rede(true)
        Robolectric.buildActivity(UpdateActivity::class.java).setup()
        tela(HomeActivity::class.java)
        // After the sync, 55 is gone and the offline group arrives as one create with all three
        // members, under server id 57.
        assertEquals(mapOf(56 to listOf(48, 49), 57 to listOf(42, 43, 44)), grupos())
        espera { locais().count { it.amigo_fe_id == "57" } == 3 }
        assertEquals(0, prefs.QTDdadosPendente)
    }

    @Test
    fun somenteLeituraNaoAlteraGrupos() {
        // This church and unit are read-only, which prefs.somenteLeitura confirms before any tap.
        val a = abreLista("Igreja Vila Nova", "Unidade Vila Nova")
        assertTrue(prefs.somenteLeitura)
        a.findViewById<View>(R.id.btn_add_novo).performClick()
        assertEquals(app.getString(R.string.somenteleitura), aviso())
        // The toast is cleared so that the next aviso() can only come from the card tap.
        ShadowToast.reset()
        toca(lista(a), "Beatriz Lima", R.id.card_matriculas)
        assertEquals(app.getString(R.string.somenteleitura), aviso())
        espera { true }
        // The loop drains every started intent until none is left; only Home may appear, so
        // neither the add button nor the card opened another screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.all { it.component?.className == HomeActivity::class.java.name })
    }
}
