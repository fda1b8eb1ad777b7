/*
 * Lists faith-friend groups in a one-column grid and opens screens to add or edit them. Each
 * resume asks the view model to reload the menu. Its menu LiveData then builds a fresh adapter
 * over a list of group ids. The pesquisa and editar LiveData open the search and details screens.
 * The adapter reads the view model's amigos to fill each row and sends card taps back through
 * setEditarAmigo. When the read-only preference is set, add and edit are blocked with an alert.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityAmigosDeFeBinding
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.BuscaAmigo.BuscaAmigoDeFeActivity
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.DetalhesAmigosDeFe.DetalhesAmigosDeFeActivity

class AmigosDeFeActivity : AppCompatActivity(){
    private val binding by lazy { ActivityAmigosDeFeBinding.inflate(layoutInflater) }
    /**
     * Public because the adapter reads amigos from it and calls setEditarAmigo on it through this
     * activity.
     */
    val viewModel by lazy { AmigosDeFeViewModel(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val temaColor = TemaColor(this)
        temaColor.ajustaTema(R.color.cinzasurface, R.color.cinzasurface)
        begin()
        observer()
        listener()

    }

    private fun listener() {
        binding.btnVoltar.setOnClickListener {
            this.onBackPressed()
            finish()
        }
        binding.btnAddNovo.setOnClickListener {
            // The read-only flag is read on every tap, so a changed preference applies at once.
            if (Preferences.getInstance(this).somenteLeitura) {
                MakeText.alert(this, getResources().getString(R.string.somenteleitura))
            }else{
                // Only clears the view model's temporary data; opening the search screen waits for
                // the pesquisa emission handled in observer().
                viewModel.limpaTemp()
            }
        }
    }

    private fun observer() {
        viewModel.pesquisa.observe(this) {
            abrirTela.novaTela(this, BuscaAmigoDeFeActivity::class.java,
                "amigo_fe_id" to "",
                "title" to R.string.novoamigo.toString(),
            )
        }
        viewModel.editar.observe(this) {
            // The emitted value is the selected row's amigo_fe_id, passed to the details screen.
            abrirTela.novaTela(this, DetalhesAmigosDeFeActivity::class.java, "amigo_fe_id" to it)
        }
        viewModel.menu.observe(this) { menu ->
            val dataList = mutableListOf<String>()
            // The adapter keeps this same list, so the ids added below are the rows it shows.
            val adapter = AmigosDeFeAdapter(this, dataList)

            binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
            binding.rcvButtomMenu.adapter = adapter

            // INVISIBLE rather than GONE, so the empty-state views keep their layout space.
            if(menu.isEmpty()){
                notFound(true)
            }else{
                notFound(false)
            }
            menu.forEach { it1 ->
                dataList.add(it1)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloading here, not in onCreate, refreshes the list each time the user comes back from
        // search or details.
        viewModel.inicializaMenu()
    }

    fun notFound(visivel: Boolean){
        if (visivel){
            binding.imgNotFound.visibility = View.VISIBLE
            binding.tvTituloNotFound.visibility = View.VISIBLE
            binding.txtInfoNotFound.visibility = View.VISIBLE
        }else{
            binding.imgNotFound.visibility = View.INVISIBLE
            binding.tvTituloNotFound.visibility = View.INVISIBLE
            binding.txtInfoNotFound.visibility = View.INVISIBLE
        }

    }


    private fun begin() {


    }


}
