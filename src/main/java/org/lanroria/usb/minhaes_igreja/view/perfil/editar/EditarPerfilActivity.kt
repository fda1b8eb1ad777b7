/*
 * Android screen where the user edits a profile's name, email and avatar photo. onCreate inflates
 * the binding, builds EditarPerfilViewModel, registers click listeners and LiveData observers, and
 * only then asks the view model to load the profile, so the first emission is caught. An avatar
 * change passes a connectivity check, a Dexter permission request and a camera-or-gallery dialog.
 * onActivityResult then saves the bitmap as avatar.png and asks the view model to send it, and
 * onResume redraws filesDir/avatar.png whenever the screen returns.
 */
package org.lanroria.usb.minhaes_igreja.view.perfil.editar

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityEditarPerfilBinding
import org.lanroria.usb.minhaes_igreja.util.BitmapConvert
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.MakeText

/**
 * Top-level and shared by the whole file. It is assigned only in onActivityResult, right before it
 * is read, because reading a lateinit before assignment throws.
 */
private lateinit var fileName: String

class EditarPerfilActivity : AppCompatActivity() {

    companion object {
        /**
         * These request codes let onActivityResult tell which picker returned.
         */
        private const val REQUEST_IMAGE_CAPTURE = 2
        private const val REQUEST_IMAGE_GALLERY = 1
    }

    lateinit var viewModel: EditarPerfilViewModel
    lateinit var binding: ActivityEditarPerfilBinding

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditarPerfilBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = EditarPerfilViewModel(this)
        ajustaTema()
        listener()
        observer()

        viewModel.buscaPerfil()
    }

    private fun observer(){
        viewModel.msgErro.observe(this, {
            MakeText.danger(this, it )
        })

        // After a successful update, the header labels copy whatever is in the edit fields at that
        // moment, not a value returned by the view model.
        viewModel.msgSuccess.observe(this,{
            MakeText.success(this, it)
            binding.tvNomePerfil.text = binding.edtNome.text
            binding.tvEmailPerfil.text = binding.edtMail.text

        })

        viewModel.perfil.observe(this, {
            // A null profile leaves the labels and fields untouched.
            if(it != null){
                binding.tvNomePerfil.text = it.nome
                binding.edtNome.setText(it.nome)
                binding.tvEmailPerfil.text = it.email
                binding.edtMail.setText(it.email)
            }
        })

    }

    private fun listener(){
        binding.imgParticipante1.setOnClickListener {
            // The same offline guard sits on all three network actions. When offline, a tap shows
            // the message and does nothing else.
            if(!ConnectionValidation.isConnected(this).status){
                MakeText.danger(this, resources.getString(R.string.sem_conexao))
                return@setOnClickListener
            }
            validatePermissions()
        }

        binding.tvEditarImg.setOnClickListener {
            if(!ConnectionValidation.isConnected(this).status){
                MakeText.danger(this, resources.getString(R.string.sem_conexao))
                return@setOnClickListener
            }
            validatePermissions()
        }

        binding.imgClose.setOnClickListener {
            onBackPressed()
        }

        binding.btnAtualizar.setOnClickListener {
            if(!ConnectionValidation.isConnected(this).status){
                MakeText.danger(this, resources.getString(R.string.sem_conexao))
                return@setOnClickListener
            }
            viewModel.atualizarPerfil(
                nome = binding.edtNome.text.toString(),
                email = binding.edtMail.text.toString()
            )
        }

    }

    override fun onResume() {
        super.onResume()
        loadImgAvatar()
    }


    public fun loadImgAvatar(){
        // This path must stay in step with the avatar.png name written in onActivityResult, or a
        // new photo never appears.
        val localPhoto = "${filesDir}/avatar.png"
        if(File(localPhoto).exists()){
            val bitmap = BitmapFactory.decodeFile(localPhoto)
            binding.imgParticipante1.setImageBitmap(bitmap)
        }
    }

    private fun validatePermissions() {
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // Only a denied CAMERA blocks the dialog. A denied WRITE_EXTERNAL_STORAGE
                    // still reaches launchCamera, where the gallery option remains available.
                    if (report.deniedPermissionResponses.none { it.permissionName == Manifest.permission.CAMERA }) {
                        launchCamera()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // The request is continued so the system permission prompt still appears.
                    // Without continuePermissionRequest, Dexter waits and the prompt never shows.
                    MakeText.danger(this@EditarPerfilActivity , "Erro na Camera")
                    token.continuePermissionRequest()
                }

            }).check()
    }


    private fun launchCamera() {
        val build = AlertDialog.Builder(this)
        build.setTitle(resources.getString(R.string.atualizar))
        build.setMessage(resources.getString(R.string.deondedesejabuscarsuaimagem))
        build.setPositiveButton(resources.getString(R.string.camera)) { _, _ ->
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_IMAGE_CAPTURE)
        }

        build.setNegativeButton(resources.getString(R.string.galeria)) { _, _ ->
            startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_IMAGE_GALLERY
            )
        }
        build.create().show()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      try {
          super.onActivityResult(requestCode, resultCode, data)
          // A cancelled picker skips both the save and the upload.
          if (resultCode == Activity.RESULT_OK) {
              fileName = "avatar.png"

              when (requestCode) {
                  REQUEST_IMAGE_CAPTURE -> {
                      // The capture intent sets no output file, so only a thumbnail bitmap comes
                      // back under "data". If that extra is absent, the non-null cast throws and
                      // the catch block shows the message.
                      val bitmap = data?.extras?.get("data") as Bitmap
                      BitmapConvert.saveBitmap(bitmap, this, fileName)

                  }
                  REQUEST_IMAGE_GALLERY -> {
                      // A null Uri makes getBitmap throw, which the catch block reports.
                      val selectedImage: Uri? = data?.data

                      @Suppress("DEPRECATION")
                      val bitmap: Bitmap =
                          MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                      BitmapConvert.saveBitmap(bitmap, this, fileName)
                  }
              }

              // The upload runs after any successful result, whichever branch ran, so it relies on
              // the file just saved under fileName.
              viewModel.enviaFoto()

          }
      }catch (e: Exception){
          // Every failure in saving or decoding ends here. If the exception has no message, the
          // text shown is "null".
          MakeText.danger(this , e.message.toString())
      }
    }

    fun ajustaTema(){
            // White bars combined with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR switch the status icons to
            // dark so they stay visible against the white background.
            window.statusBarColor = getColor(R.color.white)
            window.navigationBarColor = getColor(R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
