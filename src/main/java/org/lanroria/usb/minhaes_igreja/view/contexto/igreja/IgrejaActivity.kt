/*
 * Shows a searchable one-column list of churches and lets the user pick one. onCreate asks the
 * view model for the churches, then the igreja observer fills listButton when they arrive. The
 * search field's watcher filters that list into the adapter. A card tap comes back through
 * setIgreja, which shows the loading image and passes the id to the view model. The screen closes
 * when fechaTela turns true.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.igreja

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.databinding.ActivityIgrejaBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB

class IgrejaActivity : AppCompatActivity() {

    lateinit var binding: ActivityIgrejaBinding
    lateinit var viewModel: IgrejaViewModel

    /**
     * Full list from the view model. The adapter starts out holding this same list object, and
     * every filter reads from it, so erasing letters widens the results again.
     */
    val listButton:MutableList<AcessoIgrejasDB> = mutableListOf()
    val adapterButton = IgrejaAdapter(this, listButton)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIgrejaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = IgrejaViewModel(this)

        // The result is handled by the igreja observer registered in observers below.
        viewModel.getIgreja()


        ajustaTema()
        observers()
        listener()

    }

    private fun listener(){
        binding.imgLimpaCampo.setOnClickListener {
            binding.searchEditText.text?.clear()
        }
        binding.imgVoltar.setOnClickListener {
            onBackPressed()
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
               val s = s.toString()
                val listaFiltrada = filtrarLista(listButton, s)
                // An empty result shows the not-found views. An empty text keeps every item, since
                // contains of an empty string is true.
                notFound(listaFiltrada.isEmpty())
                adapterButton.atualizarLista(listaFiltrada)
                // The icon is a clear button while there is text, and a magnifier otherwise.
                if (s.isNotEmpty()){
                    binding.imgLimpaCampo.setImageResource(org.lanroria.usb.minhaes_igreja.R.drawable.close_circle_azul)
                }else{
                    binding.imgLimpaCampo.setImageResource(org.lanroria.usb.minhaes_igreja.R.drawable.lupa_azul)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
    }

    fun filtrarLista(originalList: List<AcessoIgrejasDB>, criterio: String): List<AcessoIgrejasDB> {
        val listaFiltrada = mutableListOf<AcessoIgrejasDB>()
        for (item in originalList) {
            // Case-insensitive substring match: "centro" keeps "Igreja Centro". nome must not be
            // null here, or the !! throws.
            if (item.nome!!.contains(criterio, ignoreCase = true)) {
                listaFiltrada.add(item)
            }
        }
        return listaFiltrada
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun observers(){
        viewModel.igreja.observe(this){
            // A null or empty result shows the not-found views and never attaches the adapter.
            if (it.isNullOrEmpty()){
                notFound(true)
            }else{
                notFound(false)
                binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
                binding.rcvButtomMenu.adapter =  adapterButton
                // Items are appended to listButton, the list the adapter holds before any search,
                // so they appear without a new adapter.
                it.forEach {
                    listButton.add(it)
                }

            }

        }

        // Closes the screen when the view model emits true; false is ignored.
        viewModel.fechaTela.observe(this){
            if (it){
                onBackPressed()
            }
        }
    }



    fun ajustaTema(){
        window.statusBarColor = getColor(org.lanroria.usb.minhaes_igreja.R.color.white)
        window.navigationBarColor = getColor(org.lanroria.usb.minhaes_igreja.R.color.cinzacard)
        // The light status bar flag makes the status icons dark, so they can be read on the white
        // bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Called by the adapter when a card is tapped; nothing in this class hides the loading image
     * again.
     */
    fun setIgreja(id:Int){
        binding.gifLoad.visibility =  View.VISIBLE
        viewModel.setIgreja(id)
    }

    fun notFound(visivel: Boolean){
        // INVISIBLE rather than GONE, so the hidden views keep their layout space.
        binding.imgNotFound.visibility =if (visivel) View.VISIBLE else View.INVISIBLE
        binding.tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.txtInfoNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
    }
}
