/*
 * Writes and reads the TempIdDB marks as suspend calls. Each method wraps its SQL in a Callable
 * that CoroutinesRoom.execute runs against __db, resuming $completion with the result. The
 * constructor builds one insert adapter and two reusable delete statements up front. Each write
 * borrows one of these inside a transaction, and the deletes hand their statement back afterwards.
 * getTempId maps every row back into a TempIdDB, with the nullable id and tipo kept as null.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.TempIdDB;

/**
 * Room access to TempIdDB, the marks kept while a screen picks people.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TempIdDao_Impl implements TempIdDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it instead of
  // making the insert fail.
  private final EntityInsertionAdapter<TempIdDB> __insertionAdapterOfTempIdDB;

  // Reused across calls. rmTempIdByIdPessoa acquires it and always releases it, even when the
  // delete throws.
  private final SharedSQLiteStatement __preparedStmtOfRmTempIdByIdPessoa;

  private final SharedSQLiteStatement __preparedStmtOfRmTempIdByTipo;

  public TempIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempIdDB = new EntityInsertionAdapter<TempIdDB>(__db) {
      @Override
      protected String createQuery() {
        // The placeholders follow the column list: 1 is id, 2 is id_temp and 3 is tipo. bind uses
        // the same indexes.
        return "INSERT OR REPLACE INTO `TempIdDB` (`id`,`id_temp`,`tipo`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TempIdDB entity) {
        // id is nullable, so a mark can be inserted without one. getId() is only unboxed into
        // bindLong after the null check.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // id_temp is a primitive and is always bound as a number. Only id and tipo can be written
        // as SQL NULL.
        statement.bindLong(2, entity.getId_temp());
        if (entity.getTipo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTipo());
        }
      }
    };
    // id_temp holds the person id.
    this.__preparedStmtOfRmTempIdByIdPessoa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from TempIdDB where id_temp = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRmTempIdByTipo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null tipo, "tipo = ?" bound to NULL is never true in SQL, so that call deletes
        // nothing.
        final String _query = "delete from TempIdDB where tipo = ?";
        return _query;
      }
    };
  }

  // The true argument tells CoroutinesRoom the block runs in a transaction. The suspend call
  // yields the row id that insertAndReturnId reports.
  @Override
  public Object addTempId(final TempIdDB tempIdDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, endTransaction runs without setTransactionSuccessful and the write
        // is rolled back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTempIdDB.insertAndReturnId(tempIdDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The count from executeUpdateDelete is dropped, so a person with no marks is not an error and
  // still resumes with Unit.
  @Override
  public Object rmTempIdByIdPessoa(final int pessoaId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the statement on every path, including a failed delete. The
        // inner finally ends the transaction first.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRmTempIdByIdPessoa.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, pessoaId);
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
          __preparedStmtOfRmTempIdByIdPessoa.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object rmTempIdByTipo(final String tipo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRmTempIdByTipo.acquire();
        int _argIndex = 1;
        // bindString does not take null, so a null tipo goes through bindNull instead.
        if (tipo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tipo);
        }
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
          __preparedStmtOfRmTempIdByTipo.release(_stmt);
        }
      }
    }, $completion);
  }

  // The false argument marks this as a plain read. The cancellation signal lets a cancelled
  // coroutine stop the query.
  @Override
  public Object getTempId(final Continuation<? super List<TempIdDB>> $completion) {
    // Insertion order, so the last element is the latest row.
    final String _sql = "select * from TempIdDB order by id";
    // The query takes no bind arguments. The RoomSQLiteQuery is pooled and goes back to the pool
    // through release in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TempIdDB>>() {
      @Override
      public List<TempIdDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once, so select * works whatever the column order. A
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "id_temp");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<TempIdDB> _result = new ArrayList<TempIdDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TempIdDB _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpId_temp;
            _tmpId_temp = _cursor.getInt(_cursorIndexOfIdTemp);
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            _item = new TempIdDB(_tmpId,_tmpId_temp,_tmpTipo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
