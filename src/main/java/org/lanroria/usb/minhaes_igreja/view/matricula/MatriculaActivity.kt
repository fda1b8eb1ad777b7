/*
 * Shows the people loaded for one of three selections ("A", "I" or "T") and narrows them by name
 * as the user types. onCreate builds the view model, asks it for "A", highlights the first button,
 * then registers observers and listeners. Each emission of the view model's pessoas is copied into
 * listaMatriculas, which is the shared unfiltered list. Both the observer and the search
 * TextWatcher filter that list by the current search text and hand the adapter a new filtered
 * copy. Typing never reloads data; only the three buttons do.
 */
package org.lanroria.usb.minhaes_igreja.view.matricula

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityMatriculaBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PessoaSQL

class MatriculaActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityMatriculaBinding
    lateinit var viewModel : MatriculaViewModel
    /**
     * Holds the complete result of the last load. Only the pessoas observer clears and refills it;
     * searching reads it but never changes it.
     */
    var listaMatriculas : MutableList<PessoaSQL> = mutableListOf()
    /**
     * Built once when the activity is constructed, with this same list object. Later contents
     * reach it through atualizarLista.
     */
    val adapterVisitas : MatriculaAdapter = MatriculaAdapter( this, listaMatriculas)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatriculaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = MatriculaViewModel(this)
        // validaContexto runs before the first load request, and "A" matches the button
        // highlighted by coresBtnAtivos(1) just below.
        viewModel.validaContexto()
        viewModel.carregaMatriculas("A")
        coresBtnAtivos(1)
        ajustaTema()
        observers()
        listener()

    }
    /**
     * Resets all three buttons to grey with blue text, then paints only the chosen one. For
     * example, posicao 2 gives the inactive button a blue background with white text. A value
     * outside 1..3 leaves every button unselected.
     */
    private fun coresBtnAtivos(posicao: Int){
        binding.btnMatriculasAtivas.setBackgroundColor(this.resources.getColor(R.color.cinzasurface))
        binding.btnMatriculasAtivas.setTextColor(this.resources.getColor(R.color.bluebtn))
        binding.btnMatriculasInativas.setBackgroundColor(this.resources.getColor(R.color.cinzasurface))
        binding.btnMatriculasInativas.setTextColor(this.resources.getColor(R.color.bluebtn))
        binding.btnMatriculasTodos.setBackgroundColor(this.resources.getColor(R.color.cinzasurface))
        binding.btnMatriculasTodos.setTextColor(this.resources.getColor(R.color.bluebtn))

        when (posicao) {
            1 -> {
                binding.btnMatriculasAtivas.setBackgroundColor(this.resources.getColor(R.color.bluebtn))
                binding.btnMatriculasAtivas.setTextColor(this.resources.getColor(R.color.white))
            }
            2 -> {
                binding.btnMatriculasInativas.setBackgroundColor(this.resources.getColor(R.color.bluebtn))
                binding.btnMatriculasInativas.setTextColor(this.resources.getColor(R.color.white))
            }
            3 -> {
                binding.btnMatriculasTodos.setBackgroundColor(this.resources.getColor(R.color.bluebtn))
                binding.btnMatriculasTodos.setTextColor(this.resources.getColor(R.color.white))
            }
        }
    }
    private fun listener() {
        // Each button reloads through the view model with its own code and highlights the matching
        // position. The list on screen changes once pessoas emits again.
        binding.btnMatriculasAtivas.setOnClickListener {
            viewModel.carregaMatriculas("A")
            coresBtnAtivos(1)
        }
        binding.btnMatriculasInativas.setOnClickListener {
            viewModel.carregaMatriculas("I")
            coresBtnAtivos(2)
        }
        binding.btnMatriculasTodos.setOnClickListener{
            viewModel.carregaMatriculas("T")
            coresBtnAtivos(3)
        }
        binding.imgLimpaCampo.setOnClickListener{
            // Clearing the text fires onTextChanged with an empty string, so the full list returns
            // and the icon switches back to the magnifier.
            binding.searchEditText.text?.clear()
        }
        binding.imgVoltar.setOnClickListener {
            onBackPressed()
            finish()
        }
        binding.searchEditText.addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Filters on every keystroke. For example, typing "ana" keeps "Mariana" and "ANA"
            // because the match is a case-insensitive substring check.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                val tipoFiltro = charSequence.toString()
                val listaFiltrada = filtrarLista(listaMatriculas, tipoFiltro)
                if (listaFiltrada.isEmpty()) {
                    notFound(true)
                } else {
                    notFound(false)
                }
                adapterVisitas.atualizarLista(listaFiltrada)
                // The same image view serves as a search hint when the text is empty and as a
                // clear button when it is not.
                if (tipoFiltro.isNotEmpty()) {
                    binding.imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                } else {
                    binding.imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Clears the search text first. That fires the TextWatcher against the current list before the
     * view model is asked to filter by s.
     */
    private fun filtraMatriculados(s: String) {
        binding.searchEditText.text!!.clear()
        viewModel.filtraAlunos(s)
    }

    /**
     * Handles the three button ids with the same "A", "I" and "T" codes as listener(). It uses the
     * bluetema colour and routes through filtraMatriculados instead of carregaMatriculas.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            if (view.id == R.id.btn_matriculas_ativas) {
                binding.btnMatriculasAtivas.setBackgroundColor(ContextCompat.getColor(this, R.color.bluetema))
                binding.btnMatriculasInativas.setBackgroundColor(ContextCompat.getColor(this, R.color.cinzasurface))
                binding.btnMatriculasTodos.setBackgroundColor(ContextCompat.getColor(this, R.color.cinzasurface))

                binding.btnMatriculasAtivas.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.btnMatriculasInativas.setTextColor(ContextCompat.getColor(this, R.color.bluetema))
                binding.btnMatriculasTodos.setTextColor(ContextCompat.getColor(this, R.color.bluetema))
                filtraMatriculados("A")
            }
            if (view.id == R.id.btn_matriculas_inativas) {
                binding.btnMatriculasInativas.setBackgroundColor(ContextCompat.getColor(this, R.color.bluetema))
                binding.btnMatriculasAtivas.setBackgroundColor(ContextCompat.getColor(this, R.color.cinzasurface))
                binding.btnMatriculasTodos.setBackgroundColor(ContextCompat.getColor(this, R.color.cinzasurface))

                binding.btnMatriculasInativas.setTextColor(ContextCompat.getColor(this, R.color.cinzasurface))
                binding.btnMatriculasAtivas.setTextColor(ContextCompat.getColor(this, R.color.bluetema))
                binding.btnMatriculasTodos.setTextColor(ContextCompat.getColor(this, R.color.bluetema))
                filtraMatriculados("I")

            }
            if (view.id == R.id.btn_matriculas_todos) {
                binding.btnMatriculasTodos.setBackgroundColor(ContextCompat.getColor(this, R.color.bluetema))
                binding.btnMatriculasAtivas.setBackgroundColor(ContextCompat.getColor(this, R.color.cinzasurface))
                binding.btnMatriculasInativas.setBackgroundColor(ContextCompat.getColor(this, R.color.cinzasurface))

                binding.btnMatriculasTodos.setTextColor(ContextCompat.getColor(this, R.color.cinzasurface))
                binding.btnMatriculasAtivas.setTextColor(ContextCompat.getColor(this, R.color.bluetema))
                binding.btnMatriculasInativas.setTextColor(ContextCompat.getColor(this, R.color.bluetema))
                filtraMatriculados("T")
            }
        }
    }

    private fun observers() {
        // The three name observers copy each emitted string straight into their header text views.
        viewModel.IgrejaNome.observe(this, Observer { nome ->
            binding.txtClasse.text = nome
        })
        viewModel.UnidadeNome.observe(this, Observer { nome ->
            binding.txtComunidade.text = nome
        })
        viewModel.PeriodoNome.observe(this, Observer { nome ->
            binding.txtTrimestre.text = nome
        })
        // Every emission replaces the whole list. The layout manager and adapter are reassigned on
        // each emission, not only the first.
        viewModel.pessoas.observe(this, Observer { pessoas ->
            listaMatriculas.clear()
            binding.rcvTodasMatriculas.layoutManager = LinearLayoutManager(this)
            binding.rcvTodasMatriculas.setHasFixedSize(true)
            binding.rcvTodasMatriculas.adapter = adapterVisitas
            for (pessoa in pessoas) {
                // Builds a PessoaSQL for each person, with the fields passed in this constructor
                // order.
                val pessoaSQL = PessoaSQL(pessoa.id, pessoa.nome, pessoa.telefone, pessoa.data_nascimento,
                    pessoa.email, pessoa.batizado, pessoa.aniversariante, pessoa.tem_amigo_fe, pessoa.ativo, pessoa.matriculaId)
                listaMatriculas.add(pessoaSQL)
            }
            // A search hands the adapter a filtered copy; reapply the current search to the reloaded list.
            val listaFiltrada = filtrarLista(listaMatriculas, binding.searchEditText.text?.toString() ?: "")
            notFound(listaFiltrada.isEmpty())
            adapterVisitas.atualizarLista(listaFiltrada)
        })
    }

    fun ajustaTema() {
        // Both system bars take the surface grey. The flag below then switches the status-bar
        // icons to their dark variant so they stay visible on it.
        window.statusBarColor = this.getColor(R.color.cinzasurface)
        window.navigationBarColor = this.getColor(R.color.cinzasurface)

        // Ajusta os ícones da barra de status
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Returns a new list and leaves originalList untouched, preserving its order. An empty
     * criterio matches every name, because contains("") is always true, so the full list comes
     * back.
     */
    fun filtrarLista(originalList: MutableList<PessoaSQL>, criterio: String): MutableList<PessoaSQL> {
        val listaFiltrada = mutableListOf<PessoaSQL>()

        for (item in originalList) {
            if (item.nome.contains(criterio, ignoreCase = true)) {
                listaFiltrada.add(item)
            }
        }
        return listaFiltrada
    }
    /**
     * Toggles the image, title and info views together. INVISIBLE hides them but keeps their
     * layout space, so the surrounding views do not shift.
     */
    fun notFound(visivel : Boolean){
        if(visivel){
            binding.imgNotFound.visibility = View.VISIBLE
            binding.tvTituloNotFound.visibility = View.VISIBLE
            binding.txtInfoNotFound.visibility = View.VISIBLE
        } else {
            binding.imgNotFound.visibility = View.INVISIBLE
            binding.tvTituloNotFound.visibility = View.INVISIBLE
            binding.txtInfoNotFound.visibility = View.INVISIBLE
        }
    }
}
