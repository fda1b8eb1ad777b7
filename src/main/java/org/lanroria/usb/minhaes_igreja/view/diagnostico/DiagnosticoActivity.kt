/*
 * Lists diagnostic results of type "S" or "M" for a chosen year and month, and offers a
 * bottom-sheet filter to change that period. anoAtual, mesAtual and tipoBusca are shared state:
 * the year and month grid adapters write them, the header reads them, and btnSemanaMes passes them
 * to viewModel.buscaDiagnostico. Results come back through two observers, one per type. Each
 * observer swaps the adapter on the single results list and hides the loader. begin sets the
 * period before the first query is issued.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityDiagnosticoBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoMensalSQL
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoSemanalSQL
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.convertData
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas.LegendasActivity

class DiagnosticoActivity : AppCompatActivity() {

    private val binding: ActivityDiagnosticoBinding by lazy {
        ActivityDiagnosticoBinding.inflate(layoutInflater)
    }

    private val viewModel: DiagnosticoViewModel by lazy {
        DiagnosticoViewModel(this)
    }

    /**
     * Type of the last query issued. The filter sheet's apply button reruns this type with the
     * newly chosen period.
     */
    var tipoBusca = "S"
    /**
     * Year and month sent with every query. Both start from convertData.obterAnoOuMes and are
     * changed by the filter grids.
     */
    var anoAtual = 0
    var mesAtual = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        begin()
        listener()
        observer()
    }

    private fun observer() {
        // Each emission replaces the adapter and layout manager on the shared results view with a
        // one-column grid. The loader is hidden, and the empty-state views are shown only when the
        // result is empty.
        viewModel.diagnosticoMensalPost.observe(this) {

            val listaMenu = mutableListOf<DiagnostigoMensalSQL>()
            val adapter = DiagnosticoMensalAdapter(this, listaMenu)
            val layoutManager = GridLayoutManager(this, 1)
            binding.rcvButtomMenu.layoutManager = layoutManager
            binding.rcvButtomMenu.adapter = adapter

            binding.gifLoad.visibility = View.INVISIBLE
            notFound(it.isEmpty())

            for (item in it) {
                listaMenu.add(item)
            }

        }

        // Mirrors the monthly observer but uses a two-column grid for the weekly rows.
        viewModel.diagnosticoSemanalPost.observe(this) {

            val listaMenu = mutableListOf<DiagnostigoSemanalSQL>()
            val adapter = DiagnosticoSemanalAdapter(this, listaMenu)
            val layoutManager = GridLayoutManager(this, 2)
            binding.rcvButtomMenu.layoutManager = layoutManager
            binding.rcvButtomMenu.adapter = adapter

            binding.gifLoad.visibility = View.INVISIBLE
            notFound(it.isEmpty())

            for (item in it) {
                listaMenu.add(item)
            }

        }
    }

    private fun listener() {

        // Taps in the grids update anoAtual, mesAtual and the header immediately, but no query
        // runs until btnFiltrar is pressed. Closing with btnFecha keeps the changed period without
        // reloading.
        binding.btnFiltro.setOnClickListener {
            val dialog = BottomSheetDialog(this)
            dialog.setContentView(R.layout.bottom_sheet_filtro_diagnostico_periodo)
            val btnFecha: ImageView? = dialog.findViewById(R.id.img_close)
            val rcvAno: RecyclerView? = dialog.findViewById(R.id.rcv_buttom_ano)
            val rcvMes: RecyclerView? = dialog.findViewById(R.id.rcv_buttom_mes)
            val tvLimpar: TextView? = dialog.findViewById(R.id.tv_limpar)
            val btnFiltrar: MaterialButton? = dialog.findViewById(R.id.btn_novo_registro)

            btnFecha?.setOnClickListener {
                dialog.dismiss()
            }

            btnFiltrar?.setOnClickListener {
                // Passing tipoBusca keeps the current "S"/"M" mode when the new period is applied.
                btnSemanaMes(tipoBusca)
                dialog.dismiss()
            }

            // Resets the selection and the header to the current month and year and redraws both grids.
            tvLimpar?.setOnClickListener {
                mesAtual = convertData.obterAnoOuMes(false)
                anoAtual = convertData.obterAnoOuMes(true)
                defineMesFiltroInt(mesAtual)
                montaBtnAno(rcvAno, rcvMes)
                montaBtnMes(rcvMes)
            }

            // The grids are built each time the sheet opens because the sheet is a new dialog with
            // new views.
            montaBtnAno(rcvAno, rcvMes)
            montaBtnMes(rcvMes)
            dialog.show()
        }

        binding.btnSemana.setOnClickListener { btnSemanaMes("S") }
        binding.btnMes.setOnClickListener { btnSemanaMes("M") }

        binding.imgVoltar.setOnClickListener {
            onBackPressed()
            finish()
        }

        binding.btnAjuda.setOnClickListener {
            abrirTela.novaTelaSumir(this, LegendasActivity::class.java)
        }

    }

    /**
     * Offers only two years. If obterAnoOuMes(true) returns Y, the list becomes [Y-1, Y]. Items
     * are added after the adapter is attached; this works because AnoAdapter keeps and reads this
     * same list.
     */
    fun montaBtnAno(rcvAno: RecyclerView?, rcvMes: RecyclerView?) {
        val listaMenu = mutableListOf<Int>()
        val adapter = AnoAdapter(this, listaMenu, rcvAno, rcvMes)
        val layoutManager = GridLayoutManager(this, 4)
        rcvAno?.layoutManager = layoutManager
        rcvAno?.adapter = adapter

        listaMenu.add(convertData.obterAnoOuMes(true) - 1)
        listaMenu.add(convertData.obterAnoOuMes(true))
    }

    fun montaBtnMes(rcvMes: RecyclerView?) {
        val listaMenu = mutableListOf<Int>()
        val adapter = MesAdapter(this, listaMenu)
        val layoutManager = GridLayoutManager(this, 3)
        rcvMes?.layoutManager = layoutManager
        rcvMes?.adapter = adapter

        // Example: if anoAtual equals obterAnoOuMes(true) and obterAnoOuMes(false) returns 5,
        // months 1 to 5 are listed. For any other year, all twelve are listed.
        for (i in 1..12) {
            if (anoAtual == convertData.obterAnoOuMes(true)) {
                if (convertData.obterAnoOuMes(false) >= i) {
                    listaMenu.add(i)
                }
            } else {
                listaMenu.add(i)
            }
        }
    }

    private fun begin() {
        // The period must be set before defineMesFiltroInt and btnSemanaMes, since those read
        // anoAtual and mesAtual for the header and for the first "S" query.
        mesAtual = convertData.obterAnoOuMes(false)
        anoAtual = convertData.obterAnoOuMes(true)
        defineMesFiltroInt(mesAtual)
        btnSemanaMes("S")
        ajustaTema()


        // enableEdgeToEdge lets content draw under the system bars, so the root view is padded by
        // their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

    }

    fun ajustaTema() {
        window.statusBarColor = getColor(R.color.cinzasurface)
        window.navigationBarColor = getColor(R.color.cinzasurface)
        val decor: View = window.decorView
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }

    fun defineMesFiltroInt(
        mes: Int
    ) {
        // Only the month is a parameter; the year always comes from anoAtual, so callers update
        // anoAtual before calling this.
        binding.tvMes.text = convertData.obterNomeMes(mes) + "/" + anoAtual
    }

    fun btnSemanaMes(
        tipo: String
    ) {
        // The two buttons get opposite colour pairs, so the button matching tipo looks selected.
        binding.btnSemana.setBackgroundColor(
            getColor(if (tipo == "S") R.color.bluebtn else R.color.lightbtn)
        )

        binding.btnSemana.setTextColor(
            getColor(if (tipo == "S") R.color.white else R.color.bluebtn)
        )

        binding.btnMes.setBackgroundColor(
            getColor(if (tipo == "M") R.color.bluebtn else R.color.lightbtn)
        )

        binding.btnMes.setTextColor(
            getColor(if (tipo == "M") R.color.white else R.color.bluebtn)
        )

        // The loader stays visible until one of the observers hides it on the next result.
        binding.gifLoad.visibility = View.VISIBLE
        viewModel.buscaDiagnostico(tipo, anoAtual, mesAtual)
        tipoBusca = tipo
    }

    fun notFound(
        visivel: Boolean
    ) {
        // All three empty-state views switch together, so they are either all visible or all
        // invisible.
        binding.imgNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.tvTituloNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
        binding.txtInfoNotFound.visibility = if (visivel) View.VISIBLE else View.INVISIBLE
    }
}
