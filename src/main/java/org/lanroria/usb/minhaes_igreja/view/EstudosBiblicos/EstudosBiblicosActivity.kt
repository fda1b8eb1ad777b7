/*
 * Shows one card per professor entry, each with a horizontal strip of the studies linked to it,
 * and opens the add and edit screens. onResume asks the view model to reload. Each emission of
 * estudos is first stored in ListaEstudos, and then a fresh EstudosBiblicosProfessorAdapter is
 * built from viewModel.professor. The adapters read ListaEstudos and viewModel back from this
 * activity, so both must be set before any card binds. An emission of editAmigo opens
 * NovoAmigoActivity for that id.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityEstudosBiblicosBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.NovoAmigo.NovoAmigoActivity
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.buscaProfessor.BuscaProfessorEstudoActivity

class EstudosBiblicosActivity : AppCompatActivity() {
    private val binding: ActivityEstudosBiblicosBinding by lazy {
        ActivityEstudosBiblicosBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in the estudos observer. Because it is lateinit, reading it before the first
     * emission throws UninitializedPropertyAccessException.
     */
    lateinit var ListaEstudos: List<EstudosBiblicosDB>

    /**
     * It is public because EstudosBiblicosProfessorAdapter calls addTabelaTemp on it from its add
     * icon.
     */
    lateinit var viewModel: EstudosBiblicosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Built directly with this activity, so every onCreate gets a new instance.
        viewModel = EstudosBiblicosViewModel(this)

        TemaColor(this).ajustaTema(R.color.cinzasurface, R.color.cinzasurface)

        // The observers are registered here, and the first load happens in onResume, which runs
        // after onCreate.
        observer()
        listener()
    }

    private fun listener() {
        val activity = this

        binding.btnVoltar.setOnClickListener {
            activity.onBackPressed()
        }

        binding.btnAddNovo.setOnClickListener {
            // In read-only mode the click only shows an alert, so the temp table is never cleared.
            if (Preferences.getInstance(activity).somenteLeitura){
                MakeText.alert(activity, activity.resources.getString(R.string.somenteleitura))
                return@setOnClickListener
            }
            // The temp data is cleared before the search screen opens, and that screen gets an
            // empty id_amigo.
            activity.viewModel.removeTemp()
            abrirTela.novaTela(activity, BuscaProfessorEstudoActivity::class.java, *arrayOf("id_amigo" to ""))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the cards after returning from the add or edit
        // screens.
        viewModel.buscaEstudantes()
    }

    private fun observer() {
        viewModel.editAmigo.observe(this, Observer { id ->
            val bundle = arrayOf(
                "id_amigo" to id.toString(),
                "title" to getString(R.string.alteraramigo)
            )
            abrirTela.novaTela(this, NovoAmigoActivity::class.java, *bundle)
        })

        // The previous list is replaced wholesale, so the adapters created below read only this
        // emission's studies.
        viewModel.estudos.observe(this, androidx.lifecycle.Observer { estudos ->
            ListaEstudos = listOf()
            ListaEstudos = estudos

            // A new adapter is attached each time, wrapping an empty mutable list that the loop
            // below fills by reference.
            val list = mutableListOf<IdNomeSQL>()
            val adapter = EstudosBiblicosProfessorAdapter(this, list)
            binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
            binding.rcvButtomMenu.adapter = adapter

            // On an empty result the not-found views are shown and the adapter stays empty.
            if (estudos.isEmpty()) {
                notFound(true)
                return@Observer
            } else
                notFound(false)

            // The `!!` throws if professor has no value yet when estudos emits.
            for (professor in viewModel.professor.value!!) {
                list.add(professor)
            }
        })
    }

    fun notFound(visivel: Boolean) {
        // INVISIBLE, unlike GONE, keeps the hidden views' space in the layout.
        binding.imgNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
    }

}
