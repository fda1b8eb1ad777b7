/*
 * Lets the user mark, one category tab at a time, which enrolled people meet that category, and
 * sends those marks through ApontamentoTopicosViewModel. Choosing a tab goes through ajusteBtn: it
 * first sends the previous tab's marks if alterado is 1, then switches opcaoMenu, asks the view
 * model for that tab's rows and restyles the buttons. The matriculados observer rebuilds the list
 * and fills two parallel collections from the row flags that match opcaoMenu: arrayMarcado with
 * row positions and listaEscolhidos with id_matricula values. Leaving the screen by back or by the
 * name button sends any pending change first.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityApontamentoTopicosBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes.ApontamentoNomeActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas.LegendasActivity

class ApontamentoTopicosActivity : AppCompatActivity() {

    lateinit var binding: ActivityApontamentoTopicosBinding;

    lateinit var viewModel: ApontamentoTopicosViewModel;
   /**
    * Mirrors the latest tipoSabado value from the view model.
    */
   var sabadoAtivo : Boolean = false;

    /**
     * Taken from the first loaded row, or 0 when the list is empty; only the value 4 adds the A
     * tab to the forward cycle.
     */
    var faixaEtaria = 0;
    /**
     * Backing list handed to adapterButtom when it is built, so refilling it in the observer
     * changes what the grid shows.
     */
    val listButtom = mutableListOf<MatriculaPessoaSQL>();
    val adapterButtom = ApontamentoTopicosAdapter(this, listButtom)
    /**
     * Positions in totalLista that are currently marked. It is kept in step with listaEscolhidos,
     * which holds the id_matricula of the same rows and is what gets sent.
     */
    val arrayMarcado = mutableListOf<Int>();
    var totalLista = mutableListOf<MatriculaPessoaSQL>()
    /**
     * Number of rows locked by usou_quiz on the P, C and M tabs. Those rows are never pre-marked
     * there, so select-all compares the mark count against totalLista.size minus this count.
     */
    var qtdQuiz = 0;
    /**
     * Overwritten by every loaded row, so it ends as the last row's cartao_resposta_id and keeps
     * its previous value after an empty load; it is sent with each change.
     */
    var cartaoRespostaId= 0;
    var listaEscolhidos = mutableListOf<Int>()
    var opcaoMenu = "P"; // Incicia com presença marcada
    /**
     * True when any loaded row has usou_cartao or usou_quiz set.
     */
    var clicado = false;
    /**
     * Within this class only the select-all toggle sets it to 1; ajusteBtn and
     * enviaAlteracaoPendente reset it after a send.
     */
    var alterado = 0; // 0 nenhuma alteração 1 alteração

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApontamentoTopicosBinding.inflate(layoutInflater)

        viewModel = ApontamentoTopicosViewModel(this)
        setContentView(binding.root)
        ajustaTema()
        // Runs before the observers are registered; LiveData still delivers its latest value to
        // them once the activity is started.
        viewModel.validaContexto()

        observer()
        listener()

        // Loads the initial P tab; alterado is still 0 here, so nothing is sent.
        ajusteBtn(opcaoMenu)

    }

    private fun listener() {

        val activity = this;

        binding.btnApontamentoNome.setOnClickListener {

            // Sends the pending marks before finish, so changes on the open tab are not lost when
            // the name screen replaces this one.
            enviaAlteracaoPendente()

            abrirTela.novaTelaSumir(activity, ApontamentoNomeActivity::class.java)
            activity.finish()
        }

        binding.imgInfo.setOnClickListener {
            // Passes faixaEtaria as a string extra under the key faixaEtaria.
            abrirTela.novaTela(activity, LegendasActivity::class.java,*arrayOf("faixaEtaria" to faixaEtaria.toString()))
        }

        binding.btnVoltar.setOnClickListener {
            // Goes through the overridden onBackPressed, so pending marks are sent first.
            activity.onBackPressed()
        }

        // Steps forward through the tabs P, C, M, D, B, E, then A (age group 4 only), then T, and
        // wraps back to P.
        binding.btnAvancar.setOnClickListener {

            when(opcaoMenu){
                "P"->{
                   ajusteBtn("C")
                }
                "C"->{
                   ajusteBtn("M")
                }
                "M"->{
                    ajusteBtn("D")
                }
                "D"->{
                    ajusteBtn("B")
                }
                "B"->{
                    ajusteBtn("E")
                }
                "E"->{
                    // A opção "Aprendendo" só existe para a faixa etária 4
                    if(faixaEtaria==4){
                        ajusteBtn("A")
                    }else{
                        ajusteBtn("T")
                    }


                }
                "A"->{
                    ajusteBtn("T")

                }
                "T"->{
                    ajusteBtn("P")

                }
            }

        }

        // Each button jumps straight to its tab code; ajusteBtn sends the current tab's pending
        // marks before switching.
        binding.btnPresenca.setOnClickListener{
            ajusteBtn("P")
        }
        binding.btnComunhao.setOnClickListener{
            ajusteBtn("C")
        }
        binding.btnMissao.setOnClickListener{
            ajusteBtn("M")
        }
        binding.btnBatizando.setOnClickListener{
            ajusteBtn("E")
        }
        binding.btnDiscipulo.setOnClickListener{
            ajusteBtn("B")
        }
        binding.btnEnsinando.setOnClickListener{
            ajusteBtn("D")

        }
        binding.btnTemLicao.setOnClickListener{
            ajusteBtn("T")

        }
        binding.btnAprendendo.setOnClickListener{
            ajusteBtn("A")
        }



        // Toggles between marking every markable row and clearing all marks on the open tab.
        binding.imgAll.setOnClickListener {
            // Verifica se está no modo somente leitura
            if( Preferences.getInstance(activity).somenteLeitura){
                val msgAlerta = activity.resources.getString(R.string.somenteleitura)
                MakeText.alert(activity,msgAlerta)
                return@setOnClickListener;
            } else{
                // Flagged before the toggle, so the next tab switch or exit sends the new marks.
                alterado = 1;
            }

            // Example: 10 rows, 3 of them quiz-locked on P, and 5 marked gives 7 > 5, so all 7
            // free rows get marked; a second tap gives 7 > 7, false, and clears them.
            if( totalLista.size - qtdQuiz > arrayMarcado.size ){
                arrayMarcado.clear()
                listaEscolhidos.clear()
                totalLista.forEachIndexed { index, it ->
                    if( !it.usou_quiz || opcaoMenu !in setOf("P","C","M") ) {
                        arrayMarcado.add(index)
                        listaEscolhidos.add(it.id_matricula)
                    }
                }
                adapterButtom.notifyDataSetChanged()
                binding.imgAll.alpha = 1f
            }
            else{
                arrayMarcado.clear()
                listaEscolhidos.clear()
                adapterButtom.notifyDataSetChanged()
                binding.imgAll.alpha = .5f
            }
        }

    }


    /**
     * Switches to tab tipo: sends the old tab's changes, requests the new tab's rows, highlights
     * its button and empties the mark collections.
     */
    fun ajusteBtn(tipo:String){
        val activity = this
        binding.gifLoad.visibility = View.VISIBLE

        // Snapshot taken before the clears at the end of this method, so the send carries the
        // marks of the tab being left.
        val listaEnvio = listaEscolhidos.toList()

        if(alterado==1){
            // Reads opcaoMenu before it is reassigned below, so the marks are stored under the
            // previous tab.
            viewModel.enviaAlteracao(listaEnvio,opcaoMenu,cartaoRespostaId)
        }

        opcaoMenu = tipo
        // The reply arrives through the matriculados observer, which hides gifLoad and refills the
        // marks.
        viewModel.matriculados(tipo)

        //desmarca tudo

        binding.btnPresenca.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnPresenca.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        binding.btnComunhao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnComunhao.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        binding.btnMissao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnMissao.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        binding.btnBatizando.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnBatizando.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        binding.btnDiscipulo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnDiscipulo.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        binding.btnEnsinando.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnEnsinando.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        binding.btnTemLicao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        // TemLicao shows its selected state through the icon tint rather than the text colour.
        binding.btnTemLicao.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))

        binding.btnAprendendo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.cinzasurface)))
        binding.btnAprendendo.setTextColor(ContextCompat.getColor(activity, R.color.bluebtn))

        // Highlights only the chosen button and sets the tvAcao label; an unknown code leaves
        // every button unselected.
        when (tipo) {
            "P" -> {
                //ajusta o botão escolhido
                binding.btnPresenca.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnPresenca.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.presenca));
            }
            "C" -> {
                //ajusta o botão escolhido
                binding.btnComunhao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnComunhao.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.comunhao));
            }
            "M" -> {
                //ajusta o botão escolhido
                binding.btnMissao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnMissao.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.missao));
            }
            "E" -> {
                //ajusta o botão escolhido
                binding.btnBatizando.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnBatizando.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.ensinando));
            }
            "D" -> {
                //ajusta o botão escolhido
                binding.btnEnsinando.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnEnsinando.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.fazeidicipulo));
            }
            "B" -> {
                //ajusta o botão escolhido
                binding.btnDiscipulo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnDiscipulo.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.batizando));
            }
            "T" -> {
                //ajusta o botão escolhido
                binding.btnTemLicao.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnTemLicao.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.white)))
                binding.tvAcao.setText(resources.getText(R.string.temlicao));

            }
            "A" -> {
                //ajusta o botão escolhido
                binding.btnAprendendo.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.bluebtn)))
                binding.btnAprendendo.setTextColor(ContextCompat.getColor(activity, R.color.white))
                binding.tvAcao.setText(resources.getText(R.string.aprendendo));
            }

        }

        // Reset after the send so the new tab starts unchanged and with empty mark collections for
        // the observer to refill.
        alterado = 0;
        arrayMarcado.clear()
        listaEscolhidos.clear()

    }

    /**
     * Wires the view model's LiveData to the screen; the matriculados branch holds the marking
     * logic for each tab.
     */
    private fun observer(){

        viewModel.tipoSabado.observe(this) {
            sabadoAtivo = it

        }

        viewModel.msgErro.observe(this) {
            MakeText.danger(this, it)
        }

        viewModel.periodoNome.observe(this) {
            binding.tvContexto.text =it

        }

        viewModel.matriculados.observe(this) {



            // Reassigning the adapter on every load makes the grid rebind from listButtom, which
            // was just refilled below.
            binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 2)
            binding.rcvButtomMenu.adapter = adapterButtom
            listButtom.clear()
            totalLista.clear()
            qtdQuiz = 0

            faixaEtaria = it.firstOrNull()?.faixa_etaria_id ?: 0;

            // Any row with usou_cartao or usou_quiz set makes this true.
            clicado = (it.firstOrNull { it.usou_cartao } !=null || it.firstOrNull { it.usou_quiz } !=null);


            // Only hides the button; no branch here makes it visible again.
            if( faixaEtaria !=4){
                binding.btnAprendendo.visibility = View.GONE
            }

            // Example on tab P: a row with presenca P and usou_quiz false is marked; the same row
            // with usou_quiz true is skipped and counted in qtdQuiz.
            it.forEachIndexed { index, it ->
                cartaoRespostaId = it.cartao_resposta_id
                // Verifica se usou quiz
                if(!it.usou_quiz || opcaoMenu in setOf("D", "B", "E","A","T")){
                    // Marca os checkboxs da opção escolhida do menu
                    when ( opcaoMenu ){

                        "P" ->{
                            if (it.presenca=="P"){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "C" ->{
                            if (it.comunhao){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "M" ->{
                            if (it.missao){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "E" ->{
                            if (it.ensinando){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "B" ->{
                            if (it.batizando){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "D" ->{
                            if (it.discipulando){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "T" ->{
                            if (it.tem_licao){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }
                        "A" ->{
                            // aprendendo may be null; only true marks the row.
                            if (it.aprendendo == true){
                                arrayMarcado.add(index)
                                listaEscolhidos.add(it.id_matricula)
                            }
                        }

                    }
                }

                listButtom.add(it)
                totalLista.add(it)

                // Counted only on P, C and M, the same tabs where such rows are skipped above.
                if(it.usou_quiz && opcaoMenu in setOf("P","C","M")
                ){
                    qtdQuiz++
                }
            }
            // Hides the loader that ajusteBtn showed.
            binding.gifLoad.visibility = View.INVISIBLE
            // Same states as the select-all toggle: full when every markable row is marked.
            if( totalLista.size - qtdQuiz > arrayMarcado.size ){
                // An empty list gives 0 > 0, which is false, so the icon shows full.
                binding.imgAll.alpha = .5f
            }else{
                binding.imgAll.alpha = 1f
            }


        }
    }

    /**
     * Sends any pending marks before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        enviaAlteracaoPendente()
        super.onBackPressed()
    }

    /** Sends the open tab's marks when they changed, as a tab switch does, before the screen is left. */
    private fun enviaAlteracaoPendente() {
        if(alterado==1){
            viewModel.enviaAlteracao(listaEscolhidos.toList(),opcaoMenu,cartaoRespostaId)
            // Reset so a later exit path does not send the same marks again.
            alterado = 0
        }
    }

    /**
     * Colours the status and navigation bars to match the screen surface.
     */
    fun ajustaTema() {
        val window = window
        window.statusBarColor = getColor(R.color.cinzacard)
        window.setNavigationBarColor(getColor(R.color.cinzacard))
        // A light status bar flag makes the system draw dark status icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


}
