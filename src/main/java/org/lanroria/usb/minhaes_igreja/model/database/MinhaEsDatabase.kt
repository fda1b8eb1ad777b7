/*
 * Declares the app's local Room database, whose 23 entity classes each map to a table and are
 * reached through the abstract DAO getters. Callers get the shared database by calling
 * MinhaEsDatabase(context), which goes through the companion's invoke operator, and then ask it
 * for a DAO. The companion keeps one instance for the whole process and builds it lazily on the
 * first call. Access is guarded so that threads racing on that first call still end up sharing the
 * same instance.
 */
package org.lanroria.usb.minhaes_igreja.model.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import org.lanroria.usb.minhaes_igreja.model.daos.AcessoIgrejasDao
import org.lanroria.usb.minhaes_igreja.model.daos.AcessoUnidadesDao
import org.lanroria.usb.minhaes_igreja.model.daos.AmigosDeFeDao
import org.lanroria.usb.minhaes_igreja.model.daos.ApontamentosOffLineDao
import org.lanroria.usb.minhaes_igreja.model.daos.CartaoRespostaDao
import org.lanroria.usb.minhaes_igreja.model.daos.DeleteEstudosDao
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoMensalDao
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoSemanalDao
import org.lanroria.usb.minhaes_igreja.model.daos.EstudosBiblicosDao
import org.lanroria.usb.minhaes_igreja.model.daos.MatriculaDao
import org.lanroria.usb.minhaes_igreja.model.daos.MenuDao
import org.lanroria.usb.minhaes_igreja.model.daos.PerfilDao
import org.lanroria.usb.minhaes_igreja.model.daos.PerguntasDao
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoConfiguracoesDao
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoSabadosDao
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoSabadosQuizDao
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodosDao
import org.lanroria.usb.minhaes_igreja.model.daos.PessoaDao
import org.lanroria.usb.minhaes_igreja.model.daos.StatusEstudoDao
import org.lanroria.usb.minhaes_igreja.model.daos.TempIdDao
import org.lanroria.usb.minhaes_igreja.model.daos.TipoFeedbackDao
import org.lanroria.usb.minhaes_igreja.model.daos.UnidadeConfiguracoesDao
import org.lanroria.usb.minhaes_igreja.model.data.database.*

@Database(entities = [
                        MatriculaDB::class,
                        PeriodoConfiguracoesDB::class,
                        EstudosBiblicosDB::class,
                        DeleteEstudoDB::class,
                        AcessoUnidadesDB::class,
                        PerguntaDB::class,
                        AmigosDeFeDB::class,
                        PessoaDB::class,
                        DiagnosticoSemanalDB::class,
                        DiagnosticoMensalDB::class,
                        PeriodosDB::class,
                        DeleteAmigoDB::class,
                        UnidadeConfiguracoesDB::class,
                        PerfilDB::class,
                        StatusEstudosDB::class,
                        TempIdDB::class,
                        ApontamentosOffLineDB::class,
                        AcessoIgrejasDB::class,
                        MenuDB::class,
                        TipoFeedbackDB::class,
                        CartaoRespostaDB::class,
                        PeriodoSabadosDB::class,
                        PeriodoSabadosQuizDB::class],
        version = 1)
/**
 * Every entity field type is one Room stores directly, so no type converters are needed. Any schema
 * change must also raise the version above, and with the destructive fallback below, that upgrade
 * erases all local tables.
 */
abstract class MinhaEsDatabase : RoomDatabase() {
    // Room generates the bodies of these abstract getters, and each returned DAO runs its queries
    // against this database instance.
    abstract fun getDaoMatricula(): MatriculaDao
    abstract fun getDaoPeriodoConfiguracoes(): PeriodoConfiguracoesDao
    abstract fun getDaoEstudosBiblicos(): EstudosBiblicosDao
    abstract fun getDaoDeleteEstudo(): DeleteEstudosDao
    abstract fun getDaoAcessoUnidades(): AcessoUnidadesDao
    abstract fun getDaoPerguntas(): PerguntasDao
    abstract fun getDaoAmigosDeFe(): AmigosDeFeDao
    abstract fun getDaoPessoa(): PessoaDao
    abstract fun getDaoDiagnosticoSemanal(): DiagnosticoSemanalDao
    abstract fun getDaoDiagnosticoMensal(): DiagnosticoMensalDao
    abstract fun getDaoPeriodos(): PeriodosDao
    abstract fun getDaoUnidadeConfiguracoes(): UnidadeConfiguracoesDao
    abstract fun getDaoPerfil(): PerfilDao
    abstract fun getDaoStatusEstudo(): StatusEstudoDao
    abstract fun getDaoTempId(): TempIdDao
    abstract fun getDaoApontamentosOff(): ApontamentosOffLineDao
    abstract fun getDaoAcessoIgrejas(): AcessoIgrejasDao
    abstract fun getDaoMenu(): MenuDao
    abstract fun getDaoTipoFeedback(): TipoFeedbackDao
    abstract fun getDaoCartaoResposta(): CartaoRespostaDao
    abstract fun getDaoPeriodoSabados(): PeriodoSabadosDao
    abstract fun getDaoPeriodoSabadosQuiz(): PeriodoSabadosQuizDao

    // The instance is built from the application context of whichever context arrives first. Later
    // calls return the stored instance and ignore the context they pass, so the singleton never
    // keeps an Activity alive.
    companion object {
        // For Singleton instantiation
        @Volatile private var instance: MinhaEsDatabase? = null
        /**
         * This private monitor serialises only the first-time build and is never exposed, so no
         * outside code can lock on it.
         */
        private val LOCK = Any()

        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            // This second null check stops a duplicate build. For example, threads A and B both
            // see null; A takes the lock and builds; B then enters, sees A's instance and returns
            // it. Without this check each thread would open its own database.
            instance ?: buildDatabase(context).also { instance = it }
        }

        // Builds the database; schema changes drop and recreate it
        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context.applicationContext,
                        MinhaEsDatabase::class.java,
                        "MinhaEsDatabase")
                        .fallbackToDestructiveMigration().build()
    }
}
