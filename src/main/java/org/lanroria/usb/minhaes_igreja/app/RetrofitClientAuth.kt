/*
 * Built the same way as RetrofitClient, but pointed at the auth base URL from Preferences, with
 * shorter read and write timeouts, and exposing only the SyncLogin service. Its interceptor adds
 * an optional JSON Content-Type header. When useToken is set, it also adds an Authorization header
 * whose form depends on useBearer. All flags default to true.
 */
package org.lanroria.usb.minhaes_igreja.app

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.lanroria.usb.minhaes_igreja.model.services.SyncLogin
import org.lanroria.usb.minhaes_igreja.util.Preferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientAuth(
    mCtx: Context?,
    useToken: Boolean = true,
    needsContentType: Boolean = true,
    useBearer: Boolean = true
) {

    private val base_url = Preferences.getInstance(mCtx!!).getUrlAuth()
    private val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(40, TimeUnit.SECONDS)
        .addNetworkInterceptor(StethoInterceptor())
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val request = original.newBuilder().method(original.method, original.body)
                if (needsContentType) {
                    request.addHeader(
                        "Content-Type",
                        "application/json"
                    )
                }
                // The token is read from Preferences on every request. With useBearer true the
                // header value is "Bearer " plus the token, so token abc gives "Bearer abc". With
                // useBearer false it is the bare token.
                if (useToken) {
                    val getToken = Preferences.getInstance(mCtx!!).token
                    if (useBearer) {
                        request.addHeader(
                            "Authorization",
                            "Bearer $getToken"
                        )
                    } else {
                        request.addHeader(
                            "Authorization",
                            getToken.toString()
                        )
                    }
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
     * Returns a new SyncLogin proxy on each call.
     */
    fun syncCampService() = retrofit.create(SyncLogin::class.java)

}
