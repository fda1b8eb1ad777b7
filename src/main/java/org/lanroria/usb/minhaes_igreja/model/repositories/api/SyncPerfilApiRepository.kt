/*
 * Sends profile edits to the authenticated service, either a photo upload or a name and email
 * change. A new authenticated client is built for each call. Failures come back as values, a
 * ResultWrapper for the photo and a message string for the name and email.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.api

import android.content.Context

import com.google.gson.Gson

import java.net.HttpURLConnection

import okhttp3.MultipartBody

import org.lanroria.agat.util.erro.ErroHttp
import org.lanroria.usb.minhaes_igreja.app.RetrofitClientAuth
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.accountIdEmailNomeAPI
import org.apache.commons.text.StringEscapeUtils

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

class SyncPerfilApiRepository(val ctx: Context) {
    suspend fun alterarFotoApp(imagem: MultipartBody.Part, matriculaId: Int): ResultWrapper<String> {
        var result:ResultWrapper<String> = try {
            val login = RetrofitClientAuth(ctx, true, true).syncCampService()
            val loginResponse = login.alterarFoto(imagem, matriculaId)
            // The status is set to 200 whatever the server actually returned, and the data is the
            // string form of the response body.
            ResultWrapper.Success(
                statusCode = HttpURLConnection.HTTP_OK,
                data = loginResponse.body.toString()
            )
        } catch (t: HttpException) {
            val errorHttp = ErroHttp().msg(t)
            ResultWrapper.Error(
                statusCode = t.code(),
                errorResponse = errorHttp
            )
        } catch (c: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; otherwise the generic catch
            // below would report it as a 500.
            throw c
        } catch (e: Exception) {
            println(e.message.toString())
            ResultWrapper.Error(
                statusCode = 500,
                errorResponse = ErrorResponse(500, null, e.message.toString())
            )
        }
        return result
    }

    suspend fun alterarNomeEmail(erpUsersId: Int, nome: String, email: String): String {
        val result = try {
            val login = RetrofitClientAuth(ctx, true, true).syncCampService()
            val accountIdEmailNomeAPI = accountIdEmailNomeAPI(erpUsersId, nome, email)
            // The call's return value is discarded, so an empty string is the only sign of success
            // to callers.
            login.alterarNomeEmail(accountIdEmailNomeAPI)
            ""
        } catch (e: HttpException) {
            val body = e.response()?.errorBody()?.string()
            // Escape sequences are unescaped before parsing. If the JSON parse fails or gives no
            // error field, the exception message is used instead.
            StringEscapeUtils.unescapeJava(body ?: "").let {
                runCatching { Gson().fromJson(it, ErrorResponse::class.java).error }.getOrNull()
                    ?: e.message.toString()
            }
        } catch (t: Exception) {
            println(t.message)
            // Other failures return the message text, which is "null" when the exception has no
            // message.
            t.message.toString()
        }
        return result
    }
}
