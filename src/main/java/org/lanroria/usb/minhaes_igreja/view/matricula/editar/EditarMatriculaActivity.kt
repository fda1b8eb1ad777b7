/*
 * Shows one person's enrollment record and lets it be edited and saved, along with that person's
 * photo. Ids arrive in the launching intent, the view model loads the data, and observers fill the
 * switches and keep the ids that the save button sends back. Changing the photo goes through a
 * connection check, then the camera permission, then a camera-or-gallery dialog. onActivityResult
 * writes the image to a file named after the person and requests the upload, and onResume shows
 * that file. When the read-only preference is set, the photo and save actions are blocked.
 */
package org.lanroria.usb.minhaes_igreja.view.matricula.editar

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityEditarMatriculaBinding
import org.lanroria.usb.minhaes_igreja.util.BitmapConvert
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences

class EditarMatriculaActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditarMatriculaBinding
    var idMatricula = 0
    var idPessoa = 0
    /**
     * Filled from the loaded record's matricula_id and sent as the first argument of
     * alteraMatricula; it stays 0 until the matricula observer fires.
     */
    var idMatriculaResposnta = 0
    /**
     * Keeps its previous value, initially 0, when the loaded record has no resposta_mensais_id.
     */
    var respostasMensais = 0
    var periodoSabadoId = 0
    lateinit var viewModel: EditarMatriculaViewModel
    /**
     * Assigned only in onActivityResult on RESULT_OK, so reading it before a successful pick would
     * throw.
     */
    private lateinit var fileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditarMatriculaBinding.inflate(layoutInflater)
        viewModel = EditarMatriculaViewModel(this)
        setContentView(binding.root)
        ajustaTema()
        // A missing extra gives 0, and that 0 is still passed to carregaMatricula and used for the
        // photo file name.
        idMatricula = intent.getIntExtra("id_matricula", 0)
        idPessoa = intent.getIntExtra("id_pessoa", 0)
        // The load starts before the observers are registered; LiveData delivers the latest value
        // once the activity is started, so an early result is not lost.
        viewModel.carregaMatricula(idMatricula)
        observer()
        listener()
    }

    private fun trocaImagem() {
        // The connection is checked first because a chosen photo is uploaded right after it is
        // saved.
        if (!ConnectionValidation.isConnected(this).status) {
            Toast.makeText(this, resources.getText(R.string.sem_conexao), Toast.LENGTH_SHORT).show()
        } else {
            validatePermissions()
        }
    }

    private fun validatePermissions() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // WRITE_EXTERNAL_STORAGE is declared only up to SDK 28, so only the camera
                    // decides.
                    if (report.deniedPermissionResponses.none { it.permissionName == Manifest.permission.CAMERA }) {
                        launchCamera()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    MakeText.danger(this@EditarMatriculaActivity, "Erro na Camera")
                    // Continuing the token lets the system permission dialog appear after the
                    // message; without this call the request would stay pending.
                    token.continuePermissionRequest()
                }
            }).check()
    }

    private fun launchCamera() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.atualizar))
        builder.setMessage(resources.getString(R.string.deondedesejabuscarsuaimagem))
        // No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail bitmap in the
        // result extras under "data".
        builder.setPositiveButton(resources.getString(R.string.camera)) { _: DialogInterface?, _: Int ->
            startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                REQUEST_IMAGE_CAPTURE
            )
        }

        builder.setNegativeButton(resources.getString(R.string.galeria)) { _: DialogInterface?, _: Int ->
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ), REQUEST_IMAGE_GALLERY
            )
        }
        builder.create().show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                // Each person has one fixed name, so a new photo replaces the old file;
                // loadImgAvatar reads the same name from filesDir.
                fileName = "aluno_${idPessoa}.png"
                var bitmap: Bitmap?
                if (requestCode == REQUEST_IMAGE_CAPTURE) {
                    // If the camera returns no extras, the !! below throws, and the catch block
                    // shows the message instead of the app crashing.
                    bitmap = data?.extras?.get("data") as Bitmap?
                    BitmapConvert.saveBitmap(bitmap!!, this, fileName)
                } else if (requestCode == REQUEST_IMAGE_GALLERY) {
                    val uri: Uri? = data?.data
                    bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                    BitmapConvert.saveBitmap(bitmap!!, this, fileName)
                }
                // The upload is requested only after the bitmap has been written under fileName.
                viewModel.enviaFoto(idPessoa)
            }
        } catch (Ex: Exception) {
            MakeText.danger(this, Ex.message.toString())
        }
    }

    private fun listener() {
        binding.imgParticipante1.setOnClickListener {
            // The photo and save handlers all check the read-only flag at click time, so a change
            // to the preference takes effect without recreating the screen.
            if (Preferences.getInstance(this).somenteLeitura) {
                MakeText.alert(this, resources.getString(R.string.somenteleitura))
                return@setOnClickListener
            }
            trocaImagem()
        }
        binding.imgFoto.setOnClickListener {
            if (Preferences.getInstance(this).somenteLeitura) {
                MakeText.alert(this, resources.getString(R.string.somenteleitura))
                return@setOnClickListener
            }
            trocaImagem()
        }

        binding.imgVoltar.setOnClickListener {
            this.onBackPressed()
            finish()
        }
        binding.btnSalvarEdicaoMatricula.setOnClickListener {
            if (Preferences.getInstance(this).somenteLeitura) {
                MakeText.alert(this, resources.getString(R.string.somenteleitura))
                return@setOnClickListener
            }
            viewModel.alteraMatricula(
                idMatriculaResposnta,
                binding.btnBatizado.isChecked,
                binding.btnTemLicao.isChecked,
                binding.btnAssinatura.isChecked,
                binding.btnDicipulos.isChecked,
                binding.btnEnsinando.isChecked,
                idMatricula,
                binding.btnAprendendo.isChecked,
                respostasMensais,
                idPessoa,
                periodoSabadoId
            )
        }
        // Signature implies lesson: unchecking lesson clears signature, and checking signature
        // sets lesson. Neither change retriggers the other listener, because each one only acts on
        // the state it just received.
        binding.btnTemLicao.setOnCheckedChangeListener { _, _ ->
            if (!binding.btnTemLicao.isChecked) {
                binding.btnAssinatura.isChecked = false
            }
        }
        binding.btnAssinatura.setOnCheckedChangeListener { _, _ ->
            if (binding.btnAssinatura.isChecked) {
                binding.btnTemLicao.isChecked = true
            }
        }
    }

    private fun observer() {
        viewModel.msgError.observe(this) {
            MakeText.danger(this, it)
        }
        viewModel.msgSucesso.observe(this) {
            MakeText.success(this, it)
        }
        // batizado!! throws if the person's batizado is null.
        viewModel.pessoa.observe(this) { resposta ->
            binding.matriculaNomeAluno.text = resposta.nome
            binding.matriculaEmailAluno.text = resposta.email
            binding.matriculaNacimentoAluno.text = resposta.data_nascimento
            binding.matriculaTelefoneAluno.text = resposta.telefone
            binding.matriculaBatizadoAluno.text =
                resources.getText(if (resposta.batizado!!) R.string.membrobatizado else R.string.membronaobatizado)
            // The matricula observer also sets btnBatizado, so whichever observer fires last
            // decides the switch.
            binding.btnBatizado.isChecked = resposta.batizado!!
        }
        viewModel.matricula.observe(this) { resposta ->
            binding.btnTemLicao.isChecked = resposta.tem_licao
            binding.btnAssinatura.isChecked = resposta.assinatura
            binding.btnDicipulos.isChecked = resposta.batizando
            binding.btnBatizado.isChecked = resposta.batizado
            binding.btnEnsinando.isChecked = resposta.ensinando
            binding.btnAprendendo.isChecked = resposta.aprendendo
            idMatriculaResposnta = resposta.matricula_id
            resposta.resposta_mensais_id?.let {
                respostasMensais = it
            }
            periodoSabadoId = resposta.periodo_sabado_id
            // Only faixa_etaria_id 4 shows the learning switch. When it is hidden, its checked
            // state is still sent on save.
            binding.btnAprendendo.visibility = if (resposta.faixa_etaria_id == 4) View.VISIBLE else View.GONE
            binding.txtAprendendo.visibility = if (resposta.faixa_etaria_id == 4) View.VISIBLE else View.GONE
        }
    }

    /**
     * systemUiVisibility is deprecated, hence the suppression; the light-status-bar flag draws
     * dark icons over the light status bar color.
     */
    @Suppress("DEPRECATION")
    fun ajustaTema() {
        window.statusBarColor = getColor(R.color.cinzasurface)
        window.navigationBarColor = getColor(R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * onActivityResult runs before onResume, so a photo saved there is already on disk when the
     * avatar is reloaded here.
     */
    override fun onResume() {
        super.onResume()
        loadImgAvatar()
    }

    fun loadImgAvatar() {
        val dir = filesDir
        // When no file exists for this person, the image view keeps whatever the layout set.
        val pathImage = "$dir/aluno_$idPessoa.png"
        if (File(pathImage).exists()) {
            val myBitmap = BitmapFactory.decodeFile(pathImage)
            binding.imgParticipante1.setImageBitmap(myBitmap)
        }
    }

    companion object {
        /**
         * The two codes tell onActivityResult whether to read a camera thumbnail from the extras
         * or a gallery URI from the result data.
         */
        private const val REQUEST_IMAGE_GALLERY = 1
        private const val REQUEST_IMAGE_CAPTURE = 2
    }
}
