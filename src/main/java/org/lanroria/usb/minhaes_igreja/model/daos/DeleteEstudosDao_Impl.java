/*
 * Queues DeleteEstudoDB entries keyed by amigo_id through Room, and lets callers read the whole
 * queue or drop one entry. The constructor prepares an insertion adapter and a reusable delete
 * statement on the shared RoomDatabase. Adds and deletes run in write transactions, while
 * getDeleteEstudo reads all rows without ordering and rebuilds each entity from its single column.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteEstudoDB;

/**
 * Room access to the queue of deleted Bible studies in DeleteEstudoDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteEstudosDao_Impl implements DeleteEstudosDao {
  private final RoomDatabase __db;

  // Reused for every add; it binds only amigo_id, the one column written.
  private final EntityInsertionAdapter<DeleteEstudoDB> __insertionAdapterOfDeleteEstudoDB;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdByAmigoId;

  public DeleteEstudosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeleteEstudoDB = new EntityInsertionAdapter<DeleteEstudoDB>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a repeated amigo_id replace the conflicting row when that column
        // carries a unique or primary key, instead of raising an error.
        return "INSERT OR REPLACE INTO `DeleteEstudoDB` (`amigo_id`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DeleteEstudoDB entity) {
        if (entity.getAmigo_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAmigo_id());
        }
      }
    };
    // One compiled delete shared across calls; deleteIdByAmigoId acquires it, binds the id and
    // releases it afterwards.
    this.__preparedStmtOfDeleteIdByAmigoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DeleteEstudoDB where amigo_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addDeleteEstudos(final DeleteEstudoDB deleteEstudoDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDeleteEstudoDB.insertAndReturnId(deleteEstudoDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteIdByAmigoId(final String amigoId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdByAmigoId.acquire();
        int _argIndex = 1;
        // A null amigoId binds NULL, and amigo_id = NULL is never true in SQL, so that call
        // removes nothing.
        if (amigoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, amigoId);
        }
        try {
          __db.beginTransaction();
          try {
            // The row count is dropped, so deleting an amigo_id that is not queued still completes
            // normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is free for the next caller,
          // even after an error.
          __preparedStmtOfDeleteIdByAmigoId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getDeleteEstudo(final Continuation<? super List<DeleteEstudoDB>> $completion) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns and callers
    // should not depend on it.
    final String _sql = "select * from DeleteEstudoDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeleteEstudoDB>>() {
      @Override
      public List<DeleteEstudoDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmigoId = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_id");
          // An empty table gives an empty list, not null.
          final List<DeleteEstudoDB> _result = new ArrayList<DeleteEstudoDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeleteEstudoDB _item;
            final String _tmpAmigo_id;
            // A stored NULL amigo_id comes back as null rather than as a string.
            if (_cursor.isNull(_cursorIndexOfAmigoId)) {
              _tmpAmigo_id = null;
            } else {
              _tmpAmigo_id = _cursor.getString(_cursorIndexOfAmigoId);
            }
            _item = new DeleteEstudoDB(_tmpAmigo_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are freed in finally, also when mapping throws.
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
