/*
 * Keeps the feedback types in TipoFeedbackDB as suspend calls on __db. addTipoFeedback writes one
 * row through an INSERT OR REPLACE adapter inside a transaction and returns its row id.
 * getAllTipoFeedback reads every row back as TipoFeedbackDB objects, highest id first. Both go
 * through CoroutinesRoom.execute: the write is flagged as transactional, and the read is
 * cancellable.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.TipoFeedbackDB;

/**
 * Room access to TipoFeedbackDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TipoFeedbackDao_Impl implements TipoFeedbackDao {
  private final RoomDatabase __db;

  // If a saved type conflicts with an existing row, that row is replaced rather than the insert
  // failing.
  private final EntityInsertionAdapter<TipoFeedbackDB> __insertionAdapterOfTipoFeedbackDB;

  public TipoFeedbackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipoFeedbackDB = new EntityInsertionAdapter<TipoFeedbackDB>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder 1 is id and placeholder 2 is descricao, matching the indexes that bind uses.
        return "INSERT OR REPLACE INTO `TipoFeedbackDB` (`id`,`descricao`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, TipoFeedbackDB entity) {
        // id is a primitive and is always bound. Only descricao can be written as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getDescricao() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDescricao());
        }
      }
    };
  }

  @Override
  public Object addTipoFeedback(final TipoFeedbackDB tipoFeedbackDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, the missing success mark makes endTransaction roll the
        // insert back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfTipoFeedbackDB.insertAndReturnId(tipoFeedbackDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllTipoFeedback(final Continuation<? super List<TipoFeedbackDB>> $completion) {
    // Descending order: ids 1, 2 and 3 come back as 3, 2, 1. An empty table gives an empty list.
    final String _sql = "select * from TipoFeedbackDB order by id desc";
    // The query takes no arguments. The pooled statement is returned by release after the cursor
    // closes, on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TipoFeedbackDB>>() {
      @Override
      public List<TipoFeedbackDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
          final List<TipoFeedbackDB> _result = new ArrayList<TipoFeedbackDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TipoFeedbackDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescricao;
            // A NULL descricao stays null in the object, mirroring how bind writes it.
            if (_cursor.isNull(_cursorIndexOfDescricao)) {
              _tmpDescricao = null;
            } else {
              _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
            }
            _item = new TipoFeedbackDB(_tmpId,_tmpDescricao);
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

  // No type converters are needed, since both columns map straight to int and String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
