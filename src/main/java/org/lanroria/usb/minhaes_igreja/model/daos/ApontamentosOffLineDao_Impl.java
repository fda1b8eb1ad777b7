/*
 * Stores, deletes and lists ApontamentosOffLineDB rows through Room, and each operation is a
 * suspending call that takes a Continuation. The constructor builds one insertion adapter and two
 * reusable delete statements over the shared RoomDatabase. The write methods run these inside a
 * transaction, and the list query reads every row ordered by id and rebuilds each entity column by
 * column. Rows are added one at a time, read back as a whole list, and removed either by id or by
 * the combination of periodo, periodo_sabado, unidade and tipo.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.ApontamentosOffLineDB;

/**
 * Room access to the queue of apontamentos recorded offline.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApontamentosOffLineDao_Impl implements ApontamentosOffLineDao {
  // Shared database handle; every statement, transaction and query in this class goes through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert; it compiles the INSERT OR REPLACE
  // text and binds one entity per call.
  private final EntityInsertionAdapter<ApontamentosOffLineDB> __insertionAdapterOfApontamentosOffLineDB;

  private final SharedSQLiteStatement __preparedStmtOfRemoveApontamentoOffByid;

  private final SharedSQLiteStatement __preparedStmtOfRemoveApontamentoOffByPeriodoSabadoUnidadeTipo;

  public ApontamentosOffLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApontamentosOffLineDB = new EntityInsertionAdapter<ApontamentosOffLineDB>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that collides with an existing one on a unique or primary key
        // replaces it instead of failing, so adding the same id twice keeps only the later values.
        return "INSERT OR REPLACE INTO `ApontamentosOffLineDB` (`id`,`periodo_id`,`periodo_sabado_id`,`matriculas`,`tipo`,`unidade_id`,`cartao_resposta_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ApontamentosOffLineDB entity) {
        // A null id binds SQL NULL, so the stored key comes from how the table defines the id
        // column; matriculas and tipo follow the same null-or-value pattern below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Placeholder positions 1 to 7 must match the column order in createQuery; changing only
        // one side would store values in the wrong columns.
        statement.bindLong(2, entity.getPeriodo_id());
        statement.bindLong(3, entity.getPeriodo_sabado_id());
        if (entity.getMatriculas() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMatriculas());
        }
        if (entity.getTipo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTipo());
        }
        statement.bindLong(6, entity.getUnidade_id());
        statement.bindLong(7, entity.getCartao_resposta_id());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and lends the same statement out through
    // acquire and release, so every use has to release it when done.
    this.__preparedStmtOfRemoveApontamentoOffByid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ApontamentosOffLineDB where id = ?";
        return _query;
      }
    };
    // Returns the number of rows deleted.
    this.__preparedStmtOfRemoveApontamentoOffByPeriodoSabadoUnidadeTipo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from ApontamentosOffLineDB where periodo_id = ? and periodo_sabado_id = ? and unidade_id = ? and tipo = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addApontamentoOff(final ApontamentosOffLineDB apontamentosOffLineDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // insertAndReturnId gives back the SQLite rowid of the inserted or replacing row;
        // setTransactionSuccessful runs before the return so endTransaction commits, while an
        // exception skips it and endTransaction rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfApontamentosOffLineDB.insertAndReturnId(apontamentosOffLineDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeApontamentoOffByid(final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens before the transaction starts; the outer finally returns the statement
        // to the shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveApontamentoOffByid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so an id with no matching row deletes nothing
            // and the call still completes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveApontamentoOffByid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object removeApontamentoOffByPeriodoSabadoUnidadeTipo(final int periodoId, final int periodoSabadoId, final int unidadeId, final String tipo,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveApontamentoOffByPeriodoSabadoUnidadeTipo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, periodoId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, periodoSabadoId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, unidadeId);
        _argIndex = 4;
        // A null tipo binds NULL, and since tipo = NULL is never true in SQL, such a call deletes
        // no rows and returns 0.
        if (tipo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tipo);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, e.g. 3 when three queued
            // entries share the same periodo, periodo_sabado, unidade and tipo.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveApontamentoOffByPeriodoSabadoUnidadeTipo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllApontamentosOffLine(
      final Continuation<? super List<ApontamentosOffLineDB>> $completion) {
    // The id is AUTOINCREMENT, so id order is the order the entries were recorded.
    final String _sql = "select * from ApontamentosOffLineDB order by id asc";
    // The query takes no arguments, hence 0; the pooled RoomSQLiteQuery is released in the
    // callable's finally and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction; the cancellation signal lets Room stop the
    // query if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ApontamentosOffLineDB>>() {
      @Override
      public List<ApontamentosOffLineDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up once by name before the loop, and a missing column
          // throws here; the per-row reads then use these indexes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_id");
          final int _cursorIndexOfPeriodoSabadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_sabado_id");
          final int _cursorIndexOfMatriculas = CursorUtil.getColumnIndexOrThrow(_cursor, "matriculas");
          final int _cursorIndexOfTipo = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo");
          final int _cursorIndexOfUnidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade_id");
          final int _cursorIndexOfCartaoRespostaId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao_resposta_id");
          // Capacity comes from the cursor's row count; an empty table yields an empty list, not
          // null.
          final List<ApontamentosOffLineDB> _result = new ArrayList<ApontamentosOffLineDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ApontamentosOffLineDB _item;
            final Integer _tmpId;
            // id, matriculas and tipo are checked for SQL NULL so they come back as null, while
            // the other columns are read directly with getInt.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpPeriodo_id;
            _tmpPeriodo_id = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpPeriodo_sabado_id;
            _tmpPeriodo_sabado_id = _cursor.getInt(_cursorIndexOfPeriodoSabadoId);
            final String _tmpMatriculas;
            if (_cursor.isNull(_cursorIndexOfMatriculas)) {
              _tmpMatriculas = null;
            } else {
              _tmpMatriculas = _cursor.getString(_cursorIndexOfMatriculas);
            }
            final String _tmpTipo;
            if (_cursor.isNull(_cursorIndexOfTipo)) {
              _tmpTipo = null;
            } else {
              _tmpTipo = _cursor.getString(_cursorIndexOfTipo);
            }
            final int _tmpUnidade_id;
            _tmpUnidade_id = _cursor.getInt(_cursorIndexOfUnidadeId);
            final int _tmpCartao_resposta_id;
            _tmpCartao_resposta_id = _cursor.getInt(_cursorIndexOfCartaoRespostaId);
            // Arguments follow the same column order as the insert statement.
            _item = new ApontamentosOffLineDB(_tmpId,_tmpPeriodo_id,_tmpPeriodo_sabado_id,_tmpMatriculas,_tmpTipo,_tmpUnidade_id,_tmpCartao_resposta_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so neither is leaked when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column here maps to a type Room handles without a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
