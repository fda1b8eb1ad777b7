/*
 * Runs the profile screen. It shows the avatar, name, e-mail, church, unit and period names, the
 * app version and a badge with the count of pending sync items, and it offers logout, profile
 * editing, update, account removal and a feedback form. All data comes from a PerfilViewModel
 * built with this activity. The activity observes its LiveData fields and calls its methods from
 * click handlers. onCreate registers the observers before it calls validaContexto. onResume
 * reloads the avatar and badge and asks the view model again for the user and the feedback types.
 */
package org.lanroria.usb.minhaes_igreja.view.perfil

import android.app.AlertDialog
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import org.lanroria.usb.minhaes_igreja.MainActivity
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityPerfilBinding
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.YesNoDialog
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.contexto.HomeContextoActivity
import org.lanroria.usb.minhaes_igreja.view.perfil.editar.EditarPerfilActivity
import org.lanroria.usb.minhaes_igreja.view.update.UpdateActivity

class PerfilActivity : AppCompatActivity() {

    lateinit var binding: ActivityPerfilBinding
    lateinit var viewModel: PerfilViewModel
    /**
     * Created fresh each time the report button is pressed while online, so it may still be
     * uninitialized when the view model reports an error.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Built directly from this activity rather than through a provider, so each onCreate gets
        // a new instance.
        viewModel = PerfilViewModel(this)
        ajustaTema()
        observer()
        listener()
        versao()
        // Runs after observer(), so its result reaches the abrirContexto observer, which opens the
        // context screen when the value is true.
        viewModel.validaContexto()


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an avatar or pending count changed while another screen was on
        // top shows up here.
        loadImgAvatar()
        viewModel.buscaUsuario()
        viewModel.buscaTipoFeedBack()

    }

    fun loadImgAvatar() {
        val directoryImg = filesDir.toString()
        val fileName = "avatar.png"
        // If avatar.png is missing from the internal files directory, the image view keeps
        // whatever it already showed.
        if (File("$directoryImg/$fileName").exists()) {
            val myBitmap = BitmapFactory.decodeFile("$directoryImg/$fileName")
            binding.imgParticipante1.setImageBitmap(myBitmap)
        }

        val contSinc = Preferences.getInstance(this).QTDdadosPendente
        // With a pending count of 3, the badge reads "3" and the alert icon appears. A count of 0
        // or less hides both.
        if (Preferences.getInstance(this).QTDdadosPendente > 0) {
            binding.tvAlertSinc.text = contSinc.toString()
            binding.tvAlertSinc.visibility = View.VISIBLE
            binding.imgAlertSinc.visibility = View.VISIBLE
        } else {
            binding.tvAlertSinc.visibility = View.GONE
            binding.imgAlertSinc.visibility = View.GONE
        }

    }

    private fun listener() {

        binding.btnRelatar.setOnClickListener {
            // With no connection, the user gets a danger message and no sheet is built.
            if (!ConnectionValidation.isConnected(this).status) {
                MakeText.danger(this, getString(R.string.sem_conexao))
                return@setOnClickListener
            } else {
                bottomSheetDialog = BottomSheetDialog(this)
                bottomSheetDialog.setContentView(R.layout.bottom_sheet_feedback)

                val spinner = bottomSheetDialog.findViewById<Spinner>(R.id.spinner_interessado)
                val dadosTipoFeed = ArrayList<String>()
                // The placeholder sits at index 0, and the feedback types follow in list order. If
                // tipoFeedback has no value yet, the spinner holds only the placeholder.
                dadosTipoFeed.add(getString(R.string.escolhaumaopcao))
                viewModel.tipoFeedback.value?.map {
                    dadosTipoFeed.add(it.descricao)
                }

                val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, dadosTipoFeed)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinner?.adapter = adapter

                val btnSend = bottomSheetDialog.findViewById<MaterialButton>(R.id.btn_novo_registro)
                val spTipoFeed = bottomSheetDialog.findViewById<Spinner>(R.id.spinner_interessado)
                val edtWhatsapp = bottomSheetDialog.findViewById<TextInputEditText>(R.id.edt_discipulados)
                val edtEmailPsa = bottomSheetDialog.findViewById<TextInputEditText>(R.id.edt_descricao)
                val exit = bottomSheetDialog.findViewById<ImageView>(R.id.img_exit)


                // Formats the WhatsApp digits as a phone number while the user types.
                edtWhatsapp!!.addTextChangedListener(PhoneNumberFormattingTextWatcher())

                exit?.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                btnSend?.setOnClickListener {


                    // The type is checked by comparing the selected text with the placeholder
                    // string. The description must be non-empty, and the WhatsApp field is
                    // optional.
                    if (spTipoFeed?.selectedItem.toString() == getString(R.string.escolhaumaopcao)) {
                        MakeText.alert(this, getString(R.string.informeumtipodefeedback))
                        return@setOnClickListener
                    } else if (edtEmailPsa!!.text?.length == 0) {
                        MakeText.alert(this, getString(R.string.informeumadescricao))
                        return@setOnClickListener
                    }
                    // Blocks repeated sends while the request runs. The msgErro observer enables
                    // the button again on failure.
                    btnSend.setEnabled(false)

                    // The type id is found by matching its description text. If two types share a
                    // description, the first one is used.
                    val getSelectedTipoFeedBackId = viewModel.tipoFeedback.value!!.filter { it.descricao == spTipoFeed?.selectedItem.toString() }
                    viewModel.sendFeedback(getSelectedTipoFeedBackId[0].id, edtWhatsapp.text.toString(), edtEmailPsa.text.toString())

                }

                bottomSheetDialog.show()
            }
        }

        binding.btnVoltar.setOnClickListener {
            onBackPressed()
        }

        binding.cvContexto.setOnClickListener {
            abrirContexto()
        }

        binding.vSair.setOnClickListener {
            logout()
        }

        binding.vEditarPerfil.setOnClickListener {
            abrirTela.novaTela(this, EditarPerfilActivity::class.java)
        }

        binding.vAtualizar.setOnClickListener {
            if (!ConnectionValidation.isConnected(this).status) {
                MakeText.danger(this, resources.getString(R.string.sem_conexao))
                return@setOnClickListener
            } else {
                abrirTela.novaTela(this, UpdateActivity::class.java)
                // The profile screen closes after opening the update screen.
                finish()
            }
        }

        binding.vBloquearConta.setOnClickListener {
            showAlertExcluiConta()
        }

    }

    /**
     * Asks the user to confirm account removal. Only the positive button calls excluirConta, and
     * the negative button just closes the dialog.
     */
    fun showAlertExcluiConta() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle(R.string.remove_account)
        alert.setMessage(R.string.msg_remove_account)

        val dialog = alert.create()

        // The buttons exist only once the dialog is shown, so the red text color is applied in the
        // show listener.
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(Color.RED)
        }

        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            resources.getText(R.string.sim)
        )
        { _, _ ->
            viewModel.excluirConta()
        }

        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            resources.getText(R.string.nao)
        ) { dialog, _ -> dialog.dismiss() }

        dialog.show()
    }

    private fun observer() {

        // A successful send shows the message and closes the feedback sheet.
        viewModel.msgFeedSucesso.observe(this) {
            MakeText.success(this, it)
            bottomSheetDialog.dismiss()
        }

        viewModel.perfil.observe(this) { perfil ->

            val directoryImg = filesDir.toString()
            val fileName = "avatar.png"
            // Reloads the avatar each time the profile changes. A null profile leaves the name and
            // e-mail texts as they were.
            if (File(filesDir, fileName).exists()) {
                val myBitmap = BitmapFactory.decodeFile("$directoryImg/$fileName")
                binding.imgParticipante1.setImageBitmap(myBitmap)
            }

            if (perfil != null) {
                binding.tvNome.text = perfil.nome
                binding.tvEmail.text = perfil.email


            }
        }

        viewModel.msgErro.observe(this) {
            MakeText.danger(this, it)
            // Errors can arrive before any feedback sheet has been created, so the check avoids
            // touching an unset property.
            if (::bottomSheetDialog.isInitialized) {
                bottomSheetDialog.findViewById<MaterialButton>(R.id.btn_novo_registro)?.isEnabled = true
            }
        }

        viewModel.PeriodoNome.observe(this) {
            binding.tvTrimestre.text = it
        }

        viewModel.IgrejaNome.observe(this) {
            binding.tvIgreja.text = it
        }

        viewModel.UnidadeNome.observe(this) {
            binding.tvUnidade.text = it
        }

        viewModel.abrirContexto.observe(this) {
            if (it){
                abrirContexto()
            }
        }

        // Opens MainActivity and finishes this screen and the home below it, so back does not return to them.
        viewModel.logout.observe(this) {
            abrirTela.novaTelaSumir(this, MainActivity::class.java)
            finishAffinity()
        }

    }

    private fun versao() {
        val pm: PackageManager = packageManager
        val packageName = packageName
        val info: PackageInfo
        try {
            info = pm.getPackageInfo(packageName, 0)
            // Shows the version label followed by a space and the installed versionName. If the
            // package lookup fails, the text keeps its layout default.
            binding.tvVersao.text = resources.getText(R.string.versaodoapp).toString() + " " + info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    fun ajustaTema(){
        //pinta a barrar do android
        window.statusBarColor = getColor(R.color.cinzasurface)
        window.navigationBarColor = getColor(R.color.bluetema)
        // Asks for dark status bar icons so they stay readable on the light status bar color.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun abrirContexto() {
        abrirTela.novaTelaSumir(this, HomeContextoActivity::class.java)
    }

    private fun logout() {

        // Only a confirmed answer calls viewModel.logout, whose logout LiveData then triggers the
        // navigation to MainActivity.
        val dialog = YesNoDialog(this,resources.getString(R.string.desejarealmentesairdoapp)) { confirmed ->
            if (confirmed) {
                viewModel.logout()
            }

        }
        // Clears the default window background so only the dialog layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

}
