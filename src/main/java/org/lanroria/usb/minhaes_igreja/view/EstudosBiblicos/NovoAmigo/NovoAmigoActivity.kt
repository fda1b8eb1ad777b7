/*
 * Edits one study friend: it loads the friend named by the "id_amigo" extra, shows the name and
 * one of three mutually exclusive status switches, lists the linked instructors, and saves through
 * NovoAmigoViewModel. onCreate builds the view model before begin(), observer() and listener(),
 * because all three use it, and begin() sets amigoID and rootView before anything reads them. Each
 * edit (text, switch, opening the instructor search, deleting an instructor) turns the save button
 * on. Loading the friend turns it off, and the view model's finish signal closes the screen.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.NovoAmigo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityNovoAmigoBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL
import org.lanroria.usb.minhaes_igreja.util.AjustaTexto
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.tela.TemaColor
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.buscaProfessor.BuscaProfessorEstudoActivity

class NovoAmigoActivity : AppCompatActivity() {
    private val binding: ActivityNovoAmigoBinding by lazy { ActivityNovoAmigoBinding.inflate(layoutInflater) }
    /**
     * Comes from the intent in begin(); an empty value means no friend is loaded, but the save
     * click still sends it.
     */
    lateinit var amigoID: String
    /**
     * 0 until a friend loads or a switch is tapped; 1, 2 and 3 match the Estudando, Desistente and
     * Batizado switches.
     */
    var statusAmigo: Int = 0
    lateinit var viewModel: NovoAmigoViewModel
    lateinit var rootView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        TemaColor(this).ajustaTema(R.color.white, R.color.white)
        viewModel = NovoAmigoViewModel(this)
        begin()
        observer()
        listener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and again on return from the instructor search, so the list picks up
        // changes made there.
        viewModel.buscaProfessor()
    }

    private fun listener() {
        binding.btnSalvar.setOnClickListener {
            viewModel.alteraAmigo(amigo_iD = amigoID, nomeAmigo = binding.edtNomeAmigo.text.toString(), statusAmigo = statusAmigo)
        }
        binding.tvAddProf.setOnClickListener { abrirTela.novaTela(this, BuscaProfessorEstudoActivity::class.java, "id_amigo" to "50"); ativarBtnSalvar() }
        binding.swEstudando.setOnClickListener { desativarSwitches(1) }
        binding.swDesistente.setOnClickListener { desativarSwitches(2) }
        binding.swBatizado.setOnClickListener { desativarSwitches(3) }
        binding.edtNomeAmigo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.length
            }

            override fun afterTextChanged(s: Editable?) {
                ativarBtnSalvar()
            }

        })
    }

    /**
     * Keeps exactly one switch checked. For example, valor 2 leaves only Desistente checked and
     * sets statusAmigo to 2.
     */
    fun desativarSwitches(valor: Int) {
        ativarBtnSalvar()
        statusAmigo = valor
        binding.swEstudando.isChecked = valor == 1
        binding.swDesistente.isChecked = valor == 2
        binding.swBatizado.isChecked = valor == 3
    }
    fun ativarBtnSalvar(){
        binding.btnSalvar.isEnabled = true
        binding.btnSalvar.alpha = 1f
    }
    private fun observer() {

        viewModel.msgErro.observe(this) { msg -> MakeText.danger(this, msg) }
        viewModel.finalizado.observe(this) { onBackPressed();finish(); }
        // Each emission makes a fresh list and adapter. The adapter keeps this same list object,
        // so items added below, after it is attached, still appear. The title reads the count,
        // e.g. "3 " plus the instructors string.
        viewModel.professor.observe(this) { resultado ->
            val listaResultado: MutableList<IdNomeProfSQL> = mutableListOf()
            binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
            binding.rcvButtomMenu.adapter = NovoAmigoAdapter(ctx = this, dataList = listaResultado)
            binding.tvTitleInstrutor.text = "${resultado.size} ${getText(R.string.instrutores)}"
            // The not-found animation shows only for an empty result.
            if (resultado.isEmpty()) binding.lottieNotFound.visibility = View.VISIBLE else binding.lottieNotFound.visibility = View.GONE
            resultado.forEach { resp -> listaResultado.add(resp) }
        }
        viewModel.amigo.observe(this) { resultado ->
            binding.edtNomeAmigo.setText(AjustaTexto().primeiraLetraMaiuscula(resultado.nome))
            // This must come after setText: setText fires the TextWatcher, which would turn the
            // button back on.
            binding.btnSalvar.isEnabled = false
            binding.btnSalvar.alpha = 0.5f

            statusAmigo = resultado.status
            // A status outside 1 to 3 checks no switch but is still kept in statusAmigo.
            when (resultado.status) {
                1 -> binding.swEstudando.isChecked = true
                2 -> binding.swDesistente.isChecked = true
                3 -> binding.swBatizado.isChecked = true
            }
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val heightDiff = rootView.rootView.height - rootView.height
            }
        })
    }

    private fun begin() {
        rootView = findViewById(android.R.id.content)
        // The !! throws if the extra is absent. An empty id skips loading, leaving the form blank.
        amigoID = intent.getStringExtra("id_amigo")!!
        if (amigoID != "") viewModel.buscaAmigo(amigoID)
        val titulo = intent.getStringExtra("title")
        // Only an empty string keeps the layout's title; a missing extra gives null, which passes
        // this check and clears the title.
        if (titulo != "") binding.tvTitle.text = titulo
    }
}
