/*
 * The home screen: it inflates its binding, creates a HomeViewModel and a SincMatricula dialog,
 * then registers LiveData observers that fill the header labels, a two-column grid of menu entries
 * and a horizontal strip of period Saturdays. The period id from PeriodoId is kept in
 * idperiodoTemp and passed to getMenuInferior, whose emission refills listSabados, the list shared
 * with adapterSabados; a later true from atualizaSabadoSet reloads that strip with the stored id.
 * onResume repeats the context, avatar, Saturday and version checks each time the screen comes
 * back. Connectivity changes swap the sync icon between its connected and offline images.
 */
package org.lanroria.usb.minhaes_igreja.view.home

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityHomeBinding
import org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.util.CheckConnectivity
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes.ApontamentoNomeActivity
import org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.ApontamentoTopicosActivity
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.matricula.MatriculaActivity
import org.lanroria.usb.minhaes_igreja.view.perfil.PerfilActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity
import org.lanroria.usb.minhaes_igreja.view.update.newapp.NewAppVersionActivity
import java.io.File

class HomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityHomeBinding
    lateinit var viewModel: HomeViewModel
    lateinit var dialog: SincMatricula

    /**
     * adapterSabados holds this exact list instance, so every refresh clears and refills it in
     * place; assigning a new list to the field would leave the adapter showing stale items.
     */
    val listSabados = mutableListOf<PeriodoSabadosSQL>()
    val adapterSabados= HomeMenuInferiorAdapter(this, listSabados)
    var qtdMatriculados  = 0
    /**
     * Only ever set to true in this class, by the UnidadeNome observer or by onResume when the
     * stored unit id is 0.
     */
    var todosMenus       = false
    var dataSabado       = ""
    var idperiodoTemp    = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding   = ActivityHomeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Both lateinit fields must be assigned before validaContexto and observer() run, since
        // reading them earlier throws UninitializedPropertyAccessException.
        viewModel = HomeViewModel(this)
        dialog    = SincMatricula(this)

        // These calls run before observer() registers, which still works because LiveData hands
        // its latest value to an observer once the activity is started.
        viewModel.validaContexto()
        viewModel.validaPerfil()
        ajustaTema()
        loadImgAvatar()
        listener()
        observer()
        checkConnection()

        // checkConnection only reacts to later connectivity emissions, so the offline icon is also
        // set here right away.
        if (
            !ConnectionValidation.isConnected(this).status
        ) { binding.imgSinc.setImageResource(R.drawable.no_conection) }

    }

    private fun observer(){

        viewModel.setaSabado.observe(this){ sabado -> this.mudaSabado(sabado) }

        // The new-version screen opens only when no records are pending, so a count of 3 pending
        // records keeps the user on this screen.
        viewModel.atualizaApp.observe(this){
            if (
                Preferences.getInstance(this).QTDdadosPendente == 0
            ) { abrirTela.novaTela(this, NewAppVersionActivity::class.java) }
        }

        viewModel.dataSabado.observe(this) { dataSabado = it }

        viewModel.qtdMatridulados.observe(this){ qtdMatriculados = it }

        viewModel.processModal.observe(this){   dialog.processAtual(it) }

        viewModel.msgModal.observe(this      ){ dialog.aviso(it) }

        viewModel.mostraModal.observe(this   ){ dialog.show() }

        // The three known option strings each open their screen and finish this one; any other
        // value opens nothing, and the dialog is cancelled in every case.
        viewModel.opcaoMenu.observe(this){

            when(it){

                "ACESSO_MATRICULADOS"           -> abrirTela.novaTelaSumir(this, MatriculaActivity::class.java)
                "ACESSO_APONTAMENTOS_NOME"      -> abrirTela.novaTelaSumir(this, ApontamentoNomeActivity::class.java)
                "ACESSO_APONTAMENTOS_TOPICO"    -> abrirTela.novaTelaSumir(this, ApontamentoTopicosActivity::class.java)

            }

            dialog.cancel()
        }

        // Same in-place refresh as menuInferior, followed by notifyDataSetChanged so the shared
        // adapter redraws.
        viewModel.menuInferiorDados.observe(this){
            listSabados.clear()
            it.forEach { sabado -> listSabados.add(sabado) }
            adapterSabados.notifyDataSetChanged()
        }

        viewModel.msgErro.observe(this   ){ MakeText.danger(this, it)            }

        viewModel.msgAviso.observe(this  ){ MakeText.alert(this, it)             }

        // The reload uses idperiodoTemp, which stays 0 until PeriodoId has emitted at least once.
        viewModel.atualizaSabadoSet.observe(this) {
            if (it) viewModel.getMenuInferiorDados(idperiodoTemp)
        }

        viewModel.atualizaInfo.observe(this){
            abrirTela.novaTela(this, UpdateActivity::class.java)
        }

        viewModel.PeriodoNome.observe(this){
            binding.tvTrimestre.text = it
        }

        viewModel.PeriodoId.observe(this){
            idperiodoTemp = it
            viewModel.getMenuInferior(it)
        }

        viewModel.IgrejaNome.observe(this){
            binding.tvIgreja.text = it
        }

        viewModel.UnidadeNome.observe(this){
            if (
                it.isNotEmpty()
                &&
                it != resources.getString(R.string.todasunidades)
            ) { todosMenus = true }

            binding.tvUnidade.text = it
        }

        // An empty list makes the view model fetch the menu instead; otherwise a fresh adapter is
        // attached and stringList is then filled with a field-by-field MenuDB copy of each entry.
        viewModel.menu.observe(this){ menuList ->

            if (
                menuList.isEmpty()
            ) { viewModel.buscaMenu() }
            else {

                val stringList = mutableListOf<MenuDB>()
                val adapter    = HomeAdapter(this, stringList)
                binding.rcvButtomMenu.layoutManager = GridLayoutManager(this, 2)
                binding.rcvButtomMenu.adapter       = adapter

                menuList.forEach { menu ->
                    stringList.add(
                        MenuDB(
                            menu.id,
                            menu.acesso_id,
                            menu.descricao,
                            menu.nome,
                            menu.ativo,
                            menu.destaque_app,
                            menu.menu,
                            menu.tipo_nivel_id,
                            menu.periodo_id,
                            menu.unidade_id,
                            menu.ordem
                        )


                    )
                }

            }

        }

        // Layout manager and adapter are reassigned on every emission, and each Saturday is copied
        // into a new PeriodoSabadosSQL before it goes into the shared list.
        viewModel.menuInferior.observe(this){ listSabadosSql ->

            binding.rcvButtomMenuInferior.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.rcvButtomMenuInferior.adapter       = adapterSabados

            listSabados.clear()
            listSabadosSql.forEach { sabado ->
                val novo = PeriodoSabadosSQL(
                    sabado.id,
                    sabado.periodoId,
                    sabado.sabado,
                    sabado.data,
                    sabado.data_formatada,
                    sabado.liberado,
                    sabado.inUse,
                    sabado.mes,
                    sabado.dia,
                    sabado.possiveis,
                    sabado.quiz,
                    sabado.cartao,
                    sabado.respondido
                )
                listSabados.add(novo)
            }

            // The strip scrolls to its last item, for example position 12 when 13 Saturdays were
            // loaded.
            val position = adapterSabados.itemCount -1
            binding.rcvButtomMenuInferior.scrollToPosition(position)

        }

    }

    private fun listener(){

        // When offline, tapping sync shows the no-connection message instead of opening
        // UpdateActivity.
        binding.imgSinc.setOnClickListener {

            if (
                !ConnectionValidation.isConnected(this).status
            ) {
                val msg = resources.getString(R.string.sem_conexao)
                MakeText.danger(this, msg)
            } else abrirTela.novaTela(this, UpdateActivity::class.java)

        }

        binding.cvContexto.setOnClickListener { abrirContexto() }

        binding.userImage.setOnClickListener { abrirTela.novaTela(this, PerfilActivity::class.java) }

    }

    // Back navigation is disabled on the home screen
    override fun onBackPressed() { }

    override fun onResume() {
        super.onResume()

        // An empty stored church id sends the user to the context screen before the other checks
        // run.
        if (
            Preferences.getInstance(this).idigreja == ""
        ) abrirContexto()

        viewModel.validaContexto()
        loadImgAvatar()
        viewModel.validaSabados()

        if (
            ConnectionValidation.isConnected(this).status
        ) viewModel.versaoApp()

        // Recomputed here as well as in ajustaTema, because the read-only preference may change
        // while another screen is open.
        binding.cvSomenteLeitura.visibility =
            if (
                Preferences.getInstance(this).somenteLeitura
            )
                View.VISIBLE
            else View.GONE

        val id = Preferences.getInstance(this).idunidade
        if (
            !id.isNullOrBlank()
            &&
            id.toInt() == 0
        ) todosMenus = true

    }

    /**
     * The light-status-bar flag makes the status bar icons dark so they remain visible over the
     * surface colour.
     */
    fun ajustaTema() {

        window.statusBarColor     = getColor(R.color.cinzasurface)
        window.navigationBarColor = getColor(R.color.bluetema)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        binding.cvSomenteLeitura.visibility =
                if (
                    Preferences.getInstance(this)
                        .somenteLeitura
                ) View.VISIBLE
                else View.GONE


    }

    fun loadImgAvatar(){

        // The avatar is shown only if avatar.png exists in the app's files directory; otherwise
        // the layout's default image stays.
        val pathImg = "$filesDir" + "/avatar.png"
        if (File(pathImg).exists()){
            val bitmap = BitmapFactory.decodeFile(pathImg)
            binding.userImage.setImageBitmap(bitmap)
        }

        // With 5 pending records the badge reads "5"; with none, the badge and its icon are made
        // INVISIBLE, which keeps their layout space.
        if (
            Preferences.getInstance(this).QTDdadosPendente > 0
        ) {

            binding.tvAlertSinc.text = Preferences.getInstance(this).QTDdadosPendente.toString()
            binding.tvAlertSinc.visibility     = View.VISIBLE
            binding.imgAlertSinc.visibility    = View.VISIBLE

        } else {
            binding.tvAlertSinc.visibility     = View.INVISIBLE
            binding.imgAlertSinc.visibility    = View.INVISIBLE
        }

    }

    fun abrirContexto(){

        val intent = Intent(this, HomeContextoActivity::class.java)
        startActivity(intent)
        // The fade animations replace the default transition for the context screen.
        this.overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)

    }

    /**
     * Called by the setaSabado observer and forwards the chosen Saturday id to the view model.
     */
    fun mudaSabado(sabado_id:Int){
        viewModel.atualizaSabado(sabado_id)
    }

    /**
     * Makes the dialog window background transparent before the view model starts the update; the
     * dialog itself appears only when mostraModal emits.
     */
    fun abreAtuModal(opcao:String){
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        viewModel.atualizaMatriculados(opcao)
    }


    private fun checkConnection(){

        try {

            val app = application
            // Each connectivity emission re-checks ConnectionValidation rather than reading the
            // emitted value, then picks the sync or offline icon.
            CheckConnectivity(app).observe(this){
                if (ConnectionValidation.isConnected(this).status) {

                    binding.imgSinc
                        .setImageResource(
                            R.drawable.sync_solid
                        )

                } else {

                    binding.imgSinc
                        .setImageResource(
                            R.drawable.no_conection
                        )
                }
            }

        } catch (e:Exception){ println(e.message) }


    }

}
