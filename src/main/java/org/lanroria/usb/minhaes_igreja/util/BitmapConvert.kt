/*
 * Loads images from URLs with Coil, captures views as bitmaps, and writes bitmaps either to the
 * app's private files or to its app-specific Downloads folder. generateLocalImgToUrl passes the
 * result of urlToBitmap to saveBitmap on an IO coroutine, and the caller is not told when the
 * write finishes. Most failures are printed or logged and turned into null or a skipped write;
 * saveBitmapExternalDownload is the exception and lets them reach the caller.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.util.DebugLogger
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object BitmapConvert {

    /**
     * Builds a new ImageLoader on each call and suspends until the request completes. A
     * non-success result, or a drawable whose intrinsic width is not positive, throws inside the
     * try, so the message is printed and null is returned.
     */
    suspend fun urlToBitmap(url: String, ctx: Context): Bitmap? {

        try {

            val loader = ImageLoader.Builder(ctx).logger(DebugLogger()).build()

            val request = ImageRequest.Builder(ctx).data(url).build()

            val result = loader.execute(request)

            if (result !is SuccessResult) {

                throw IllegalStateException("Erro ao carregar imagem da URL: $result")

            } else {

                val drawable = result.drawable

                if (drawable != null && drawable.intrinsicWidth > 0) {

                    return drawable.toBitmap()

                } else {

                    throw IllegalStateException("A URL não retorna uma imagem válida")

                }

            }

        } catch (e: Exception) {

            println("Erro ao carregar imagem da URL: ${e.message}")

        }
        return null
    }

    fun saveBitmap(bitmap: Bitmap, ctx: Context, nameFile: String) {
        try {
            // Writes into the app's private files directory and replaces any existing file with
            // the same name; errors are only printed.
            val fos: FileOutputStream = ctx.openFileOutput(nameFile, Context.MODE_PRIVATE)
            bitmap.compress(Bitmap.CompressFormat.PNG, 40, fos);
            fos.close();
        } catch (e: Exception) {
            println(e.message)
        }
    }

    fun saveBitmapExternalDownload(bitmap: Bitmap, bitmapCompress: Bitmap.CompressFormat,fileName: String, ctx: Context) {
        // Errors from opening or writing the stream are not caught and propagate to the caller,
        // while use still closes the stream.
        val file = File(ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out)
        }
    }

    /**
     * Draws the view at its measured size, so the view must already have been measured. A zero
     * width or height makes createBitmap throw; that is logged and null is returned.
     */
    fun getScreenShotFromView(v: View): Bitmap? {
        // create a bitmap object
        var screenshot: Bitmap? = null
        try {
            // create the screenshot bitmap with the
            // measured width and height of the view
            // and the ARGB_8888 pixel configuration
            screenshot = Bitmap.createBitmap(
                v.measuredWidth, v.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            // Now draw this bitmap on a canvas
            val canvas = Canvas(screenshot)
            v.draw(canvas)
        } catch (e: Exception) {
            Log.e("GFG", "Failed to capture screenshot because:" + e.message)
        }
        // return the bitmap
        return screenshot
    }

    fun generateLocalImgToUrl(ctx: Context, url: String, nameFile: String) {
        // The scope is created here and is neither kept nor cancelled, so the save runs in the
        // background and the caller cannot wait for it. A null bitmap skips the save.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                urlToBitmap(url, ctx)?.let {
                    saveBitmap(it, ctx, nameFile)
                }

            } catch (e: Exception) {
                println(e.message)
            }
        }
    }


}
