/*
 * Wraps one private SharedPreferences file as a process-wide singleton, with a getter and a save
 * method per key for the tokens, server URLs, access and login flags, pending count, read-only
 * flag and the period, church, unit and sabado ids. Every getter reads straight from the file and
 * falls back to a default when the key is absent: "" for strings, 0 for ints and false for
 * booleans. Every save opens its own editor and calls apply, so the in-memory value changes at
 * once while the disk write happens later. limparArquivo removes every key at once, after which
 * every getter returns its default.
 */
package org.lanroria.usb.minhaes_igreja.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The constructor is private, so instances come only from getInstance.
 */
class Preferences private constructor(private val context: Context) {

    companion object {
        private const val SHARED_PREF_NAME = "app_minha_es_igreja"
        /**
         * Held for the life of the process and stays null until the first getInstance call.
         */
        private var mInstance: Preferences? = null

        /**
         * Synchronized so two threads making the first call at once cannot build two instances.
         * Only the context from the first call is kept, and contexts passed later are ignored.
         */
        @Synchronized
        fun getInstance(context: Context): Preferences {
            if (mInstance == null) {
                mInstance = Preferences(context)
            }
            return mInstance as Preferences
        }

    }

    /**
     * Opened once at construction with MODE_PRIVATE, so only this app can read the file.
     */
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    // Limpar Todos os dados
    fun limparArquivo() {
        // clear() takes effect when the edit is applied and removes every key in the file,
        // including the URLs and tokens, not just login state.
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    // Salvar e recuperar o token do sistema
    fun getTokenSistema(): String? {
        // Returns "" rather than null when the key was never saved.
        return sharedPreferences.getString("tokenSistema", "")
    }

    fun saveTokenSistema(tokenSistema: String?) {
        val editor = sharedPreferences.edit()
        // By the SharedPreferences contract, putting null removes the key, so the getter then
        // returns "".
        editor.putString("tokenSistema", tokenSistema)
        editor.apply()
    }

    // Url do servidor de autenticação
    fun getUrlAuth(): String? {
        return sharedPreferences.getString("urlAuth", "")
    }

    fun saveUrlAuth(urlAuth: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("urlAuth", urlAuth)
        editor.apply()
    }

    //Url da api de autenticação
    fun getUrlApiAuth(): String? {
        return sharedPreferences.getString("urlApiAuth", "")
    }

    fun saveUrlApiAuth(urlApiAuth: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("urlApiAuth", urlApiAuth)
        editor.apply()
    }
    //Url da api minha es igreja
    fun getUrlApi(): String? {
        return sharedPreferences.getString("urlApi", "")
    }

    fun saveUrlApi(urlApi: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("urlApi", urlApi)
        editor.apply()
    }



    // Salvar e recuperar o primeiro acesso
    val firstAccess: Int get() {
        // Reads 0 while saveFirstAccess has never run.
        return sharedPreferences.getInt("firstAccess", 0)
    }

    fun saveFirstAccess(firstAccess: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("firstAccess", firstAccess)
        editor.apply()
    }

    val verIntroducao: Int get() {
        return sharedPreferences.getInt("verIntroducao", 0)
    }

    fun saveVerIntroducao(verIntroducao: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("verIntroducao", verIntroducao)
        editor.apply()
    }


    // Logando
    val isLoggedIn: Boolean get() {
        // Stays false until saveLoginStatus(true) has been applied.
        return sharedPreferences.getBoolean("isLoggedIn", false)
    }

    fun saveLoginStatus(isLoggedIn: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("isLoggedIn", isLoggedIn)
        editor.apply()
    }

    // Salvar e recuperar um token de autenticação
    val token: String? get() {
        return sharedPreferences.getString("token", "")
    }

    fun saveToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("token", token)
        editor.apply()
    }

    // Id do período para fazer consultas a quantidade e etc...
    val idperiodo: String? get() {
        return sharedPreferences.getString("idperiodo", "")
    }

    fun saveIdperiodo(idperiodo: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("idperiodo", idperiodo)
        editor.apply()
    }

    // Id da igreja para fazer consultas a quantidade e etc...
    val idigreja: String? get() {
        return sharedPreferences.getString("idigreja", "")
    }

    fun saveIdigreja(idigreja: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("idigreja", idigreja)
        editor.apply()
    }

    // Id da unidade para fazer consultas a quantidade e etc...
    val idunidade: String? get() {
        return sharedPreferences.getString("idunidade", "")
    }

    fun saveIdunidade(idunidade: String?) {
        val editor = sharedPreferences.edit()
        editor.putString("idunidade", idunidade)
        editor.apply()
    }

    // Quantidade de dados pendentes
    val QTDdadosPendente: Int get() {
        // Returns 0 both when nothing is pending and when the count was never saved.
        return sharedPreferences.getInt("QTDdadosPendente", 0)
    }

    /**
     * The idatsuc argument is the value stored under "QTDdadosPendente".
     */
    fun saveQTDdadosPendente(idatsuc: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("QTDdadosPendente", idatsuc)
        editor.apply()
    }

    // Id do sabado para fazer consultas a quantidade e etc...
    val idsabado: Int get() {
        // 0 when no sabado id was saved, so callers cannot tell an unset id from a stored 0.
        return sharedPreferences.getInt("idsabado", 0)
    }

    fun saveIdsabado(idsabado: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt("idsabado", idsabado)
        editor.apply()
    }

    // Conceder somente leitura
    val somenteLeitura: Boolean get() {
        // Defaults to false, so read-only mode is off until saveSomenteLeitura(true) is called.
        return sharedPreferences.getBoolean("somenteLeitura", false)
    }

    fun saveSomenteLeitura(somenteLeitura: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("somenteLeitura", somenteLeitura)
        editor.apply()
    }


}
