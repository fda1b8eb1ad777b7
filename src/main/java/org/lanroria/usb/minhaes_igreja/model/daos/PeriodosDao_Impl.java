/*
 * Keeps PeriodosDB rows and the flag marking which one is in use, through Room coroutine calls
 * that share the constructor's database handle. addPeriodos inserts or replaces a row.
 * desflegaPeriodo clears inUse on every row and flegaPeriodo sets it on one id; to leave a single
 * row in use, desflegaPeriodo must run before flegaPeriodo. Each of those two runs in its own
 * transaction, so the pair is not atomic. getAllPeriodos lists every row with the highest id
 * first, and periodoAtivo returns one row with inUse = 1, or null.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB;

@SuppressWarnings("unchecked")
public final class PeriodosDao_Impl implements PeriodosDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PeriodosDB> __insertionAdapterOfPeriodosDB;

  /**
   * The shared update statements are compiled once and reused across calls. Each call acquires one
   * and must release it so the next call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDesflegaPeriodo;

  private final SharedSQLiteStatement __preparedStmtOfFlegaPeriodo;

  public PeriodosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Eleven placeholders are bound in the column order of createQuery. Strings may be NULL, the
    // numeric fields are bound as non-null longs, and the two booleans become 1 or 0.
    this.__insertionAdapterOfPeriodosDB = new EntityInsertionAdapter<PeriodosDB>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, PeriodosDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getNome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNome());
        }
        if (value.getData_inicial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData_inicial());
        }
        if (value.getData_final() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData_final());
        }
        stmt.bindLong(5, value.getLimite_disponivel());
        if (value.getData_limite_lancamento() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData_limite_lancamento());
        }
        stmt.bindLong(7, value.getNumero_sabado());
        stmt.bindLong(8, value.getAno());
        if (value.getData_limite_lancamento_quiz_professores() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData_limite_lancamento_quiz_professores());
        }
        final int _tmp;
        _tmp = value.getAtivo_para_analise() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInUse() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, adding a period whose id already exists overwrites the stored row,
        // including its inUse flag, with the values on the passed object.
        return "INSERT OR REPLACE INTO `PeriodosDB` (`id`,`nome`,`data_inicial`,`data_final`,`limite_disponivel`,`data_limite_lancamento`,`numero_sabado`,`ano`,`data_limite_lancamento_quiz_professores`,`ativo_para_analise`,`inUse`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDesflegaPeriodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no where clause, so every row in the table gets inUse = 0, whatever it held
        // before.
        final String _query = "update PeriodosDB set inUse = 0";
        return _query;
      }
    };
    this.__preparedStmtOfFlegaPeriodo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row with the bound id is changed. If no row has that id, nothing changes and no
        // error is raised.
        final String _query = "update PeriodosDB set inUse = 1 where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addPeriodos(final PeriodosDB periodo, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfPeriodosDB.insertAndReturnId(periodo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object desflegaPeriodo(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. It
        // therefore goes back to the shared pool whether the update commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDesflegaPeriodo.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, but that count is discarded
            // and the call resumes with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDesflegaPeriodo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object flegaPeriodo(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfFlegaPeriodo.acquire();
        // The id is bound on every call because the shared statement is reused from earlier calls.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfFlegaPeriodo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllPeriodos(final Continuation<? super List<PeriodosDB>> continuation) {
    // The query has no arguments, so the statement is acquired with 0 slots. Rows come back
    // highest id first, and an empty table yields an empty list.
    final String _sql = "select * from PeriodosDB order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PeriodosDB>>() {
      public List<PeriodosDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because select * returns them in table order, not in a fixed
          // list here. A column missing from the table makes getColumnIndexOrThrow throw instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfDataInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "data_inicial");
          final int _cursorIndexOfDataFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "data_final");
          final int _cursorIndexOfLimiteDisponivel = CursorUtil.getColumnIndexOrThrow(_cursor, "limite_disponivel");
          final int _cursorIndexOfDataLimiteLancamento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_limite_lancamento");
          final int _cursorIndexOfNumeroSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_sabado");
          final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
          final int _cursorIndexOfDataLimiteLancamentoQuizProfessores = CursorUtil.getColumnIndexOrThrow(_cursor, "data_limite_lancamento_quiz_professores");
          final int _cursorIndexOfAtivoParaAnalise = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo_para_analise");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          // The list is sized up front from the cursor's row count, so adding rows does not grow
          // it.
          final List<PeriodosDB> _result = new ArrayList<PeriodosDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeriodosDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpData_inicial;
            if (_cursor.isNull(_cursorIndexOfDataInicial)) {
              _tmpData_inicial = null;
            } else {
              _tmpData_inicial = _cursor.getString(_cursorIndexOfDataInicial);
            }
            final String _tmpData_final;
            if (_cursor.isNull(_cursorIndexOfDataFinal)) {
              _tmpData_final = null;
            } else {
              _tmpData_final = _cursor.getString(_cursorIndexOfDataFinal);
            }
            final int _tmpLimite_disponivel;
            _tmpLimite_disponivel = _cursor.getInt(_cursorIndexOfLimiteDisponivel);
            final String _tmpData_limite_lancamento;
            if (_cursor.isNull(_cursorIndexOfDataLimiteLancamento)) {
              _tmpData_limite_lancamento = null;
            } else {
              _tmpData_limite_lancamento = _cursor.getString(_cursorIndexOfDataLimiteLancamento);
            }
            final int _tmpNumero_sabado;
            _tmpNumero_sabado = _cursor.getInt(_cursorIndexOfNumeroSabado);
            final int _tmpAno;
            _tmpAno = _cursor.getInt(_cursorIndexOfAno);
            final String _tmpData_limite_lancamento_quiz_professores;
            if (_cursor.isNull(_cursorIndexOfDataLimiteLancamentoQuizProfessores)) {
              _tmpData_limite_lancamento_quiz_professores = null;
            } else {
              _tmpData_limite_lancamento_quiz_professores = _cursor.getString(_cursorIndexOfDataLimiteLancamentoQuizProfessores);
            }
            final boolean _tmpAtivo_para_analise;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtivoParaAnalise);
            // Any nonzero stored value reads as true. This matches the 1 or 0 written by the
            // insert adapter and by the two update statements.
            _tmpAtivo_para_analise = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            _item = new PeriodosDB(_tmpId,_tmpNome,_tmpData_inicial,_tmpData_final,_tmpLimite_disponivel,_tmpData_limite_lancamento,_tmpNumero_sabado,_tmpAno,_tmpData_limite_lancamento_quiz_professores,_tmpAtivo_para_analise,_tmpInUse);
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

  @Override
  public Object periodoAtivo(final Continuation<? super PeriodosDB> continuation) {
    // The query has no ordering or limit. When several rows have inUse = 1, the SQL does not fix
    // which of them comes first.
    final String _sql = "select * from PeriodosDB where inUse = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PeriodosDB>() {
      public PeriodosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfDataInicial = CursorUtil.getColumnIndexOrThrow(_cursor, "data_inicial");
          final int _cursorIndexOfDataFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "data_final");
          final int _cursorIndexOfLimiteDisponivel = CursorUtil.getColumnIndexOrThrow(_cursor, "limite_disponivel");
          final int _cursorIndexOfDataLimiteLancamento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_limite_lancamento");
          final int _cursorIndexOfNumeroSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "numero_sabado");
          final int _cursorIndexOfAno = CursorUtil.getColumnIndexOrThrow(_cursor, "ano");
          final int _cursorIndexOfDataLimiteLancamentoQuizProfessores = CursorUtil.getColumnIndexOrThrow(_cursor, "data_limite_lancamento_quiz_professores");
          final int _cursorIndexOfAtivoParaAnalise = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo_para_analise");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final PeriodosDB _result;
          // Only the first row is mapped. If no row is in use, the result is null and the
          // continuation resumes with null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpData_inicial;
            if (_cursor.isNull(_cursorIndexOfDataInicial)) {
              _tmpData_inicial = null;
            } else {
              _tmpData_inicial = _cursor.getString(_cursorIndexOfDataInicial);
            }
            final String _tmpData_final;
            if (_cursor.isNull(_cursorIndexOfDataFinal)) {
              _tmpData_final = null;
            } else {
              _tmpData_final = _cursor.getString(_cursorIndexOfDataFinal);
            }
            final int _tmpLimite_disponivel;
            _tmpLimite_disponivel = _cursor.getInt(_cursorIndexOfLimiteDisponivel);
            final String _tmpData_limite_lancamento;
            if (_cursor.isNull(_cursorIndexOfDataLimiteLancamento)) {
              _tmpData_limite_lancamento = null;
            } else {
              _tmpData_limite_lancamento = _cursor.getString(_cursorIndexOfDataLimiteLancamento);
            }
            final int _tmpNumero_sabado;
            _tmpNumero_sabado = _cursor.getInt(_cursorIndexOfNumeroSabado);
            final int _tmpAno;
            _tmpAno = _cursor.getInt(_cursorIndexOfAno);
            final String _tmpData_limite_lancamento_quiz_professores;
            if (_cursor.isNull(_cursorIndexOfDataLimiteLancamentoQuizProfessores)) {
              _tmpData_limite_lancamento_quiz_professores = null;
            } else {
              _tmpData_limite_lancamento_quiz_professores = _cursor.getString(_cursorIndexOfDataLimiteLancamentoQuizProfessores);
            }
            final boolean _tmpAtivo_para_analise;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAtivoParaAnalise);
            _tmpAtivo_para_analise = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            _result = new PeriodosDB(_tmpId,_tmpNome,_tmpData_inicial,_tmpData_final,_tmpLimite_disponivel,_tmpData_limite_lancamento,_tmpNumero_sabado,_tmpAno,_tmpData_limite_lancamento_quiz_professores,_tmpAtivo_para_analise,_tmpInUse);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally happens even if building
          // the PeriodosDB throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, since every column maps to an int, boolean or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
