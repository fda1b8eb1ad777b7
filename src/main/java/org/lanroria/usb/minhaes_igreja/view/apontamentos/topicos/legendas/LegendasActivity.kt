/*
 * Shows a one-column list of legend entries that explain the attendance and activity markers used
 * elsewhere in the app. Each entry is a title and a description read from string resources.
 * onCreate binds the layout, reads the age-range extra, colors the system bars, builds the list
 * and wires the back button, in that order. The age range decides whether one extra entry appears.
 * Each entry's numeric id later picks its icon and optional decorations in LegendasAdapter.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityLegendasBinding
import org.lanroria.usb.minhaes_igreja.model.data.Legenda

class LegendasActivity : AppCompatActivity() {

    lateinit var binding: ActivityLegendasBinding
    /**
     * Age range passed in by the caller. It stays 0 until onCreate reads it, and only the value 4
     * changes what montaLegenda builds.
     */
    var faixaEtaria: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegendasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra arrives as text and is parsed here. A missing extra gives 0, while text that
        // is not a whole number makes toInt throw.
        faixaEtaria = intent.getStringExtra("faixaEtaria")?.toInt() ?: 0

        // faixaEtaria is already set by this point, which matters because montaLegenda reads it to
        // decide the list contents.
        ajustaTema()
        montaLegenda()
        listener()
    }

    private fun listener() {
        // The back button acts like the system back action and closes this screen.
        binding.btnVoltar.setOnClickListener { onBackPressed() }
    }

    /**
     * Builds the entries in display order with ids 1 through 12. LegendasAdapter maps each id to
     * its icon, so every id used here needs a matching branch there.
     */
    private fun montaLegenda() {

        val dataList = ArrayList<Legenda>()
        // The adapter keeps a reference to this same list and no notify call follows. The entries
        // added below still show because they are all in place before the RecyclerView first lays
        // out.
        val menuAdapter = LegendasAdapter(this, dataList)
        // A span count of 1 makes the grid a plain one-column list.
        binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 1)
        binding.rcvButtomMenu.adapter = menuAdapter

        val presencaTitle = resources.getString(R.string.presenca)
        val presencaDesc = resources.getString(R.string.quemestapresenteemsuaunidadedeacao)
        dataList.add(
            Legenda(
                id = 1,
                title = presencaTitle,
                descricao = presencaDesc
            )
        )
        val comunhaoTitle = resources.getString(R.string.comunhao)
        val comunhaoDesc = resources.getString(R.string.quemestudouabibliaealicaodiariamente)
        dataList.add(
            Legenda(
                id = 2,
                title = comunhaoTitle,
                descricao = comunhaoDesc
            )
        )
        val missaoTitle = resources.getString(R.string.missao)
        val missaoDesc = resources.getString(R.string.quemtestemunhoudecristoouentregouliteraturamissionaria)
        dataList.add(
            Legenda(
                id = 3,
                title = missaoTitle,
                descricao = missaoDesc
            )
        )
        val ensinandoTitle = resources.getString(R.string.ensinando)
        val ensinandoDesc = resources.getString(R.string.quemestaensinandoabibliaaumnaobatizado)
        dataList.add(
            Legenda(
                id = 4,
                title = ensinandoTitle,
                descricao = ensinandoDesc
            )
        )
        val batizandoTitle = resources.getString(R.string.batizando)
        val batizandoDesc = resources.getString(R.string.quemajudoualevaralguemaobatismo)
        dataList.add(
            Legenda(
                id = 5,
                title = batizandoTitle,
                descricao = batizandoDesc
            )
        )
        val discipulandoTitle = resources.getString(R.string.discipulando)
        val discipulandoDesc =
            resources.getString(R.string.quemestadiscipulandoumnovonafenamissaoenosprincipiosdaigreja)
        dataList.add(
            Legenda(
                id = 6,
                title = discipulandoTitle,
                descricao = discipulandoDesc
            )
        )

        // Entry 7 exists only for age range 4. With faixaEtaria 4 the list has 12 rows; otherwise
        // it has 11, and the ids jump from 6 to 8.
        if(faixaEtaria == 4){
            val aprendendoTitle = resources.getString(R.string.aprendendo)
            val aprendendoDesc = resources.getString(R.string.quemestaparticipandodealgumministeriocomodiscipuloteen)
            dataList.add(
                Legenda(
                    id = 7,
                    title = aprendendoTitle,
                    descricao = aprendendoDesc
                )
            )
        }

        // Id 8 makes the adapter show a divider in this row, separating the activity markers above
        // from the attendance states that follow.
        val selecionarTodosTitle = resources.getString(R.string.selecionartodososmembros)
        val selecionarTodosDesc =
            resources.getString(R.string.aoescolherestafuncaovoceeconomizatempoerealizaosregistrosdeformamaisagil)
        dataList.add(
            Legenda(
                id = 8,
                title = selecionarTodosTitle,
                descricao = selecionarTodosDesc
            )
        )

        // Ids 9 to 12 are attendance states. Id 9's row also makes visible the shared heading text
        // that the adapter sets on every row.
        val presenteTitle = resources.getString(R.string.presente)
        val presenteDesc = resources.getString(R.string.coceestapresentenasuaunidadedeacaodaescolasabatina)
        dataList.add(
            Legenda(
                id = 9,
                title = presenteTitle,
                descricao = presenteDesc
            )
        )

        val outraUnidadeTitle = resources.getString(R.string.presenteemoutraunidade)
        val outraUnidadeDesc = resources.getString(R.string.oalunoestevepresenteemoutraunidadedeacao)
        dataList.add(
            Legenda(
                id = 10,
                title = outraUnidadeTitle,
                descricao = outraUnidadeDesc
            )
        )

        val onlineTitle = resources.getString(R.string.presencaonline)
        val onlineDesc = resources.getString(R.string.oalunoestevepresenteatravesdasplataformasdigitais)
        dataList.add(
            Legenda(
                id = 11,
                title = onlineTitle,
                descricao = onlineDesc
            )
        )

        val ausenteTitle = resources.getString(R.string.ausente)
        val ausenteDesc = resources.getString(R.string.voceesteveausentedaescolasabatina)
        dataList.add(
            Legenda(
                id = 12,
                title = ausenteTitle,
                descricao = ausenteDesc
            )
        )

    }

    /**
     * Paints the status and navigation bars white and sets the light status bar flag, which asks
     * for dark status bar icons so they stay visible on white.
     */
    fun ajustaTema() {
        window.statusBarColor = this.getColor(R.color.white)
        window.navigationBarColor = this.getColor(R.color.white)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = 8192
    }

}
