/*
 * Shows the list of periods in a one-column grid, filters it by name as the user types, and closes
 * once a period is chosen. onCreate inflates the binding, creates the view model and asks it to
 * load periods, then sets up observers and listeners. Loaded periods go into listButton, which the
 * adapter also reads until the first filter hands it a new list. A card tap goes through
 * setTrimestre to the view model, whose fechaTela signal makes the activity leave through
 * onBackPressed.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.periodo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityPeriodoBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB

class PeriodoActivity : AppCompatActivity() {

    lateinit var binding: ActivityPeriodoBinding
    lateinit var viewModel: PeriodoViewModel
    val listButton: MutableList<PeriodosDB> = mutableListOf()
    /**
     * The adapter is built with listButton itself. Items the observer adds later therefore show up
     * until atualizarLista replaces the adapter's list.
     */
    val adapterButton = PeriodoAdapter(this, listButton)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPeriodoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = PeriodoViewModel(this)
        viewModel.getPeriodo()

        ajustaTema()
        observers()
        listener()
    }

    private fun listener() {

        binding.imgLimpaCampo.setOnClickListener {
            // Clearing the field fires onTextChanged with an empty string, which brings back the
            // full list and the magnifier icon.
            binding.searchEditText.text?.clear()
        }

        binding.imgVoltar.setOnClickListener {
            onBackPressed()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val searchText = s.toString()
                // Filtering always starts from the full listButton, not from the rows on screen,
                // so deleting characters widens the results again.
                val listaFiltrada = filtrarLista(listButton, searchText)
                notFound(listaFiltrada.isEmpty())
                adapterButton.atualizarLista(listaFiltrada)
                if (searchText.isNotEmpty()) {
                    binding.imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                } else {
                    binding.imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                }

            }

            override fun afterTextChanged(p0: Editable?) {}

        })
    }

    /**
     * Keeps the items whose nome contains criterio, ignoring case. For example, "tri" matches a
     * nome of "Trimestre", and an empty criterio matches every item.
     */
    fun filtrarLista(originalList: List<PeriodosDB>, criterio: String): List<PeriodosDB> {
        return originalList.filter {
            it.nome!!.contains(criterio, ignoreCase = true)
        }.toMutableList()
    }


    private fun observers() {

        viewModel.periodo.observe(this) { listButton ->
            if (listButton.isNullOrEmpty()) {
                notFound(true)
            } else {
                notFound(false)
                binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
                binding.rcvButtomMenu.adapter = adapterButton
                // Items are appended, not replaced, so each emission adds to whatever listButton
                // already holds.
                for (item in listButton) {
                    this.listButton.add(item)
                }
            }

        }

        viewModel.fechaTela.observe(this) { fechar ->
            if (fechar) onBackPressed()
        }
    }

    fun ajustaTema() {
        window.apply {
            statusBarColor = getColor(R.color.white)
            navigationBarColor = getColor(R.color.cinzacard)
            // Makes the status bar icons dark so they stay readable on the white status bar set
            // above.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun setTrimestre(id: Int) {
        viewModel.setTrimestre(id)
    }

    fun notFound(visivel: Boolean) {

        if (visivel) {

            binding.apply {

                imgNotFound.visibility = View.VISIBLE
                tvTituloNotFound.visibility = View.VISIBLE
                txtInfoNotFound.visibility = View.VISIBLE
            }

        } else {

            binding.apply {

                // INVISIBLE rather than GONE, so these views keep their space in the layout.
                imgNotFound.visibility = View.INVISIBLE
                tvTituloNotFound.visibility = View.INVISIBLE
                txtInfoNotFound.visibility = View.INVISIBLE
            }
        }
    }
}
