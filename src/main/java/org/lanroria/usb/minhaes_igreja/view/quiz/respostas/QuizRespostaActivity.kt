/*
 * Shows the people enrolled for one date, which arrives in the starting intent, with a three-way
 * filter and a search by name. Each filter button restyles the three buttons and asks the view
 * model for enrollments. The matriculas observer then refills matriculados, drops repeated
 * enrollment ids and attaches a new adapter over that same list. Typing filters matriculados in
 * the activity and passes the result to the current adapter. notFound shows or hides the
 * empty-state message. onCreate must set sabadoId before btnFiltro runs, because every fetch reads
 * it.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz.respostas

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityQuizRespostaBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.convertData

class QuizRespostaActivity : AppCompatActivity() {

    lateinit var binding: ActivityQuizRespostaBinding

    lateinit var viewModel: QuizRespostaViewModel
    /**
     * Stays "0" only until onCreate reads the intent. If the sabadoId extra is missing, it becomes
     * the text "null", because toString is called on a null String?.
     */
    var sabadoId = "0"

    /**
     * Holds the full de-duplicated result of the last fetch. Searches always filter from this
     * list, never from what the adapter currently shows.
     */
    var matriculados: MutableList<MatriculaPessoaSQL> = mutableListOf()
    /**
     * Replaced on every matriculas emission. Code that reads it through this property, such as the
     * TextWatcher, always gets the latest adapter.
     */
    var adapterMatriculados = QuizRespostaAdapter(this, matriculados)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizRespostaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = QuizRespostaViewModel(this)
        ajustaTema()

        val data = intent.getStringExtra("data")
        sabadoId = intent.getStringExtra("sabadoId").toString()
        binding.tvData.text = data?.let { convertData.formatarDataPorExtenso(it) }
        // Runs before listener(), so on this first call the search clear inside btnFiltro has no
        // TextWatcher to notify.
        btnFiltro(1)
        observer()
        listener()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun listener() {
        binding.btnVoltar.setOnClickListener {
            onBackPressed()
        }
        binding.imgLimpaCampo.setOnClickListener {
            binding.searchEditText.text?.clear()
        }
        binding.btnTodos.setOnClickListener { btnFiltro(1) }
        binding.btnResponderam.setOnClickListener { btnFiltro(2) }
        binding.btnNaoResponderam.setOnClickListener { btnFiltro(3) }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each change filters matriculados afresh. An empty criterio matches every name and so
            // restores the full fetched list. The icon switches between a clear button and a
            // magnifier to match.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val criterio = s.toString()

                val listaFiltrada = filtrarLista(matriculados, criterio)
                notFound(listaFiltrada.isEmpty())

                adapterMatriculados.atualizarLista(listaFiltrada)

                if (criterio.isNotEmpty()) {
                    binding.imgLimpaCampo.setImageResource(R.drawable.close_circle_azul)
                } else {
                    binding.imgLimpaCampo.setImageResource(R.drawable.lupa_azul)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps the layout space of the three message views when they are
     * hidden.
     */
    fun notFound(visivel: Boolean) {
        binding.imgNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.txtInfoNotFound.visibility = if (!visivel) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Keeps items whose nome contains criterio, ignoring case, in their original order, and skips
     * any id_matricula already added. Example: Ana (id 1), Ana (id 1), Bruno (id 2) searched with
     * "an" gives only the first Ana.
     */
    fun filtrarLista(originalList: List<MatriculaPessoaSQL>, criterio: String): MutableList<MatriculaPessoaSQL> {
        val listaFiltrada = mutableListOf<MatriculaPessoaSQL>()

        // ids already added, so each enrollment appears only once
        val ids = mutableListOf<Int>()
        for (item in originalList) {
            if (!ids.contains(item.id_matricula)) {
                if (item.nome.contains(criterio, ignoreCase = true)) {
                    listaFiltrada.add(item)
                    ids.add(item.id_matricula)
                }
            }
        }
        return listaFiltrada
    }

    private fun observer() {

        viewModel.msgErro.observe(this) { msg ->
            MakeText.danger(this, msg)
        }

        // Rebuilds and reattaches the adapter on each result. The adapter holds this same list
        // object, so the rows added below, after clear(), are the ones it reads.
        viewModel.matriculas.observe(this) { listResult ->
            if (listResult.isEmpty()) notFound(true) else notFound(false)

            matriculados.clear()
            adapterMatriculados = QuizRespostaAdapter(this, matriculados)
            binding.rcvButtomMenu.layoutManager = LinearLayoutManager(this)
            binding.rcvButtomMenu.setHasFixedSize(true)
            binding.rcvButtomMenu.adapter = adapterMatriculados


            // Keeps the first item for each id_matricula. ids is a list, so each check scans every
            // id seen so far.
            val ids = mutableListOf<Int>()
            for (item in listResult) {
                if (!ids.contains(item.id_matricula)) {
                    matriculados.add(item)
                    ids.add(item.id_matricula)
                }
            }
        }
    }

    /**
     * Assigning systemUiVisibility replaces any other flags with only the light-status-bar flag,
     * which draws dark status icons.
     */
    fun ajustaTema() {
        window.statusBarColor = getColor(R.color.cinzasurface)
        window.navigationBarColor = getColor(R.color.cinzasurface)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @SuppressLint("ResourceType")
    fun btnFiltro(position: Int) {
        // When text is present, clearing it fires the TextWatcher. That refilters the old list and
        // resets the icon before the new fetch is requested.
        binding.searchEditText.text?.clear()

        binding.btnTodos.setBackgroundColor(resources.getColor(R.color.lightbtn))
        binding.btnResponderam.setBackgroundColor(resources.getColor(R.color.lightbtn))
        binding.btnNaoResponderam.setBackgroundColor(resources.getColor(R.color.lightbtn))

        binding.btnTodos.setTextColor(resources.getColor(R.color.bluebtn))
        binding.btnResponderam.setTextColor(resources.getColor(R.color.bluebtn))
        binding.btnNaoResponderam.setTextColor(resources.getColor(R.color.bluebtn))

        if (position == 1) {
            binding.btnTodos.setBackgroundColor(resources.getColor(R.color.bluebtn))
            binding.btnTodos.setTextColor(resources.getColor(R.color.lightbtn))
            viewModel.buscaMatriculas(sabadoId, null)
        } else if (position == 2) {
            binding.btnResponderam.setBackgroundColor(resources.getColor(R.color.bluebtn))
            binding.btnResponderam.setTextColor(resources.getColor(R.color.lightbtn))
            viewModel.buscaMatriculas(sabadoId, 1)
        } else if (position == 3) {
            binding.btnNaoResponderam.setBackgroundColor(resources.getColor(R.color.bluebtn))
            binding.btnNaoResponderam.setTextColor(resources.getColor(R.color.lightbtn))
            viewModel.buscaMatriculas(sabadoId, 2)
        }

    }

}
