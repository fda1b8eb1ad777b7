/*
 * Lets the user pick people from a list loaded by the view model, filter it by name, review the
 * picks and submit them. The view model's menu data fills listButton and listaOriginal and seeds
 * arrayMarcado with the ids of items already marked. The adapter reads arrayMarcado and editar
 * straight from this activity, both to draw rows and to toggle picks. The done button works in two
 * steps: while editar is true it switches to review through colorBtnTop(1), and only in review
 * does it call addAmigoDeFe.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.BuscaAmigo

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityBuscaAmigoDeFeBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor

class BuscaAmigoDeFeActivity : AppCompatActivity(){

    private val binding by lazy { ActivityBuscaAmigoDeFeBinding.inflate(layoutInflater) }
    val viewModel by lazy { BuscaAmigosDeFeViewModel(this) }

    /**
     * Ids of the picked items, shared with the adapter, which adds or removes ids on tap; this
     * list is what gets submitted.
     */
    var arrayMarcado: MutableList<Int> = mutableListOf()
    /**
     * Source searched by the text filter; the adapter starts with this list but later gets
     * replaced lists through atualizarLista.
     */
    val listButton = mutableListOf<MatriculaIdNomeTrueSQL>()
    val adapter = BuscaAmigosDeFeAdapter(this, listButton)
    /**
     * Full item set that colorBtnTop rebuilds both modes from, whatever the current search text.
     */
    val listaOriginal = mutableListOf<MatriculaIdNomeTrueSQL>()

    /**
     * True in selection mode; when false the adapter ignores taps and the done button submits
     * instead of moving to review.
     */
    var editar: Boolean = true
    /**
     * Filled from the intent in begin; whether it is empty changes the minimum-pick rule in
     * colorBtnTop.
     */
    var amigoDeFeId : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        TemaColor(this).ajustaTema(
            colorTelefone = R.color.cinzasurface,
            colorTablet = R.color.cinzasurface
        )

        begin()
        observer()
        listener()
    }

    private fun listener() {
        binding.btnConcluido.setOnClickListener {

           if(editar){
                colorBtnTop(1)

           }else{
               binding.gifLoad.visibility = View.VISIBLE
               binding.btnConcluido.isEnabled = false
               // Shows the loader and disables the button so further taps cannot start another
               // submit while this one runs.
               viewModel.addAmigoDeFe(arrayMarcado, amigoDeFeId)
           }
        }
        binding.btnSelecionarAmigo.setOnClickListener {
          colorBtnTop(2)
        }
        binding.btnRevisao.setOnClickListener {
           colorBtnTop(1)
        }
        binding.imgLimpaCampo.setOnClickListener {
            binding.searchEditText.text?.clear()
        }
        binding.btnVoltar.setOnClickListener {
           onBackPressed()
        }
        binding.searchEditText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int,  count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val criterio = s.toString()

                // Atualiza a lista filtrada no adaptador
                val listaFiltrada = filtrarLista(listButton,criterio)

                if(listaFiltrada.isEmpty()){
                    notFound(true)
                }else{
                    notFound(false)
                }
                adapter.atualizarLista(listaFiltrada)
                if(criterio.isEmpty()){
                    binding.imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                }else{
                    binding.imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
    private fun observer() {
        viewModel.mostraErro.observe(this) { MakeText.danger(this, it) }
        viewModel.fechar.observe(this) {
            onBackPressed()
            finish()
        }
        viewModel.menu.observe(this) {
                binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
                binding.rcvButtomMenu.adapter = adapter
            // Each emitted item is appended to both lists, and items with marcado set start as
            // picked.
            for (item in it) {
                if(item.marcado){
                    arrayMarcado.add(item.id)
                }
                listButton.add(item)
                listaOriginal.add(item)

            }

        }
    }

    private fun begin() {

        // Both extras are required, and the double-bang throws if either is missing; "title"
        // carries a string resource id as text, parsed to Int.
        amigoDeFeId = intent.getStringExtra("amigo_fe_id")!!
        binding.btnVoltar.setText(getText(Integer.parseInt(intent.getStringExtra("title")!!)))

        viewModel.inicializaMenu()

    }

    /**
     * Substring match ignoring case; an empty criterio matches every item, because every string
     * contains the empty string.
     */
    fun filtrarLista(originalList: List<MatriculaIdNomeTrueSQL>, criterio: String): List<MatriculaIdNomeTrueSQL> {
        val listaFiltrada = mutableListOf<MatriculaIdNomeTrueSQL>()

        for (item in originalList) {
            // Verificar se o critério está incluído no nome do objeto (case-insensitive)
            if (item.nome!!.contains(criterio, ignoreCase = true)) {
                listaFiltrada.add(item)
            }
        }

        return listaFiltrada
    }
    /**
     * Uses INVISIBLE rather than GONE, so the three views keep their space in the layout.
     */
    fun notFound( visivel: Boolean){
        binding.imgNotFound.visibility = if(visivel){View.VISIBLE}else{View.INVISIBLE}
        binding.tvTituloNotFound.visibility = if(visivel){View.VISIBLE}else{View.INVISIBLE}
        binding.txtInfoNotFound.visibility = if(visivel){View.VISIBLE}else{View.INVISIBLE}
    }

    /**
     * tipo 1 enters review with only the picked items, and 2 returns to selection with all items;
     * any other value leaves the list empty.
     */
    fun colorBtnTop( tipo: Int){
        val listNome = mutableListOf<MatriculaIdNomeTrueSQL>()
         when (tipo){
           1 ->{

               // Walking listaOriginal keeps the loaded order, not the order of tapping.
               val listFilter = mutableListOf<MatriculaIdNomeTrueSQL>()
                   for(item in listaOriginal){
                       if(arrayMarcado.contains(item.id)){
                           listFilter.add(item)
                       }
                   }

               listNome.addAll(listFilter)

                   // With no amigoDeFeId at least 2 picks are required; with one, 0 or 2 or more
                   // pass. One pick is always rejected, and zero picks with an id shows
                   // tvApagarAmigo.
                   if(listNome.size < 2 && amigoDeFeId == ""){
                       MakeText.alert(this, getString(R.string.escolhanominimo2matriculados))
                       return
                   }else if(listNome.size == 1){
                       MakeText.alert(this, getString(R.string.escolhanominimo2matriculados))
                       return
                   }

               if(listNome.size == 0) {
                   binding.tvApagarAmigo.visibility = View.VISIBLE
               }else{
                   binding.tvApagarAmigo.visibility = View.INVISIBLE
               }

               binding.btnRevisao.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.bluebtn))
               binding.btnRevisao.setTextColor(ContextCompat.getColor(this,R.color.white))
               binding.btnSelecionarAmigo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.lightbtn))
               binding.btnSelecionarAmigo.setTextColor(ContextCompat.getColor(this,R.color.bluebtn))

               binding.txtPesquisaPeriodo.isEnabled = false
               editar = false
               binding.btnConcluido.setText(R.string.concluir)

           }
           2 ->{
               binding.btnRevisao.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.lightbtn))
               binding.btnRevisao.setTextColor(ContextCompat.getColor(this,R.color.bluebtn))
               binding.btnSelecionarAmigo.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this,R.color.bluebtn))
               binding.btnSelecionarAmigo.setTextColor(ContextCompat.getColor(this,R.color.white))

               // Selection mode shows the whole list and ignores the text still in the search
               // field.
               for(item in listaOriginal){
                   listNome.add(item)
               }

               binding.txtPesquisaPeriodo.isEnabled = true

               editar = true
               binding.btnConcluido.setText(R.string.proximo)

           }
       }

        adapter.atualizarLista(listNome)
        // The search results are replaced here, so any "not found" message is hidden.
        notFound(false)
    }

}
