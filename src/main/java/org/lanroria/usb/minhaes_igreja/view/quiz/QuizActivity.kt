/*
 * Shows a quiz screen that fills three header texts and a list of Saturdays from QuizViewModel
 * through LiveData, and lets the user share a quiz link or open a QR code screen. onCreate wires
 * the buttons and bar colours and registers the observers, and only then asks the view model to
 * load the menu and check its context. The adapter reads the same list object the activity fills,
 * so the observer changes what the RecyclerView shows by editing that list in place.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityQuizBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.quiz.qrcode.QrcodeActivity

class QuizActivity : AppCompatActivity() {
    lateinit var binding: ActivityQuizBinding
    lateinit var viewModel: QuizViewModel

    var listaSabados = mutableListOf<PeriodoSabadosSQL>()
    /**
     * The adapter is built with the list itself, not a copy, so later clear() and add() calls on
     * listaSabados are what it sees.
     */
    val adapterSabados = QuizAdapter(this, listaSabados)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = QuizViewModel(this)

        listener()
        ajustaTema()
        observer()
        viewModel.buscaMenu()
        viewModel.validaContexto()
    }

    private fun observer() {
        viewModel.PeriodoNome.observe(this) {
            binding.txtTrimestre.text = it
        }

        viewModel.IgrejaNome.observe(this) {
            binding.txtClasse.text = it
        }

        viewModel.UnidadeNome.observe(this) {
            binding.txtComunidade.text = it
        }

        // Each emission replaces the whole contents: the list is cleared first so a second
        // delivery does not append duplicates of the earlier rows.
        viewModel.menuSabados.observe(this) { lista ->
            listaSabados.clear()

            // Layout Manager e Adapter
            binding.rcvButtomMenu.layoutManager = LinearLayoutManager(this)
            binding.rcvButtomMenu.setHasFixedSize(true)

            // Adiciona o adapter no rcv
            binding.rcvButtomMenu.adapter = adapterSabados

            /**
             * preenche a lista para ser consultada e mostrada ao usuario
             */
            for (sql in lista) {
                listaSabados.add(sql)
            }
        }
        viewModel.linkQuiz.observe(this){
            // The received value becomes plain-text ACTION_SEND content, offered through a system
            // chooser titled with the compartilharvia string.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, it)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.compartilharvia)))
        }
    }

    private fun listener() {
        binding.imgVoltar.setOnClickListener {
            onBackPressed()
        }
        binding.txtEmailAluno.setOnClickListener {
            onBackPressed()
        }
        binding.button2.setOnClickListener {
            // With no connection a danger message is shown and the click returns early, so
            // copylink() is only called while online.
            if (!ConnectionValidation.isConnected(this).status) {
                MakeText.danger(
                    this, resources.getString(R.string.sem_conexao)
                )
                return@setOnClickListener
            }
            viewModel.copylink()
        }
        binding.button.setOnClickListener {
            // The same connection check guards opening the QR code screen.
            if (!ConnectionValidation.isConnected(this).status) {
                MakeText.danger(
                    this, resources.getString(R.string.sem_conexao)
                )
                return@setOnClickListener
            }
            abrirTela.novaTela(this, QrcodeActivity::class.java)
        }
    }

    fun ajustaTema() {
        window.statusBarColor = this.getColor(R.color.cinzasurface)
        window.navigationBarColor = this.getColor(R.color.cinzasurface)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
