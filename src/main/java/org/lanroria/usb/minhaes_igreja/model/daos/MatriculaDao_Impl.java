/*
 * Implements MatriculaDao on top of a RoomDatabase and works on the MatriculaDB table, with one
 * read that joins tempiddb. The constructor builds one upsert adapter and a set of reusable UPDATE
 * and DELETE statements, each holding fixed SQL. Each write method binds its arguments into one of
 * these, runs it in a transaction on Room's coroutine executor, and returns the statement. Each
 * read method builds a pooled RoomSQLiteQuery, runs it with a cancellation signal, and maps cursor
 * rows by hand into MatriculaDB, MatriculaPessoaSQL, MatriculaIdNomeTrueSQL or
 * AmigoDeFeProfessorSQL. Flags are written as 1 or 0 and read back as nonzero-means-true, so every
 * writer and reader here relies on that encoding.
 */
package org.lanroria.usb.minhaes_igreja.model.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.lanroria.usb.minhaes_igreja.model.data.database.MatriculaDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoDeFeProfessorSQL;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL;

/**
 * The only instance state is the database handle and the statement objects built once in the
 * constructor. Each write method borrows its statement with acquire and returns it with release in
 * a finally block. SharedSQLiteStatement hands out its cached compiled statement when that
 * statement is free and compiles a new one when it is in use, so two overlapping calls to the same
 * method still each get a usable statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatriculaDao_Impl implements MatriculaDao {
  // Every adapter, shared statement and query below runs against this handle. It also supplies the
  // beginTransaction, setTransactionSuccessful and endTransaction calls that each write wraps
  // around its single statement.
  private final RoomDatabase __db;

  // Upserts whole MatriculaDB objects. Its bind method and its INSERT text must list the same 39
  // columns in the same order, because values are bound by position and not by name.
  private final EntityInsertionAdapter<MatriculaDB> __insertionAdapterOfMatriculaDB;

  // Each SharedSQLiteStatement field wraps one fixed UPDATE or DELETE whose text is set in the
  // constructor. Only the write method with the matching name borrows it, through acquire, and
  // returns it, through release.
  private final SharedSQLiteStatement __preparedStmtOfStatusMatricula;

  // Rewrites five flag columns on every row that has a given resposta_mensais_id. Several rows can
  // share that id, so one call may change more than one matricula.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRespostaMatDB;

  // The statements named with False or Falta reset one column across a whole unidade,
  // periodo_sabado and periodo group. Their partners ending in MatriculaDB then set that column
  // for one matricula_id. Both kinds leave alone any row whose usou_quiz is 1.
  private final SharedSQLiteStatement __preparedStmtOfSetaFaltaUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaPresencaMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaComunhaoFalseMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaComunhaoMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaMissaoFalseUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaMissaoMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaBatizandoFalseUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaBatizandoMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaDiscipulandoFalseUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaDiscipulandoMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaEnsinandoFalseUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaEnsinandoMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaTemLicaoFalseUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaTemLicaoMatriculaDB;

  // Deletes the rows of one periodo, unidade and periodo_sabado. The statement behind
  // removeMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB uses the same SQL.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMatriculaSabadosDB;

  // The Zera statements reset one column for every row of a cartao_resposta_id within a
  // periodo_sabado_id. Only the presenca, comunhao and missao versions also require usou_quiz = 0;
  // the rest ignore usou_quiz.
  private final SharedSQLiteStatement __preparedStmtOfZeraPresencaMatriculaCartaoSabadoDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraComunhaoMatriculaCartaoSabadoDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraMissaoMatriculaCartaoSabadoDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraEnsinandoMatriculaCartaoSabadoDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraBatizandoMatriculaCartaoSabadoDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraDiscipulandoMatriculaCartaoSabadoDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraTemLicaoMatriculaCartaoSabadoDB;

  // Deletes by periodo and unidade across all of that pair's periodo_sabado values. It covers more
  // rows than the sabado-scoped deletes.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaAprendendoFalseUnidadeSabadoForaQuizDB;

  private final SharedSQLiteStatement __preparedStmtOfSetaAprendendoMatriculaDB;

  private final SharedSQLiteStatement __preparedStmtOfZeraAprendendoMatriculaCartaoSabadoDB;

  // Deletes every row of one periodo, whatever its unidade or periodo_sabado. This is the widest
  // delete in the class.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMatriculasByPeriodoidDB;

  // Holds the same DELETE text as the RemoveMatriculaSabadosDB statement. It has its own field and
  // its own compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB;

  // Only creates objects. Room compiles a statement's SQL the first time acquire is called on it,
  // so constructing the DAO runs no SQL and opens no transaction.
  public MatriculaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the INSERT text and the per-object binding.
    // insertAndReturnId acquires the compiled statement, calls bind with the object, and executes
    // the insert.
    this.__insertionAdapterOfMatriculaDB = new EntityInsertionAdapter<MatriculaDB>(__db) {
      // Fills placeholders 1 to 39 in the order of the column list in createQuery. Nullable
      // getters are checked first and bound with bindNull, so a missing value is stored as SQL
      // NULL instead of making the bind call fail.
      @Override
      protected void bind(SupportSQLiteStatement stmt, MatriculaDB value) {
        // A null id binds NULL into the id column. If id is the table's integer primary key,
        // SQLite then assigns the next row id. A non-null id targets that id, and OR REPLACE
        // overwrites any row already holding it.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Indices 2 to 7 and 11 to 15 are bound straight from the getters with no null branch.
        // Unlike id, resposta_mensais_id and the text columns, these fields are always written as
        // integers.
        stmt.bindLong(2, value.getCartao_resposta_id());
        stmt.bindLong(3, value.getPeriodo_id());
        stmt.bindLong(4, value.getUnidade_id());
        stmt.bindLong(5, value.getTotal_matriculado());
        stmt.bindLong(6, value.getTotal_presente());
        stmt.bindLong(7, value.getValor_oferta());
        // Each boolean becomes 1 or 0 before binding. The UPDATE statements below write the same
        // literals, and every reader decodes with != 0, so a stored 1 reads back as true.
        final int _tmp;
        _tmp = value.getPreencheu_chamada() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPreencheu_apontamento() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getPreencheu_oferta() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getTotal_presente_online());
        stmt.bindLong(12, value.getTotal_presente_outra_unidade());
        stmt.bindLong(13, value.getMatricula_id());
        stmt.bindLong(14, value.getPeriodo_sabado_id());
        stmt.bindLong(15, value.getPessoa_id());
        final int _tmp_3;
        _tmp_3 = value.getUsou_quiz() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // presenca and the two presente columns are text and may be null. bindString does not
        // accept null, so null is routed to bindNull and reads back as null through the isNull
        // checks in the readers.
        if (value.getPresenca() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPresenca());
        }
        if (value.getPresente_online() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPresente_online());
        }
        if (value.getPresente_outra_unidade() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPresente_outra_unidade());
        }
        // Placeholders 20 to 28 hold the flag columns, from comunhao through sincronizado. The
        // per-column UPDATE statements below later flip several of these flags one at a time.
        final int _tmp_4;
        _tmp_4 = value.getComunhao() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getMissao() ? 1 : 0;
        stmt.bindLong(21, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getEnsinando() ? 1 : 0;
        stmt.bindLong(22, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getBatizando() ? 1 : 0;
        stmt.bindLong(23, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getDiscipulando() ? 1 : 0;
        stmt.bindLong(24, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getTem_licao() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getAtivo() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getAssinatura() ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSincronizado() ? 1 : 0;
        stmt.bindLong(28, _tmp_12);
        // The name, contact and birth-date columns are all optional text with the same null
        // handling. A null stays null through a save and a later read.
        if (value.getPessoa_nome() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPessoa_nome());
        }
        if (value.getNome_abreviado() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNome_abreviado());
        }
        final int _tmp_13;
        _tmp_13 = value.getBatizado() ? 1 : 0;
        stmt.bindLong(31, _tmp_13);
        if (value.getEmail() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEmail());
        }
        if (value.getTelefone() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getTelefone());
        }
        if (value.getData_nascimento() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getData_nascimento());
        }
        final int _tmp_14;
        _tmp_14 = value.getAmigos_fe() ? 1 : 0;
        stmt.bindLong(35, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getAprendendo() ? 1 : 0;
        stmt.bindLong(36, _tmp_15);
        // resposta_mensais_id is the one nullable integer besides id. Rows stored with NULL here
        // never match the update behind updateRespostaMatDB, because NULL = ? is never true in
        // SQL.
        if (value.getResposta_mensais_id() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getResposta_mensais_id());
        }
        // faixa_etaria_id is bound without a null check. The full-row readers read it back with
        // getInt, also without one.
        stmt.bindLong(38, value.getFaixa_etaria_id());
        final int _tmp_16;
        // Index 39 is the last placeholder. Adding a column means adding a bind call here, a name
        // and a ? in createQuery, and a read in every select-star mapper below.
        _tmp_16 = value.getUsou_cartao() ? 1 : 0;
        stmt.bindLong(39, _tmp_16);
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row collides with an existing row on a unique or
        // primary key, SQLite deletes the old row and inserts this one. All 39 columns are
        // overwritten from the object, not merged with what was stored.
        return "INSERT OR REPLACE INTO `MatriculaDB` (`id`,`cartao_resposta_id`,`periodo_id`,`unidade_id`,`total_matriculado`,`total_presente`,`valor_oferta`,`preencheu_chamada`,`preencheu_apontamento`,`preencheu_oferta`,`total_presente_online`,`total_presente_outra_unidade`,`matricula_id`,`periodo_sabado_id`,`pessoa_id`,`usou_quiz`,`presenca`,`presente_online`,`presente_outra_unidade`,`comunhao`,`missao`,`ensinando`,`batizando`,`discipulando`,`tem_licao`,`ativo`,`assinatura`,`sincronizado`,`pessoa_nome`,`nome_abreviado`,`batizado`,`email`,`telefone`,`data_nascimento`,`amigos_fe`,`aprendendo`,`resposta_mensais_id`,`faixa_etaria_id`,`usou_cartao`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Two placeholders: the sync flag first, then the row's id. statusMatricula binds them in
    // exactly that order.
    this.__preparedStmtOfStatusMatricula = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set sincronizado = ? where id = ?";
        return _query;
      }
    };
    // Six placeholders: five flag values in the order of the SET list, then the
    // resposta_mensais_id they apply to. Changing the SET order without changing the bind order in
    // updateRespostaMatDB would shift values into the wrong columns.
    this.__preparedStmtOfUpdateRespostaMatDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set tem_licao = ?, assinatura = ?, batizando = ?, ensinando = ?, aprendendo = ? where resposta_mensais_id = ?";
        return _query;
      }
    };
    // Marks presenca 'F' for the whole group. The usou_quiz test keeps rows whose usou_quiz is 1
    // unchanged. The explicit IS NULL branch is needed because NULL = 0 is not true in SQL, and
    // without it rows with a NULL usou_quiz would be skipped.
    this.__preparedStmtOfSetaFaltaUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set presenca = 'F' where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets presenca 'P' and usou_cartao 1 for one matricula_id in the group, with the same
    // usou_quiz exclusion. If setaFaltaUnidadeSabadoForaQuizDB ran first for that group, only the
    // matriculas passed here afterwards end with 'P'.
    this.__preparedStmtOfSetaPresencaMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set presenca = 'P', usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Resets comunhao to 0 for every non-quiz row in the group. usou_cartao is not touched, so
    // rows already marked as having used the card keep that mark.
    this.__preparedStmtOfSetaComunhaoFalseMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set comunhao = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets comunhao 1 for a single matricula_id and also sets usou_cartao 1. Rows with usou_quiz 1
    // are left alone, as in the group reset.
    this.__preparedStmtOfSetaComunhaoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set comunhao = 1, usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Group-wide reset of missao, using the same three keys and the same quiz exclusion as the
    // comunhao reset.
    this.__preparedStmtOfSetaMissaoFalseUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set missao = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets missao for one matricula_id and marks usou_cartao. It matches on four keys, so a
    // matricula_id outside the given unidade, sabado and periodo is not changed.
    this.__preparedStmtOfSetaMissaoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set missao = 1, usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Group-wide reset of batizando. Rows where usou_quiz is 1 keep their current batizando value.
    this.__preparedStmtOfSetaBatizandoFalseUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set batizando = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets batizando and usou_cartao for one matricula_id. It makes no change when that
    // matricula's usou_quiz is 1.
    this.__preparedStmtOfSetaBatizandoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set batizando = 1, usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Group-wide reset of discipulando, with the same placeholder order: unidade, sabado, periodo.
    this.__preparedStmtOfSetaDiscipulandoFalseUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set discipulando = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets discipulando and usou_cartao for one matricula_id in the group.
    this.__preparedStmtOfSetaDiscipulandoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set discipulando = 1, usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Group-wide reset of ensinando for rows not answered through the quiz.
    this.__preparedStmtOfSetaEnsinandoFalseUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set ensinando = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets ensinando and usou_cartao for one matricula_id in the group.
    this.__preparedStmtOfSetaEnsinandoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set ensinando = 1, usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Group-wide reset of tem_licao for rows not answered through the quiz.
    this.__preparedStmtOfSetaTemLicaoFalseUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set tem_licao = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets tem_licao and usou_cartao for one matricula_id in the group, with the same four keys
    // and quiz exclusion as its siblings.
    this.__preparedStmtOfSetaTemLicaoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set tem_licao = 1, usou_cartao = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Three placeholders in the order periodo, unidade, periodo_sabado. This order differs from
    // the unidade-first order of the update statements above.
    this.__preparedStmtOfRemoveMatriculaSabadosDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MatriculaDB where periodo_id = ? and unidade_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
    // Filters with usou_quiz = 0 and no IS NULL branch. Rows whose usou_quiz is NULL therefore
    // keep their presenca here, unlike the unidade-wide Falta update, which also covers NULL.
    this.__preparedStmtOfZeraPresencaMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set presenca = 'F' where cartao_resposta_id = ? and periodo_sabado_id = ? and usou_quiz = 0";
        return _query;
      }
    };
    // Resets comunhao per cartao_resposta_id and sabado. As in the presenca version, only rows
    // with usou_quiz exactly 0 change.
    this.__preparedStmtOfZeraComunhaoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set comunhao = 0 where cartao_resposta_id = ? and periodo_sabado_id = ? and usou_quiz = 0";
        return _query;
      }
    };
    // Resets missao per cartao_resposta_id and sabado, again limited to rows with usou_quiz
    // exactly 0.
    this.__preparedStmtOfZeraMissaoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set missao = 0 where cartao_resposta_id = ? and periodo_sabado_id = ? and usou_quiz = 0";
        return _query;
      }
    };
    // Has no usou_quiz condition, so ensinando is cleared on every row of the cartao and sabado,
    // including rows where usou_quiz is 1.
    this.__preparedStmtOfZeraEnsinandoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set ensinando = 0 where cartao_resposta_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
    // Clears batizando for every row of the cartao and sabado, whatever usou_quiz holds.
    this.__preparedStmtOfZeraBatizandoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set batizando = 0 where cartao_resposta_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
    // Clears discipulando for every row of the cartao and sabado, whatever usou_quiz holds.
    this.__preparedStmtOfZeraDiscipulandoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set discipulando = 0 where cartao_resposta_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
    // Clears tem_licao for every row of the cartao and sabado, whatever usou_quiz holds.
    this.__preparedStmtOfZeraTemLicaoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set tem_licao = 0 where cartao_resposta_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
    // Two placeholders: periodo, then unidade. Rows of every periodo_sabado under that pair are
    // removed.
    this.__preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MatriculaDB where periodo_id = ? and unidade_id = ?";
        return _query;
      }
    };
    // Group-wide reset of aprendendo, using the same keys and quiz exclusion as the other False
    // statements.
    this.__preparedStmtOfSetaAprendendoFalseUnidadeSabadoForaQuizDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set aprendendo = 0 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Sets aprendendo 1 for one matricula_id. Unlike the other single-matricula setters, it leaves
    // usou_cartao as it is.
    this.__preparedStmtOfSetaAprendendoMatriculaDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set aprendendo = 1 where unidade_id = ? and periodo_sabado_id = ? and periodo_id = ? and matricula_id = ? and (usou_quiz = 0 or usou_quiz is null)";
        return _query;
      }
    };
    // Clears aprendendo for every row of the cartao and sabado, with no usou_quiz condition.
    this.__preparedStmtOfZeraAprendendoMatriculaCartaoSabadoDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MatriculaDB set aprendendo = 0 where cartao_resposta_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
    // Single placeholder. Every row carrying that periodo_id is deleted, across all unidades and
    // sabados.
    this.__preparedStmtOfRemoveMatriculasByPeriodoidDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MatriculaDB where periodo_id = ?";
        return _query;
      }
    };
    // Same WHERE clause and placeholder order as the RemoveMatriculaSabadosDB statement, so the
    // two delete methods remove the same rows when given the same three values.
    this.__preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from MatriculaDB where periodo_id = ? and unidade_id = ? and periodo_sabado_id = ?";
        return _query;
      }
    };
  }

  // Suspend-style insert-or-replace of one object. It returns Object because that is the Java form
  // of a Kotlin suspend function: the caller gets the rowid as a Long on resumption, or the
  // suspended marker in the meantime.
  @Override
  public Object addMatricula(final MatriculaDB matriculaDB,
      final Continuation<? super Long> $completion) {
    // The true flag makes Room run the Callable on its transaction executor, off the caller's
    // thread. $completion resumes the caller with the Callable's return value, or with its
    // exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert runs in an explicit transaction. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns SQLite's rowid for the inserted row. When the id column is
          // an integer primary key, this is the id that was just assigned or replaced.
          long _result = __insertionAdapterOfMatriculaDB.insertAndReturnId(matriculaDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The matricula argument is compared with the id column, not with matricula_id. sincronizado
  // true is stored as 1, so the row drops out of getMatriculaPendenteEnvio, which selects
  // sincronizado = 0.
  @Override
  public Object statusMatricula(final int matricula, final boolean sincronizado,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The arguments are bound before the transaction opens. The outer finally returns the
        // statement even if the update throws; without it the statement would stay marked in use,
        // and every later call would compile a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfStatusMatricula.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = sincronizado ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows is discarded. An id that matches nothing still commits
            // and returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfStatusMatricula.release(_stmt);
        }
      }
    }, $completion);
  }

  // Binds placeholders 1 to 5 from temlicao, assinatura, discipulos, ensinando and aprendendo, in
  // the order of the SET list. Placeholder 3 is the batizando column in the SQL, so it receives
  // the discipulos argument. Placeholder 6 is resposta_mensais_id.
  @Override
  public Object updateRespostaMatDB(final int resposta_mensais_id, final boolean temlicao,
      final boolean assinatura, final boolean discipulos, final boolean ensinando,
      final boolean aprendendo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRespostaMatDB.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = temlicao ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1;
        _tmp_1 = assinatura ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2;
        _tmp_2 = discipulos ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 4;
        final int _tmp_3;
        _tmp_3 = ensinando ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 5;
        final int _tmp_4;
        _tmp_4 = aprendendo ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_4);
        _argIndex = 6;
        // The key is bound last because it is the last placeholder, the one in the WHERE clause.
        _stmt.bindLong(_argIndex, resposta_mensais_id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRespostaMatDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Parameters arrive as periodoId, periodoSabado, unidade but are bound in SQL order: unidade,
  // periodoSabado, periodoId. For example, arguments (10, 3, 7) update rows with unidade_id 7,
  // periodo_sabado_id 3 and periodo_id 10.
  @Override
  public Object setaFaltaUnidadeSabadoForaQuizDB(final int periodoId, final int periodoSabado,
      final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaFaltaUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaFaltaUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // The same three keys are bound in SQL order, then matricula as placeholder 4. With arguments
  // (10, 3, 7, 55), only matricula_id 55 inside unidade 7, sabado 3 and periodo 10 gets 'P', and
  // then only if its usou_quiz is 0 or NULL.
  @Override
  public Object setaPresencaMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaPresencaMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaPresencaMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets comunhao for the group, binding unidade, periodoSabado and periodoId in that order. A
  // group that contains only quiz rows is left unchanged, and the call still commits.
  @Override
  public Object setaComunhaoFalseMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaComunhaoFalseMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaComunhaoFalseMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets comunhao for one matricula. The keys are bound in SQL order and the matricula last; that
  // order must follow the placeholders, not the parameter list.
  @Override
  public Object setaComunhaoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaComunhaoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaComunhaoMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets missao for the group. It has the same argument reordering, transaction and statement
  // release as the Falta method.
  @Override
  public Object setaMissaoFalseUnidadeSabadoForaQuizDB(final int periodoId, final int periodoSabado,
      final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaMissaoFalseUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaMissaoFalseUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets missao and usou_cartao for one matricula in the group. The affected-row count is dropped,
  // so an unknown matricula is silently ignored.
  @Override
  public Object setaMissaoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaMissaoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaMissaoMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets batizando for the group, binding unidade first as the SQL requires.
  @Override
  public Object setaBatizandoFalseUnidadeSabadoForaQuizDB(final int periodoId,
      final int periodoSabado, final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaBatizandoFalseUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaBatizandoFalseUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets batizando and usou_cartao for one matricula, with placeholder 4 taking matricula.
  @Override
  public Object setaBatizandoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaBatizandoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaBatizandoMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets discipulando for the group, using the same three-key binding as the other group resets.
  @Override
  public Object setaDiscipulandoFalseUnidadeSabadoForaQuizDB(final int periodoId,
      final int periodoSabado, final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaDiscipulandoFalseUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaDiscipulandoFalseUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets discipulando and usou_cartao for one matricula in the group.
  @Override
  public Object setaDiscipulandoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaDiscipulandoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaDiscipulandoMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets ensinando for the group, leaving rows with usou_quiz 1 untouched.
  @Override
  public Object setaEnsinandoFalseUnidadeSabadoForaQuizDB(final int periodoId,
      final int periodoSabado, final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaEnsinandoFalseUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaEnsinandoFalseUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets ensinando and usou_cartao for one matricula in the group.
  @Override
  public Object setaEnsinandoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaEnsinandoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaEnsinandoMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Resets tem_licao for the group, leaving rows with usou_quiz 1 untouched.
  @Override
  public Object setaTemLicaoFalseUnidadeSabadoForaQuizDB(final int periodoId,
      final int periodoSabado, final int unidade, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaTemLicaoFalseUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaTemLicaoFalseUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets tem_licao and usou_cartao for one matricula in the group.
  @Override
  public Object setaTemLicaoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaTemLicaoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaTemLicaoMatriculaDB.release(_stmt);
        }
      }
    }, $completion);
  }

  // Unlike the update methods, the parameter order here is the placeholder order: periodoId,
  // unidadeId, sabadoId. A call with (10, 7, 3) deletes rows with periodo_id 10, unidade_id 7 and
  // periodo_sabado_id 3.
  @Override
  public Object removeMatriculaSabadosDB(final int periodoId, final int unidadeId,
      final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMatriculaSabadosDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unidadeId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveMatriculaSabadosDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds cartaoRespostaId, then sabadoId. Only rows with usou_quiz exactly 0 get presenca 'F';
  // rows with NULL or 1 keep their value.
  @Override
  public Object zeraPresencaMatriculaCartaoSabadoDB(final int cartaoRespostaId, final int sabadoId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraPresencaMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraPresencaMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets comunhao per cartao and sabado, with the same usou_quiz = 0 restriction as the presenca
  // version.
  @Override
  public Object zeraComunhaoMatriculaCartaoSabadoDB(final int cartaoRespostaId, final int sabadoId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraComunhaoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraComunhaoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets missao per cartao and sabado, with the same usou_quiz = 0 restriction.
  @Override
  public Object zeraMissaoMatriculaCartaoSabadoDB(final int cartaoRespostaId, final int sabadoId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraMissaoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraMissaoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets ensinando per cartao and sabado. Its SQL has no quiz filter, so rows with usou_quiz 1
  // are reset too.
  @Override
  public Object zeraEnsinandoMatriculaCartaoSabadoDB(final int cartaoRespostaId,
      final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraEnsinandoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraEnsinandoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets batizando per cartao and sabado, with no quiz filter.
  @Override
  public Object zeraBatizandoMatriculaCartaoSabadoDB(final int cartaoRespostaId,
      final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraBatizandoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraBatizandoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets discipulando per cartao and sabado, with no quiz filter.
  @Override
  public Object zeraDiscipulandoMatriculaCartaoSabadoDB(final int cartaoRespostaId,
      final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraDiscipulandoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraDiscipulandoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets tem_licao per cartao and sabado, with no quiz filter.
  @Override
  public Object zeraTemLicaoMatriculaCartaoSabadoDB(final int cartaoRespostaId,
      final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraTemLicaoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraTemLicaoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds periodo, then unidade, and removes every sabado's rows for that pair in one committed
  // transaction.
  @Override
  public Object removeMatriculasByPeriodoidUnidadeidDB(final int periodo, final int unidade,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, periodo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unidade);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets aprendendo for the group. Parameters are reordered to unidade, periodoSabado, periodoId
  // to match the placeholders.
  @Override
  public Object setaAprendendoFalseUnidadeSabadoForaQuizDB(final int periodoId,
      final int periodoSabado, final int unidade, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaAprendendoFalseUnidadeSabadoForaQuizDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaAprendendoFalseUnidadeSabadoForaQuizDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets aprendendo for one matricula. usou_cartao is not written here, so a later read keeps
  // whatever value it had.
  @Override
  public Object setaAprendendoMatriculaDB(final int periodoId, final int periodoSabado,
      final int unidade, final int matricula, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetaAprendendoMatriculaDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabado);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, matricula);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetaAprendendoMatriculaDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Resets aprendendo per cartao and sabado, with no usou_quiz condition.
  @Override
  public Object zeraAprendendoMatriculaCartaoSabadoDB(final int cartaoRespostaId,
      final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfZeraAprendendoMatriculaCartaoSabadoDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cartaoRespostaId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfZeraAprendendoMatriculaCartaoSabadoDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row with this periodo_id. Zero matches commits without error.
  @Override
  public Object removeMatriculasByPeriodoidDB(final int periodo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMatriculasByPeriodoidDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, periodo);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveMatriculasByPeriodoidDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Binds periodo, unidade and periodoSabadoId in placeholder order, and deletes the same rows
  // that removeMatriculaSabadosDB would for those values.
  @Override
  public Object removeMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB(final int periodo,
      final int unidade, final int periodoSabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, periodo);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unidade);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, periodoSabadoId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveMatriculasByPeriodoidUnidadeidSabadoperiodoIdDB.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the first row matching the pessoa, periodo and unidade, or null when none matches.
  // There is no ORDER BY, so if several rows match, SQLite decides which one is first.
  @Override
  public Object getMatriculaByPessoaPeriodoUnidade(final int pessoa_id, final int periodo_id,
      final int unidade_id, final Continuation<? super MatriculaDB> continuation) {
    final String _sql = "select * from MatriculaDB where pessoa_id = ? and periodo_id = ? and unidade_id = ?";
    // Takes a pooled query object sized for exactly three arguments. It is returned to the pool in
    // the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pessoa_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, periodo_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, unidade_id);
    // Lets Room cancel the running query when the calling coroutine is cancelled, so an abandoned
    // read does not keep the database busy.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction. A read only needs a connection, not the serial write executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MatriculaDB>() {
      @Override
      public MatriculaDB call() throws Exception {
        // The false argument asks for the cursor as SQLite returns it, without first copying its
        // rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so select * still maps correctly if the table's column
          // order changes. A missing column throws instead of reading the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartaoRespostaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao_resposta_id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_id");
          final int _cursorIndexOfUnidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade_id");
          final int _cursorIndexOfTotalMatriculado = CursorUtil.getColumnIndexOrThrow(_cursor, "total_matriculado");
          final int _cursorIndexOfTotalPresente = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente");
          final int _cursorIndexOfValorOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "valor_oferta");
          final int _cursorIndexOfPreencheuChamada = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_chamada");
          final int _cursorIndexOfPreencheuApontamento = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_apontamento");
          final int _cursorIndexOfPreencheuOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_oferta");
          final int _cursorIndexOfTotalPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_online");
          final int _cursorIndexOfTotalPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_outra_unidade");
          final int _cursorIndexOfMatriculaId = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula_id");
          final int _cursorIndexOfPeriodoSabadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_sabado_id");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfUsouQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_quiz");
          final int _cursorIndexOfPresenca = CursorUtil.getColumnIndexOrThrow(_cursor, "presenca");
          final int _cursorIndexOfPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_online");
          final int _cursorIndexOfPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_outra_unidade");
          final int _cursorIndexOfComunhao = CursorUtil.getColumnIndexOrThrow(_cursor, "comunhao");
          final int _cursorIndexOfMissao = CursorUtil.getColumnIndexOrThrow(_cursor, "missao");
          final int _cursorIndexOfEnsinando = CursorUtil.getColumnIndexOrThrow(_cursor, "ensinando");
          final int _cursorIndexOfBatizando = CursorUtil.getColumnIndexOrThrow(_cursor, "batizando");
          final int _cursorIndexOfDiscipulando = CursorUtil.getColumnIndexOrThrow(_cursor, "discipulando");
          final int _cursorIndexOfTemLicao = CursorUtil.getColumnIndexOrThrow(_cursor, "tem_licao");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "assinatura");
          final int _cursorIndexOfSincronizado = CursorUtil.getColumnIndexOrThrow(_cursor, "sincronizado");
          final int _cursorIndexOfPessoaNome = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_nome");
          final int _cursorIndexOfNomeAbreviado = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_abreviado");
          final int _cursorIndexOfBatizado = CursorUtil.getColumnIndexOrThrow(_cursor, "batizado");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfDataNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_nascimento");
          final int _cursorIndexOfAmigosFe = CursorUtil.getColumnIndexOrThrow(_cursor, "amigos_fe");
          final int _cursorIndexOfAprendendo = CursorUtil.getColumnIndexOrThrow(_cursor, "aprendendo");
          final int _cursorIndexOfRespostaMensaisId = CursorUtil.getColumnIndexOrThrow(_cursor, "resposta_mensais_id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfUsouCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_cartao");
          final MatriculaDB _result;
          // Only the first row is mapped. An empty result gives null rather than an exception, and
          // callers must handle that null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            // id is the one integer read through isNull, so a NULL id stays null in the object
            // instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(_cursorIndexOfCartaoRespostaId);
            final int _tmpPeriodo_id;
            _tmpPeriodo_id = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpUnidade_id;
            _tmpUnidade_id = _cursor.getInt(_cursorIndexOfUnidadeId);
            final int _tmpTotal_matriculado;
            _tmpTotal_matriculado = _cursor.getInt(_cursorIndexOfTotalMatriculado);
            final int _tmpTotal_presente;
            _tmpTotal_presente = _cursor.getInt(_cursorIndexOfTotalPresente);
            final int _tmpValor_oferta;
            _tmpValor_oferta = _cursor.getInt(_cursorIndexOfValorOferta);
            // Flags are read with getInt and then != 0. A stored 1 reads true; 0, and NULL (which
            // getInt turns into 0), read false.
            final boolean _tmpPreencheu_chamada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreencheuChamada);
            _tmpPreencheu_chamada = _tmp != 0;
            final boolean _tmpPreencheu_apontamento;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreencheuApontamento);
            _tmpPreencheu_apontamento = _tmp_1 != 0;
            final boolean _tmpPreencheu_oferta;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPreencheuOferta);
            _tmpPreencheu_oferta = _tmp_2 != 0;
            final int _tmpTotal_presente_online;
            _tmpTotal_presente_online = _cursor.getInt(_cursorIndexOfTotalPresenteOnline);
            final int _tmpTotal_presente_outra_unidade;
            _tmpTotal_presente_outra_unidade = _cursor.getInt(_cursorIndexOfTotalPresenteOutraUnidade);
            final int _tmpMatricula_id;
            _tmpMatricula_id = _cursor.getInt(_cursorIndexOfMatriculaId);
            final int _tmpPeriodo_sabado_id;
            _tmpPeriodo_sabado_id = _cursor.getInt(_cursorIndexOfPeriodoSabadoId);
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final boolean _tmpUsou_quiz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsouQuiz);
            _tmpUsou_quiz = _tmp_3 != 0;
            // Text columns are checked with isNull first, so a NULL arrives in the object as null.
            final String _tmpPresenca;
            if (_cursor.isNull(_cursorIndexOfPresenca)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(_cursorIndexOfPresenca);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(_cursorIndexOfPresenteOnline)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(_cursorIndexOfPresenteOnline);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(_cursorIndexOfPresenteOutraUnidade)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(_cursorIndexOfPresenteOutraUnidade);
            }
            final boolean _tmpComunhao;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfComunhao);
            _tmpComunhao = _tmp_4 != 0;
            final boolean _tmpMissao;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMissao);
            _tmpMissao = _tmp_5 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnsinando);
            _tmpEnsinando = _tmp_6 != 0;
            final boolean _tmpBatizando;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBatizando);
            _tmpBatizando = _tmp_7 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDiscipulando);
            _tmpDiscipulando = _tmp_8 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTemLicao);
            _tmpTem_licao = _tmp_9 != 0;
            final boolean _tmpAtivo;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp_10 != 0;
            final boolean _tmpAssinatura;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAssinatura);
            _tmpAssinatura = _tmp_11 != 0;
            final boolean _tmpSincronizado;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSincronizado);
            _tmpSincronizado = _tmp_12 != 0;
            final String _tmpPessoa_nome;
            if (_cursor.isNull(_cursorIndexOfPessoaNome)) {
              _tmpPessoa_nome = null;
            } else {
              _tmpPessoa_nome = _cursor.getString(_cursorIndexOfPessoaNome);
            }
            final String _tmpNome_abreviado;
            if (_cursor.isNull(_cursorIndexOfNomeAbreviado)) {
              _tmpNome_abreviado = null;
            } else {
              _tmpNome_abreviado = _cursor.getString(_cursorIndexOfNomeAbreviado);
            }
            final boolean _tmpBatizado;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfBatizado);
            _tmpBatizado = _tmp_13 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final String _tmpData_nascimento;
            if (_cursor.isNull(_cursorIndexOfDataNascimento)) {
              _tmpData_nascimento = null;
            } else {
              _tmpData_nascimento = _cursor.getString(_cursorIndexOfDataNascimento);
            }
            final boolean _tmpAmigos_fe;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmigosFe);
            _tmpAmigos_fe = _tmp_14 != 0;
            final boolean _tmpAprendendo;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAprendendo);
            _tmpAprendendo = _tmp_15 != 0;
            // resposta_mensais_id keeps NULL as null, matching the nullable binding used when the
            // row was saved.
            final Integer _tmpResposta_mensais_id;
            if (_cursor.isNull(_cursorIndexOfRespostaMensaisId)) {
              _tmpResposta_mensais_id = null;
            } else {
              _tmpResposta_mensais_id = _cursor.getInt(_cursorIndexOfRespostaMensaisId);
            }
            // faixa_etaria_id has no null check, so a NULL in that column arrives as 0.
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final boolean _tmpUsou_cartao;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfUsouCartao);
            _tmpUsou_cartao = _tmp_16 != 0;
            // The constructor arguments follow the same 39-column order as the insert binding.
            // Reordering either side without the other would put values into the wrong fields.
            _result = new MatriculaDB(_tmpId,_tmpCartao_resposta_id,_tmpPeriodo_id,_tmpUnidade_id,_tmpTotal_matriculado,_tmpTotal_presente,_tmpValor_oferta,_tmpPreencheu_chamada,_tmpPreencheu_apontamento,_tmpPreencheu_oferta,_tmpTotal_presente_online,_tmpTotal_presente_outra_unidade,_tmpMatricula_id,_tmpPeriodo_sabado_id,_tmpPessoa_id,_tmpUsou_quiz,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpComunhao,_tmpMissao,_tmpEnsinando,_tmpBatizando,_tmpDiscipulando,_tmpTem_licao,_tmpAtivo,_tmpAssinatura,_tmpSincronizado,_tmpPessoa_nome,_tmpNome_abreviado,_tmpBatizado,_tmpEmail,_tmpTelefone,_tmpData_nascimento,_tmpAmigos_fe,_tmpAprendendo,_tmpResposta_mensais_id,_tmpFaixa_etaria_id,_tmpUsou_cartao);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and returning the query object happen even when mapping throws,
          // keeping the query pool and the cursor from leaking.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists rows whose sincronizado is 0, the rows that statusMatricula has not yet marked true. A
  // row with NULL sincronizado would not be returned, since NULL = 0 is not true.
  @Override
  public Object getMatriculaPendenteEnvio(
      final Continuation<? super List<MatriculaDB>> continuation) {
    final String _sql = "select * from MatriculaDB where sincronizado = 0";
    // Zero arguments, since the filter value is a literal in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaDB>>() {
      @Override
      public List<MatriculaDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartaoRespostaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao_resposta_id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_id");
          final int _cursorIndexOfUnidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade_id");
          final int _cursorIndexOfTotalMatriculado = CursorUtil.getColumnIndexOrThrow(_cursor, "total_matriculado");
          final int _cursorIndexOfTotalPresente = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente");
          final int _cursorIndexOfValorOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "valor_oferta");
          final int _cursorIndexOfPreencheuChamada = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_chamada");
          final int _cursorIndexOfPreencheuApontamento = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_apontamento");
          final int _cursorIndexOfPreencheuOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_oferta");
          final int _cursorIndexOfTotalPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_online");
          final int _cursorIndexOfTotalPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_outra_unidade");
          final int _cursorIndexOfMatriculaId = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula_id");
          final int _cursorIndexOfPeriodoSabadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_sabado_id");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfUsouQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_quiz");
          final int _cursorIndexOfPresenca = CursorUtil.getColumnIndexOrThrow(_cursor, "presenca");
          final int _cursorIndexOfPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_online");
          final int _cursorIndexOfPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_outra_unidade");
          final int _cursorIndexOfComunhao = CursorUtil.getColumnIndexOrThrow(_cursor, "comunhao");
          final int _cursorIndexOfMissao = CursorUtil.getColumnIndexOrThrow(_cursor, "missao");
          final int _cursorIndexOfEnsinando = CursorUtil.getColumnIndexOrThrow(_cursor, "ensinando");
          final int _cursorIndexOfBatizando = CursorUtil.getColumnIndexOrThrow(_cursor, "batizando");
          final int _cursorIndexOfDiscipulando = CursorUtil.getColumnIndexOrThrow(_cursor, "discipulando");
          final int _cursorIndexOfTemLicao = CursorUtil.getColumnIndexOrThrow(_cursor, "tem_licao");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "assinatura");
          final int _cursorIndexOfSincronizado = CursorUtil.getColumnIndexOrThrow(_cursor, "sincronizado");
          final int _cursorIndexOfPessoaNome = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_nome");
          final int _cursorIndexOfNomeAbreviado = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_abreviado");
          final int _cursorIndexOfBatizado = CursorUtil.getColumnIndexOrThrow(_cursor, "batizado");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfDataNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_nascimento");
          final int _cursorIndexOfAmigosFe = CursorUtil.getColumnIndexOrThrow(_cursor, "amigos_fe");
          final int _cursorIndexOfAprendendo = CursorUtil.getColumnIndexOrThrow(_cursor, "aprendendo");
          final int _cursorIndexOfRespostaMensaisId = CursorUtil.getColumnIndexOrThrow(_cursor, "resposta_mensais_id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfUsouCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_cartao");
          // The list is sized from getCount up front, so adding the rows never resizes it. An
          // empty table gives an empty list, never null.
          final List<MatriculaDB> _result = new ArrayList<MatriculaDB>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row exactly once.
          while(_cursor.moveToNext()) {
            final MatriculaDB _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(_cursorIndexOfCartaoRespostaId);
            final int _tmpPeriodo_id;
            _tmpPeriodo_id = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpUnidade_id;
            _tmpUnidade_id = _cursor.getInt(_cursorIndexOfUnidadeId);
            final int _tmpTotal_matriculado;
            _tmpTotal_matriculado = _cursor.getInt(_cursorIndexOfTotalMatriculado);
            final int _tmpTotal_presente;
            _tmpTotal_presente = _cursor.getInt(_cursorIndexOfTotalPresente);
            final int _tmpValor_oferta;
            _tmpValor_oferta = _cursor.getInt(_cursorIndexOfValorOferta);
            final boolean _tmpPreencheu_chamada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreencheuChamada);
            _tmpPreencheu_chamada = _tmp != 0;
            final boolean _tmpPreencheu_apontamento;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreencheuApontamento);
            _tmpPreencheu_apontamento = _tmp_1 != 0;
            final boolean _tmpPreencheu_oferta;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPreencheuOferta);
            _tmpPreencheu_oferta = _tmp_2 != 0;
            final int _tmpTotal_presente_online;
            _tmpTotal_presente_online = _cursor.getInt(_cursorIndexOfTotalPresenteOnline);
            final int _tmpTotal_presente_outra_unidade;
            _tmpTotal_presente_outra_unidade = _cursor.getInt(_cursorIndexOfTotalPresenteOutraUnidade);
            final int _tmpMatricula_id;
            _tmpMatricula_id = _cursor.getInt(_cursorIndexOfMatriculaId);
            final int _tmpPeriodo_sabado_id;
            _tmpPeriodo_sabado_id = _cursor.getInt(_cursorIndexOfPeriodoSabadoId);
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final boolean _tmpUsou_quiz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsouQuiz);
            _tmpUsou_quiz = _tmp_3 != 0;
            final String _tmpPresenca;
            if (_cursor.isNull(_cursorIndexOfPresenca)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(_cursorIndexOfPresenca);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(_cursorIndexOfPresenteOnline)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(_cursorIndexOfPresenteOnline);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(_cursorIndexOfPresenteOutraUnidade)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(_cursorIndexOfPresenteOutraUnidade);
            }
            final boolean _tmpComunhao;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfComunhao);
            _tmpComunhao = _tmp_4 != 0;
            final boolean _tmpMissao;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMissao);
            _tmpMissao = _tmp_5 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnsinando);
            _tmpEnsinando = _tmp_6 != 0;
            final boolean _tmpBatizando;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBatizando);
            _tmpBatizando = _tmp_7 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDiscipulando);
            _tmpDiscipulando = _tmp_8 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTemLicao);
            _tmpTem_licao = _tmp_9 != 0;
            final boolean _tmpAtivo;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp_10 != 0;
            final boolean _tmpAssinatura;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAssinatura);
            _tmpAssinatura = _tmp_11 != 0;
            final boolean _tmpSincronizado;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSincronizado);
            _tmpSincronizado = _tmp_12 != 0;
            final String _tmpPessoa_nome;
            if (_cursor.isNull(_cursorIndexOfPessoaNome)) {
              _tmpPessoa_nome = null;
            } else {
              _tmpPessoa_nome = _cursor.getString(_cursorIndexOfPessoaNome);
            }
            final String _tmpNome_abreviado;
            if (_cursor.isNull(_cursorIndexOfNomeAbreviado)) {
              _tmpNome_abreviado = null;
            } else {
              _tmpNome_abreviado = _cursor.getString(_cursorIndexOfNomeAbreviado);
            }
            final boolean _tmpBatizado;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfBatizado);
            _tmpBatizado = _tmp_13 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final String _tmpData_nascimento;
            if (_cursor.isNull(_cursorIndexOfDataNascimento)) {
              _tmpData_nascimento = null;
            } else {
              _tmpData_nascimento = _cursor.getString(_cursorIndexOfDataNascimento);
            }
            final boolean _tmpAmigos_fe;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmigosFe);
            _tmpAmigos_fe = _tmp_14 != 0;
            final boolean _tmpAprendendo;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAprendendo);
            _tmpAprendendo = _tmp_15 != 0;
            final Integer _tmpResposta_mensais_id;
            if (_cursor.isNull(_cursorIndexOfRespostaMensaisId)) {
              _tmpResposta_mensais_id = null;
            } else {
              _tmpResposta_mensais_id = _cursor.getInt(_cursorIndexOfRespostaMensaisId);
            }
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final boolean _tmpUsou_cartao;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfUsouCartao);
            _tmpUsou_cartao = _tmp_16 != 0;
            // Each row builds a new MatriculaDB in the same argument order as the single-row
            // readers.
            _item = new MatriculaDB(_tmpId,_tmpCartao_resposta_id,_tmpPeriodo_id,_tmpUnidade_id,_tmpTotal_matriculado,_tmpTotal_presente,_tmpValor_oferta,_tmpPreencheu_chamada,_tmpPreencheu_apontamento,_tmpPreencheu_oferta,_tmpTotal_presente_online,_tmpTotal_presente_outra_unidade,_tmpMatricula_id,_tmpPeriodo_sabado_id,_tmpPessoa_id,_tmpUsou_quiz,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpComunhao,_tmpMissao,_tmpEnsinando,_tmpBatizando,_tmpDiscipulando,_tmpTem_licao,_tmpAtivo,_tmpAssinatura,_tmpSincronizado,_tmpPessoa_nome,_tmpNome_abreviado,_tmpBatizado,_tmpEmail,_tmpTelefone,_tmpData_nascimento,_tmpAmigos_fe,_tmpAprendendo,_tmpResposta_mensais_id,_tmpFaixa_etaria_id,_tmpUsou_cartao);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Both copies of tipo feed "? = ?". Any non-null tipo compares equal to itself, so it never
  // narrows the rows. A null tipo gives NULL = NULL, which is not true, so the result is empty.
  @Override
  public Object getMatriculaNomeBySiglaDB(final String tipo, final int periodo_id,
      final int unidade_id, final int periodoSabado_id,
      final Continuation<? super List<MatriculaPessoaSQL>> continuation) {
    // The cursor is read by position 0 to 16, following this select list. Inserting or reordering
    // a column here shifts every getInt and getString below. Names are sorted with the UNICODE
    // collation that Android's SQLite registers.
    final String _sql = " select m.pessoa_id as id_pessoa, m.matricula_id as id_matricula, m.nome_abreviado nome, m.presenca, m.presente_online, m.presente_outra_unidade,\n                     m.usou_quiz, m.comunhao, m.missao, m.batizando, m.discipulando, m.ensinando, m.tem_licao, m.cartao_resposta_id, m.aprendendo, m.faixa_etaria_id, m.usou_cartao \n                from MatriculaDB m\n                where m.periodo_sabado_id = ? and m.periodo_id = ? and m.unidade_id = ? and ? = ?\n                order by m.pessoa_nome COLLATE UNICODE";
    // Five arguments: sabado, periodo and unidade, then tipo twice for the two sides of the
    // equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, periodoSabado_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, periodo_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, unidade_id);
    _argIndex = 4;
    // tipo is bound by hand at both positions. bindString rejects null, so null takes the bindNull
    // path.
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    _argIndex = 5;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaPessoaSQL>>() {
      @Override
      public List<MatriculaPessoaSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MatriculaPessoaSQL> _result = new ArrayList<MatriculaPessoaSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatriculaPessoaSQL _item;
            final int _tmpId_pessoa;
            // Positional reads follow the select list: 0 is pessoa_id, 1 is matricula_id, 2 is
            // nome_abreviado, and so on.
            _tmpId_pessoa = _cursor.getInt(0);
            final int _tmpId_matricula;
            _tmpId_matricula = _cursor.getInt(1);
            final String _tmpNome;
            if (_cursor.isNull(2)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(2);
            }
            final String _tmpPresenca;
            if (_cursor.isNull(3)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(3);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(4)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(4);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(5)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(5);
            }
            final boolean _tmpUsou_quiz;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpUsou_quiz = _tmp != 0;
            final boolean _tmpComunhao;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(7);
            _tmpComunhao = _tmp_1 != 0;
            final boolean _tmpMissao;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpMissao = _tmp_2 != 0;
            final boolean _tmpBatizando;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(9);
            _tmpBatizando = _tmp_3 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpDiscipulando = _tmp_4 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(11);
            _tmpEnsinando = _tmp_5 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(12);
            _tmpTem_licao = _tmp_6 != 0;
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(13);
            // aprendendo is read as nullable. A NULL column gives a null Boolean instead of false,
            // unlike the plain flag columns above it.
            final Boolean _tmpAprendendo;
            final Integer _tmp_7;
            if (_cursor.isNull(14)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(14);
            }
            _tmpAprendendo = _tmp_7 == null ? null : _tmp_7 != 0;
            // faixa_etaria_id is nullable in this projection. A NULL stays null here, whereas the
            // full-row readers turn it into 0.
            final Integer _tmpFaixa_etaria_id;
            if (_cursor.isNull(15)) {
              _tmpFaixa_etaria_id = null;
            } else {
              _tmpFaixa_etaria_id = _cursor.getInt(15);
            }
            final boolean _tmpUsou_cartao;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(16);
            _tmpUsou_cartao = _tmp_8 != 0;
            // This query selects no preencheu_chamada, so the slot that the sabado queries fill
            // with it receives null. aprendendo and faixa_etaria_id fill the slots those queries
            // leave null.
            _item = new MatriculaPessoaSQL(_tmpId_pessoa,_tmpId_matricula,_tmpNome,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpUsou_quiz,_tmpComunhao,_tmpMissao,_tmpBatizando,_tmpDiscipulando,_tmpEnsinando,_tmpTem_licao,_tmpCartao_resposta_id,_tmpAprendendo,_tmpFaixa_etaria_id,null,_tmpUsou_cartao);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a row by its id column. It returns null when no row has that id and maps the row with
  // the same column-by-name reads as the other full-row readers.
  @Override
  public Object getMatriculaById(final int id, final Continuation<? super MatriculaDB> continuation) {
    final String _sql = "select * from MatriculaDB where id = ?";
    // One argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MatriculaDB>() {
      @Override
      public MatriculaDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartaoRespostaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao_resposta_id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_id");
          final int _cursorIndexOfUnidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade_id");
          final int _cursorIndexOfTotalMatriculado = CursorUtil.getColumnIndexOrThrow(_cursor, "total_matriculado");
          final int _cursorIndexOfTotalPresente = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente");
          final int _cursorIndexOfValorOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "valor_oferta");
          final int _cursorIndexOfPreencheuChamada = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_chamada");
          final int _cursorIndexOfPreencheuApontamento = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_apontamento");
          final int _cursorIndexOfPreencheuOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_oferta");
          final int _cursorIndexOfTotalPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_online");
          final int _cursorIndexOfTotalPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_outra_unidade");
          final int _cursorIndexOfMatriculaId = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula_id");
          final int _cursorIndexOfPeriodoSabadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_sabado_id");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfUsouQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_quiz");
          final int _cursorIndexOfPresenca = CursorUtil.getColumnIndexOrThrow(_cursor, "presenca");
          final int _cursorIndexOfPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_online");
          final int _cursorIndexOfPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_outra_unidade");
          final int _cursorIndexOfComunhao = CursorUtil.getColumnIndexOrThrow(_cursor, "comunhao");
          final int _cursorIndexOfMissao = CursorUtil.getColumnIndexOrThrow(_cursor, "missao");
          final int _cursorIndexOfEnsinando = CursorUtil.getColumnIndexOrThrow(_cursor, "ensinando");
          final int _cursorIndexOfBatizando = CursorUtil.getColumnIndexOrThrow(_cursor, "batizando");
          final int _cursorIndexOfDiscipulando = CursorUtil.getColumnIndexOrThrow(_cursor, "discipulando");
          final int _cursorIndexOfTemLicao = CursorUtil.getColumnIndexOrThrow(_cursor, "tem_licao");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "assinatura");
          final int _cursorIndexOfSincronizado = CursorUtil.getColumnIndexOrThrow(_cursor, "sincronizado");
          final int _cursorIndexOfPessoaNome = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_nome");
          final int _cursorIndexOfNomeAbreviado = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_abreviado");
          final int _cursorIndexOfBatizado = CursorUtil.getColumnIndexOrThrow(_cursor, "batizado");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfDataNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_nascimento");
          final int _cursorIndexOfAmigosFe = CursorUtil.getColumnIndexOrThrow(_cursor, "amigos_fe");
          final int _cursorIndexOfAprendendo = CursorUtil.getColumnIndexOrThrow(_cursor, "aprendendo");
          final int _cursorIndexOfRespostaMensaisId = CursorUtil.getColumnIndexOrThrow(_cursor, "resposta_mensais_id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfUsouCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_cartao");
          final MatriculaDB _result;
          // At most one row is mapped, so a missing id gives null.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(_cursorIndexOfCartaoRespostaId);
            final int _tmpPeriodo_id;
            _tmpPeriodo_id = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpUnidade_id;
            _tmpUnidade_id = _cursor.getInt(_cursorIndexOfUnidadeId);
            final int _tmpTotal_matriculado;
            _tmpTotal_matriculado = _cursor.getInt(_cursorIndexOfTotalMatriculado);
            final int _tmpTotal_presente;
            _tmpTotal_presente = _cursor.getInt(_cursorIndexOfTotalPresente);
            final int _tmpValor_oferta;
            _tmpValor_oferta = _cursor.getInt(_cursorIndexOfValorOferta);
            final boolean _tmpPreencheu_chamada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreencheuChamada);
            _tmpPreencheu_chamada = _tmp != 0;
            final boolean _tmpPreencheu_apontamento;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreencheuApontamento);
            _tmpPreencheu_apontamento = _tmp_1 != 0;
            final boolean _tmpPreencheu_oferta;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPreencheuOferta);
            _tmpPreencheu_oferta = _tmp_2 != 0;
            final int _tmpTotal_presente_online;
            _tmpTotal_presente_online = _cursor.getInt(_cursorIndexOfTotalPresenteOnline);
            final int _tmpTotal_presente_outra_unidade;
            _tmpTotal_presente_outra_unidade = _cursor.getInt(_cursorIndexOfTotalPresenteOutraUnidade);
            final int _tmpMatricula_id;
            _tmpMatricula_id = _cursor.getInt(_cursorIndexOfMatriculaId);
            final int _tmpPeriodo_sabado_id;
            _tmpPeriodo_sabado_id = _cursor.getInt(_cursorIndexOfPeriodoSabadoId);
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final boolean _tmpUsou_quiz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsouQuiz);
            _tmpUsou_quiz = _tmp_3 != 0;
            final String _tmpPresenca;
            if (_cursor.isNull(_cursorIndexOfPresenca)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(_cursorIndexOfPresenca);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(_cursorIndexOfPresenteOnline)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(_cursorIndexOfPresenteOnline);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(_cursorIndexOfPresenteOutraUnidade)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(_cursorIndexOfPresenteOutraUnidade);
            }
            final boolean _tmpComunhao;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfComunhao);
            _tmpComunhao = _tmp_4 != 0;
            final boolean _tmpMissao;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMissao);
            _tmpMissao = _tmp_5 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnsinando);
            _tmpEnsinando = _tmp_6 != 0;
            final boolean _tmpBatizando;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBatizando);
            _tmpBatizando = _tmp_7 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDiscipulando);
            _tmpDiscipulando = _tmp_8 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTemLicao);
            _tmpTem_licao = _tmp_9 != 0;
            final boolean _tmpAtivo;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp_10 != 0;
            final boolean _tmpAssinatura;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAssinatura);
            _tmpAssinatura = _tmp_11 != 0;
            final boolean _tmpSincronizado;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSincronizado);
            _tmpSincronizado = _tmp_12 != 0;
            final String _tmpPessoa_nome;
            if (_cursor.isNull(_cursorIndexOfPessoaNome)) {
              _tmpPessoa_nome = null;
            } else {
              _tmpPessoa_nome = _cursor.getString(_cursorIndexOfPessoaNome);
            }
            final String _tmpNome_abreviado;
            if (_cursor.isNull(_cursorIndexOfNomeAbreviado)) {
              _tmpNome_abreviado = null;
            } else {
              _tmpNome_abreviado = _cursor.getString(_cursorIndexOfNomeAbreviado);
            }
            final boolean _tmpBatizado;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfBatizado);
            _tmpBatizado = _tmp_13 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final String _tmpData_nascimento;
            if (_cursor.isNull(_cursorIndexOfDataNascimento)) {
              _tmpData_nascimento = null;
            } else {
              _tmpData_nascimento = _cursor.getString(_cursorIndexOfDataNascimento);
            }
            final boolean _tmpAmigos_fe;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmigosFe);
            _tmpAmigos_fe = _tmp_14 != 0;
            final boolean _tmpAprendendo;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAprendendo);
            _tmpAprendendo = _tmp_15 != 0;
            final Integer _tmpResposta_mensais_id;
            if (_cursor.isNull(_cursorIndexOfRespostaMensaisId)) {
              _tmpResposta_mensais_id = null;
            } else {
              _tmpResposta_mensais_id = _cursor.getInt(_cursorIndexOfRespostaMensaisId);
            }
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final boolean _tmpUsou_cartao;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfUsouCartao);
            _tmpUsou_cartao = _tmp_16 != 0;
            _result = new MatriculaDB(_tmpId,_tmpCartao_resposta_id,_tmpPeriodo_id,_tmpUnidade_id,_tmpTotal_matriculado,_tmpTotal_presente,_tmpValor_oferta,_tmpPreencheu_chamada,_tmpPreencheu_apontamento,_tmpPreencheu_oferta,_tmpTotal_presente_online,_tmpTotal_presente_outra_unidade,_tmpMatricula_id,_tmpPeriodo_sabado_id,_tmpPessoa_id,_tmpUsou_quiz,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpComunhao,_tmpMissao,_tmpEnsinando,_tmpBatizando,_tmpDiscipulando,_tmpTem_licao,_tmpAtivo,_tmpAssinatura,_tmpSincronizado,_tmpPessoa_nome,_tmpNome_abreviado,_tmpBatizado,_tmpEmail,_tmpTelefone,_tmpData_nascimento,_tmpAmigos_fe,_tmpAprendendo,_tmpResposta_mensais_id,_tmpFaixa_etaria_id,_tmpUsou_cartao);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // An unidadeId of 0 makes "? = 0" true for every row, so all unidades are returned for that
  // sabado. Any other value restricts the list to that unidade. The results are sorted by full
  // name while nome_abreviado is returned.
  @Override
  public Object getMatriculaSabadoUnidadeDB(final String sabadoId, final int unidadeId,
      final Continuation<? super List<MatriculaPessoaSQL>> continuation) {
    // The select list has 16 columns and ends with preencheu_chamada and usou_cartao. The
    // positional reads below use indices 0 to 15.
    final String _sql = " select m.pessoa_id as id_pessoa, m.matricula_id as id_matricula, m.nome_abreviado nome, m.presenca, m.presente_online, m.presente_outra_unidade,\n                     m.usou_quiz, m.comunhao, m.missao, m.batizando, m.discipulando, m.ensinando, m.tem_licao, m.cartao_resposta_id, m.preencheu_chamada, m.usou_cartao\n                from MatriculaDB m\n                where m.periodo_sabado_id = ? and (m.unidade_id = ? or ? = 0) \n                order by m.pessoa_nome COLLATE UNICODE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // sabadoId is bound as text. SQLite applies the column's numeric affinity when it compares the
    // column with the bound text, so digit strings still match integer ids. A null sabadoId
    // matches no rows.
    if (sabadoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sabadoId);
    }
    _argIndex = 2;
    // unidadeId is bound twice, once for the equality and once for the 0 test. Both placeholders
    // need the same value for the "or ? = 0" switch to work.
    _statement.bindLong(_argIndex, unidadeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, unidadeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaPessoaSQL>>() {
      @Override
      public List<MatriculaPessoaSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MatriculaPessoaSQL> _result = new ArrayList<MatriculaPessoaSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatriculaPessoaSQL _item;
            final int _tmpId_pessoa;
            _tmpId_pessoa = _cursor.getInt(0);
            final int _tmpId_matricula;
            _tmpId_matricula = _cursor.getInt(1);
            final String _tmpNome;
            if (_cursor.isNull(2)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(2);
            }
            final String _tmpPresenca;
            if (_cursor.isNull(3)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(3);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(4)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(4);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(5)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(5);
            }
            final boolean _tmpUsou_quiz;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpUsou_quiz = _tmp != 0;
            final boolean _tmpComunhao;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(7);
            _tmpComunhao = _tmp_1 != 0;
            final boolean _tmpMissao;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpMissao = _tmp_2 != 0;
            final boolean _tmpBatizando;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(9);
            _tmpBatizando = _tmp_3 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpDiscipulando = _tmp_4 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(11);
            _tmpEnsinando = _tmp_5 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(12);
            _tmpTem_licao = _tmp_6 != 0;
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(13);
            // preencheu_chamada is read as nullable, so a NULL column gives null instead of false.
            final Boolean _tmpPreencheu_chamada;
            final Integer _tmp_7;
            if (_cursor.isNull(14)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(14);
            }
            _tmpPreencheu_chamada = _tmp_7 == null ? null : _tmp_7 != 0;
            final boolean _tmpUsou_cartao;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(15);
            _tmpUsou_cartao = _tmp_8 != 0;
            // aprendendo and faixa_etaria_id are not selected here, so their constructor slots get
            // null.
            _item = new MatriculaPessoaSQL(_tmpId_pessoa,_tmpId_matricula,_tmpNome,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpUsou_quiz,_tmpComunhao,_tmpMissao,_tmpBatizando,_tmpDiscipulando,_tmpEnsinando,_tmpTem_licao,_tmpCartao_resposta_id,null,null,_tmpPreencheu_chamada,_tmpUsou_cartao);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same columns, binding and unidade 0 switch as getMatriculaSabadoUnidadeDB. It keeps only rows
  // with at least one of these: a 'P' in presenca, presente_online or presente_outra_unidade,
  // comunhao or missao set, or usou_quiz set.
  @Override
  public Object getMatriculaSabadoUnidadeResponderamDB(final String sabadoId, final int unidadeId,
      final Continuation<? super List<MatriculaPessoaSQL>> continuation) {
    // The OR group lets one positive column qualify a row. For example, a row with presenca 'F'
    // but missao 1 is included.
    final String _sql = " select m.pessoa_id as id_pessoa, m.matricula_id as id_matricula, m.nome_abreviado nome, m.presenca, m.presente_online, m.presente_outra_unidade,\n                     m.usou_quiz, m.comunhao, m.missao, m.batizando, m.discipulando, m.ensinando, m.tem_licao, m.cartao_resposta_id, m.preencheu_chamada, m.usou_cartao \n                from MatriculaDB m\n                where m.periodo_sabado_id = ? and (m.unidade_id = ? or ? = 0)\n                  and (m.presenca = 'P' or m.presente_online = 'P' or m.presente_outra_unidade = 'P' or m.comunhao = 1 or m.missao = 1 or m.usou_quiz = 1)\n                order by m.pessoa_nome COLLATE UNICODE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sabadoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sabadoId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, unidadeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, unidadeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaPessoaSQL>>() {
      @Override
      public List<MatriculaPessoaSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MatriculaPessoaSQL> _result = new ArrayList<MatriculaPessoaSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatriculaPessoaSQL _item;
            final int _tmpId_pessoa;
            _tmpId_pessoa = _cursor.getInt(0);
            final int _tmpId_matricula;
            _tmpId_matricula = _cursor.getInt(1);
            final String _tmpNome;
            if (_cursor.isNull(2)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(2);
            }
            final String _tmpPresenca;
            if (_cursor.isNull(3)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(3);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(4)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(4);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(5)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(5);
            }
            final boolean _tmpUsou_quiz;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpUsou_quiz = _tmp != 0;
            final boolean _tmpComunhao;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(7);
            _tmpComunhao = _tmp_1 != 0;
            final boolean _tmpMissao;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpMissao = _tmp_2 != 0;
            final boolean _tmpBatizando;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(9);
            _tmpBatizando = _tmp_3 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpDiscipulando = _tmp_4 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(11);
            _tmpEnsinando = _tmp_5 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(12);
            _tmpTem_licao = _tmp_6 != 0;
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(13);
            final Boolean _tmpPreencheu_chamada;
            final Integer _tmp_7;
            if (_cursor.isNull(14)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(14);
            }
            _tmpPreencheu_chamada = _tmp_7 == null ? null : _tmp_7 != 0;
            final boolean _tmpUsou_cartao;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(15);
            _tmpUsou_cartao = _tmp_8 != 0;
            _item = new MatriculaPessoaSQL(_tmpId_pessoa,_tmpId_matricula,_tmpNome,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpUsou_quiz,_tmpComunhao,_tmpMissao,_tmpBatizando,_tmpDiscipulando,_tmpEnsinando,_tmpTem_licao,_tmpCartao_resposta_id,null,null,_tmpPreencheu_chamada,_tmpUsou_cartao);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the rows left out by getMatriculaSabadoUnidadeResponderamDB, with one difference: a
  // NULL in any of the three presence columns makes "<> 'P'" not true, so such rows appear in
  // neither list.
  @Override
  public Object getMatriculaSabadoUnidadeNaoResponderamDB(final String sabadoId,
      final int unidadeId, final Continuation<? super List<MatriculaPessoaSQL>> continuation) {
    // All six conditions must hold. A row is listed only when none of the presence columns is 'P'
    // and comunhao, missao and usou_quiz are all 0.
    final String _sql = " select m.pessoa_id as id_pessoa, m.matricula_id as id_matricula, m.nome_abreviado nome, m.presenca, m.presente_online, m.presente_outra_unidade,\n                     m.usou_quiz, m.comunhao, m.missao, m.batizando, m.discipulando, m.ensinando, m.tem_licao, m.cartao_resposta_id, m.preencheu_chamada, m.usou_cartao\n                from MatriculaDB m\n                where m.periodo_sabado_id = ? and (m.unidade_id = ? or ? = 0)\n                  and (m.presenca <> 'P' and m.presente_online <> 'P' and m.presente_outra_unidade <> 'P' and m.comunhao = 0 and m.missao = 0 and m.usou_quiz = 0)\n                order by m.pessoa_nome COLLATE UNICODE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sabadoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sabadoId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, unidadeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, unidadeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaPessoaSQL>>() {
      @Override
      public List<MatriculaPessoaSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MatriculaPessoaSQL> _result = new ArrayList<MatriculaPessoaSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatriculaPessoaSQL _item;
            final int _tmpId_pessoa;
            _tmpId_pessoa = _cursor.getInt(0);
            final int _tmpId_matricula;
            _tmpId_matricula = _cursor.getInt(1);
            final String _tmpNome;
            if (_cursor.isNull(2)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(2);
            }
            final String _tmpPresenca;
            if (_cursor.isNull(3)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(3);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(4)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(4);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(5)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(5);
            }
            final boolean _tmpUsou_quiz;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpUsou_quiz = _tmp != 0;
            final boolean _tmpComunhao;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(7);
            _tmpComunhao = _tmp_1 != 0;
            final boolean _tmpMissao;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(8);
            _tmpMissao = _tmp_2 != 0;
            final boolean _tmpBatizando;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(9);
            _tmpBatizando = _tmp_3 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(10);
            _tmpDiscipulando = _tmp_4 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(11);
            _tmpEnsinando = _tmp_5 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(12);
            _tmpTem_licao = _tmp_6 != 0;
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(13);
            final Boolean _tmpPreencheu_chamada;
            final Integer _tmp_7;
            if (_cursor.isNull(14)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(14);
            }
            _tmpPreencheu_chamada = _tmp_7 == null ? null : _tmp_7 != 0;
            final boolean _tmpUsou_cartao;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(15);
            _tmpUsou_cartao = _tmp_8 != 0;
            _item = new MatriculaPessoaSQL(_tmpId_pessoa,_tmpId_matricula,_tmpNome,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpUsou_quiz,_tmpComunhao,_tmpMissao,_tmpBatizando,_tmpDiscipulando,_tmpEnsinando,_tmpTem_licao,_tmpCartao_resposta_id,null,null,_tmpPreencheu_chamada,_tmpUsou_cartao);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists people from MatriculaDB with a flag marking those that have a tempiddb row of the given
  // tipo. A null tipo matches no tempiddb row, so every person comes back unmarked.
  @Override
  public Object gelMatriculasNomeAll(final String tipo,
      final Continuation<? super List<MatriculaIdNomeTrueSQL>> continuation) {
    // The left join keeps people with no tempiddb match, and t.id is then NULL, which gives
    // marcado 0. Grouping by pessoa_id, pessoa_nome and t.id merges a person's several matricula
    // rows into one line per distinct joined t.id. Sorting uses the nome alias.
    final String _sql = " \n        select m.pessoa_id id, m.pessoa_nome nome, case when t.id is null then 0 else 1 end marcado from matriculadb m \n        left join tempiddb t on t.id_temp = m.pessoa_id and t.tipo = ?\n        group by m.pessoa_id, m.pessoa_nome, t.id order by nome\n    ";
    // One argument, the tipo compared in the join condition rather than in a WHERE clause. That is
    // why unmatched people are still listed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaIdNomeTrueSQL>>() {
      @Override
      public List<MatriculaIdNomeTrueSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MatriculaIdNomeTrueSQL> _result = new ArrayList<MatriculaIdNomeTrueSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatriculaIdNomeTrueSQL _item;
            final int _tmpId;
            // Positions 0, 1 and 2 are the id, nome and marcado aliases, in select order.
            _tmpId = _cursor.getInt(0);
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            // marcado is always 0 or 1 from the CASE expression, so != 0 maps it directly to the
            // boolean.
            final boolean _tmpMarcado;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpMarcado = _tmp != 0;
            _item = new MatriculaIdNomeTrueSQL(_tmpId,_tmpNome,_tmpMarcado);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row for one pessoa_id, across periodos, unidades and sabados, in unspecified
  // order. An unknown pessoa gives an empty list.
  @Override
  public Object gelMatriculasByIdPessoa(final int pessoa_id,
      final Continuation<? super List<MatriculaDB>> continuation) {
    final String _sql = "select * from MatriculaDB where pessoa_id = ?";
    // One argument, the pessoa_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pessoa_id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MatriculaDB>>() {
      @Override
      public List<MatriculaDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartaoRespostaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao_resposta_id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_id");
          final int _cursorIndexOfUnidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade_id");
          final int _cursorIndexOfTotalMatriculado = CursorUtil.getColumnIndexOrThrow(_cursor, "total_matriculado");
          final int _cursorIndexOfTotalPresente = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente");
          final int _cursorIndexOfValorOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "valor_oferta");
          final int _cursorIndexOfPreencheuChamada = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_chamada");
          final int _cursorIndexOfPreencheuApontamento = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_apontamento");
          final int _cursorIndexOfPreencheuOferta = CursorUtil.getColumnIndexOrThrow(_cursor, "preencheu_oferta");
          final int _cursorIndexOfTotalPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_online");
          final int _cursorIndexOfTotalPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "total_presente_outra_unidade");
          final int _cursorIndexOfMatriculaId = CursorUtil.getColumnIndexOrThrow(_cursor, "matricula_id");
          final int _cursorIndexOfPeriodoSabadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_sabado_id");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfUsouQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_quiz");
          final int _cursorIndexOfPresenca = CursorUtil.getColumnIndexOrThrow(_cursor, "presenca");
          final int _cursorIndexOfPresenteOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_online");
          final int _cursorIndexOfPresenteOutraUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "presente_outra_unidade");
          final int _cursorIndexOfComunhao = CursorUtil.getColumnIndexOrThrow(_cursor, "comunhao");
          final int _cursorIndexOfMissao = CursorUtil.getColumnIndexOrThrow(_cursor, "missao");
          final int _cursorIndexOfEnsinando = CursorUtil.getColumnIndexOrThrow(_cursor, "ensinando");
          final int _cursorIndexOfBatizando = CursorUtil.getColumnIndexOrThrow(_cursor, "batizando");
          final int _cursorIndexOfDiscipulando = CursorUtil.getColumnIndexOrThrow(_cursor, "discipulando");
          final int _cursorIndexOfTemLicao = CursorUtil.getColumnIndexOrThrow(_cursor, "tem_licao");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfAssinatura = CursorUtil.getColumnIndexOrThrow(_cursor, "assinatura");
          final int _cursorIndexOfSincronizado = CursorUtil.getColumnIndexOrThrow(_cursor, "sincronizado");
          final int _cursorIndexOfPessoaNome = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_nome");
          final int _cursorIndexOfNomeAbreviado = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_abreviado");
          final int _cursorIndexOfBatizado = CursorUtil.getColumnIndexOrThrow(_cursor, "batizado");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfDataNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_nascimento");
          final int _cursorIndexOfAmigosFe = CursorUtil.getColumnIndexOrThrow(_cursor, "amigos_fe");
          final int _cursorIndexOfAprendendo = CursorUtil.getColumnIndexOrThrow(_cursor, "aprendendo");
          final int _cursorIndexOfRespostaMensaisId = CursorUtil.getColumnIndexOrThrow(_cursor, "resposta_mensais_id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfUsouCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "usou_cartao");
          // Each matching row is mapped with the same by-name column reads as the other full-row
          // readers.
          final List<MatriculaDB> _result = new ArrayList<MatriculaDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatriculaDB _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(_cursorIndexOfCartaoRespostaId);
            final int _tmpPeriodo_id;
            _tmpPeriodo_id = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpUnidade_id;
            _tmpUnidade_id = _cursor.getInt(_cursorIndexOfUnidadeId);
            final int _tmpTotal_matriculado;
            _tmpTotal_matriculado = _cursor.getInt(_cursorIndexOfTotalMatriculado);
            final int _tmpTotal_presente;
            _tmpTotal_presente = _cursor.getInt(_cursorIndexOfTotalPresente);
            final int _tmpValor_oferta;
            _tmpValor_oferta = _cursor.getInt(_cursorIndexOfValorOferta);
            final boolean _tmpPreencheu_chamada;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreencheuChamada);
            _tmpPreencheu_chamada = _tmp != 0;
            final boolean _tmpPreencheu_apontamento;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPreencheuApontamento);
            _tmpPreencheu_apontamento = _tmp_1 != 0;
            final boolean _tmpPreencheu_oferta;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPreencheuOferta);
            _tmpPreencheu_oferta = _tmp_2 != 0;
            final int _tmpTotal_presente_online;
            _tmpTotal_presente_online = _cursor.getInt(_cursorIndexOfTotalPresenteOnline);
            final int _tmpTotal_presente_outra_unidade;
            _tmpTotal_presente_outra_unidade = _cursor.getInt(_cursorIndexOfTotalPresenteOutraUnidade);
            final int _tmpMatricula_id;
            _tmpMatricula_id = _cursor.getInt(_cursorIndexOfMatriculaId);
            final int _tmpPeriodo_sabado_id;
            _tmpPeriodo_sabado_id = _cursor.getInt(_cursorIndexOfPeriodoSabadoId);
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final boolean _tmpUsou_quiz;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsouQuiz);
            _tmpUsou_quiz = _tmp_3 != 0;
            final String _tmpPresenca;
            if (_cursor.isNull(_cursorIndexOfPresenca)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getString(_cursorIndexOfPresenca);
            }
            final String _tmpPresente_online;
            if (_cursor.isNull(_cursorIndexOfPresenteOnline)) {
              _tmpPresente_online = null;
            } else {
              _tmpPresente_online = _cursor.getString(_cursorIndexOfPresenteOnline);
            }
            final String _tmpPresente_outra_unidade;
            if (_cursor.isNull(_cursorIndexOfPresenteOutraUnidade)) {
              _tmpPresente_outra_unidade = null;
            } else {
              _tmpPresente_outra_unidade = _cursor.getString(_cursorIndexOfPresenteOutraUnidade);
            }
            final boolean _tmpComunhao;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfComunhao);
            _tmpComunhao = _tmp_4 != 0;
            final boolean _tmpMissao;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMissao);
            _tmpMissao = _tmp_5 != 0;
            final boolean _tmpEnsinando;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfEnsinando);
            _tmpEnsinando = _tmp_6 != 0;
            final boolean _tmpBatizando;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBatizando);
            _tmpBatizando = _tmp_7 != 0;
            final boolean _tmpDiscipulando;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfDiscipulando);
            _tmpDiscipulando = _tmp_8 != 0;
            final boolean _tmpTem_licao;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfTemLicao);
            _tmpTem_licao = _tmp_9 != 0;
            final boolean _tmpAtivo;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp_10 != 0;
            final boolean _tmpAssinatura;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfAssinatura);
            _tmpAssinatura = _tmp_11 != 0;
            final boolean _tmpSincronizado;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfSincronizado);
            _tmpSincronizado = _tmp_12 != 0;
            final String _tmpPessoa_nome;
            if (_cursor.isNull(_cursorIndexOfPessoaNome)) {
              _tmpPessoa_nome = null;
            } else {
              _tmpPessoa_nome = _cursor.getString(_cursorIndexOfPessoaNome);
            }
            final String _tmpNome_abreviado;
            if (_cursor.isNull(_cursorIndexOfNomeAbreviado)) {
              _tmpNome_abreviado = null;
            } else {
              _tmpNome_abreviado = _cursor.getString(_cursorIndexOfNomeAbreviado);
            }
            final boolean _tmpBatizado;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfBatizado);
            _tmpBatizado = _tmp_13 != 0;
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final String _tmpData_nascimento;
            if (_cursor.isNull(_cursorIndexOfDataNascimento)) {
              _tmpData_nascimento = null;
            } else {
              _tmpData_nascimento = _cursor.getString(_cursorIndexOfDataNascimento);
            }
            final boolean _tmpAmigos_fe;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAmigosFe);
            _tmpAmigos_fe = _tmp_14 != 0;
            final boolean _tmpAprendendo;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAprendendo);
            _tmpAprendendo = _tmp_15 != 0;
            final Integer _tmpResposta_mensais_id;
            if (_cursor.isNull(_cursorIndexOfRespostaMensaisId)) {
              _tmpResposta_mensais_id = null;
            } else {
              _tmpResposta_mensais_id = _cursor.getInt(_cursorIndexOfRespostaMensaisId);
            }
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final boolean _tmpUsou_cartao;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfUsouCartao);
            _tmpUsou_cartao = _tmp_16 != 0;
            _item = new MatriculaDB(_tmpId,_tmpCartao_resposta_id,_tmpPeriodo_id,_tmpUnidade_id,_tmpTotal_matriculado,_tmpTotal_presente,_tmpValor_oferta,_tmpPreencheu_chamada,_tmpPreencheu_apontamento,_tmpPreencheu_oferta,_tmpTotal_presente_online,_tmpTotal_presente_outra_unidade,_tmpMatricula_id,_tmpPeriodo_sabado_id,_tmpPessoa_id,_tmpUsou_quiz,_tmpPresenca,_tmpPresente_online,_tmpPresente_outra_unidade,_tmpComunhao,_tmpMissao,_tmpEnsinando,_tmpBatizando,_tmpDiscipulando,_tmpTem_licao,_tmpAtivo,_tmpAssinatura,_tmpSincronizado,_tmpPessoa_nome,_tmpNome_abreviado,_tmpBatizado,_tmpEmail,_tmpTelefone,_tmpData_nascimento,_tmpAmigos_fe,_tmpAprendendo,_tmpResposta_mensais_id,_tmpFaixa_etaria_id,_tmpUsou_cartao);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The inner join keeps only people with a tempiddb row of the given tipo. Grouping by id, name,
  // phone and email merges a person's several matricula rows into one line, unless those columns
  // differ between the rows. A null tipo returns an empty list.
  @Override
  public Object getMatricularByTempBD(final String tipo,
      final Continuation<? super List<AmigoDeFeProfessorSQL>> continuation) {
    // The select list's positions 0 to 3 are pessoa_id, pessoa_nome, telefone and email, and the
    // reads below depend on that order.
    final String _sql = " \n        select m.pessoa_id id, m.pessoa_nome nome, m.telefone, m.email from MatriculaDB m\n        inner join tempiddb t on t.id_temp = m.pessoa_id\n        where t.tipo = ?\n        group by m.pessoa_id, m.pessoa_nome, m.telefone, m.email\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tipo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tipo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AmigoDeFeProfessorSQL>>() {
      @Override
      public List<AmigoDeFeProfessorSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AmigoDeFeProfessorSQL> _result = new ArrayList<AmigoDeFeProfessorSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AmigoDeFeProfessorSQL _item;
            final int _tmpId;
            // Only the id is read without a null check. The name, phone and email may be null, and
            // each is checked before getString.
            _tmpId = _cursor.getInt(0);
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(2)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(2);
            }
            final String _tmpEmail;
            if (_cursor.isNull(3)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(3);
            }
            _item = new AmigoDeFeProfessorSQL(_tmpId,_tmpNome,_tmpTelefone,_tmpEmail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column in this DAO is bound and read as a plain integer or
  // string, so no type converter classes are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
