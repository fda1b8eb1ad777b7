/*
 * Declares Retrofit suspend GET calls that fetch context data and reports, each resolved against
 * the Retrofit base URL and parsed into AnyObjectReturnMinhaAPI. The four v1 calls take no
 * parameters. The v2 calls narrow results with query parameters named exactly as in the @Query
 * annotations, so renaming a Kotlin parameter does not change the request.
 */
package org.lanroria.usb.minhaes_igreja.model.services

import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnMinhaAPI

import retrofit2.http.GET
import retrofit2.http.Query

interface SyncContexto {
    @GET("v1/igrejas")
    suspend fun getIgrejas(
    ):AnyObjectReturnMinhaAPI

    @GET("v1/unidades")
    suspend fun getUnidades(
    ):AnyObjectReturnMinhaAPI

    @GET("v1/periodos")
    suspend fun getPeriodos(
    ):AnyObjectReturnMinhaAPI

    @GET("v1/pessoas")
    suspend fun getPessoas(
    ):AnyObjectReturnMinhaAPI

    @GET("v2/periodo_sabados")
    suspend fun getPeriodosabados(
        @Query("periodo_id") periodo_id: Int,
        @Query("usa_quiz") usa_quiz: Int,
        @Query("nivel_id") nivel_id: Int,
        @Query("unidade_id") unidade_id: Int
    ):AnyObjectReturnMinhaAPI

    @GET("v2/apontamentos_por_periodo_all")
    suspend fun getPeriodosabadosAll(
        @Query("nivel_id") nivelId: Int,
        @Query("unidade_id") unidadeId: Int
    ):AnyObjectReturnMinhaAPI

    /**
     * Shares its endpoint with getMatriculasSabado. This variant omits periodo_sabado_id, so the
     * request carries only nivel_id, periodo_id and unidade_id.
     */
    @GET("v2/apontamentos_por_periodo")
    suspend fun getMatriculas(
        @Query("nivel_id") nivelId: Int,
        @Query("periodo_id") periodo_id: Int,
        @Query("unidade_id") unidadeId: Int,
    ):AnyObjectReturnMinhaAPI

    @GET("v2/apontamentos_por_periodo")
    suspend fun getMatriculasSabado(
        @Query("nivel_id") nivelId: Int,
        @Query("periodo_id") periodo_id: Int,
        @Query("unidade_id") unidadeId: Int,
        @Query("periodo_sabado_id") periodoSabadoId: Int
    ):AnyObjectReturnMinhaAPI

    /**
     * The semanal and mensal calls take identical ano and mes parameters and differ only in path.
     */
    @GET("v2/diagnostico/semanal")
    suspend fun getDiagnosticoSemanal(
        @Query("nivel_id") nivelId: Int,
        @Query("unidade_id") unidadeId: Int,
        @Query("ano") ano: Int,
        @Query("mes") mes: Int,
    ):AnyObjectReturnMinhaAPI

    @GET("v2/diagnostico/mensal")
    suspend fun getDiagnosticoMensal(
        @Query("nivel_id") nivelId: Int,
        @Query("unidade_id") unidadeId: Int,
        @Query("ano") ano: Int,
        @Query("mes") mes: Int,
    ):AnyObjectReturnMinhaAPI
}
