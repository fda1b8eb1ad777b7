/*
 * Builds a Retrofit client for the API base URL stored in Preferences and hands out proxies for
 * the five sync service interfaces. Every request goes through one application interceptor.
 * Depending on the constructor flags, it adds a JSON Content-Type header and an Authorization
 * header. Stetho is registered as a network interceptor, so it runs after the application
 * interceptor and sees the added headers.
 */
package org.lanroria.usb.minhaes_igreja.app

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.lanroria.usb.minhaes_igreja.model.services.SyncAcesso
import org.lanroria.usb.minhaes_igreja.model.services.SyncContexto
import org.lanroria.usb.minhaes_igreja.model.services.SyncEstudos
import org.lanroria.usb.minhaes_igreja.model.services.SyncMatricula
import org.lanroria.usb.minhaes_igreja.model.services.SyncPerfil
import org.lanroria.usb.minhaes_igreja.util.Preferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient(mCtx: Context?, useToken: Boolean = true, needsContentType: Boolean = true) {

    /**
     * The URL is read once, at construction, so a URL changed later in Preferences only affects
     * clients built afterwards. mCtx must be non-null here, since !! throws otherwise.
     */
    private val base_url = Preferences.getInstance(mCtx!!).getUrlApi()

    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addNetworkInterceptor(StethoInterceptor())
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                // newBuilder keeps the original URL and headers, and addHeader appends a value
                // rather than replacing one already present.
                val request = original.newBuilder().method(original.method, original.body)
                if (needsContentType) {
                    request.addHeader(
                        "Content-Type",
                        "application/json"
                    )
                }
                // Preferences is queried inside intercept, on every request, so a token saved
                // after this client was built is still sent.
                if (useToken) {
                    // The stored token is sent as-is, without a scheme prefix
                    request.addHeader(
                        "Authorization",
                        Preferences.getInstance(mCtx!!).token.toString()
                    )
                }

                return chain.proceed(request.build())
            }
        }).build()

    private val retrofit = Retrofit.Builder()
        .baseUrl(base_url)
        .addConverterFactory(GsonConverterFactory.create())
        .client(okHttpClient)
        .build()

    /**
     * Each call asks Retrofit for a new proxy, and all proxies share this client's base URL,
     * timeouts and interceptor.
     */
    fun syncContextoService() = retrofit.create(SyncContexto::class.java)
    fun syncPerfilService() = retrofit.create(SyncPerfil::class.java)
    fun syncAcessoService() = retrofit.create(SyncAcesso::class.java)
    fun syncMatriculaService() = retrofit.create(SyncMatricula::class.java)
    fun syncEstudosService() = retrofit.create(SyncEstudos::class.java)

}
