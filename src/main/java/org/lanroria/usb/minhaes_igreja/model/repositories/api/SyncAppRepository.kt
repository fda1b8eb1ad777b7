/*
 * Fetches and sends this app's sync data over HTTP and turns the replies into model objects or
 * status results. Each method builds a new RetrofitClient from ctx with two true flags, picks a
 * service, calls one endpoint, casts the reply to AnyObjectReturnMinhaAPI or AnyObjectReturnAPI,
 * and parses its body with transformJsonToResult. Failures are reported in four ways. Plain load
 * methods return null, and update methods return null for status 200 or an error text otherwise.
 * ResultWrapper methods return Error with the HTTP code or 500, and excluirConta rethrows. The
 * only state is ctx, so calls are independent and can run in any order.
 */
package org.lanroria.usb.minhaes_igreja.model.repositories.api

import android.content.Context

import okhttp3.MultipartBody

import org.lanroria.agat.util.erro.ErroHttp
import org.lanroria.usb.minhaes_igreja.app.RetrofitClient
import org.lanroria.usb.minhaes_igreja.app.api.transformJsonToResult
import org.lanroria.usb.minhaes_igreja.model.data.ErrorResponse
import org.lanroria.usb.minhaes_igreja.model.data.ResultWrapper
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoIgrejasAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AcessoUnidadesAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AmigosDeFeAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.AnyObjectReturnMinhaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.DiagnosticoMensalAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.DiagnosticoSemanalAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.EstudosBiblicosAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PerfilAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodoSabadosAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PeriodosAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.PessoaAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.StatusEstudoAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.TipoFeedbackApi
import org.lanroria.usb.minhaes_igreja.model.data.api.VersaoAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.amigosDeFePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.apontamentoOffLinePostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.diagnosticoGetAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.estudosBiblicosPostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.feedbackPostAPI
import org.lanroria.usb.minhaes_igreja.model.data.api.param.matriculaPostAPI

import retrofit2.HttpException

/**
 * Keeps only the Context, and every method passes it to RetrofitClient. Nothing is cached, so each
 * call builds its client again.
 */
class SyncAppRepository(val ctx: Context) {

    /**
     * On any exception this returns null, whether from the network, from the cast or from parsing.
     * Callers cannot tell "no churches" apart from "request failed", and an empty list only comes
     * from a successful empty array.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadIgrejasApp(): List<AcessoIgrejasAPI>? {
        return try {
            // The cast fails with ClassCastException if the service returns another type, and the
            // catch below turns that into null like any other failure.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getIgrejas() as AnyObjectReturnMinhaAPI
            // The body is read as a JSON array of AcessoIgrejasAPI and returned as a List, which
            // is what the declared return type expects.
            transformJsonToResult().transformJsonToResultArray(
                api.body,
                Array<AcessoIgrejasAPI>::class.java
            )
        } catch (e: Exception) {
            // Only the message goes to standard output. The stack trace and the exception type are
            // dropped before null is returned.
            println(e.message)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadPerfilApp(): PerfilAPI? {
        return try {
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncPerfilService().getPerfil() as AnyObjectReturnMinhaAPI
            // Unlike the list loaders, this parses the body as one PerfilAPI object rather than as
            // an array.
            transformJsonToResult().transformJsonToResult(api.body, PerfilAPI::class.java)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Same flow and null-on-failure contract as loadIgrejasApp, parsed into PeriodosAPI.
     */
    suspend fun loadPeriodosApp(): List<PeriodosAPI>? {
        return try {
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getPeriodos() as AnyObjectReturnMinhaAPI
            transformJsonToResult().transformJsonToResultArray(
                api.body,
                Array<PeriodosAPI>::class.java
            )
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadUnidadesApp(): List<AcessoUnidadesAPI>? {
        return try {
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService() .getUnidades() as AnyObjectReturnMinhaAPI

            transformJsonToResult().transformJsonToResultArray(api.body, Array<AcessoUnidadesAPI>::class.java)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Same flow as the other context loaders, producing PessoaAPI items, and null on any failure.
     */
    suspend fun loadPessoasApp(): List<PessoaAPI>? {
        return try {
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getPessoas() as AnyObjectReturnMinhaAPI

            transformJsonToResult().transformJsonToResultArray(api.body, Array<PessoaAPI>::class.java)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    suspend fun loadMatriculasApp(
        periodoId: Int,
        nivelId: Int,
        unidadeId: Int
    ): List<MatriculaAPI>? {
        return try {
            // The service gets nivelId, periodoId, unidadeId, which is not this method's parameter
            // order. When either signature changes, keep the mapping by position correct, because
            // all three are Int and a swap would still compile.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getMatriculas(nivelId, periodoId, unidadeId) as AnyObjectReturnMinhaAPI

            transformJsonToResult().transformJsonToResultArray(api.body, Array<MatriculaAPI>::class.java)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }


    suspend fun loadMatriculasAppSabado(
        periodoId: Int,
        nivelId: Int,
        unidadeId: Int,
        periodoSabadoId:Int
    ): List<MatriculaAPI>? {
        return try {
            // The argument order is nivelId, periodoId, unidadeId, periodoSabadoId. The saturday
            // period is the only difference from loadMatriculasApp, and it also needs care since
            // all are Int.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getMatriculasSabado(nivelId, periodoId, unidadeId,periodoSabadoId) as AnyObjectReturnMinhaAPI

            transformJsonToResult().transformJsonToResultArray(api.body, Array<MatriculaAPI>::class.java)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    suspend fun loadPeriodosabadosApp(
        periodo_id: Int,
        usa_quiz: Int,
        nivel_id: Int,
        unidade_id: Int
    ): List<PeriodoSabadosAPI>? {
        return try {
            // Here the arguments go in the declared order (periodo_id, usa_quiz, nivel_id,
            // unidade_id). usa_quiz is an Int flag, not a Boolean.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getPeriodosabados(periodo_id,usa_quiz,nivel_id,unidade_id) as AnyObjectReturnMinhaAPI
            transformJsonToResult().transformJsonToResultArray(api.body, Array<PeriodoSabadosAPI>::class.java)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    /**
     * Returns null on success and a non-null error text on failure, so callers test for null to
     * know the update was accepted. batizado is sent as batizando and discipulos as discipulando.
     */
    suspend fun updateMatricula(
        matricula:Int,
        batizado:Boolean,
        temlicao:Boolean,
        assinatura:Boolean,
        discipulos:Boolean,
        ensinando:Boolean,
        aprendendo:Boolean,
        resposta_mensais_id:Int,
        pessoa_id:Int,
        periodo_sabado_id:Int,

    ): String? {
        return try {
            // Each Boolean is sent as 1 or 0. For example batizado=true and temlicao=false send
            // batizando=1 and tem_licao=0, while mes and ano always go as null.
            val aprendendo_int: Int = if (aprendendo) 1 else 0


                val api = RetrofitClient(
                    ctx,
                    true,
                    true
                ).syncMatriculaService().alterarRespostaMatricula(
                    matriculaPostAPI(
                        resposta_mensais_id = resposta_mensais_id,
                        matricula_id = matricula,
                        pessoa_id = pessoa_id,
                        mes = null,
                        ano = null,
                        periodo_sabado_id = periodo_sabado_id,
                        discipulando = if(discipulos)1 else 0,
                        batizando = if(batizado)1 else 0,
                        ensinando = if(ensinando)1 else 0,
                        aprendendo=aprendendo_int,
                        tem_licao = if(temlicao)1 else 0,
                        assinatura = if(assinatura)1 else 0
                    )
                ) as AnyObjectReturnMinhaAPI
               // statusCode is compared through toString, so this works for a numeric or a text
               // code. A null code becomes "null" and counts as failure, and so does any code
               // other than 200, including other 2xx codes.
               if( api.statusCode.toString() == "200"){
                      null
                   } else{
                   // If error is null, the text "null" is returned. The result stays non-null, so
                   // the caller still sees a failure.
                   api.error.toString()
               }



        } catch (e: Exception) {
            println(e.message)
            // On exceptions the message is returned, or the exception's toString when there is no
            // message. That keeps the result non-null, and null means success only.
            e.message ?: e.toString()
        }
    }

    /**
     * Same contract as updateMatricula: null for status 200, otherwise error text. It sends the
     * apontamentoOffLinePostAPI object unchanged.
     */
    suspend fun updateApontamentos(
        apontamento:apontamentoOffLinePostAPI,
    ): String? {
        return try {

            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncMatriculaService().alterarApontamentos(apontamento) as AnyObjectReturnMinhaAPI

            if( api.statusCode.toString() == "200"){
                null
            } else{
                api.error.toString()
            }

        } catch (e: Exception) {

            // Unlike updateMatricula, nothing is printed here. The text is only returned.
            e.message ?: e.toString()
        }
    }

    /**
     * Parses the reply as one VersaoAPI object, and returns null on any failure.
     */
    suspend fun versaoApp(): VersaoAPI? {
        return try {
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncPerfilService().getVersion() as AnyObjectReturnMinhaAPI
            transformJsonToResult().transformJsonToResult(api.body, VersaoAPI::class.java)
        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun alterarFotoAlunoApp(imagem: MultipartBody.Part, idPessoa:Int): ResultWrapper<String>? {
        return try {
            // This endpoint's reply is cast to AnyObjectReturnAPI, not AnyObjectReturnMinhaAPI,
            // and its body is not parsed.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncMatriculaService() .alterarFotoAluno(imagem,idPessoa) as AnyObjectReturnAPI
            // The success code is fixed at 200 whatever the reply carries. A null body turns into
            // the text "null".
            ResultWrapper.Success(200, api.body.toString())
        } catch (e: HttpException) {
            ResultWrapper.Error(e.code(),  errorResponse =  ErroHttp().msg(e))
        } catch (e: Exception) {
            println(e.message)
            // Failures that are not HTTP errors (connection, cast) are reported as 500, as if the
            // server had failed. The exception message goes in the ErrorResponse, with null as its
            // middle value.
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }
    }

    /**
     * Failures are passed on, so the caller keeps the local data when the account was not deleted.
     */
    suspend fun excluirConta(){
        // The endpoint's return value is ignored. Success means no exception was thrown.
        try{
            RetrofitClient(
                ctx,
                true,
                true
            ).syncMatriculaService().excluirConta()
        } catch(e: HttpException){
            // The server's error text goes to the caller. string() reads the body, so it can only be consumed once.
            throw Exception(ErroHttp().msg(e).error)
        }catch (e: Exception) {
            // Reached only for failures that are not HTTP errors. The Exception thrown from the
            // HttpException branch above is not caught here, because catch clauses of one try do
            // not cover each other.
            println(e.message)
            throw e
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadStatusEstudo(): ResultWrapper<StatusEstudoAPI>? {
        return try {
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncAcessoService().statusEstudos() as AnyObjectReturnMinhaAPI

            val list = transformJsonToResult().transformJsonToResultArray(api.body, Array<StatusEstudoAPI>::class.java)
            // The parsed list goes in SuccessList, not Success, so callers must match that case to
            // read the items.
            ResultWrapper.SuccessList(list)

        } catch (e: HttpException)  {
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        }catch (e: Exception) {
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }

    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadEstudosBiblicos(): ResultWrapper<EstudosBiblicosAPI>? {
        return try {
            // Same HTTP/other error split as loadStatusEstudo. The list is parsed into
            // EstudosBiblicosAPI.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncEstudosService().estudosBiblicos() as AnyObjectReturnMinhaAPI

            val list = transformJsonToResult().transformJsonToResultArray(api.body, Array<EstudosBiblicosAPI>::class.java)
            ResultWrapper.SuccessList(list)

        } catch (e: HttpException)  {
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        }catch (e: Exception) {
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }

    }

    /**
     * The parameter api is the request payload, not a service. It is posted unchanged, and the
     * reply body is returned as text with a fixed 200.
     */
    suspend fun postEstudosBiblicos(api:estudosBiblicosPostAPI): ResultWrapper<String>? {
        return try {
             val resposta = RetrofitClient(
                ctx,
                true,
                true
            ).syncEstudosService().postEstudosBiblicos(api) as AnyObjectReturnAPI

            ResultWrapper.Success(200, resposta.body.toString())

        } catch (e: HttpException)  {
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        }catch (e: Exception) {
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }

    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadAmigosDeFe(): ResultWrapper<AmigosDeFeAPI>? {
        return try {
            // Same pattern as loadEstudosBiblicos on the same service, parsed into AmigosDeFeAPI.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncEstudosService().amigosFe() as AnyObjectReturnMinhaAPI

            val list = transformJsonToResult().transformJsonToResultArray(api.body, Array<AmigosDeFeAPI>::class.java)
            ResultWrapper.SuccessList(list)

        } catch (e: HttpException)  {
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        }catch (e: Exception) {
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }

    }

    suspend fun postAmigosDeFe(api:amigosDeFePostAPI): ResultWrapper<String>? {
        return try {
             // Posts the amigosDeFePostAPI payload. The error mapping is the same as
             // postEstudosBiblicos.
             val resposta = RetrofitClient(
                ctx,
                true,
                true
            ).syncEstudosService().postAmigosDeFe(api) as AnyObjectReturnAPI

            ResultWrapper.Success(200, resposta.body.toString())

        } catch (e: HttpException)  {
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        }catch (e: Exception) {
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }

    }


    suspend fun loadMatrirulaAppAll(
        nivel_id: Int,
        unidade_id: Int
    ): List<MatriculaAPI>? {
        return try {
            // The endpoint is getPeriodosabadosAll, but its body is parsed as an array of
            // MatriculaAPI. A change to either side must keep the two in step. Null on any
            // failure.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getPeriodosabadosAll(nivel_id,unidade_id) as AnyObjectReturnMinhaAPI

            transformJsonToResult().transformJsonToResultArray(api.body, Array<MatriculaAPI>::class.java)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }

    suspend fun loadTipoFeedback(): ResultWrapper<TipoFeedbackApi>? {
        return try{
            // Parses the feedback types into SuccessList. HTTP errors keep their code and anything
            // else becomes 500.
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncPerfilService().getTipoFeedback() as AnyObjectReturnMinhaAPI
            val list = transformJsonToResult().transformJsonToResultArray(api.body, Array<TipoFeedbackApi>::class.java)
            ResultWrapper.SuccessList(list)
        } catch (e: HttpException){
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        } catch (e: Exception){
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }

    }

    suspend fun postFeedBack(feedbackPost: feedbackPostAPI):ResultWrapper<String>?{
        return try{
            val api = RetrofitClient(
                ctx,
                true,
                true
            ).syncPerfilService().postFeedBaack(feedbackPost) as AnyObjectReturnAPI

            // Unlike the other posts, the success code comes from the reply. A null statusCode
            // makes !! throw NullPointerException, which the Exception branch turns into Error
            // 500.
            ResultWrapper.Success(api.statusCode!!, api.body.toString())
        } catch (e: HttpException){
            ResultWrapper.Error(e.code(),  errorResponse =  ErroHttp().msg(e))
        }catch (e: Exception){
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }
    }

    suspend fun  loadDiagnosticoSemanal(api:diagnosticoGetAPI): ResultWrapper<DiagnosticoSemanalAPI>?{
        return try{
            // Takes the diagnosticoGetAPI fields and passes them by name, so their order here does
            // not matter. The reply is parsed into a DiagnosticoSemanalAPI list.
            val apin = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getDiagnosticoSemanal(
                nivelId = api.nivel_id,
                unidadeId = api.unidade_id,
                ano = api.ano,
                mes = api.mes
            ) as AnyObjectReturnMinhaAPI
            val list = transformJsonToResult().transformJsonToResultArray(apin.body, Array<DiagnosticoSemanalAPI>::class.java)

            ResultWrapper.SuccessList(list)
        } catch (e: HttpException){
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        } catch (e: Exception){
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }
    }

    suspend fun  loadDiagnosticoMensal(api:diagnosticoGetAPI): ResultWrapper<DiagnosticoMensalAPI>?{
        return try{
            // Same request shape and error mapping as loadDiagnosticoSemanal, sent to the monthly
            // endpoint and parsed into DiagnosticoMensalAPI.
            val apin = RetrofitClient(
                ctx,
                true,
                true
            ).syncContextoService().getDiagnosticoMensal(
                nivelId = api.nivel_id,
                unidadeId = api.unidade_id,
                ano = api.ano,
                mes = api.mes
            ) as AnyObjectReturnMinhaAPI
            val list = transformJsonToResult().transformJsonToResultArray(apin.body, Array<DiagnosticoMensalAPI>::class.java)

            ResultWrapper.SuccessList(list)
        } catch (e: HttpException){
            ResultWrapper.Error(e.code(), errorResponse =  ErroHttp().msg(e))
        } catch (e: Exception){
            println(e.message)
            ResultWrapper.Error(500, ErrorResponse(500, null, e.message.toString()))
        }
    }
}
