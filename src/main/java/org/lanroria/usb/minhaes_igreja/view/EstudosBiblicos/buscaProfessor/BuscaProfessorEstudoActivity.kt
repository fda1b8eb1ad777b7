/*
 * Lets the user pick enrolled people as instructors: a view model loads the candidates, the
 * activity fills a shared list shown by the adapter, and a search box narrows what is shown.
 * Selection lives in arrayMarcado, a list of ids that the adapter toggles on tap and reads when
 * drawing, and that the save button hands to the view model. When the view model signals fechar,
 * the screen either goes back or opens NovoAmigoActivity, depending on the id read from the intent
 * in begin, and then finishes.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.buscaProfessor

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityBuscaProfessorEstudoBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.NovoAmigo.NovoAmigoActivity

class BuscaProfessorEstudoActivity: AppCompatActivity() {
    private val binding by lazy { ActivityBuscaProfessorEstudoBinding.inflate(layoutInflater)}
    lateinit var viewModel: BuscaProfessorEstudoViewModel
    /**
     * Full, unfiltered candidate list; the adapter starts out holding this same list object, so
     * items added here show up once the RecyclerView lays out.
     */
    val listButton: MutableList<MatriculaIdNomeTrueSQL> = mutableListOf()
    val adapter = BuscaProfessorEstudoAdapter(this,listButton)
    /**
     * Ids of selected people, preloaded from items flagged marcado and changed in place by the
     * adapter, which adds an id only when it is absent.
     */
    var arrayMarcado = mutableListOf<Int>()
    /**
     * Empty until begin copies the id_amigo extra; an empty value later sends the user on to
     * NovoAmigoActivity instead of back.
     */
    var idPessoa = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        TemaColor(this).ajustaTema(R.color.cinzasurface, R.color.cinzasurface)
        viewModel = BuscaProfessorEstudoViewModel(this)
        begin()
        observer()
        listener()
    }

    private fun listener() {

        binding.btnAddNovo.setOnClickListener {
            // Saving needs at least one selected id; with none, an alert is shown and nothing else
            // happens.
            if(arrayMarcado.isEmpty()) { MakeText.alert(this, getString(R.string.informeumatriculado));return@setOnClickListener}
            // The button stays disabled and the loader visible until fechar fires, so a second
            // save cannot start while the first runs.
            binding.btnAddNovo.isEnabled = false
            binding.gifLoad.visibility = View.VISIBLE
            viewModel.gravaInstrutor(arrayMarcado)
        }
        binding.imgLimpaCampo.setOnClickListener {
            binding.searchEditText.text?.clear()
        }
        binding.btnVoltar.setOnClickListener {
            onBackPressed()
        }

    binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s.toString()
                // Filters the full listButton each time, not the adapter's current list, so
                // deleting characters widens the result again.
                val filteredList = filtrarLista(listButton, text)
                notFound(filteredList.isEmpty())

                adapter.atualizarLista(filteredList)
                if (text.isNotEmpty()) {
                    binding.imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                } else {
                    binding.imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }
    private fun begin(){
        // The extra must be present: a missing id_amigo makes !! throw and the activity fails to
        // start.
        idPessoa = intent.getStringExtra("id_amigo")!!
        viewModel.buscaEstudantes()
    }

    private fun observer(){
        viewModel.fechar.observe(this){
            binding.gifLoad.visibility = View.GONE
            binding.btnAddNovo.isEnabled = true
            // With a non-empty idPessoa the screen only goes back; with an empty one it opens
            // NovoAmigoActivity with an empty id_amigo and the novoamigo title, and finish then
            // closes this screen either way.
            if(idPessoa!="") {
                onBackPressed()
            }else {
                abrirTela.novaTela(this, NovoAmigoActivity::class.java,
                    "id_amigo" to "",
                    "title" to getString(R.string.novoamigo))
            }
            finish()
        }
        viewModel.professor.observe(this) { lista ->
            binding.rcvButtomMenu.layoutManager =
                GridLayoutManager(this, 1)
            binding.rcvButtomMenu.adapter = adapter
            if (lista.isEmpty()) {
                notFound(true)
            } else {
                notFound(false)
                lista.forEach {
                    // Items that arrive already marcado are preselected, so the save button can
                    // submit them without any tap.
                    if (it.marcado) arrayMarcado.add(it.id)
                    listButton.add(it)
                }
            }
        }
    }
    fun notFound(visivel: Boolean){
        // INVISIBLE rather than GONE keeps the space of the empty-state views in the layout.
        binding.imgNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.txtInfoNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
    }
    fun filtrarLista(originalList: List<MatriculaIdNomeTrueSQL>, criterio: String): List<MatriculaIdNomeTrueSQL> {
        val listaFiltrada = mutableListOf<MatriculaIdNomeTrueSQL>()

        for (item in originalList) {
            // Case-insensitive substring match: criterio "an" keeps "Ana" and "Joana", and an
            // empty criterio keeps every item; a null nome throws.
            if (item.nome!!.contains(criterio, ignoreCase = true)) {
                listaFiltrada.add(item)
            }
        }

        return listaFiltrada
    }

    override fun onResume() {
        super.onResume()

    }
}
