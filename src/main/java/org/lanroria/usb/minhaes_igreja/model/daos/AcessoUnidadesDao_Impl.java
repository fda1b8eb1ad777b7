/*
 * Stores and reads the units a user can reach, kept in the AcessoUnidadesDB table, and runs every
 * call through CoroutinesRoom so the caller suspends instead of blocking. Each write (insert, flag
 * one unit, clear every flag) runs in a transaction on the database given to the constructor. Each
 * read borrows a pooled RoomSQLiteQuery, maps each cursor row column by column into an
 * AcessoUnidadesDB, and releases the cursor and query in a finally block. The inUse column is the
 * state these methods share: flegaUnidade sets it on one row and never clears it on others, so
 * desflegaUnidades must run first if unidadeAtivo is to find a single flagged unit.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB;

/**
 * Room access to AcessoUnidadesDB. The inUse flag marks the unit the user works in.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AcessoUnidadesDao_Impl implements AcessoUnidadesDao {
  // Database that every statement and transaction in this class runs on; the insertion adapter and
  // both shared statements are bound to it in the constructor.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so adding a unit whose key already exists overwrites the whole stored
  // row, inUse flag included, instead of failing.
  private final EntityInsertionAdapter<AcessoUnidadesDB> __insertionAdapterOfAcessoUnidadesDB;

  // Compiled once and reused across calls; each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfFlegaUnidade;

  private final SharedSQLiteStatement __preparedStmtOfDesflegaUnidades;

  public AcessoUnidadesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcessoUnidadesDB = new EntityInsertionAdapter<AcessoUnidadesDB>(__db) {
      @Override
      protected String createQuery() {
        // The nine placeholders follow the column list, and bind fills them by the same positions
        // 1 to 9, so a new column must be added in both places at the same index.
        return "INSERT OR REPLACE INTO `AcessoUnidadesDB` (`id`,`faixa_etaria_id`,`nivel_id`,`nome`,`token`,`base_g148teen`,`pode_editar`,`inUse`,`link_quiz`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AcessoUnidadesDB entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFaixa_etaria_id());
        statement.bindLong(3, entity.getNivel_id());
        // A null name is written as SQL NULL, and the read methods turn NULL back into a null
        // name.
        if (entity.getNome() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNome());
        }
        if (entity.getToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToken());
        }
        // Booleans are stored as 1 or 0, and the readers map any non-zero value back to true.
        final int _tmp = entity.getBase_g148teen() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getPode_editar() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = entity.getInUse() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (entity.getLink_quiz() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLink_quiz());
        }
      }
    };
    // Sets the flag only on the matching id; other rows keep theirs.
    this.__preparedStmtOfFlegaUnidade = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AcessoUnidadesDB set inUse = 1 where id = ?";
        return _query;
      }
    };
    // Clears inUse on every row, because this update has no where clause.
    this.__preparedStmtOfDesflegaUnidades = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AcessoUnidadesDB set inUse = 0";
        return _query;
      }
    };
  }

  @Override
  public Object addAcessoUnidades(final AcessoUnidadesDB acessoUnidades,
      final Continuation<? super Long> $completion) {
    // The true argument tells CoroutinesRoom that the callable opens its own transaction, so it
    // runs on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; if the insert throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the write back.
          final Long _result = __insertionAdapterOfAcessoUnidadesDB.insertAndReturnId(acessoUnidades);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits only if setTransactionSuccessful was reached; otherwise the transaction is
          // rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object flegaUnidade(final int id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached statement, or a fresh one while the cached one is in use.
        // The release in the outer finally must run even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfFlegaUnidade.acquire();
        int _argIndex = 1;
        // The int id is widened to a long for binding; an id that matches no row changes nothing
        // and raises no error.
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The returned count of changed rows is discarded, so callers cannot tell a hit from a
            // miss.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release resets the statement's lock so later calls can reuse the cached statement.
          __preparedStmtOfFlegaUnidade.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object desflegaUnidades(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDesflegaUnidades.acquire();
        try {
          __db.beginTransaction();
          try {
            // Any number of rows, zero included, is reset in one statement inside one transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDesflegaUnidades.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sorts by nome ascending, and SQLite orders NULL names before every non-null name.
  @Override
  public Object getAllUnidadesByIdIgreja(final int id,
      final Continuation<? super List<AcessoUnidadesDB>> $completion) {
    // nivel_id holds the parent igreja of a unit. The id 0 row (all units) belongs to every igreja.
    final String _sql = "select * from AcessoUnidadesDB where nivel_id = ? or id = 0 order by nome asc";
    // Borrows a pooled query sized for one argument; the finally block at the end of call returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read without a surrounding transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AcessoUnidadesDB>>() {
      @Override
      public List<AcessoUnidadesDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws if the table lacks a column, so a mismatch fails here rather than on read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfBaseG148teen = CursorUtil.getColumnIndexOrThrow(_cursor, "base_g148teen");
          final int _cursorIndexOfPodeEditar = CursorUtil.getColumnIndexOrThrow(_cursor, "pode_editar");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfLinkQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "link_quiz");
          // Sized from the row count; no matching rows gives an empty list, never null.
          final List<AcessoUnidadesDB> _result = new ArrayList<AcessoUnidadesDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AcessoUnidadesDB _item;
            final int _tmpId;
            // id, faixa_etaria_id and nivel_id are read with getInt and no null check, because the
            // entity holds them as plain ints.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final boolean _tmpBase_g148teen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBaseG148teen);
            // A stored value of 1 or 2 gives true, and only 0 gives false.
            _tmpBase_g148teen = _tmp != 0;
            final boolean _tmpPode_editar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPodeEditar);
            _tmpPode_editar = _tmp_1 != 0;
            final boolean _tmpInUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_2 != 0;
            final String _tmpLink_quiz;
            if (_cursor.isNull(_cursorIndexOfLinkQuiz)) {
              _tmpLink_quiz = null;
            } else {
              _tmpLink_quiz = _cursor.getString(_cursorIndexOfLinkQuiz);
            }
            // Constructor arguments follow the same column order the insert uses.
            _item = new AcessoUnidadesDB(_tmpId,_tmpFaixa_etaria_id,_tmpNivel_id,_tmpNome,_tmpToken,_tmpBase_g148teen,_tmpPode_editar,_tmpInUse,_tmpLink_quiz);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps run even
          // if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every unit of every igreja, the id 0 row included, in the same name order and mapping
  // as getAllUnidadesByIdIgreja.
  @Override
  public Object getAllUnidades(final Continuation<? super List<AcessoUnidadesDB>> $completion) {
    final String _sql = "select * from AcessoUnidadesDB order by nome asc";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AcessoUnidadesDB>>() {
      @Override
      public List<AcessoUnidadesDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfBaseG148teen = CursorUtil.getColumnIndexOrThrow(_cursor, "base_g148teen");
          final int _cursorIndexOfPodeEditar = CursorUtil.getColumnIndexOrThrow(_cursor, "pode_editar");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfLinkQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "link_quiz");
          // An empty table yields an empty list.
          final List<AcessoUnidadesDB> _result = new ArrayList<AcessoUnidadesDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AcessoUnidadesDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final boolean _tmpBase_g148teen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBaseG148teen);
            _tmpBase_g148teen = _tmp != 0;
            final boolean _tmpPode_editar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPodeEditar);
            _tmpPode_editar = _tmp_1 != 0;
            final boolean _tmpInUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_2 != 0;
            final String _tmpLink_quiz;
            if (_cursor.isNull(_cursorIndexOfLinkQuiz)) {
              _tmpLink_quiz = null;
            } else {
              _tmpLink_quiz = _cursor.getString(_cursorIndexOfLinkQuiz);
            }
            _item = new AcessoUnidadesDB(_tmpId,_tmpFaixa_etaria_id,_tmpNivel_id,_tmpNome,_tmpToken,_tmpBase_g148teen,_tmpPode_editar,_tmpInUse,_tmpLink_quiz);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getUnidadesById(final int id,
      final Continuation<? super AcessoUnidadesDB> $completion) {
    // Null when no unit has this id.
    final String _sql = "select * from AcessoUnidadesDB where id = ?";
    // Borrows a pooled query sized for the single id argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AcessoUnidadesDB>() {
      @Override
      public AcessoUnidadesDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfBaseG148teen = CursorUtil.getColumnIndexOrThrow(_cursor, "base_g148teen");
          final int _cursorIndexOfPodeEditar = CursorUtil.getColumnIndexOrThrow(_cursor, "pode_editar");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfLinkQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "link_quiz");
          final AcessoUnidadesDB _result;
          // Only the first row is mapped, and any further rows are ignored; moveToFirst returns
          // false on an empty cursor, which leads to the null result.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final boolean _tmpBase_g148teen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBaseG148teen);
            _tmpBase_g148teen = _tmp != 0;
            final boolean _tmpPode_editar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPodeEditar);
            _tmpPode_editar = _tmp_1 != 0;
            final boolean _tmpInUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_2 != 0;
            final String _tmpLink_quiz;
            if (_cursor.isNull(_cursorIndexOfLinkQuiz)) {
              _tmpLink_quiz = null;
            } else {
              _tmpLink_quiz = _cursor.getString(_cursorIndexOfLinkQuiz);
            }
            _result = new AcessoUnidadesDB(_tmpId,_tmpFaixa_etaria_id,_tmpNivel_id,_tmpNome,_tmpToken,_tmpBase_g148teen,_tmpPode_editar,_tmpInUse,_tmpLink_quiz);
          } else {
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

  // Reads one row only. Example: if flegaUnidade(3) ran while unit 5 was still flagged, both rows
  // match and either may come back.
  @Override
  public Object unidadeAtivo(final Continuation<? super AcessoUnidadesDB> $completion) {
    // Null when no unit is flagged; with several flagged, which one is returned is unspecified.
    final String _sql = "select * from AcessoUnidadesDB where inUse = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AcessoUnidadesDB>() {
      @Override
      public AcessoUnidadesDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFaixaEtariaId = CursorUtil.getColumnIndexOrThrow(_cursor, "faixa_etaria_id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfBaseG148teen = CursorUtil.getColumnIndexOrThrow(_cursor, "base_g148teen");
          final int _cursorIndexOfPodeEditar = CursorUtil.getColumnIndexOrThrow(_cursor, "pode_editar");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfLinkQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "link_quiz");
          final AcessoUnidadesDB _result;
          // Same mapping as the list readers, applied to the first flagged row only.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpFaixa_etaria_id;
            _tmpFaixa_etaria_id = _cursor.getInt(_cursorIndexOfFaixaEtariaId);
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final boolean _tmpBase_g148teen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBaseG148teen);
            _tmpBase_g148teen = _tmp != 0;
            final boolean _tmpPode_editar;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPodeEditar);
            _tmpPode_editar = _tmp_1 != 0;
            final boolean _tmpInUse;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_2 != 0;
            final String _tmpLink_quiz;
            if (_cursor.isNull(_cursorIndexOfLinkQuiz)) {
              _tmpLink_quiz = null;
            } else {
              _tmpLink_quiz = _cursor.getString(_cursorIndexOfLinkQuiz);
            }
            _result = new AcessoUnidadesDB(_tmpId,_tmpFaixa_etaria_id,_tmpNivel_id,_tmpNome,_tmpToken,_tmpBase_g148teen,_tmpPode_editar,_tmpInUse,_tmpLink_quiz);
          } else {
            // No flagged row, for example right after desflegaUnidades, gives null.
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

  // Empty because every column maps straight to an int, a boolean or a String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
