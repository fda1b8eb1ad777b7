/*
 * Backs the unit selection screen. getUnidade posts the units returned by
 * SyncAcessoUnidadesRepository. setUnidade records the chosen unit and makes sure a Saturday
 * period is active. It then replaces the stored enrollments with those loaded through
 * SyncAppRepository and saves each person's photo. Both methods run in their own coroutine on the
 * IO dispatcher and report back only through the three LiveData fields, so they use postValue.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.unidade

import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.api.MatriculaAPI
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB
import org.lanroria.usb.minhaes_igreja.model.repositories.api.SyncAppRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncAcessoUnidadesRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncMatriculaRepository
import org.lanroria.usb.minhaes_igreja.model.repositories.db.SyncPeriodoSabadosRepository
import org.lanroria.usb.minhaes_igreja.util.ConnectionValidation
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * The activity passed in serves as the Context for repositories, Preferences, string resources and
 * private file output.
 */
class UnidadeViewModel(private val ctx: UnidadeActivity) : AndroidViewModel(ctx.application)
{
    /**
     * Receives the units list; it is posted only when the repository returns a non-null result.
     */
    val unidade = MutableLiveData<List<AcessoUnidadesDB>>()
    /**
     * Posted true once setUnidade finishes without an exception or an early return.
     */
    val fechaTela = MutableLiveData<Boolean>()
    /**
     * Receives either a localized message or, from setUnidade's outer catch, the raw exception
     * message.
     */
    val msgErro = MutableLiveData<String>()

    fun getUnidade() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null result throws here. It is printed and an error message is posted instead of the list.
                unidade.postValue(SyncAcessoUnidadesRepository().getUnidadesByIgrejas(ctx)!!)
            } catch (e: Exception){
                println(e.message)
                msgErro.postValue(ctx.resources.getString(R.string.Servicotemporariamenteindisponivel))
            }
        }
    }

    /**
     * Runs the steps in order, and any exception stops the rest. A failure after the flag and
     * preference writes leaves them in place.
     */
    fun setUnidade(id: Int){
        CoroutineScope(Dispatchers.IO).launch {
            try{
                val unidadeClass = SyncAcessoUnidadesRepository()
                // desflegaUnidade runs before flegaUnidade for the given id, so the flag is
                // cleared before it is applied to id.
                unidadeClass.desflegaUnidade(ctx)
                unidadeClass.flegaUnidade(ctx, id)
                // The id is stored as text, and later code reads preference ids back with toInt().
                Preferences.getInstance(ctx).saveIdunidade(id.toString())
                // Only picks the current period when none is active yet
                if (SyncPeriodoSabadosRepository().getPeriodoSabadoAtivo(ctx) == null)
                {
                    val periodo = SyncPeriodoSabadosRepository().getPeriodoSabadoAtual(ctx)
                    if (periodo!=null)
                    {
                           SyncPeriodoSabadosRepository().setPeriodoSabadoAtivo(ctx, periodo.id)
                    }
                }
                // If this returns null, the whole enrollment refresh is skipped but fechaTela is
                // still posted.
                val matriculasLocais = SyncMatriculaRepository().getMatriculaNomeBySigla(ctx, "T")
                if (matriculasLocais != null)
                {
                    // Offline only blocks when nothing is stored locally. With local rows present,
                    // execution continues to the fetch without a connection check.
                    if (matriculasLocais.isEmpty() && !ConnectionValidation.isConnected(ctx).status)
                    {
                        msgErro.postValue(ctx.resources.getString(R.string.sem_conexao))
                        return@launch
                    }
                    // A missing idigreja throws at !!, and a non-numeric value throws at toInt().
                    // Both land in the outer catch before any enrollment is deleted.
                    val idigreja = Preferences.getInstance(ctx).idigreja!!.toInt()
                    val matriculas = SyncAppRepository(ctx).loadMatrirulaAppAll(idigreja, id)
                    if (matriculas == null)
                    {
                        msgErro.postValue(ctx.resources.getString(R.string.Servicotemporariamenteindisponivel))
                        return@launch
                    }
                    // This is read before the removal, so a missing or bad idperiodo aborts while
                    // the stored rows are still intact.
                    val idperiodo = Preferences.getInstance(ctx).idperiodo!!.toInt()
                    SyncMatriculaRepository().removeMatriculasByPeriodoidUnidadeid(ctx, idperiodo, 0)
                    // Ids of people whose photo was already saved
                    val fotosBaixadas = mutableListOf<Int>()
                    for (matricula in matriculas)
                    {
                        // Rows with cartao_resposta_id 0 are neither stored nor used for photos.
                        if (matricula.cartao_resposta_id != 0)
                        {
                            // Each fetched row is copied into a MatriculaAPI in constructor order,
                            // so a change to that constructor's parameters must be mirrored here.
                            SyncMatriculaRepository().addMatricula(ctx, MatriculaAPI(
                                matricula.cartao_resposta_id,
                                matricula.periodo_id,
                                matricula.unidade_id,
                                matricula.total_matriculado,
                                matricula.total_presente,
                                matricula.valor_oferta,
                                matricula.preencheu_chamada,
                                matricula.preencheu_apontamento,
                                matricula.preencheu_oferta,
                                matricula.total_presente_online,
                                matricula.total_presente_outra_unidade,
                                matricula.matricula_id,
                                matricula.periodo_sabado_id,
                                matricula.pessoa_id,
                                matricula.usou_quiz,
                                matricula.presenca,
                                matricula.presente_online,
                                matricula.presente_outra_unidade,
                                matricula.comunhao,
                                matricula.missao,
                                matricula.ensinando,
                                matricula.batizando,
                                matricula.discipulando,
                                matricula.tem_licao,
                                matricula.ativo,
                                matricula.assinatura,
                                matricula.pessoa_nome,
                                matricula.nome_abreviado,
                                matricula.batizado,
                                matricula.email,
                                matricula.telefone,
                                matricula.data_nascimento,
                                matricula.amigos_fe,
                                matricula.url_foto,
                                matricula.aprendendo,
                                matricula.resposta_mensais_id,
                                matricula.faixa_etaria_id,
                                matricula.usou_cartao
                            ), true)
                            // This prevents a repeat download per person. For example, two rows
                            // with pessoa_id 7 write aluno_7.png once. If the first download
                            // fails, 7 is not recorded, so the second row tries again.
                            if (matricula.url_foto != null && fotosBaixadas.filter { it == matricula.pessoa_id }.isEmpty())
                            {
                                // Saves the photo locally; download failures are ignored
                                try {
                                    val nomeArquivo = "aluno_" + matricula.pessoa_id + ".png"
                                    // This is a blocking network read, which is acceptable only
                                    // because the coroutine runs on Dispatchers.IO.
                                    val bytes = URL(matricula.url_foto).readBytes()
                                    // MODE_PRIVATE replaces any existing file with the same name.
                                    val stream = ctx.openFileOutput(nomeArquivo, Context.MODE_PRIVATE)
                                    stream.use { it.write(bytes) }
                                    fotosBaixadas.add(matricula.pessoa_id)
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
                // This is also reached when matriculasLocais was null.
                fechaTela.postValue(true)
            }catch (ex: Exception) {
                println(ex.message)
                // Unlike getUnidade, this posts the exception's own message, which may be null.
                msgErro.postValue(ex.message)
            }
        }
    }
}
