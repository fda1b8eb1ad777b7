/*
 * Runs a screen where the user picks a context in order: period, then church, then unit. The view
 * model publishes each choice as LiveData, and the observers write it into the cards. They also
 * set igrejaClick and unidadeClick, which decide whether the next card can be opened and whether
 * the user may leave. onResume asks the view model for the menu again, so choices made on the
 * selection screens show up when the user returns. If no churches are loaded, the app opens the
 * update screen when a connection exists.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityHomeContextoBinding
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.contexto.igreja.IgrejaActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.periodo.PeriodoActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.unidade.UnidadeActivity
import org.lanroria.usb.minhaes_igreja.view.refresh.baseLocal.RefreshApp
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity

class HomeContextoActivity : AppCompatActivity() {

    lateinit var viewModel: HomeContextoViewModel
    lateinit var binding: ActivityHomeContextoBinding
    lateinit var updateDB: RefreshApp
    var unidade_id: Int? = null
    var periodo_id: Int? = null
    /**
     * Set true when a church arrives and false when igrejaNull reports true. It gates both the
     * unit card and leaving the screen.
     */
    var unidadeClick = false
    /**
     * Set true once a period has been emitted and never reset here. It gates the church card.
     */
    var igrejaClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeContextoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        viewModel = HomeContextoViewModel(this)
        updateDB = RefreshApp()

        viewModel.validaContexto()
        ajustaTema()
        listener()
        observers()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the menu on every return to this screen, so the other activities can change the
        // selection through the view model.
        viewModel.inicializaMenu()
    }

    /**
     * Leaving needs two things: a church must have been chosen, and the stored idunidade must be
     * non-empty. Without a church, or with an empty stored id, the same alert is shown and the
     * screen stays open.
     */
    override fun onBackPressed() {
        if (unidadeClick) {
            val idunidade = Preferences.getInstance(this).idunidade
            if (idunidade != "") {
                finish()
            } else {
                MakeText.alert(this, resources.getString(R.string.definaumcontexto))
            }
        } else  {
            MakeText.alert(this, resources.getString(R.string.definaumcontexto))
        }
    }

    private fun observers() {

        // A count of zero means there are no churches to choose from. The screen then moves to
        // UpdateActivity only if ConnectionValidation reports a connection, and otherwise warns
        // that there is none.
        viewModel.igrejasCount.observe(this) { igrejas ->
            if (igrejas == 0) {
                if (ConnectionValidation.isConnected(this).status) {
                    abrirTela.novaTelaSumir(this, UpdateActivity::class.java)
                } else {
                    MakeText.danger(this, resources.getString(R.string.sem_conexao))
                }
            }
        }


        viewModel.periodo.observe(this) { periodo ->
            binding.tvPeriodo.text = "${periodo.nome.substring(7)} - ${periodo.ano}"
            periodo_id = periodo.id
            igrejaClick = true
        }

        viewModel.igreja.observe(this) { igreja ->
            binding.tvIgreja.text = "${igreja.nome}"
            binding.imgCheck.setImageResource(R.drawable.check_circled_outline_ativo)
            unidadeClick = true
        }

        viewModel.unidade.observe(this) { unidade ->
            binding.tvUnidade.text = "${unidade.nome}"
            unidade_id = unidade.id
        }

        // Only a true value acts. It restores the prompt and the inactive icon and clears
        // unidadeClick, which blocks the unit card and leaving again.
        viewModel.igrejaNull.observe(this) {
            if (it) {
                binding.tvIgreja.setText(R.string.Selecioneumaigreja)
                binding.imgCheck.setImageResource(R.drawable.check_circled_outline)
                unidadeClick = false
            }
        }

        viewModel.unidadeNull.observe(this) {
            if (it) {
                binding.tvUnidade.setText(R.string.Selecioneumaunidade)
            }
        }

        updateDB.terminaCartao.observe(this) { }

    }

    private fun listener() {

        binding.cvPeriodo.setOnClickListener {
            startActivity(Intent(this, PeriodoActivity::class.java))
            overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
        }

        binding.cvIgreja.setOnClickListener {
            if (igrejaClick) {
                startActivity(Intent(this, IgrejaActivity::class.java))
                overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
            } else {
                MakeText.alert(this, resources.getString(R.string.Selecioneumperiodo))
            }
        }

        binding.cvUnidade.setOnClickListener {
            if (unidadeClick) {
                startActivity(Intent(this, UnidadeActivity::class.java))
                overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
            } else {
                MakeText.alert(this, resources.getString(R.string.Selecioneumaigreja))
            }
        }

        // The back arrow, the title text, the check icon and the confirm button all route through
        // onBackPressed, so each one goes through the same leave check.
        binding.imgVoltar.setOnClickListener { onBackPressed() }

        binding.textView2.setOnClickListener { onBackPressed() }

        binding.imgCheck.setOnClickListener { onBackPressed() }

        binding.btnConfirma.setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Sets the status-bar and navigation-bar colours. It is called from onCreate after the content
     * view is set.
     */
    fun ajustaTema() {
        // mudar a cor da status_bar
        window.statusBarColor = getColor(R.color.white)
        window.navigationBarColor = getColor(R.color.cinzacard)

        // ícones escuros na status bar
        window.decorView.systemUiVisibility = 8192
    }

}
