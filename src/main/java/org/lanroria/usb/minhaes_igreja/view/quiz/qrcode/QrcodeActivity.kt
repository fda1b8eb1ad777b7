/*
 * Shows a QR code for the quiz link of the active unit or church, and shares a snapshot of it.
 * onCreate starts the view model's two lookups and then registers the observers. When a link
 * arrives in qrcode, it is turned into an image URL using url-api from the raw config, and Glide
 * draws it. Once the image is drawn, the view model's delay posts enviar. That signal captures the
 * cvBody card, saves it in the app's external Downloads folder and opens the share chooser. The
 * share button reuses the same saved file.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz.qrcode

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.Properties
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.databinding.ActivityQrcodeBinding
import org.lanroria.usb.minhaes_igreja.util.BitmapConvert
import org.lanroria.usb.minhaes_igreja.util.MakeText

class QrcodeActivity : AppCompatActivity() {
    lateinit var binding: ActivityQrcodeBinding
    lateinit var viewModel: QrcodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built directly with the activity rather than through a ViewModelProvider, so every
        // onCreate, including after a rotation, makes a new instance.
        viewModel = QrcodeViewModel(this)

        // Both lookups start before any observer exists. LiveData still hands each observer the
        // last posted value once the activity is started, so no result is lost.
        viewModel.legenda()
        viewModel.Qrcode()
        ajustaTema()
        observer()
        listener()
    }

    private fun listener() {
        binding.imgShare.setOnClickListener {
            shareBitmap()
        }
    }

    private fun observer() {
        // Fires 500 ms after each QR image is drawn, so the card is captured with the code on it.
        // The file name must match the one shareBitmap reads back.
        viewModel.enviar.observe(this) {
            val bitmap = BitmapConvert.getScreenShotFromView(binding.cvBody)
            BitmapConvert.saveBitmapExternalDownload(bitmap!!, Bitmap.CompressFormat.PNG, "qrCodeSabatina.jpg", this)
            shareBitmap()
        }

        viewModel.msgErro.observe(this) {
            MakeText.danger(this, it)
        }

        viewModel.qrcode.observe(this) {
            val properties = Properties()
            // Read again for each emitted link; url-api supplies the base address of the QR image
            // endpoint.
            val inputStream = resources.openRawResource(R.raw.config)
            inputStream.use { properties.load(it) }

            Glide.with(this)
                .load("${properties.getProperty("url-api")}/v1/qrcode_quiz?link_quiz=${it}")
                .into(object : DrawableImageViewTarget(binding.imgQrcode) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        // Each successful image load schedules one automatic share, so the chooser
                        // opens without the user pressing imgShare.
                        viewModel.aguarde(500)
                    }
                })


        }


        viewModel.nomeTitulo.observe(this){
            binding.tvIgreja.text = it
        }

        viewModel.nomeValor.observe(this){
            binding.tvUnidade.text = it
        }

    }

    fun ajustaTema() {
        window.statusBarColor = getColor(R.color.cinzasurface)
        window.navigationBarColor = getColor(R.color.cinzasurface)

        // Ícones escuros na barra de status
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun shareBitmap() {
        val store = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(store, "qrCodeSabatina.jpg")
        // Until a snapshot has been saved, a click on imgShare does nothing.
        if (file.exists()) {
            val authority = "${packageName}.fileprovider"
            val uri = FileProvider.getUriForFile(this, authority, file)

            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, uri)

                // Lets the chosen receiving app read the content URI without needing its own
                // storage access.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            }

            // Chama o seletor nativo
            startActivity(
                Intent.createChooser(intent, "Compartilhar imagem via")
            )
        }
    }
}
