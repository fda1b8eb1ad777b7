/*
 * Shows a list of records, which the view model loads, in a RecyclerView, and lets the user go
 * back or open BuscaAmigoDeFeActivity with the same id. Each time the screen resumes it asks the
 * view model to reload. Each list the view model posts gets a new adapter, and an empty list
 * closes the screen. The id comes from the intent that launched it.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.DetalhesAmigosDeFe

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityDetalhesAmigosDeFeBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoDeFeProfessorSQL
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.BuscaAmigo.BuscaAmigoDeFeActivity

class DetalhesAmigosDeFeActivity : AppCompatActivity() {
  private val binding by lazy { ActivityDetalhesAmigosDeFeBinding.inflate(layoutInflater)}
  val viewModel by lazy { DetalhesAmigosDeFeViewModel(this) }
  var amigoFeId:String =""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    TemaColor(this).ajustaTema(
      R.color.cinzasurface,
      R.color.white
    )
    observer()
    listener()
    begin()
  }

  private fun begin() {
    // The launching intent must supply this extra under amigo_fe_id; if it is absent, !! throws
    // and onCreate fails.
    this.amigoFeId = intent.getStringExtra("amigo_fe_id")!!
  }

  private fun listener() {
    binding.btnVoltar.setOnClickListener {
      onBackPressed()
      finish()
    }
    binding.btnSelecionarAmigo.setOnClickListener {
        abrirTela.novaTela(this, BuscaAmigoDeFeActivity::class.java,
          "amigo_fe_id" to amigoFeId,
          "title" to R.string.editaramigo.toString()
        )
    }
  }
  private fun observer() {
    // Runs for each list the view model posts and builds a new adapter every time.
    viewModel.menu.observe(this){
      val listaData = mutableListOf<AmigoDeFeProfessorSQL>()
      // The adapter keeps this same list object, so the items the loop below adds are the ones it
      // reads when it binds rows.
      val adapter = DetalhesAmigosDeFeAdapter(this@DetalhesAmigosDeFeActivity, listaData)
      binding.rcvButtomMenu.adapter = adapter
      // With no records there is nothing to show, so the screen closes, and the loop below adds
      // nothing.
      if (it.isEmpty()){
        onBackPressed()
        finish()
      }
      for (data in it){
        listaData.add(data)
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // The list is fetched again each time the screen comes back to the foreground, not only on
    // first creation.
    viewModel.inicializaMenu()
  }

}
