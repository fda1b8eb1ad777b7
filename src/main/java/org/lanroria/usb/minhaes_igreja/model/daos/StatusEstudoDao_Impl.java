/*
 * Stores study-status rows, each an id and a descricao, in StatusEstudosDB and looks one up by id.
 * Both are suspending Room calls that resume the given Continuation. The insert replaces a row
 * that clashes on a key, and the lookup maps at most one row.
 */
package org.lanroria.usb.minhaes_igreja.model.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.lanroria.usb.minhaes_igreja.model.data.database.StatusEstudosDB;

/**
 * Room access to StatusEstudosDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusEstudoDao_Impl implements StatusEstudoDao {
  private final RoomDatabase __db;

  // Binds id and then descricao, matching the column list in its query.
  private final EntityInsertionAdapter<StatusEstudosDB> __insertionAdapterOfStatusEstudosDB;

  public StatusEstudoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusEstudosDB = new EntityInsertionAdapter<StatusEstudosDB>(__db) {
      @Override
      protected String createQuery() {
        // Inserting a status with an existing id overwrites its descricao.
        return "INSERT OR REPLACE INTO `StatusEstudosDB` (`id`,`descricao`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, StatusEstudosDB entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getDescricao() == null) {
          statement.bindNull(2);
        } else {
          // A null descricao is stored as SQL NULL and read back as null.
          statement.bindString(2, entity.getDescricao());
        }
      }
    };
  }

  @Override
  public Object addStatusEstudo(final StatusEstudosDB statusEstudosDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert and the success mark share one transaction. A throw leaves it unmarked, so
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // The value returned is the SQLite row id of the written row.
          final Long _result = __insertionAdapterOfStatusEstudosDB.insertAndReturnId(statusEstudosDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getStatusById(final int statusAmigo,
      final Continuation<? super StatusEstudosDB> $completion) {
    // Null when no status has this id.
    final String _sql = "select * from StatusEstudosDB where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // statusAmigo is the id being searched for.
    _statement.bindLong(_argIndex, statusAmigo);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction, and cancelling the coroutine cancels the query through
    // the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StatusEstudosDB>() {
      @Override
      public StatusEstudosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
          final StatusEstudosDB _result;
          // Only the first matching row is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescricao;
            if (_cursor.isNull(_cursorIndexOfDescricao)) {
              _tmpDescricao = null;
            } else {
              _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
            }
            _result = new StatusEstudosDB(_tmpId,_tmpDescricao);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including a throw
          // while mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since the columns are an int and a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
