/*
 * Writes question rows to PerguntaDB and reads one back by id, both as suspending Room calls that
 * are completed through a Continuation. The insert replaces any row that clashes on a key, and the
 * read maps at most one row into a PerguntaDB.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.PerguntaDB;

/**
 * Room access to PerguntaDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PerguntasDao_Impl implements PerguntasDao {
  private final RoomDatabase __db;

  // Binds id, titulo, descricao and descricao_quiz in the same order as the column list in its
  // query.
  private final EntityInsertionAdapter<PerguntaDB> __insertionAdapterOfPerguntaDB;

  public PerguntasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerguntaDB = new EntityInsertionAdapter<PerguntaDB>(__db) {
      @Override
      protected String createQuery() {
        // A second addPerguntas with the same id overwrites the first row rather than failing.
        return "INSERT OR REPLACE INTO `PerguntaDB` (`id`,`titulo`,`descricao`,`descricao_quiz`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PerguntaDB entity) {
        statement.bindLong(1, entity.getId());
        // Null text fields are stored as SQL NULL and read back as null by getPerguntaById.
        if (entity.getTitulo() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitulo());
        }
        if (entity.getDescricao() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescricao());
        }
        if (entity.getDescricao_quiz() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescricao_quiz());
        }
      }
    };
  }

  @Override
  public Object addPerguntas(final PerguntaDB perguntas,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert and the success mark share one transaction. If the insert throws,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // The value returned is the SQLite row id of the written row.
          final Long _result = __insertionAdapterOfPerguntaDB.insertAndReturnId(perguntas);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getPerguntaById(final int id, final Continuation<? super PerguntaDB> $completion) {
    // Null when no question has this id.
    final String _sql = "select * from PerguntaDB where id = ?";
    // A pooled query with one placeholder. It is bound here, before the callable runs, and
    // released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction. Cancelling the caller's coroutine cancels the query
    // through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PerguntaDB>() {
      @Override
      public PerguntaDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitulo = CursorUtil.getColumnIndexOrThrow(_cursor, "titulo");
          final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
          final int _cursorIndexOfDescricaoQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao_quiz");
          final PerguntaDB _result;
          // Only the first row is read, and any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitulo;
            if (_cursor.isNull(_cursorIndexOfTitulo)) {
              _tmpTitulo = null;
            } else {
              _tmpTitulo = _cursor.getString(_cursorIndexOfTitulo);
            }
            final String _tmpDescricao;
            if (_cursor.isNull(_cursorIndexOfDescricao)) {
              _tmpDescricao = null;
            } else {
              _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
            }
            final String _tmpDescricao_quiz;
            if (_cursor.isNull(_cursorIndexOfDescricaoQuiz)) {
              _tmpDescricao_quiz = null;
            } else {
              _tmpDescricao_quiz = _cursor.getString(_cursorIndexOfDescricaoQuiz);
            }
            _result = new PerguntaDB(_tmpId,_tmpTitulo,_tmpDescricao,_tmpDescricao_quiz);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on both the found and the not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed, since the columns are one int and three Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
