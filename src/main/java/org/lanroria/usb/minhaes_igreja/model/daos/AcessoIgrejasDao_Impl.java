/*
 * Stores and reads church-access rows in the SQLite table AcessoIgrejasDB through Room, with each
 * method handing a Callable to CoroutinesRoom.execute together with the caller's Continuation. The
 * three write paths run inside an explicit transaction: insert-or-replace one row, clear every
 * inUse flag, and set the flag on one id. The two read paths run without one: all rows sorted by
 * nome, and the first row with inUse = 1. Both reads map cursor columns to the entity by name. The
 * insertion adapter and the two shared update statements are built once in the constructor and
 * reused on every call. flegaIgreja alone leaves other rows' flags untouched, so igrejaAtiva finds
 * a single flagged row only when desflegaIgrejas ran first.
 */
package org.lanroria.usb.minhaes_igreja.model.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcessoIgrejasDao_Impl implements AcessoIgrejasDao {
  // Database that every statement and query runs against; its begin, success and end transaction
  // calls bracket each write.
  private final RoomDatabase __db;

  // Supplies the INSERT OR REPLACE text and the per-entity binding used by addAcessoIgrejas.
  private final EntityInsertionAdapter<AcessoIgrejasDB> __insertionAdapterOfAcessoIgrejasDB;

  // Shared statement for clearing the flag; callers must pair each acquire with a release so the
  // cached compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDesflegaIgrejas;

  private final SharedSQLiteStatement __preparedStmtOfFlegaIgreja;

  // Each holder keeps its SQL text and the database; SQLite compiles the text only when a
  // statement is first acquired, so the constructor runs no SQL itself.
  public AcessoIgrejasDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcessoIgrejasDB = new EntityInsertionAdapter<AcessoIgrejasDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes this an upsert: a row whose id (or another unique key) already exists
        // is deleted and the new one written. The 13 placeholders line up with bind indices 1 to
        // 13 below, in this column order.
        return "INSERT OR REPLACE INTO `AcessoIgrejasDB` (`id`,`nome`,`sigla`,`codigo`,`erpusb_entidade_id`,`ativo`,`grupo`,`acms_id`,`obriga_chamada`,`usa_app_aluno`,`inUse`,`link_quiz`,`tipo_acesso`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AcessoIgrejasDB entity) {
        // id is a primitive and is always bound; it is never NULL.
        statement.bindLong(1, entity.getId());
        // Nullable text columns get SQL NULL instead of an empty string, and the queries below
        // turn NULL back into null.
        if (entity.getNome() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNome());
        }
        if (entity.getSigla() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSigla());
        }
        if (entity.getCodigo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCodigo());
        }
        // Boxed Integer field, so a null id is stored as NULL rather than 0.
        if (entity.getErpusb_entidade_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getErpusb_entidade_id());
        }
        // Booleans are stored as integers, for example ativo true binds 1 and false binds 0. The
        // readers accept any non-zero value as true.
        final int _tmp = entity.getAtivo() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getGrupo() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getAcms_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAcms_id());
        }
        final int _tmp_2 = entity.getObriga_chamada() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getUsa_app_aluno() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.getInUse() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        if (entity.getLink_quiz() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLink_quiz());
        }
        // tipo_acesso is a boolean here as well and is stored the same 1/0 way.
        final int _tmp_5 = entity.getTipo_acesso() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
      }
    };
    this.__preparedStmtOfDesflegaIgrejas = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so this clears the flag on every row, including rows already at 0.
        final String _query = "update AcessoIgrejasDB set inUse = 0";
        return _query;
      }
    };
    this.__preparedStmtOfFlegaIgreja = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the row with the given id changes; an id with no row updates zero rows and raises
        // no error.
        final String _query = "update AcessoIgrejasDB set inUse = 1 where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addAcessoIgrejas(final AcessoIgrejasDB acessoIgrejas,
      final Continuation<? super Long> $completion) {
    // The true argument asks Room to run the callable as a transaction on its transaction executor
    // rather than on the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns SQLite's rowid for the written row, boxed as Long.
          final Long _result = __insertionAdapterOfAcessoIgrejasDB.insertAndReturnId(acessoIgrejas);
          // Marking success before endTransaction commits the insert; if the insert throws,
          // endTransaction in the finally block rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object desflegaIgrejas(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the holder even when the update or commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDesflegaIgrejas.acquire();
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded; callers only learn that the call completed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDesflegaIgrejas.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object flegaIgreja(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfFlegaIgreja.acquire();
        // The shared statement is reused between calls, so the id is bound fresh to its single
        // placeholder each time.
        _stmt.bindLong(1, id);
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
          __preparedStmtOfFlegaIgreja.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllIgrejas(final Continuation<? super List<AcessoIgrejasDB>> $completion) {
    // Ascending order by nome; SQLite places rows with a NULL nome first.
    final String _sql = "select * from AcessoIgrejasDB order by nome";
    // Zero bind arguments; this pooled query object is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a transaction, which suits a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AcessoIgrejasDB>>() {
      @Override
      @NonNull
      public List<AcessoIgrejasDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. A missing column throws
          // instead of filling fields from the wrong positions.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfErpusbEntidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "erpusb_entidade_id");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
          final int _cursorIndexOfAcmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "acms_id");
          final int _cursorIndexOfObrigaChamada = CursorUtil.getColumnIndexOrThrow(_cursor, "obriga_chamada");
          final int _cursorIndexOfUsaAppAluno = CursorUtil.getColumnIndexOrThrow(_cursor, "usa_app_aluno");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfLinkQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "link_quiz");
          final int _cursorIndexOfTipoAcesso = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_acesso");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<AcessoIgrejasDB> _result = new ArrayList<AcessoIgrejasDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AcessoIgrejasDB _item;
            final int _tmpId;
            // Read without a NULL check, in step with the always-bound id on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpSigla;
            if (_cursor.isNull(_cursorIndexOfSigla)) {
              _tmpSigla = null;
            } else {
              _tmpSigla = _cursor.getString(_cursorIndexOfSigla);
            }
            final String _tmpCodigo;
            if (_cursor.isNull(_cursorIndexOfCodigo)) {
              _tmpCodigo = null;
            } else {
              _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
            }
            // The NULL check runs first because getInt on a NULL column would give 0, which a
            // caller could not tell apart from a real 0.
            final Integer _tmpErpusb_entidade_id;
            if (_cursor.isNull(_cursorIndexOfErpusbEntidadeId)) {
              _tmpErpusb_entidade_id = null;
            } else {
              _tmpErpusb_entidade_id = _cursor.getInt(_cursorIndexOfErpusbEntidadeId);
            }
            final boolean _tmpAtivo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtivo);
            // Any non-zero integer becomes true, for example 1 becomes true and 0 becomes false.
            _tmpAtivo = _tmp != 0;
            final boolean _tmpGrupo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGrupo);
            _tmpGrupo = _tmp_1 != 0;
            final Integer _tmpAcms_id;
            if (_cursor.isNull(_cursorIndexOfAcmsId)) {
              _tmpAcms_id = null;
            } else {
              _tmpAcms_id = _cursor.getInt(_cursorIndexOfAcmsId);
            }
            final boolean _tmpObriga_chamada;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfObrigaChamada);
            _tmpObriga_chamada = _tmp_2 != 0;
            final boolean _tmpUsa_app_aluno;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsaAppAluno);
            _tmpUsa_app_aluno = _tmp_3 != 0;
            final boolean _tmpInUse;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_4 != 0;
            final String _tmpLink_quiz;
            if (_cursor.isNull(_cursorIndexOfLinkQuiz)) {
              _tmpLink_quiz = null;
            } else {
              _tmpLink_quiz = _cursor.getString(_cursorIndexOfLinkQuiz);
            }
            final boolean _tmpTipo_acesso;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTipoAcesso);
            _tmpTipo_acesso = _tmp_5 != 0;
            // Arguments follow the same 13-column order used by the insert binder.
            _item = new AcessoIgrejasDB(_tmpId,_tmpNome,_tmpSigla,_tmpCodigo,_tmpErpusb_entidade_id,_tmpAtivo,_tmpGrupo,_tmpAcms_id,_tmpObriga_chamada,_tmpUsa_app_aluno,_tmpInUse,_tmpLink_quiz,_tmpTipo_acesso);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on both normal return and
          // exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object igrejaAtiva(final Continuation<? super AcessoIgrejasDB> $completion) {
    // Matches only the literal value 1; because the binder writes only 0 or 1, this covers every
    // flagged row.
    final String _sql = "select * from AcessoIgrejasDB where inUse = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same non-transactional read path as getAllIgrejas, but it yields a single entity or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AcessoIgrejasDB>() {
      @Override
      @Nullable
      public AcessoIgrejasDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfSigla = CursorUtil.getColumnIndexOrThrow(_cursor, "sigla");
          final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
          final int _cursorIndexOfErpusbEntidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "erpusb_entidade_id");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfGrupo = CursorUtil.getColumnIndexOrThrow(_cursor, "grupo");
          final int _cursorIndexOfAcmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "acms_id");
          final int _cursorIndexOfObrigaChamada = CursorUtil.getColumnIndexOrThrow(_cursor, "obriga_chamada");
          final int _cursorIndexOfUsaAppAluno = CursorUtil.getColumnIndexOrThrow(_cursor, "usa_app_aluno");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfLinkQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "link_quiz");
          final int _cursorIndexOfTipoAcesso = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_acesso");
          final AcessoIgrejasDB _result;
          // Only the first matching row is mapped. With several flagged rows and no ORDER BY,
          // SQLite decides which one comes back.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpSigla;
            if (_cursor.isNull(_cursorIndexOfSigla)) {
              _tmpSigla = null;
            } else {
              _tmpSigla = _cursor.getString(_cursorIndexOfSigla);
            }
            final String _tmpCodigo;
            if (_cursor.isNull(_cursorIndexOfCodigo)) {
              _tmpCodigo = null;
            } else {
              _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
            }
            final Integer _tmpErpusb_entidade_id;
            if (_cursor.isNull(_cursorIndexOfErpusbEntidadeId)) {
              _tmpErpusb_entidade_id = null;
            } else {
              _tmpErpusb_entidade_id = _cursor.getInt(_cursorIndexOfErpusbEntidadeId);
            }
            final boolean _tmpAtivo;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtivo);
            _tmpAtivo = _tmp != 0;
            final boolean _tmpGrupo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGrupo);
            _tmpGrupo = _tmp_1 != 0;
            final Integer _tmpAcms_id;
            if (_cursor.isNull(_cursorIndexOfAcmsId)) {
              _tmpAcms_id = null;
            } else {
              _tmpAcms_id = _cursor.getInt(_cursorIndexOfAcmsId);
            }
            final boolean _tmpObriga_chamada;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfObrigaChamada);
            _tmpObriga_chamada = _tmp_2 != 0;
            final boolean _tmpUsa_app_aluno;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfUsaAppAluno);
            _tmpUsa_app_aluno = _tmp_3 != 0;
            final boolean _tmpInUse;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_4 != 0;
            final String _tmpLink_quiz;
            if (_cursor.isNull(_cursorIndexOfLinkQuiz)) {
              _tmpLink_quiz = null;
            } else {
              _tmpLink_quiz = _cursor.getString(_cursorIndexOfLinkQuiz);
            }
            final boolean _tmpTipo_acesso;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTipoAcesso);
            _tmpTipo_acesso = _tmp_5 != 0;
            _result = new AcessoIgrejasDB(_tmpId,_tmpNome,_tmpSigla,_tmpCodigo,_tmpErpusb_entidade_id,_tmpAtivo,_tmpGrupo,_tmpAcms_id,_tmpObriga_chamada,_tmpUsa_app_aluno,_tmpInUse,_tmpLink_quiz,_tmpTipo_acesso);
          } else {
            // No row has inUse = 1, for example right after desflegaIgrejas, so the caller
            // receives null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to an int, Integer, String or
    // boolean stored as an integer.
    return Collections.emptyList();
  }
}
