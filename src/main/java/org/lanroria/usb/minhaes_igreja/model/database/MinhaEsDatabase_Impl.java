/*
 * Implements the app's Room database: it declares the SQLite schema of 23 tables at schema version
 * 25, checks on every open that an existing file still matches that schema, and hands out one
 * lazily built DAO per data area. RoomDatabase calls createOpenHelper and
 * createInvalidationTracker while it initializes, and the RoomOpenHelper built here later calls
 * back into the anonymous delegate to create, drop, validate or open the tables as the file's
 * state requires. The CREATE statements, the table lists in dropAllTables, clearAllTables and
 * createInvalidationTracker, and the TableInfo expectations in onValidateSchema all describe the
 * same tables, so they have to change together or the open-time check rejects the file. The DAO
 * getters share this instance as their lock and pass it to every DAO implementation they build.
 */
package org.lanroria.usb.minhaes_igreja.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lanroria.usb.minhaes_igreja.model.daos.AcessoIgrejasDao;
import org.lanroria.usb.minhaes_igreja.model.daos.AcessoIgrejasDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.AcessoUnidadesDao;
import org.lanroria.usb.minhaes_igreja.model.daos.AcessoUnidadesDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.AmigosDeFeDao;
import org.lanroria.usb.minhaes_igreja.model.daos.AmigosDeFeDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.ApontamentosOffLineDao;
import org.lanroria.usb.minhaes_igreja.model.daos.ApontamentosOffLineDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.CartaoRespostaDao;
import org.lanroria.usb.minhaes_igreja.model.daos.CartaoRespostaDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.DeleteEstudosDao;
import org.lanroria.usb.minhaes_igreja.model.daos.DeleteEstudosDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoMensalDao;
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoMensalDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoSemanalDao;
import org.lanroria.usb.minhaes_igreja.model.daos.DiagnosticoSemanalDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.EstudosBiblicosDao;
import org.lanroria.usb.minhaes_igreja.model.daos.EstudosBiblicosDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.MatriculaDao;
import org.lanroria.usb.minhaes_igreja.model.daos.MatriculaDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.MenuDao;
import org.lanroria.usb.minhaes_igreja.model.daos.MenuDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PerfilDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PerfilDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PerguntasDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PerguntasDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoConfiguracoesDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoConfiguracoesDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoSabadosDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoSabadosDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoSabadosQuizDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodoSabadosQuizDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodosDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PeriodosDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.PessoaDao;
import org.lanroria.usb.minhaes_igreja.model.daos.PessoaDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.StatusEstudoDao;
import org.lanroria.usb.minhaes_igreja.model.daos.StatusEstudoDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.TempIdDao;
import org.lanroria.usb.minhaes_igreja.model.daos.TempIdDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.TipoFeedbackDao;
import org.lanroria.usb.minhaes_igreja.model.daos.TipoFeedbackDao_Impl;
import org.lanroria.usb.minhaes_igreja.model.daos.UnidadeConfiguracoesDao;
import org.lanroria.usb.minhaes_igreja.model.daos.UnidadeConfiguracoesDao_Impl;

/**
 * Concrete database behind MinhaEsDatabase; callers reach the tables only through the getDao
 * methods below, and the surrounding RoomDatabase machinery reaches them through the overridden
 * hooks. The annotation silences the unchecked and deprecation warnings that the raw library calls
 * in this class would otherwise raise.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MinhaEsDatabase_Impl extends MinhaEsDatabase {
  // Cache for the AcessoIgrejasDao returned by getDaoAcessoIgrejas; null until the first call.
  // Every DAO field here is volatile so the unlocked first read in its getter sees a fully built
  // object once another thread has published it inside the synchronized block.
  private volatile AcessoIgrejasDao _acessoIgrejasDao;

  // Cache for getDaoAcessoUnidades, filled on first use and then reused for the life of this
  // database object.
  private volatile AcessoUnidadesDao _acessoUnidadesDao;

  // Cache for getDaoUnidadeConfiguracoes; same lazy, lock-guarded publication as the other DAO
  // fields.
  private volatile UnidadeConfiguracoesDao _unidadeConfiguracoesDao;

  // Cache for getDaoPeriodos.
  private volatile PeriodosDao _periodosDao;

  // Cache for getDaoPeriodoSabados; this DAO is distinct from the one kept in
  // _periodoSabadosQuizDao even though the two tables share most columns.
  private volatile PeriodoSabadosDao _periodoSabadosDao;

  // Cache for getDaoPeriodoConfiguracoes.
  private volatile PeriodoConfiguracoesDao _periodoConfiguracoesDao;

  // Cache for getDaoPerguntas, the DAO type whose table is named PerguntaDB in the schema.
  private volatile PerguntasDao _perguntasDao;

  // Cache for getDaoPerfil.
  private volatile PerfilDao _perfilDao;

  // Cache for getDaoMenu.
  private volatile MenuDao _menuDao;

  // Cache for getDaoCartaoResposta.
  private volatile CartaoRespostaDao _cartaoRespostaDao;

  // Cache for getDaoPessoa.
  private volatile PessoaDao _pessoaDao;

  // Cache for getDaoMatricula.
  private volatile MatriculaDao _matriculaDao;

  // Cache for getDaoApontamentosOff; the getter's name is shorter than the type it returns,
  // ApontamentosOffLineDao.
  private volatile ApontamentosOffLineDao _apontamentosOffLineDao;

  // Cache for getDaoPeriodoSabadosQuiz.
  private volatile PeriodoSabadosQuizDao _periodoSabadosQuizDao;

  // Cache for getDaoStatusEstudo, whose table is named StatusEstudosDB.
  private volatile StatusEstudoDao _statusEstudoDao;

  // Cache for getDaoEstudosBiblicos.
  private volatile EstudosBiblicosDao _estudosBiblicosDao;

  // Cache for getDaoTempId.
  private volatile TempIdDao _tempIdDao;

  // Cache for getDaoDeleteEstudo, whose table is named DeleteEstudoDB.
  private volatile DeleteEstudosDao _deleteEstudosDao;

  // Cache for getDaoAmigosDeFe.
  private volatile AmigosDeFeDao _amigosDeFeDao;

  // Cache for getDaoTipoFeedback.
  private volatile TipoFeedbackDao _tipoFeedbackDao;

  // Cache for getDaoDiagnosticoSemanal.
  private volatile DiagnosticoSemanalDao _diagnosticoSemanalDao;

  // Cache for getDaoDiagnosticoMensal, the last of the 22 DAO caches.
  private volatile DiagnosticoMensalDao _diagnosticoMensalDao;

  // Builds the SQLite open helper that RoomDatabase keeps for the whole session. The helper is
  // created here but the file is not touched yet; the delegate below runs only when a connection
  // is first opened, and then RoomOpenHelper decides whether to create, migrate or just validate
  // the tables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 25 is the schema version this code expects. The two hash strings passed after the
    // delegate are the identity hash and legacy hash that RoomOpenHelper compares with the value
    // stored in room_master_table, so a file written by a different schema is detected before any
    // DAO touches it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(25) {
      // Runs only for a database file with no tables yet, and again after dropAllTables when
      // RoomOpenHelper falls back to recreating the schema. IF NOT EXISTS lets a repeated call
      // pass over tables that are already present instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Primary key is a plain NOT NULL INTEGER, so every row needs an id supplied by the
        // caller; SQLite will not assign one. Flag-like columns such as ativo, inUse and
        // obriga_chamada are INTEGER NOT NULL, so a Kotlin or Java boolean maps to 0 or 1 and can
        // never be missing, while sigla, codigo, acms_id and link_quiz may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AcessoIgrejasDB` (`id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `sigla` TEXT, `codigo` TEXT, `erpusb_entidade_id` INTEGER, `ativo` INTEGER NOT NULL, `grupo` INTEGER NOT NULL, `acms_id` INTEGER, `obriga_chamada` INTEGER NOT NULL, `usa_app_aluno` INTEGER NOT NULL, `inUse` INTEGER NOT NULL, `link_quiz` TEXT, `tipo_acesso` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same caller-supplied id rule as AcessoIgrejasDB. Only nome, token and link_quiz accept
        // NULL; the remaining six columns must hold a value on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AcessoUnidadesDB` (`id` INTEGER NOT NULL, `faixa_etaria_id` INTEGER NOT NULL, `nivel_id` INTEGER NOT NULL, `nome` TEXT, `token` TEXT, `base_g148teen` INTEGER NOT NULL, `pode_editar` INTEGER NOT NULL, `inUse` INTEGER NOT NULL, `link_quiz` TEXT, PRIMARY KEY(`id`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id an alias of the rowid: inserting NULL or
        // leaving it unset lets SQLite pick the next id, and AUTOINCREMENT keeps ids from being
        // reused after deletes. Because the id is declared without NOT NULL, the matching
        // validation entry expects notNull false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnidadeConfiguracoesDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `acesso_unidade_id` INTEGER NOT NULL, `formulario_id` INTEGER NOT NULL, `periodo_id` INTEGER NOT NULL, `total_matriculado` INTEGER NOT NULL, `usa_chamada` INTEGER NOT NULL)");
        // Date-like columns are TEXT, so their format and ordering depend entirely on what the DAO
        // writes. All are NOT NULL except data_limite_lancamento_quiz_professores, which may be
        // absent for a period.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodosDB` (`id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `data_inicial` TEXT NOT NULL, `data_final` TEXT NOT NULL, `limite_disponivel` INTEGER NOT NULL, `data_limite_lancamento` TEXT NOT NULL, `numero_sabado` INTEGER NOT NULL, `ano` INTEGER NOT NULL, `data_limite_lancamento_quiz_professores` TEXT, `ativo_para_analise` INTEGER NOT NULL, `inUse` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Id is supplied by the caller. The counters possiveis, quiz and cartao are nullable, so
        // readers must cope with NULL, while sabado, dia and liberado always hold a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodoSabadosDB` (`id` INTEGER NOT NULL, `periodoId` INTEGER NOT NULL, `sabado` INTEGER NOT NULL, `data` TEXT NOT NULL, `data_formatada` TEXT NOT NULL, `liberado` INTEGER NOT NULL, `inUse` INTEGER NOT NULL, `mes` TEXT NOT NULL, `dia` INTEGER NOT NULL, `possiveis` INTEGER, `quiz` INTEGER, `cartao` INTEGER, PRIMARY KEY(`id`))");
        // Four NOT NULL INTEGER columns with a caller-supplied id; no foreign keys tie periodo_id
        // or perguntaId to other tables, so nothing in SQLite stops a row pointing at a missing
        // period or question.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodoConfiguracoesDB` (`id` INTEGER NOT NULL, `periodo_id` INTEGER NOT NULL, `formulario_id` INTEGER NOT NULL, `perguntaId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every text column is NOT NULL, so an entity with a null titulo, descricao or
        // descricao_quiz fails the insert with a constraint error rather than storing NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PerguntaDB` (`id` INTEGER NOT NULL, `titulo` TEXT NOT NULL, `descricao` TEXT NOT NULL, `descricao_quiz` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All 13 columns are NOT NULL, including photo and repositorioImagemUsuario, so a profile
        // without an image must store some non-null value for them. Column names here are
        // camelCase, unlike the snake_case names in most other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PerfilDB` (`id` INTEGER NOT NULL, `nivelId` INTEGER NOT NULL, `nome` TEXT NOT NULL, `email` TEXT NOT NULL, `photo` TEXT NOT NULL, `ERPUsersId` INTEGER NOT NULL, `CPF` TEXT NOT NULL, `funcaoNome` TEXT NOT NULL, `exigeUnidade` INTEGER NOT NULL, `tipoNivelId` INTEGER NOT NULL, `permiteAutoCadastro` INTEGER NOT NULL, `repositorioImagemUsuario` TEXT NOT NULL, `sincronizado` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Autoincrement id, so menu rows get local ids. Only acesso_id, descricao, nome and ordem
        // are required; the filter-like columns such as tipo_nivel_id, periodo_id and unidade_id
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenuDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `acesso_id` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `nome` TEXT NOT NULL, `ativo` INTEGER, `destaque_app` INTEGER, `menu` INTEGER, `tipo_nivel_id` INTEGER, `periodo_id` INTEGER, `unidade_id` INTEGER, `ordem` INTEGER NOT NULL)");
        // Caller-supplied id. valor_oferta is REAL NOT NULL, so fractional amounts are kept; the
        // preencheu_* flags and the two origem_* texts may be NULL, while total_presente_online
        // and total_presente_outra_unidade are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartaoRespostaDB` (`id` INTEGER NOT NULL, `periodo_id` INTEGER NOT NULL, `unidade_id` INTEGER NOT NULL, `formulario_id` INTEGER NOT NULL, `total_matriculado` INTEGER, `total_presente` INTEGER, `periodo_sabado_id` INTEGER NOT NULL, `valor_oferta` REAL NOT NULL, `preencheu_chamada` INTEGER, `preencheu_apontamento` INTEGER, `preencheu_oferta` INTEGER, `origem_created` TEXT, `origem_updated` TEXT, `total_presente_online` INTEGER NOT NULL, `total_presente_outra_unidade` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Caller-supplied id; only nome is required, and the flags batizado, aniversariante and
        // tem_amigo_fe are nullable integers, so a NULL there is distinct from 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PessoaDB` (`id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `telefone` TEXT, `data_nascimento` TEXT, `email` TEXT, `batizado` INTEGER, `aniversariante` INTEGER, `tem_amigo_fe` INTEGER, PRIMARY KEY(`id`))");
        // The widest table, 39 columns. Its autoincrement id is local, and matricula_id is an
        // ordinary NOT NULL column with no unique constraint, so the schema itself allows several
        // rows with the same matricula_id, for example one per periodo_sabado_id. valor_oferta is
        // INTEGER here, unlike the REAL column of the same name in CartaoRespostaDB.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatriculaDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `cartao_resposta_id` INTEGER NOT NULL, `periodo_id` INTEGER NOT NULL, `unidade_id` INTEGER NOT NULL, `total_matriculado` INTEGER NOT NULL, `total_presente` INTEGER NOT NULL, `valor_oferta` INTEGER NOT NULL, `preencheu_chamada` INTEGER NOT NULL, `preencheu_apontamento` INTEGER NOT NULL, `preencheu_oferta` INTEGER NOT NULL, `total_presente_online` INTEGER NOT NULL, `total_presente_outra_unidade` INTEGER NOT NULL, `matricula_id` INTEGER NOT NULL, `periodo_sabado_id` INTEGER NOT NULL, `pessoa_id` INTEGER NOT NULL, `usou_quiz` INTEGER NOT NULL, `presenca` TEXT, `presente_online` TEXT, `presente_outra_unidade` TEXT, `comunhao` INTEGER NOT NULL, `missao` INTEGER NOT NULL, `ensinando` INTEGER NOT NULL, `batizando` INTEGER NOT NULL, `discipulando` INTEGER NOT NULL, `tem_licao` INTEGER NOT NULL, `ativo` INTEGER NOT NULL, `assinatura` INTEGER NOT NULL, `sincronizado` INTEGER NOT NULL, `pessoa_nome` TEXT NOT NULL, `nome_abreviado` TEXT NOT NULL, `batizado` INTEGER NOT NULL, `email` TEXT, `telefone` TEXT, `data_nascimento` TEXT, `amigos_fe` INTEGER NOT NULL, `aprendendo` INTEGER NOT NULL, `resposta_mensais_id` INTEGER, `faixa_etaria_id` INTEGER NOT NULL, `usou_cartao` INTEGER NOT NULL)");
        // Each row stores its whole matriculas payload in one NOT NULL TEXT column, so how that
        // text is built and parsed is decided by the DAO or its converters, not by SQLite.
        // Autoincrement id gives every queued row a local identity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApontamentosOffLineDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `periodo_id` INTEGER NOT NULL, `periodo_sabado_id` INTEGER NOT NULL, `matriculas` TEXT NOT NULL, `tipo` TEXT NOT NULL, `unidade_id` INTEGER NOT NULL, `cartao_resposta_id` INTEGER NOT NULL)");
        // Repeats the columns of PeriodoSabadosDB and adds a nullable unidade_id, but uses its own
        // autoincrement id and keeps periodoSabadoId as a plain column. With no unique constraint,
        // two rows may share the same periodoSabadoId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeriodoSabadosQuizDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `periodoSabadoId` INTEGER NOT NULL, `periodoId` INTEGER NOT NULL, `sabado` INTEGER NOT NULL, `data` TEXT NOT NULL, `data_formatada` TEXT NOT NULL, `liberado` INTEGER NOT NULL, `inUse` INTEGER NOT NULL, `mes` TEXT NOT NULL, `dia` INTEGER NOT NULL, `possiveis` INTEGER, `quiz` INTEGER, `cartao` INTEGER, `unidade_id` INTEGER)");
        // Two-column lookup table with a caller-supplied INTEGER id and a required descricao.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusEstudosDB` (`id` INTEGER NOT NULL, `descricao` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // amigo_id is TEXT, not INTEGER, and is required; sync is the only nullable column. The
        // autoincrement id is local and independent of amigo_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EstudosBiblicosDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `amigo_id` TEXT NOT NULL, `nome_amigo` TEXT NOT NULL, `status_estudante` INTEGER NOT NULL, `descricao` TEXT NOT NULL, `pessoa_id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `instrutor` INTEGER NOT NULL, `nivel_id` INTEGER NOT NULL, `sync` TEXT)");
        // Autoincrement id plus a required id_temp and an optional tipo, so several rows may carry
        // the same id_temp if their tipo differs or is NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TempIdDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_temp` INTEGER NOT NULL, `tipo` TEXT)");
        // The only column is also the primary key, so the table holds a set of distinct TEXT
        // amigo_id values; inserting an existing one raises a conflict unless the DAO chooses a
        // conflict strategy that replaces or ignores it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeleteEstudoDB` (`amigo_id` TEXT NOT NULL, PRIMARY KEY(`amigo_id`))");
        // amigo_fe_id is TEXT NOT NULL and separate from the local autoincrement id; email,
        // telefone and sync are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AmigosDeFeDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nivel_id` INTEGER NOT NULL, `amigo_fe_id` TEXT NOT NULL, `pessoa_id` INTEGER NOT NULL, `nome` TEXT NOT NULL, `email` TEXT, `telefone` TEXT, `amigo_fe_estudos` INTEGER NOT NULL, `sync` TEXT)");
        // Keyed by an INTEGER amigo_fe_id, with a required igreja_id, so each amigo_fe_id appears
        // at most once regardless of igreja_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeleteAmigoDB` (`amigo_fe_id` INTEGER NOT NULL, `igreja_id` INTEGER NOT NULL, PRIMARY KEY(`amigo_fe_id`))");
        // Same two-column shape as StatusEstudosDB: caller-supplied id and a required descricao.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TipoFeedbackDB` (`id` INTEGER NOT NULL, `descricao` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // percentual is REAL and valor is INTEGER, so a percentage keeps its fraction while the
        // count does not; pergunta_id is the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiagnosticoSemanalDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `periodo_sabado_id` INTEGER NOT NULL, `data` TEXT NOT NULL, `sabado` INTEGER NOT NULL, `nivel_id` INTEGER NOT NULL, `nivel_nome` TEXT NOT NULL, `pergunta_id` INTEGER, `pergunta_nome` TEXT NOT NULL, `sigla` TEXT NOT NULL, `valor` INTEGER NOT NULL, `percentual` REAL NOT NULL, `matriculado` INTEGER NOT NULL, `tipo` TEXT NOT NULL)");
        // Mixes storage types for the percentage columns: participacao_porcento and
        // batizando_porcento are INTEGER NOT NULL, while presenca_porcento, comunhao_porcento,
        // missao_porcento, fazei_discipulo_porcento and ensinando_porcento are REAL NOT NULL.
        // Validation expects exactly these types, so changing one needs the matching TableInfo
        // entry changed too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DiagnosticoMensalDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `id_unidade` INTEGER NOT NULL, `unidade` TEXT NOT NULL, `matriculados` INTEGER NOT NULL, `batizado` INTEGER NOT NULL, `participacao` INTEGER NOT NULL, `participacao_porcento` INTEGER NOT NULL, `presenca` INTEGER NOT NULL, `presenca_porcento` REAL NOT NULL, `comunhao` INTEGER NOT NULL, `comunhao_porcento` REAL NOT NULL, `missao` INTEGER NOT NULL, `missao_porcento` REAL NOT NULL, `fazei_discipulo` INTEGER NOT NULL, `fazei_discipulo_porcento` REAL NOT NULL, `batizando` INTEGER NOT NULL, `batizando_porcento` INTEGER NOT NULL, `ensinando` INTEGER NOT NULL, `ensinando_porcento` REAL NOT NULL, `tipo` TEXT NOT NULL, `data` TEXT NOT NULL)");
        // Bookkeeping table that RoomOpenHelper reads on each open to learn which schema wrote the
        // file. It is not listed in dropAllTables, clearAllTables or the invalidation tracker, so
        // it survives a destructive reset and its row is simply rewritten below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row, so recreating the schema
        // overwrites the stored hash instead of adding a second row. The stored value must equal
        // the identity hash passed to RoomOpenHelper, or the next open treats the file as foreign.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f68ff25999eacb51d43a808102d57e00')");
      }

      // Used when RoomOpenHelper falls back to wiping the schema, for example on an upgrade with
      // no migration path while destructive fallback is enabled. Drops all 23 entity tables with
      // IF EXISTS, so a partly created file does not make it fail; createAllTables runs afterwards
      // to rebuild them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AcessoIgrejasDB`");
        _db.execSQL("DROP TABLE IF EXISTS `AcessoUnidadesDB`");
        _db.execSQL("DROP TABLE IF EXISTS `UnidadeConfiguracoesDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PeriodosDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PeriodoSabadosDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PeriodoConfiguracoesDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PerguntaDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PerfilDB`");
        _db.execSQL("DROP TABLE IF EXISTS `MenuDB`");
        _db.execSQL("DROP TABLE IF EXISTS `CartaoRespostaDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PessoaDB`");
        _db.execSQL("DROP TABLE IF EXISTS `MatriculaDB`");
        _db.execSQL("DROP TABLE IF EXISTS `ApontamentosOffLineDB`");
        _db.execSQL("DROP TABLE IF EXISTS `PeriodoSabadosQuizDB`");
        _db.execSQL("DROP TABLE IF EXISTS `StatusEstudosDB`");
        _db.execSQL("DROP TABLE IF EXISTS `EstudosBiblicosDB`");
        _db.execSQL("DROP TABLE IF EXISTS `TempIdDB`");
        _db.execSQL("DROP TABLE IF EXISTS `DeleteEstudoDB`");
        _db.execSQL("DROP TABLE IF EXISTS `AmigosDeFeDB`");
        _db.execSQL("DROP TABLE IF EXISTS `DeleteAmigoDB`");
        _db.execSQL("DROP TABLE IF EXISTS `TipoFeedbackDB`");
        _db.execSQL("DROP TABLE IF EXISTS `DiagnosticoSemanalDB`");
        _db.execSQL("DROP TABLE IF EXISTS `DiagnosticoMensalDB`");
        // mCallbacks is null when no RoomDatabase.Callback was added through the builder, so the
        // loop is skipped instead of failing with a NullPointerException.
        if (mCallbacks != null) {
          // Size is read once before looping; callbacks are notified in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Runs after every table is gone, so a callback that reseeds data sees an empty
            // schema, and createAllTables has not yet run at that moment.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called once for a newly created file, after the tables exist; it only forwards the event
      // so registered callbacks can insert initial rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null guard as in dropAllTables: without registered callbacks there is nothing to
        // forward.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation, migration and validation have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so that the tracker set up next, and any
        // callback below that queries through the database, use this open connection.
        mDatabase = _db;
        // Sets up the change-tracking machinery for the tables named in createInvalidationTracker;
        // it must run before callbacks or observers issue queries, or early writes would not be
        // reported to LiveData or Flow observers.
        internalInitInvalidationTracker(_db);
        // Callbacks receive onOpen only after the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it removes full-text-search sync triggers so migrations
      // can alter tables freely. This schema declares no FTS tables, which is also why the
      // shadow-table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because nothing removed in onPreMigrate needs restoring for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live file against the expected layout of every table, in the same order the
      // tables are created, and returns at the first mismatch. A false result carries a message
      // with the expected and the found layout, and RoomOpenHelper then refuses to open the
      // database, which surfaces most often as a migration that forgot a column or changed a type.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 13 matches the column count of AcessoIgrejasDB. Each TableInfo.Column takes the
        // column name, declared type, notNull flag, position in the primary key (1 for the first
        // key column, 0 for a non-key column), the default value (none here) and a marker that the
        // entry comes from the entity.
        final HashMap<String, TableInfo.Column> _columnsAcessoIgrejasDB = new HashMap<String, TableInfo.Column>(13);
        // id is notNull true with key position 1 because the CREATE statement declares it INTEGER
        // NOT NULL with a separate PRIMARY KEY clause.
        _columnsAcessoIgrejasDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sigla is notNull false to match its plain TEXT declaration; flipping either side alone
        // would fail validation.
        _columnsAcessoIgrejasDB.put("sigla", new TableInfo.Column("sigla", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("codigo", new TableInfo.Column("codigo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("erpusb_entidade_id", new TableInfo.Column("erpusb_entidade_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("grupo", new TableInfo.Column("grupo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("acms_id", new TableInfo.Column("acms_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("obriga_chamada", new TableInfo.Column("obriga_chamada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("usa_app_aluno", new TableInfo.Column("usa_app_aluno", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("inUse", new TableInfo.Column("inUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("link_quiz", new TableInfo.Column("link_quiz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoIgrejasDB.put("tipo_acesso", new TableInfo.Column("tipo_acesso", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none either; adding an
        // index or foreign key in SQL without mirroring it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcessoIgrejasDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcessoIgrejasDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcessoIgrejasDB = new TableInfo("AcessoIgrejasDB", _columnsAcessoIgrejasDB, _foreignKeysAcessoIgrejasDB, _indicesAcessoIgrejasDB);
        // TableInfo.read asks SQLite for the actual columns, foreign keys and indices of the named
        // table, so the comparison reflects the file on disk rather than the SQL above.
        final TableInfo _existingAcessoIgrejasDB = TableInfo.read(_db, "AcessoIgrejasDB");
        // A mismatch in any column's name, type, nullability or key position makes equals return
        // false. For example, if a migration had created sigla as TEXT NOT NULL, the found column
        // would report notNull true against the expected false, and the method would stop here.
        if (! _infoAcessoIgrejasDB.equals(_existingAcessoIgrejasDB)) {
          // The message names the table and the entity class, then prints both layouts so the
          // differing column can be spotted by comparing the Expected and Found sections.
          return new RoomOpenHelper.ValidationResult(false, "AcessoIgrejasDB(org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB).\n"
                  + " Expected:\n" + _infoAcessoIgrejasDB + "\n"
                  + " Found:\n" + _existingAcessoIgrejasDB);
        }
        // Nine entries, matching AcessoUnidadesDB; nome, token and link_quiz are the nullable
        // ones.
        final HashMap<String, TableInfo.Column> _columnsAcessoUnidadesDB = new HashMap<String, TableInfo.Column>(9);
        _columnsAcessoUnidadesDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("faixa_etaria_id", new TableInfo.Column("faixa_etaria_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("nivel_id", new TableInfo.Column("nivel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("nome", new TableInfo.Column("nome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("base_g148teen", new TableInfo.Column("base_g148teen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("pode_editar", new TableInfo.Column("pode_editar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("inUse", new TableInfo.Column("inUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcessoUnidadesDB.put("link_quiz", new TableInfo.Column("link_quiz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAcessoUnidadesDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAcessoUnidadesDB = new HashSet<TableInfo.Index>(0);
        // Both sets are empty, so the expected table has only columns, like every other table
        // checked here.
        final TableInfo _infoAcessoUnidadesDB = new TableInfo("AcessoUnidadesDB", _columnsAcessoUnidadesDB, _foreignKeysAcessoUnidadesDB, _indicesAcessoUnidadesDB);
        final TableInfo _existingAcessoUnidadesDB = TableInfo.read(_db, "AcessoUnidadesDB");
        if (! _infoAcessoUnidadesDB.equals(_existingAcessoUnidadesDB)) {
          return new RoomOpenHelper.ValidationResult(false, "AcessoUnidadesDB(org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB).\n"
                  + " Expected:\n" + _infoAcessoUnidadesDB + "\n"
                  + " Found:\n" + _existingAcessoUnidadesDB);
        }
        // Six entries for UnidadeConfiguracoesDB, whose id is autoincrement.
        final HashMap<String, TableInfo.Column> _columnsUnidadeConfiguracoesDB = new HashMap<String, TableInfo.Column>(6);
        // notNull false with key position 1: an AUTOINCREMENT key declared without NOT NULL is
        // reported by SQLite as nullable, so expecting true here would reject every freshly
        // created file.
        _columnsUnidadeConfiguracoesDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeConfiguracoesDB.put("acesso_unidade_id", new TableInfo.Column("acesso_unidade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeConfiguracoesDB.put("formulario_id", new TableInfo.Column("formulario_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeConfiguracoesDB.put("periodo_id", new TableInfo.Column("periodo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeConfiguracoesDB.put("total_matriculado", new TableInfo.Column("total_matriculado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnidadeConfiguracoesDB.put("usa_chamada", new TableInfo.Column("usa_chamada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnidadeConfiguracoesDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnidadeConfiguracoesDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnidadeConfiguracoesDB = new TableInfo("UnidadeConfiguracoesDB", _columnsUnidadeConfiguracoesDB, _foreignKeysUnidadeConfiguracoesDB, _indicesUnidadeConfiguracoesDB);
        final TableInfo _existingUnidadeConfiguracoesDB = TableInfo.read(_db, "UnidadeConfiguracoesDB");
        if (! _infoUnidadeConfiguracoesDB.equals(_existingUnidadeConfiguracoesDB)) {
          return new RoomOpenHelper.ValidationResult(false, "UnidadeConfiguracoesDB(org.lanroria.usb.minhaes_igreja.model.data.database.UnidadeConfiguracoesDB).\n"
                  + " Expected:\n" + _infoUnidadeConfiguracoesDB + "\n"
                  + " Found:\n" + _existingUnidadeConfiguracoesDB);
        }
        // Eleven entries for PeriodosDB; only data_limite_lancamento_quiz_professores is expected
        // to be nullable.
        final HashMap<String, TableInfo.Column> _columnsPeriodosDB = new HashMap<String, TableInfo.Column>(11);
        _columnsPeriodosDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("data_inicial", new TableInfo.Column("data_inicial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("data_final", new TableInfo.Column("data_final", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("limite_disponivel", new TableInfo.Column("limite_disponivel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("data_limite_lancamento", new TableInfo.Column("data_limite_lancamento", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("numero_sabado", new TableInfo.Column("numero_sabado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("ano", new TableInfo.Column("ano", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one optional date column of PeriodosDB, notNull false to match its declaration.
        _columnsPeriodosDB.put("data_limite_lancamento_quiz_professores", new TableInfo.Column("data_limite_lancamento_quiz_professores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("ativo_para_analise", new TableInfo.Column("ativo_para_analise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodosDB.put("inUse", new TableInfo.Column("inUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodosDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodosDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodosDB = new TableInfo("PeriodosDB", _columnsPeriodosDB, _foreignKeysPeriodosDB, _indicesPeriodosDB);
        final TableInfo _existingPeriodosDB = TableInfo.read(_db, "PeriodosDB");
        if (! _infoPeriodosDB.equals(_existingPeriodosDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PeriodosDB(org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB).\n"
                  + " Expected:\n" + _infoPeriodosDB + "\n"
                  + " Found:\n" + _existingPeriodosDB);
        }
        // Twelve entries for PeriodoSabadosDB, the last three of which, possiveis, quiz and
        // cartao, are nullable.
        final HashMap<String, TableInfo.Column> _columnsPeriodoSabadosDB = new HashMap<String, TableInfo.Column>(12);
        _columnsPeriodoSabadosDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("periodoId", new TableInfo.Column("periodoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("sabado", new TableInfo.Column("sabado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("data_formatada", new TableInfo.Column("data_formatada", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("liberado", new TableInfo.Column("liberado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("inUse", new TableInfo.Column("inUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("mes", new TableInfo.Column("mes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("dia", new TableInfo.Column("dia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("possiveis", new TableInfo.Column("possiveis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("quiz", new TableInfo.Column("quiz", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosDB.put("cartao", new TableInfo.Column("cartao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodoSabadosDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodoSabadosDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodoSabadosDB = new TableInfo("PeriodoSabadosDB", _columnsPeriodoSabadosDB, _foreignKeysPeriodoSabadosDB, _indicesPeriodoSabadosDB);
        final TableInfo _existingPeriodoSabadosDB = TableInfo.read(_db, "PeriodoSabadosDB");
        if (! _infoPeriodoSabadosDB.equals(_existingPeriodoSabadosDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PeriodoSabadosDB(org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosDB).\n"
                  + " Expected:\n" + _infoPeriodoSabadosDB + "\n"
                  + " Found:\n" + _existingPeriodoSabadosDB);
        }
        // Four entries, all NOT NULL, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsPeriodoConfiguracoesDB = new HashMap<String, TableInfo.Column>(4);
        _columnsPeriodoConfiguracoesDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoConfiguracoesDB.put("periodo_id", new TableInfo.Column("periodo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoConfiguracoesDB.put("formulario_id", new TableInfo.Column("formulario_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoConfiguracoesDB.put("perguntaId", new TableInfo.Column("perguntaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodoConfiguracoesDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodoConfiguracoesDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodoConfiguracoesDB = new TableInfo("PeriodoConfiguracoesDB", _columnsPeriodoConfiguracoesDB, _foreignKeysPeriodoConfiguracoesDB, _indicesPeriodoConfiguracoesDB);
        final TableInfo _existingPeriodoConfiguracoesDB = TableInfo.read(_db, "PeriodoConfiguracoesDB");
        if (! _infoPeriodoConfiguracoesDB.equals(_existingPeriodoConfiguracoesDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PeriodoConfiguracoesDB(org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoConfiguracoesDB).\n"
                  + " Expected:\n" + _infoPeriodoConfiguracoesDB + "\n"
                  + " Found:\n" + _existingPeriodoConfiguracoesDB);
        }
        // Four entries for PerguntaDB; every text column is expected notNull true.
        final HashMap<String, TableInfo.Column> _columnsPerguntaDB = new HashMap<String, TableInfo.Column>(4);
        _columnsPerguntaDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerguntaDB.put("titulo", new TableInfo.Column("titulo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerguntaDB.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerguntaDB.put("descricao_quiz", new TableInfo.Column("descricao_quiz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerguntaDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerguntaDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerguntaDB = new TableInfo("PerguntaDB", _columnsPerguntaDB, _foreignKeysPerguntaDB, _indicesPerguntaDB);
        final TableInfo _existingPerguntaDB = TableInfo.read(_db, "PerguntaDB");
        if (! _infoPerguntaDB.equals(_existingPerguntaDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PerguntaDB(org.lanroria.usb.minhaes_igreja.model.data.database.PerguntaDB).\n"
                  + " Expected:\n" + _infoPerguntaDB + "\n"
                  + " Found:\n" + _existingPerguntaDB);
        }
        // Thirteen entries for PerfilDB, all notNull true; the camelCase names must match the
        // CREATE statement exactly since lookups are by name.
        final HashMap<String, TableInfo.Column> _columnsPerfilDB = new HashMap<String, TableInfo.Column>(13);
        _columnsPerfilDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("nivelId", new TableInfo.Column("nivelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("ERPUsersId", new TableInfo.Column("ERPUsersId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("CPF", new TableInfo.Column("CPF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("funcaoNome", new TableInfo.Column("funcaoNome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("exigeUnidade", new TableInfo.Column("exigeUnidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("tipoNivelId", new TableInfo.Column("tipoNivelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("permiteAutoCadastro", new TableInfo.Column("permiteAutoCadastro", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("repositorioImagemUsuario", new TableInfo.Column("repositorioImagemUsuario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerfilDB.put("sincronizado", new TableInfo.Column("sincronizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerfilDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerfilDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerfilDB = new TableInfo("PerfilDB", _columnsPerfilDB, _foreignKeysPerfilDB, _indicesPerfilDB);
        final TableInfo _existingPerfilDB = TableInfo.read(_db, "PerfilDB");
        if (! _infoPerfilDB.equals(_existingPerfilDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PerfilDB(org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB).\n"
                  + " Expected:\n" + _infoPerfilDB + "\n"
                  + " Found:\n" + _existingPerfilDB);
        }
        // Eleven entries for MenuDB, whose autoincrement id is expected notNull false.
        final HashMap<String, TableInfo.Column> _columnsMenuDB = new HashMap<String, TableInfo.Column>(11);
        _columnsMenuDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("acesso_id", new TableInfo.Column("acesso_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ativo is nullable in MenuDB, unlike the NOT NULL ativo columns of AcessoIgrejasDB and
        // MatriculaDB; each table is compared only against its own expectations.
        _columnsMenuDB.put("ativo", new TableInfo.Column("ativo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("destaque_app", new TableInfo.Column("destaque_app", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("menu", new TableInfo.Column("menu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("tipo_nivel_id", new TableInfo.Column("tipo_nivel_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("periodo_id", new TableInfo.Column("periodo_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("unidade_id", new TableInfo.Column("unidade_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMenuDB.put("ordem", new TableInfo.Column("ordem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuDB = new TableInfo("MenuDB", _columnsMenuDB, _foreignKeysMenuDB, _indicesMenuDB);
        final TableInfo _existingMenuDB = TableInfo.read(_db, "MenuDB");
        if (! _infoMenuDB.equals(_existingMenuDB)) {
          return new RoomOpenHelper.ValidationResult(false, "MenuDB(org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB).\n"
                  + " Expected:\n" + _infoMenuDB + "\n"
                  + " Found:\n" + _existingMenuDB);
        }
        // Fifteen entries for CartaoRespostaDB.
        final HashMap<String, TableInfo.Column> _columnsCartaoRespostaDB = new HashMap<String, TableInfo.Column>(15);
        _columnsCartaoRespostaDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("periodo_id", new TableInfo.Column("periodo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("unidade_id", new TableInfo.Column("unidade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("formulario_id", new TableInfo.Column("formulario_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("total_matriculado", new TableInfo.Column("total_matriculado", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("total_presente", new TableInfo.Column("total_presente", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("periodo_sabado_id", new TableInfo.Column("periodo_sabado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // valor_oferta is expected as REAL and NOT NULL; storing it under another declared type
        // would change its affinity and fail this check.
        _columnsCartaoRespostaDB.put("valor_oferta", new TableInfo.Column("valor_oferta", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("preencheu_chamada", new TableInfo.Column("preencheu_chamada", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("preencheu_apontamento", new TableInfo.Column("preencheu_apontamento", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("preencheu_oferta", new TableInfo.Column("preencheu_oferta", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("origem_created", new TableInfo.Column("origem_created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("origem_updated", new TableInfo.Column("origem_updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("total_presente_online", new TableInfo.Column("total_presente_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartaoRespostaDB.put("total_presente_outra_unidade", new TableInfo.Column("total_presente_outra_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartaoRespostaDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartaoRespostaDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartaoRespostaDB = new TableInfo("CartaoRespostaDB", _columnsCartaoRespostaDB, _foreignKeysCartaoRespostaDB, _indicesCartaoRespostaDB);
        final TableInfo _existingCartaoRespostaDB = TableInfo.read(_db, "CartaoRespostaDB");
        if (! _infoCartaoRespostaDB.equals(_existingCartaoRespostaDB)) {
          return new RoomOpenHelper.ValidationResult(false, "CartaoRespostaDB(org.lanroria.usb.minhaes_igreja.model.data.database.CartaoRespostaDB).\n"
                  + " Expected:\n" + _infoCartaoRespostaDB + "\n"
                  + " Found:\n" + _existingCartaoRespostaDB);
        }
        // Eight entries for PessoaDB, where only id and nome are required.
        final HashMap<String, TableInfo.Column> _columnsPessoaDB = new HashMap<String, TableInfo.Column>(8);
        _columnsPessoaDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("data_nascimento", new TableInfo.Column("data_nascimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("batizado", new TableInfo.Column("batizado", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("aniversariante", new TableInfo.Column("aniversariante", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPessoaDB.put("tem_amigo_fe", new TableInfo.Column("tem_amigo_fe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPessoaDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPessoaDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPessoaDB = new TableInfo("PessoaDB", _columnsPessoaDB, _foreignKeysPessoaDB, _indicesPessoaDB);
        final TableInfo _existingPessoaDB = TableInfo.read(_db, "PessoaDB");
        if (! _infoPessoaDB.equals(_existingPessoaDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PessoaDB(org.lanroria.usb.minhaes_igreja.model.data.database.PessoaDB).\n"
                  + " Expected:\n" + _infoPessoaDB + "\n"
                  + " Found:\n" + _existingPessoaDB);
        }
        // Capacity 39 matches the number of columns declared for MatriculaDB; adding a column
        // means adding both a CREATE column and an entry here.
        final HashMap<String, TableInfo.Column> _columnsMatriculaDB = new HashMap<String, TableInfo.Column>(39);
        // Autoincrement key, so notNull false and key position 1.
        _columnsMatriculaDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("cartao_resposta_id", new TableInfo.Column("cartao_resposta_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("periodo_id", new TableInfo.Column("periodo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("unidade_id", new TableInfo.Column("unidade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("total_matriculado", new TableInfo.Column("total_matriculado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("total_presente", new TableInfo.Column("total_presente", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as INTEGER, matching this table's own CREATE statement rather than the REAL
        // column of the same name in CartaoRespostaDB.
        _columnsMatriculaDB.put("valor_oferta", new TableInfo.Column("valor_oferta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("preencheu_chamada", new TableInfo.Column("preencheu_chamada", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("preencheu_apontamento", new TableInfo.Column("preencheu_apontamento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("preencheu_oferta", new TableInfo.Column("preencheu_oferta", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("total_presente_online", new TableInfo.Column("total_presente_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("total_presente_outra_unidade", new TableInfo.Column("total_presente_outra_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // matricula_id is an ordinary required column with key position 0, so it takes no part in
        // the primary key.
        _columnsMatriculaDB.put("matricula_id", new TableInfo.Column("matricula_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("periodo_sabado_id", new TableInfo.Column("periodo_sabado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("pessoa_id", new TableInfo.Column("pessoa_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("usou_quiz", new TableInfo.Column("usou_quiz", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // presenca, presente_online and presente_outra_unidade are nullable TEXT columns, while
        // most flags in this table are NOT NULL integers.
        _columnsMatriculaDB.put("presenca", new TableInfo.Column("presenca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("presente_online", new TableInfo.Column("presente_online", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("presente_outra_unidade", new TableInfo.Column("presente_outra_unidade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("comunhao", new TableInfo.Column("comunhao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("missao", new TableInfo.Column("missao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("ensinando", new TableInfo.Column("ensinando", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("batizando", new TableInfo.Column("batizando", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("discipulando", new TableInfo.Column("discipulando", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("tem_licao", new TableInfo.Column("tem_licao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("ativo", new TableInfo.Column("ativo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("assinatura", new TableInfo.Column("assinatura", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("sincronizado", new TableInfo.Column("sincronizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("pessoa_nome", new TableInfo.Column("pessoa_nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("nome_abreviado", new TableInfo.Column("nome_abreviado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("batizado", new TableInfo.Column("batizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("data_nascimento", new TableInfo.Column("data_nascimento", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("amigos_fe", new TableInfo.Column("amigos_fe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("aprendendo", new TableInfo.Column("aprendendo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // resposta_mensais_id is one of the few nullable integers in MatriculaDB.
        _columnsMatriculaDB.put("resposta_mensais_id", new TableInfo.Column("resposta_mensais_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("faixa_etaria_id", new TableInfo.Column("faixa_etaria_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMatriculaDB.put("usou_cartao", new TableInfo.Column("usou_cartao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatriculaDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatriculaDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatriculaDB = new TableInfo("MatriculaDB", _columnsMatriculaDB, _foreignKeysMatriculaDB, _indicesMatriculaDB);
        final TableInfo _existingMatriculaDB = TableInfo.read(_db, "MatriculaDB");
        if (! _infoMatriculaDB.equals(_existingMatriculaDB)) {
          return new RoomOpenHelper.ValidationResult(false, "MatriculaDB(org.lanroria.usb.minhaes_igreja.model.data.database.MatriculaDB).\n"
                  + " Expected:\n" + _infoMatriculaDB + "\n"
                  + " Found:\n" + _existingMatriculaDB);
        }
        // Seven entries for ApontamentosOffLineDB, all required apart from the autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsApontamentosOffLineDB = new HashMap<String, TableInfo.Column>(7);
        _columnsApontamentosOffLineDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApontamentosOffLineDB.put("periodo_id", new TableInfo.Column("periodo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApontamentosOffLineDB.put("periodo_sabado_id", new TableInfo.Column("periodo_sabado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // matriculas is required TEXT; the check covers only its type and nullability, not the
        // format of its contents.
        _columnsApontamentosOffLineDB.put("matriculas", new TableInfo.Column("matriculas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApontamentosOffLineDB.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApontamentosOffLineDB.put("unidade_id", new TableInfo.Column("unidade_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApontamentosOffLineDB.put("cartao_resposta_id", new TableInfo.Column("cartao_resposta_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApontamentosOffLineDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApontamentosOffLineDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApontamentosOffLineDB = new TableInfo("ApontamentosOffLineDB", _columnsApontamentosOffLineDB, _foreignKeysApontamentosOffLineDB, _indicesApontamentosOffLineDB);
        final TableInfo _existingApontamentosOffLineDB = TableInfo.read(_db, "ApontamentosOffLineDB");
        if (! _infoApontamentosOffLineDB.equals(_existingApontamentosOffLineDB)) {
          return new RoomOpenHelper.ValidationResult(false, "ApontamentosOffLineDB(org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB).\n"
                  + " Expected:\n" + _infoApontamentosOffLineDB + "\n"
                  + " Found:\n" + _existingApontamentosOffLineDB);
        }
        // Fourteen entries for PeriodoSabadosQuizDB: the twelve shared with PeriodoSabadosDB, with
        // id made autoincrement, plus periodoSabadoId and unidade_id.
        final HashMap<String, TableInfo.Column> _columnsPeriodoSabadosQuizDB = new HashMap<String, TableInfo.Column>(14);
        _columnsPeriodoSabadosQuizDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("periodoSabadoId", new TableInfo.Column("periodoSabadoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("periodoId", new TableInfo.Column("periodoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("sabado", new TableInfo.Column("sabado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("data_formatada", new TableInfo.Column("data_formatada", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("liberado", new TableInfo.Column("liberado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("inUse", new TableInfo.Column("inUse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("mes", new TableInfo.Column("mes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("dia", new TableInfo.Column("dia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("possiveis", new TableInfo.Column("possiveis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("quiz", new TableInfo.Column("quiz", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeriodoSabadosQuizDB.put("cartao", new TableInfo.Column("cartao", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // unidade_id is the only column this table adds beyond periodoSabadoId, and it is
        // nullable.
        _columnsPeriodoSabadosQuizDB.put("unidade_id", new TableInfo.Column("unidade_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeriodoSabadosQuizDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeriodoSabadosQuizDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeriodoSabadosQuizDB = new TableInfo("PeriodoSabadosQuizDB", _columnsPeriodoSabadosQuizDB, _foreignKeysPeriodoSabadosQuizDB, _indicesPeriodoSabadosQuizDB);
        final TableInfo _existingPeriodoSabadosQuizDB = TableInfo.read(_db, "PeriodoSabadosQuizDB");
        if (! _infoPeriodoSabadosQuizDB.equals(_existingPeriodoSabadosQuizDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PeriodoSabadosQuizDB(org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosQuizDB).\n"
                  + " Expected:\n" + _infoPeriodoSabadosQuizDB + "\n"
                  + " Found:\n" + _existingPeriodoSabadosQuizDB);
        }
        // Two entries for StatusEstudosDB.
        final HashMap<String, TableInfo.Column> _columnsStatusEstudosDB = new HashMap<String, TableInfo.Column>(2);
        _columnsStatusEstudosDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusEstudosDB.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusEstudosDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusEstudosDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusEstudosDB = new TableInfo("StatusEstudosDB", _columnsStatusEstudosDB, _foreignKeysStatusEstudosDB, _indicesStatusEstudosDB);
        final TableInfo _existingStatusEstudosDB = TableInfo.read(_db, "StatusEstudosDB");
        if (! _infoStatusEstudosDB.equals(_existingStatusEstudosDB)) {
          return new RoomOpenHelper.ValidationResult(false, "StatusEstudosDB(org.lanroria.usb.minhaes_igreja.model.data.database.StatusEstudosDB).\n"
                  + " Expected:\n" + _infoStatusEstudosDB + "\n"
                  + " Found:\n" + _existingStatusEstudosDB);
        }
        // Ten entries for EstudosBiblicosDB.
        final HashMap<String, TableInfo.Column> _columnsEstudosBiblicosDB = new HashMap<String, TableInfo.Column>(10);
        _columnsEstudosBiblicosDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // amigo_id is expected as TEXT, so a migration that stored it as INTEGER would fail here.
        _columnsEstudosBiblicosDB.put("amigo_id", new TableInfo.Column("amigo_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("nome_amigo", new TableInfo.Column("nome_amigo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("status_estudante", new TableInfo.Column("status_estudante", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("pessoa_id", new TableInfo.Column("pessoa_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("instrutor", new TableInfo.Column("instrutor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("nivel_id", new TableInfo.Column("nivel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstudosBiblicosDB.put("sync", new TableInfo.Column("sync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstudosBiblicosDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstudosBiblicosDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstudosBiblicosDB = new TableInfo("EstudosBiblicosDB", _columnsEstudosBiblicosDB, _foreignKeysEstudosBiblicosDB, _indicesEstudosBiblicosDB);
        final TableInfo _existingEstudosBiblicosDB = TableInfo.read(_db, "EstudosBiblicosDB");
        if (! _infoEstudosBiblicosDB.equals(_existingEstudosBiblicosDB)) {
          return new RoomOpenHelper.ValidationResult(false, "EstudosBiblicosDB(org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB).\n"
                  + " Expected:\n" + _infoEstudosBiblicosDB + "\n"
                  + " Found:\n" + _existingEstudosBiblicosDB);
        }
        // Three entries for TempIdDB; tipo is the nullable one.
        final HashMap<String, TableInfo.Column> _columnsTempIdDB = new HashMap<String, TableInfo.Column>(3);
        _columnsTempIdDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempIdDB.put("id_temp", new TableInfo.Column("id_temp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTempIdDB.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTempIdDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTempIdDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTempIdDB = new TableInfo("TempIdDB", _columnsTempIdDB, _foreignKeysTempIdDB, _indicesTempIdDB);
        final TableInfo _existingTempIdDB = TableInfo.read(_db, "TempIdDB");
        if (! _infoTempIdDB.equals(_existingTempIdDB)) {
          return new RoomOpenHelper.ValidationResult(false, "TempIdDB(org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB).\n"
                  + " Expected:\n" + _infoTempIdDB + "\n"
                  + " Found:\n" + _existingTempIdDB);
        }
        // One entry: the TEXT amigo_id that is both the only column and the whole primary key.
        final HashMap<String, TableInfo.Column> _columnsDeleteEstudoDB = new HashMap<String, TableInfo.Column>(1);
        // Key position 1 with notNull true, matching TEXT NOT NULL plus PRIMARY KEY in the CREATE
        // statement.
        _columnsDeleteEstudoDB.put("amigo_id", new TableInfo.Column("amigo_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeleteEstudoDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeleteEstudoDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeleteEstudoDB = new TableInfo("DeleteEstudoDB", _columnsDeleteEstudoDB, _foreignKeysDeleteEstudoDB, _indicesDeleteEstudoDB);
        final TableInfo _existingDeleteEstudoDB = TableInfo.read(_db, "DeleteEstudoDB");
        if (! _infoDeleteEstudoDB.equals(_existingDeleteEstudoDB)) {
          return new RoomOpenHelper.ValidationResult(false, "DeleteEstudoDB(org.lanroria.usb.minhaes_igreja.model.data.database.DeleteEstudoDB).\n"
                  + " Expected:\n" + _infoDeleteEstudoDB + "\n"
                  + " Found:\n" + _existingDeleteEstudoDB);
        }
        // Nine entries for AmigosDeFeDB; email, telefone and sync are nullable.
        final HashMap<String, TableInfo.Column> _columnsAmigosDeFeDB = new HashMap<String, TableInfo.Column>(9);
        _columnsAmigosDeFeDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("nivel_id", new TableInfo.Column("nivel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("amigo_fe_id", new TableInfo.Column("amigo_fe_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("pessoa_id", new TableInfo.Column("pessoa_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("nome", new TableInfo.Column("nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("telefone", new TableInfo.Column("telefone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("amigo_fe_estudos", new TableInfo.Column("amigo_fe_estudos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAmigosDeFeDB.put("sync", new TableInfo.Column("sync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAmigosDeFeDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAmigosDeFeDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAmigosDeFeDB = new TableInfo("AmigosDeFeDB", _columnsAmigosDeFeDB, _foreignKeysAmigosDeFeDB, _indicesAmigosDeFeDB);
        final TableInfo _existingAmigosDeFeDB = TableInfo.read(_db, "AmigosDeFeDB");
        if (! _infoAmigosDeFeDB.equals(_existingAmigosDeFeDB)) {
          return new RoomOpenHelper.ValidationResult(false, "AmigosDeFeDB(org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB).\n"
                  + " Expected:\n" + _infoAmigosDeFeDB + "\n"
                  + " Found:\n" + _existingAmigosDeFeDB);
        }
        // Two entries for DeleteAmigoDB, keyed by the INTEGER amigo_fe_id.
        final HashMap<String, TableInfo.Column> _columnsDeleteAmigoDB = new HashMap<String, TableInfo.Column>(2);
        _columnsDeleteAmigoDB.put("amigo_fe_id", new TableInfo.Column("amigo_fe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeleteAmigoDB.put("igreja_id", new TableInfo.Column("igreja_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeleteAmigoDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeleteAmigoDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeleteAmigoDB = new TableInfo("DeleteAmigoDB", _columnsDeleteAmigoDB, _foreignKeysDeleteAmigoDB, _indicesDeleteAmigoDB);
        final TableInfo _existingDeleteAmigoDB = TableInfo.read(_db, "DeleteAmigoDB");
        if (! _infoDeleteAmigoDB.equals(_existingDeleteAmigoDB)) {
          return new RoomOpenHelper.ValidationResult(false, "DeleteAmigoDB(org.lanroria.usb.minhaes_igreja.model.data.database.DeleteAmigoDB).\n"
                  + " Expected:\n" + _infoDeleteAmigoDB + "\n"
                  + " Found:\n" + _existingDeleteAmigoDB);
        }
        // Two entries for TipoFeedbackDB, the same shape as StatusEstudosDB.
        final HashMap<String, TableInfo.Column> _columnsTipoFeedbackDB = new HashMap<String, TableInfo.Column>(2);
        _columnsTipoFeedbackDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTipoFeedbackDB.put("descricao", new TableInfo.Column("descricao", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTipoFeedbackDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTipoFeedbackDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTipoFeedbackDB = new TableInfo("TipoFeedbackDB", _columnsTipoFeedbackDB, _foreignKeysTipoFeedbackDB, _indicesTipoFeedbackDB);
        final TableInfo _existingTipoFeedbackDB = TableInfo.read(_db, "TipoFeedbackDB");
        if (! _infoTipoFeedbackDB.equals(_existingTipoFeedbackDB)) {
          return new RoomOpenHelper.ValidationResult(false, "TipoFeedbackDB(org.lanroria.usb.minhaes_igreja.model.data.database.TipoFeedbackDB).\n"
                  + " Expected:\n" + _infoTipoFeedbackDB + "\n"
                  + " Found:\n" + _existingTipoFeedbackDB);
        }
        // Thirteen entries for DiagnosticoSemanalDB.
        final HashMap<String, TableInfo.Column> _columnsDiagnosticoSemanalDB = new HashMap<String, TableInfo.Column>(13);
        _columnsDiagnosticoSemanalDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("periodo_sabado_id", new TableInfo.Column("periodo_sabado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("sabado", new TableInfo.Column("sabado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("nivel_id", new TableInfo.Column("nivel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("nivel_nome", new TableInfo.Column("nivel_nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // pergunta_id is the table's only nullable column besides the autoincrement id.
        _columnsDiagnosticoSemanalDB.put("pergunta_id", new TableInfo.Column("pergunta_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("pergunta_nome", new TableInfo.Column("pergunta_nome", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("sigla", new TableInfo.Column("sigla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("valor", new TableInfo.Column("valor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("percentual", new TableInfo.Column("percentual", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("matriculado", new TableInfo.Column("matriculado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoSemanalDB.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnosticoSemanalDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnosticoSemanalDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosticoSemanalDB = new TableInfo("DiagnosticoSemanalDB", _columnsDiagnosticoSemanalDB, _foreignKeysDiagnosticoSemanalDB, _indicesDiagnosticoSemanalDB);
        final TableInfo _existingDiagnosticoSemanalDB = TableInfo.read(_db, "DiagnosticoSemanalDB");
        if (! _infoDiagnosticoSemanalDB.equals(_existingDiagnosticoSemanalDB)) {
          return new RoomOpenHelper.ValidationResult(false, "DiagnosticoSemanalDB(org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoSemanalDB).\n"
                  + " Expected:\n" + _infoDiagnosticoSemanalDB + "\n"
                  + " Found:\n" + _existingDiagnosticoSemanalDB);
        }
        // Twenty-one entries for DiagnosticoMensalDB, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsDiagnosticoMensalDB = new HashMap<String, TableInfo.Column>(21);
        _columnsDiagnosticoMensalDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("id_unidade", new TableInfo.Column("id_unidade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("unidade", new TableInfo.Column("unidade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("matriculados", new TableInfo.Column("matriculados", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("batizado", new TableInfo.Column("batizado", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("participacao", new TableInfo.Column("participacao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // participacao_porcento is expected as INTEGER, while presenca_porcento just below is
        // REAL; both must match the CREATE statement column by column.
        _columnsDiagnosticoMensalDB.put("participacao_porcento", new TableInfo.Column("participacao_porcento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("presenca", new TableInfo.Column("presenca", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("presenca_porcento", new TableInfo.Column("presenca_porcento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("comunhao", new TableInfo.Column("comunhao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("comunhao_porcento", new TableInfo.Column("comunhao_porcento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("missao", new TableInfo.Column("missao", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("missao_porcento", new TableInfo.Column("missao_porcento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("fazei_discipulo", new TableInfo.Column("fazei_discipulo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("fazei_discipulo_porcento", new TableInfo.Column("fazei_discipulo_porcento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("batizando", new TableInfo.Column("batizando", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("batizando_porcento", new TableInfo.Column("batizando_porcento", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("ensinando", new TableInfo.Column("ensinando", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("ensinando_porcento", new TableInfo.Column("ensinando_porcento", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("tipo", new TableInfo.Column("tipo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiagnosticoMensalDB.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiagnosticoMensalDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiagnosticoMensalDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiagnosticoMensalDB = new TableInfo("DiagnosticoMensalDB", _columnsDiagnosticoMensalDB, _foreignKeysDiagnosticoMensalDB, _indicesDiagnosticoMensalDB);
        final TableInfo _existingDiagnosticoMensalDB = TableInfo.read(_db, "DiagnosticoMensalDB");
        if (! _infoDiagnosticoMensalDB.equals(_existingDiagnosticoMensalDB)) {
          return new RoomOpenHelper.ValidationResult(false, "DiagnosticoMensalDB(org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoMensalDB).\n"
                  + " Expected:\n" + _infoDiagnosticoMensalDB + "\n"
                  + " Found:\n" + _existingDiagnosticoMensalDB);
        }
        // Reached only after all 23 tables matched; a true result lets RoomOpenHelper finish
        // opening and call onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f68ff25999eacb51d43a808102d57e00", "b7411cedd708d71a77639313c3190287");
    // config.name is the database file name; Room passes a null name for an in-memory database,
    // and the helper keeps that behavior. The callback is the RoomOpenHelper above, so every open
    // goes through version, hash and schema checks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is whatever
    // the app chose; the helper is only created here and the file is opened on the first request
    // for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the tables whose writes should notify observers such as LiveData or Flow queries.
  // Both maps are empty because the schema has no FTS shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly; a table left off this list would still work
    // for reads and writes, but observers of it would never be told of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AcessoIgrejasDB","AcessoUnidadesDB","UnidadeConfiguracoesDB","PeriodosDB","PeriodoSabadosDB","PeriodoConfiguracoesDB","PerguntaDB","PerfilDB","MenuDB","CartaoRespostaDB","PessoaDB","MatriculaDB","ApontamentosOffLineDB","PeriodoSabadosQuizDB","StatusEstudosDB","EstudosBiblicosDB","TempIdDB","DeleteEstudoDB","AmigosDeFeDB","DeleteAmigoDB","TipoFeedbackDB","DiagnosticoSemanalDB","DiagnosticoMensalDB");
  }

  // Removes every row from all 23 entity tables while keeping the schema and the room_master_table
  // row, so the database stays valid for the next open.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread (unless the builder allowed main-thread queries),
    // because the deletes and the VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; on a first call this is where creation, migration
    // and validation run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase.beginTransaction rather than the raw connection lets the
      // invalidation tracker learn which tables changed when the transaction ends.
      super.beginTransaction();
      // Deletes run in the same order as creation; with no foreign keys declared, the order does
      // not matter for constraint checks.
      _db.execSQL("DELETE FROM `AcessoIgrejasDB`");
      _db.execSQL("DELETE FROM `AcessoUnidadesDB`");
      _db.execSQL("DELETE FROM `UnidadeConfiguracoesDB`");
      _db.execSQL("DELETE FROM `PeriodosDB`");
      _db.execSQL("DELETE FROM `PeriodoSabadosDB`");
      _db.execSQL("DELETE FROM `PeriodoConfiguracoesDB`");
      _db.execSQL("DELETE FROM `PerguntaDB`");
      _db.execSQL("DELETE FROM `PerfilDB`");
      _db.execSQL("DELETE FROM `MenuDB`");
      _db.execSQL("DELETE FROM `CartaoRespostaDB`");
      _db.execSQL("DELETE FROM `PessoaDB`");
      _db.execSQL("DELETE FROM `MatriculaDB`");
      _db.execSQL("DELETE FROM `ApontamentosOffLineDB`");
      _db.execSQL("DELETE FROM `PeriodoSabadosQuizDB`");
      _db.execSQL("DELETE FROM `StatusEstudosDB`");
      _db.execSQL("DELETE FROM `EstudosBiblicosDB`");
      _db.execSQL("DELETE FROM `TempIdDB`");
      _db.execSQL("DELETE FROM `DeleteEstudoDB`");
      _db.execSQL("DELETE FROM `AmigosDeFeDB`");
      _db.execSQL("DELETE FROM `DeleteAmigoDB`");
      _db.execSQL("DELETE FROM `TipoFeedbackDB`");
      _db.execSQL("DELETE FROM `DiagnosticoSemanalDB`");
      _db.execSQL("DELETE FROM `DiagnosticoMensalDB`");
      // Reached only if every DELETE succeeded; an exception skips it, so endTransaction rolls all
      // deletes back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, whether the deletes committed or failed.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so deleted pages are written back to the main
      // file before compaction; the returned cursor is closed at once because its rows are not
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own outer transaction open,
      // endTransaction only ended the nested level, so the check skips VACUUM rather than letting
      // it fail.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. RoomDatabase uses
  // this during initialization to check that every required converter was provided through the
  // builder; DAOs that need none contribute an empty list.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO interface, 22 in total, each built from the static list its implementation
    // reports.
    _typeConvertersMap.put(AcessoIgrejasDao.class, AcessoIgrejasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AcessoUnidadesDao.class, AcessoUnidadesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UnidadeConfiguracoesDao.class, UnidadeConfiguracoesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodosDao.class, PeriodosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodoSabadosDao.class, PeriodoSabadosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodoConfiguracoesDao.class, PeriodoConfiguracoesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerguntasDao.class, PerguntasDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerfilDao.class, PerfilDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MenuDao.class, MenuDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CartaoRespostaDao.class, CartaoRespostaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PessoaDao.class, PessoaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MatriculaDao.class, MatriculaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ApontamentosOffLineDao.class, ApontamentosOffLineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeriodoSabadosQuizDao.class, PeriodoSabadosQuizDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusEstudoDao.class, StatusEstudoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstudosBiblicosDao.class, EstudosBiblicosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TempIdDao.class, TempIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeleteEstudosDao.class, DeleteEstudosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AmigosDeFeDao.class, AmigosDeFeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TipoFeedbackDao.class, TipoFeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiagnosticoSemanalDao.class, DiagnosticoSemanalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DiagnosticoMensalDao.class, DiagnosticoMensalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set: no auto-migration specs are required, so the builder does not need any
  // spec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh empty set is returned on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no auto-migrations, so any upgrade to version 25 depends on migrations added to the
  // builder or on destructive fallback through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy creation: the common path is one volatile read with no lock; only the
  // first calls, while the field is still null, enter the synchronized block. Every later call
  // returns the same instance.
  @Override
  public AcessoIgrejasDao getDaoAcessoIgrejas() {
    // Fast path once the DAO exists; the volatile field guarantees a fully constructed object is
    // seen.
    if (_acessoIgrejasDao != null) {
      return _acessoIgrejasDao;
    } else {
      // Locks on this database object, the same monitor every other getter uses, so first-time
      // creation of different DAOs is serialized too.
      synchronized(this) {
        // Second check inside the lock: if two threads both saw null, only the first to enter
        // builds the DAO, and the second returns it.
        if(_acessoIgrejasDao == null) {
          // The implementation receives this database, so its queries and transactions go through
          // the same open helper and invalidation tracker.
          _acessoIgrejasDao = new AcessoIgrejasDao_Impl(this);
        }
        return _acessoIgrejasDao;
      }
    }
  }

  // Same lazy, lock-guarded pattern as getDaoAcessoIgrejas, for the AcessoUnidadesDB data.
  @Override
  public AcessoUnidadesDao getDaoAcessoUnidades() {
    if (_acessoUnidadesDao != null) {
      return _acessoUnidadesDao;
    } else {
      synchronized(this) {
        if(_acessoUnidadesDao == null) {
          _acessoUnidadesDao = new AcessoUnidadesDao_Impl(this);
        }
        return _acessoUnidadesDao;
      }
    }
  }

  // Lazily builds and caches the UnidadeConfiguracoesDao; the second null check inside the lock
  // keeps concurrent first calls from creating two instances.
  @Override
  public UnidadeConfiguracoesDao getDaoUnidadeConfiguracoes() {
    if (_unidadeConfiguracoesDao != null) {
      return _unidadeConfiguracoesDao;
    } else {
      synchronized(this) {
        if(_unidadeConfiguracoesDao == null) {
          _unidadeConfiguracoesDao = new UnidadeConfiguracoesDao_Impl(this);
        }
        return _unidadeConfiguracoesDao;
      }
    }
  }

  // Same pattern for PeriodosDao.
  @Override
  public PeriodosDao getDaoPeriodos() {
    if (_periodosDao != null) {
      return _periodosDao;
    } else {
      synchronized(this) {
        if(_periodosDao == null) {
          _periodosDao = new PeriodosDao_Impl(this);
        }
        return _periodosDao;
      }
    }
  }

  // Same pattern for PeriodoSabadosDao; it is cached separately from the DAO returned by
  // getDaoPeriodoSabadosQuiz.
  @Override
  public PeriodoSabadosDao getDaoPeriodoSabados() {
    if (_periodoSabadosDao != null) {
      return _periodoSabadosDao;
    } else {
      synchronized(this) {
        if(_periodoSabadosDao == null) {
          _periodoSabadosDao = new PeriodoSabadosDao_Impl(this);
        }
        return _periodoSabadosDao;
      }
    }
  }

  // Same pattern for PeriodoConfiguracoesDao.
  @Override
  public PeriodoConfiguracoesDao getDaoPeriodoConfiguracoes() {
    if (_periodoConfiguracoesDao != null) {
      return _periodoConfiguracoesDao;
    } else {
      synchronized(this) {
        if(_periodoConfiguracoesDao == null) {
          _periodoConfiguracoesDao = new PeriodoConfiguracoesDao_Impl(this);
        }
        return _periodoConfiguracoesDao;
      }
    }
  }

  // Same pattern for PerguntasDao, which works with the PerguntaDB table.
  @Override
  public PerguntasDao getDaoPerguntas() {
    if (_perguntasDao != null) {
      return _perguntasDao;
    } else {
      synchronized(this) {
        if(_perguntasDao == null) {
          _perguntasDao = new PerguntasDao_Impl(this);
        }
        return _perguntasDao;
      }
    }
  }

  // Same pattern for PerfilDao.
  @Override
  public PerfilDao getDaoPerfil() {
    if (_perfilDao != null) {
      return _perfilDao;
    } else {
      synchronized(this) {
        if(_perfilDao == null) {
          _perfilDao = new PerfilDao_Impl(this);
        }
        return _perfilDao;
      }
    }
  }

  // Same pattern for MenuDao.
  @Override
  public MenuDao getDaoMenu() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  // Same pattern for CartaoRespostaDao.
  @Override
  public CartaoRespostaDao getDaoCartaoResposta() {
    if (_cartaoRespostaDao != null) {
      return _cartaoRespostaDao;
    } else {
      synchronized(this) {
        if(_cartaoRespostaDao == null) {
          _cartaoRespostaDao = new CartaoRespostaDao_Impl(this);
        }
        return _cartaoRespostaDao;
      }
    }
  }

  // Same pattern for PessoaDao.
  @Override
  public PessoaDao getDaoPessoa() {
    if (_pessoaDao != null) {
      return _pessoaDao;
    } else {
      synchronized(this) {
        if(_pessoaDao == null) {
          _pessoaDao = new PessoaDao_Impl(this);
        }
        return _pessoaDao;
      }
    }
  }

  // Same pattern for MatriculaDao, the DAO over the 39-column MatriculaDB table.
  @Override
  public MatriculaDao getDaoMatricula() {
    if (_matriculaDao != null) {
      return _matriculaDao;
    } else {
      synchronized(this) {
        if(_matriculaDao == null) {
          _matriculaDao = new MatriculaDao_Impl(this);
        }
        return _matriculaDao;
      }
    }
  }

  // Returns ApontamentosOffLineDao under a shorter method name; the caching and locking match the
  // other getters.
  @Override
  public ApontamentosOffLineDao getDaoApontamentosOff() {
    if (_apontamentosOffLineDao != null) {
      return _apontamentosOffLineDao;
    } else {
      synchronized(this) {
        if(_apontamentosOffLineDao == null) {
          _apontamentosOffLineDao = new ApontamentosOffLineDao_Impl(this);
        }
        return _apontamentosOffLineDao;
      }
    }
  }

  // Same pattern for PeriodoSabadosQuizDao.
  @Override
  public PeriodoSabadosQuizDao getDaoPeriodoSabadosQuiz() {
    if (_periodoSabadosQuizDao != null) {
      return _periodoSabadosQuizDao;
    } else {
      synchronized(this) {
        if(_periodoSabadosQuizDao == null) {
          _periodoSabadosQuizDao = new PeriodoSabadosQuizDao_Impl(this);
        }
        return _periodoSabadosQuizDao;
      }
    }
  }

  // Same pattern for StatusEstudoDao, which works with the StatusEstudosDB table.
  @Override
  public StatusEstudoDao getDaoStatusEstudo() {
    if (_statusEstudoDao != null) {
      return _statusEstudoDao;
    } else {
      synchronized(this) {
        if(_statusEstudoDao == null) {
          _statusEstudoDao = new StatusEstudoDao_Impl(this);
        }
        return _statusEstudoDao;
      }
    }
  }

  // Same pattern for EstudosBiblicosDao.
  @Override
  public EstudosBiblicosDao getDaoEstudosBiblicos() {
    if (_estudosBiblicosDao != null) {
      return _estudosBiblicosDao;
    } else {
      synchronized(this) {
        if(_estudosBiblicosDao == null) {
          _estudosBiblicosDao = new EstudosBiblicosDao_Impl(this);
        }
        return _estudosBiblicosDao;
      }
    }
  }

  // Same pattern for TempIdDao.
  @Override
  public TempIdDao getDaoTempId() {
    if (_tempIdDao != null) {
      return _tempIdDao;
    } else {
      synchronized(this) {
        if(_tempIdDao == null) {
          _tempIdDao = new TempIdDao_Impl(this);
        }
        return _tempIdDao;
      }
    }
  }

  // Same pattern for DeleteEstudosDao, which works with the DeleteEstudoDB table.
  @Override
  public DeleteEstudosDao getDaoDeleteEstudo() {
    if (_deleteEstudosDao != null) {
      return _deleteEstudosDao;
    } else {
      synchronized(this) {
        if(_deleteEstudosDao == null) {
          _deleteEstudosDao = new DeleteEstudosDao_Impl(this);
        }
        return _deleteEstudosDao;
      }
    }
  }

  // Same pattern for AmigosDeFeDao.
  @Override
  public AmigosDeFeDao getDaoAmigosDeFe() {
    if (_amigosDeFeDao != null) {
      return _amigosDeFeDao;
    } else {
      synchronized(this) {
        if(_amigosDeFeDao == null) {
          _amigosDeFeDao = new AmigosDeFeDao_Impl(this);
        }
        return _amigosDeFeDao;
      }
    }
  }

  // Same pattern for TipoFeedbackDao.
  @Override
  public TipoFeedbackDao getDaoTipoFeedback() {
    if (_tipoFeedbackDao != null) {
      return _tipoFeedbackDao;
    } else {
      synchronized(this) {
        if(_tipoFeedbackDao == null) {
          _tipoFeedbackDao = new TipoFeedbackDao_Impl(this);
        }
        return _tipoFeedbackDao;
      }
    }
  }

  // Same pattern for DiagnosticoSemanalDao.
  @Override
  public DiagnosticoSemanalDao getDaoDiagnosticoSemanal() {
    if (_diagnosticoSemanalDao != null) {
      return _diagnosticoSemanalDao;
    } else {
      synchronized(this) {
        if(_diagnosticoSemanalDao == null) {
          _diagnosticoSemanalDao = new DiagnosticoSemanalDao_Impl(this);
        }
        return _diagnosticoSemanalDao;
      }
    }
  }

  // Last getter, for DiagnosticoMensalDao; like the others, it builds the DAO at most once per
  // database object and returns that instance on every call.
  @Override
  public DiagnosticoMensalDao getDaoDiagnosticoMensal() {
    if (_diagnosticoMensalDao != null) {
      return _diagnosticoMensalDao;
    } else {
      synchronized(this) {
        if(_diagnosticoMensalDao == null) {
          _diagnosticoMensalDao = new DiagnosticoMensalDao_Impl(this);
        }
        return _diagnosticoMensalDao;
      }
    }
  }
}
