/*
 * Shows a searchable one-column list of AcessoUnidadesDB items loaded through UnidadeViewModel and
 * passes the chosen item's id back to it. onCreate builds the view model, asks it for the items,
 * then registers the observers and the input listeners. LiveData updates fill listButton, which
 * the adapter shares until a search swaps in a filtered copy. Each keystroke refilters the full
 * listButton, toggles the not-found views and swaps the clear icon. A card tap calls setUnidade,
 * which shows the loading gif until an error hides it or fechaTela closes the screen.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.unidade

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityUnidadeBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.util.MakeText

class UnidadeActivity : AppCompatActivity() {
    lateinit var binding: ActivityUnidadeBinding
    /**
     * Full unfiltered list. The adapter receives this same list instance, so items the unidade
     * observer appends are what it shows until the first search.
     */
    val listButton: MutableList<AcessoUnidadesDB> = mutableListOf()
    val adapterButton: UnidadeAdapter = UnidadeAdapter(this, listButton)
    lateinit var viewModel: UnidadeViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnidadeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers registered below still get whatever value getUnidade has already posted,
        // because LiveData hands its latest value to each new observer.
        viewModel = UnidadeViewModel(this)

        viewModel.getUnidade()
        ajustaTema()
        observers()
        listener()
    }

    private fun listener() {
        binding.apply {
            imgLimpaCampo.setOnClickListener {
                searchEditText.text?.clear() // Limpa o texto do EditText
            }

            imgVoltar.setOnClickListener { onBackPressed() }


            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Always filters the complete listButton, not the list currently shown, so
                    // deleting characters widens the results again.
                    val texto = s.toString()
                    val listaFiltrada = filtrarLista(listButton, texto)
                    if (listaFiltrada.isEmpty()) {
                        notFound(true)
                    } else {
                        notFound(false)
                    }
                    adapterButton.atualizarLista(listaFiltrada)
                    // A non-empty query shows the clear icon, and an empty one restores the
                    // magnifier.
                    if (texto.isNotEmpty()){
                        imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                    }else{
                        imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                    }
                }

                override fun afterTextChanged(s: Editable?) { }
            })
        }
    }

    /**
     * Case-insensitive substring match on nome that keeps the original order; an empty criterio
     * keeps every item, and "cen" keeps both "Centro" and "Vila Central". Every nome must be
     * non-null or the !! throws.
     */
    fun filtrarLista(originalList: List<AcessoUnidadesDB>, criterio: String): List<AcessoUnidadesDB> {
        val listaFiltrada = mutableListOf<AcessoUnidadesDB>()
        originalList.forEach { person ->
            if (person.nome!!.contains(criterio, ignoreCase = true)) {
                listaFiltrada.add(person)
            }
        }
        return listaFiltrada
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun observers() {
        viewModel.apply {
            // An error shows a danger message and hides the loading gif that setUnidade made
            // visible.
            msgErro.observe(this@UnidadeActivity){ MakeText.danger(this@UnidadeActivity, it); binding.gifLoad.visibility = View.INVISIBLE }
            unidade.observe(this@UnidadeActivity){
                // The incoming list drives the not-found views. The one-column grid and the
                // adapter are attached only when the list has items.
                if (it.isNullOrEmpty()){ notFound(true) }else { notFound(false);  binding.rcvButtomMenu.layoutManager =  GridLayoutManager(this@UnidadeActivity, 1); binding.rcvButtomMenu.adapter = adapterButton }
                it?.forEach { unidadeItem -> listButton.add(unidadeItem) }
            }

            // A true value closes the screen through the same path as the back button.
            fechaTela.observe(this@UnidadeActivity){ if (it){ onBackPressed() } }
        }
    }

    fun ajustaTema(){
        window.apply {
            statusBarColor = getColor(R.color.white)
            navigationBarColor = getColor(R.color.cinzacard)
            // The light-status-bar flag makes the status icons dark so they stay visible on the
            // white bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Called from the adapter's card click with the tapped item's id. The gif stays visible until
     * msgErro hides it or fechaTela closes the screen.
     */
    public fun setUnidade(id: Int){
        binding.gifLoad.visibility = View.VISIBLE
        viewModel.setUnidade(id)
    }

    /**
     * Toggles the three not-found views together. INVISIBLE keeps their layout space, so the list
     * does not shift.
     */
    fun notFound(visivel: Boolean){
        binding.imgNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.txtInfoNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
    }
}
