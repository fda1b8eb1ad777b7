/*
 * Converts a Retrofit HTTP error into an ErrorResponse by unescaping its error body and parsing it
 * with Gson.
 */
package org.lanroria.agat.util.erro

import com.google.gson.Gson
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.apache.commons.text.StringEscapeUtils
import retrofit2.HttpException

class ErroHttp {
    fun msg(e: HttpException): ErrorResponse {
        val jsonInString =
            StringEscapeUtils.unescapeJava(e.response()?.errorBody()?.string() ?: "")
        // Gson yields null for an empty body, so the fallback parses an empty object.
        return Gson().fromJson(jsonInString, ErrorResponse::class.java)
            ?: Gson().fromJson("{}", ErrorResponse::class.java)
    }
}
