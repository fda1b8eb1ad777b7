/*
 * Lists the enrolled people for a roll call, keeps per-item sets of marked enrolment ids, and
 * drives a save button and a sync dialog from ViewModel LiveData. onCreate wires the binding,
 * ViewModel and dialog, then registers observers before asking the ViewModel for data. Each
 * matriculados emission rebuilds listButtom and all marked-id lists, and records idCartaoChamada
 * and faixaEtaria. The search box filters listButtom by name into the adapter. Saving goes through
 * gravaMarcacao, and the enviarInf and mostraModal observers clear pending changes and reset the
 * save button.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityApontamentoNomeBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.ApontamentoTopicosActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas.LegendasActivity

class ApontamentoNomeActivity : AppCompatActivity() {
    lateinit var dialog: SincMatriculaNome

    lateinit var viewModel: ApontamentoNomeViewModel

    lateinit var binding: ActivityApontamentoNomeBinding

    //Listas para o botton menu
    val listButtom = mutableListOf<MatriculaPessoaSQL>()
    /**
     * The adapter receives listButtom itself; searches hand it filtered copies through
     * atualizarLista instead.
     */
    val adapterButtom = ApontamentoNomeAdapter(this, listButtom)


    //Arrays dos marcados
    val arrayPresenca = mutableListOf<Int>()
    val arrayComunhao = mutableListOf<Int>()
    val arrayMissao = mutableListOf<Int>()
    val arrayEnsinando = mutableListOf<Int>()
    val arrayBatizando = mutableListOf<Int>()
    val arrayDiscipulando = mutableListOf<Int>()
    val arrayTemlicao = mutableListOf<Int>()
    val arrayAprendendo = mutableListOf<Int>()

    //Alterações pendentes, habilitam o botão salvar
    val arrayAltedado = mutableListOf<Pair<Int, String>>()

    //Dados avulsos
    var idCartaoChamada: Int = 0
    /**
     * Sent as a string extra to the legend screen.
     */
    var faixaEtaria: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApontamentoNomeBinding.inflate(layoutInflater)

        viewModel = ApontamentoNomeViewModel(this)

        setContentView(binding.root)

        // Must be assigned before observer(), because its callbacks call dialog and an unassigned
        // lateinit would throw UninitializedPropertyAccessException.
        dialog = SincMatriculaNome(this)

        ajustaTema()
        listener()
        observer()

        // These calls come after observer(), so the values they post reach observers that are
        // already registered.
        viewModel.validaContexto()
        viewModel.matriculados("P")
    }

    private fun observer() {
        viewModel.apply {
            processModal.observe(this@ApontamentoNomeActivity) {
                dialog.processAtual(it)
            }

            msgModal.observe(this@ApontamentoNomeActivity) {
                dialog.aviso(it)
            }

            mostraModal.observe(this@ApontamentoNomeActivity) {
                if (it) {
                    dialog.show()
                } else {
                    // Hiding the dialog also drops pending changes and disables the save button
                    // through libBtn.
                    dialog.hide()

                    arrayAltedado.clear()

                    libBtn()
                }
            }

            enviarInf.observe(this@ApontamentoNomeActivity) {
                //Valida se está online para atualizar ou não a lista
                if (!ConnectionValidation.isConnected(this@ApontamentoNomeActivity).status) {
                    arrayAltedado.clear()

                    libBtn()

                    MakeText.alert(
                        this@ApontamentoNomeActivity,
                        resources.getString(R.string.apontamentosalvocomsucesso)
                    )
                } else {
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    viewModel.atualizaMatriculados()
                }
            }

            msgErro.observe(this@ApontamentoNomeActivity) {
                MakeText.danger(this@ApontamentoNomeActivity, it)
            }

            periodoNome.observe(this@ApontamentoNomeActivity) {
                binding.tvContexto.text = it
            }


            //Pessoas
            matriculados.observe(this@ApontamentoNomeActivity) { pessoas ->
                binding.rcvButtomMenu.layoutManager = GridLayoutManager(this@ApontamentoNomeActivity, 1)
                binding.rcvButtomMenu.adapter = adapterButtom

                //Zerando listas
                arrayPresenca.clear()
                arrayComunhao.clear()
                arrayMissao.clear()
                arrayEnsinando.clear()
                arrayBatizando.clear()
                arrayDiscipulando.clear()
                arrayTemlicao.clear()
                arrayAprendendo.clear()
                listButtom.clear()

                // Taken from the first person only; an empty list gives 0.
                faixaEtaria = pessoas.firstOrNull()?.faixa_etaria_id ?: 0

                //Pega todos os dados
                pessoas.forEach { pessoa ->
                    idCartaoChamada = pessoa.cartao_resposta_id

                    //Alimentando listas de marcação com true
                    if (pessoa.presenca == "P" || pessoa.presente_online == "P" || pessoa.presente_outra_unidade == "P") {
                        arrayPresenca.add(pessoa.id_matricula)
                    }
                    if (pessoa.comunhao) {
                        arrayComunhao.add(pessoa.id_matricula)
                    }
                    if (pessoa.missao) {
                        arrayMissao.add(pessoa.id_matricula)
                    }
                    if (pessoa.ensinando) {
                        arrayEnsinando.add(pessoa.id_matricula)
                    }
                    if (pessoa.batizando) {
                        arrayBatizando.add(pessoa.id_matricula)
                    }
                    if (pessoa.discipulando) {
                        arrayDiscipulando.add(pessoa.id_matricula)
                    }
                    if (pessoa.tem_licao) {
                        arrayTemlicao.add(pessoa.id_matricula)
                    }
                    // The comparison with true means a null value counts as not marked.
                    if (pessoa.aprendendo == true) {
                        arrayAprendendo.add(pessoa.id_matricula)
                    }
                    listButtom.add(pessoa)
                }
            }
        }
    }

    private fun listener() {
        binding.apply {

            //Buscando nomes
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //Filtrando pelo nome
                    val searchString = s.toString()
                    // Always filters the full listButtom, so deleting characters widens the
                    // results again.
                    val filteredList = filtrarLista(listButtom, searchString)

                    // An empty result shows the not-found views and hides the save button.
                    notFound(filteredList.isEmpty())

                    adapterButtom.atualizarLista(filteredList)

                    if (searchString.isNotEmpty()) {
                        imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                    } else {
                        imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            imgLimpaCampo.setOnClickListener {
                // Clearing the text fires onTextChanged with an empty string, which restores the
                // full list and the magnifier icon.
                searchEditText.text?.clear()
            }

            imgInfo.setOnClickListener {
                abrirTela.novaTelaSumir(
                    this@ApontamentoNomeActivity,
                    LegendasActivity::class.java,
                    "faixaEtaria" to faixaEtaria.toString()
                )
            }

            btnSalvar.setOnClickListener {
                viewModel.gravaMarcacao(idCartaoChamada)
            }


            btnVoltar.setOnClickListener {
                onBackPressed()
            }

            btnApontamentoTopico.setOnClickListener {
                abrirTela.novaTelaSumir(
                    this@ApontamentoNomeActivity,
                    ApontamentoTopicosActivity::class.java
                )
                // This screen closes after the topics screen opens, so it is not left on the back
                // stack.
                finish()
            }

        }
    }


    fun ajustaTema() {
        window.statusBarColor = getColor(R.color.cinzacard)
        window.navigationBarColor = getColor(R.color.cinzacard)//Muda a cor da barra de navegação dos três botões
        // The light status bar flag switches status bar icons to dark to suit the grey bar colour.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    /**
     * A disabled button is drawn at half alpha with white text; enabling it restores full alpha
     * but leaves the text colour unchanged.
     */
    fun libBtn() {
        if (arrayAltedado.isEmpty()) {
            binding.btnSalvar.isEnabled = false
            binding.btnSalvar.alpha = 0.5f
            binding.btnSalvar.setTextColor(Color.WHITE)
        } else {
            binding.btnSalvar.isEnabled = true
            binding.btnSalvar.alpha = 1.0f
        }
    }

    /**
     * Case-insensitive substring match on nome, e.g. "ana" keeps "Mariana"; an empty criterion
     * keeps every item.
     */
    fun filtrarLista(
        originalList: List<MatriculaPessoaSQL>,
        criterio: String
    ): List<MatriculaPessoaSQL> {
        val filteredList = mutableListOf<MatriculaPessoaSQL>()
        for (item in originalList) {
            if (item.nome.contains(criterio, ignoreCase = true)) {
                filteredList.add(item)
            }
        }
        return filteredList
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space in the layout; the save button is shown
     * only when results exist.
     */
    fun notFound(visivel: Boolean) {
        binding.apply {
            imgNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
            tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
            txtInfoNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
            btnSalvar.visibility = if (visivel) View.INVISIBLE else View.VISIBLE
        }

    }

}
