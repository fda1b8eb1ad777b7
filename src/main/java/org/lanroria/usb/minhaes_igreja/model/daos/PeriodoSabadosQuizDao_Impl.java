/*
 * Writes and reads PeriodoSabadosQuizDB rows through Room coroutine calls that share the database
 * handle passed to the constructor. addPeriodoSabadoQuiz inserts one row inside a write
 * transaction. getPeriodoSabadoQuizByIdPeriodoUnidadeId reads the rows of one period, optionally
 * limited to one unidade_id. It collapses rows that share periodoSabadoId and the other grouped
 * columns into one PeriodoSabadosSQL whose possiveis, quiz and cartao are summed.
 */
package org.lanroria.usb.minhaes_igreja.model.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosQuizDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL;

@SuppressWarnings("unchecked")
public final class PeriodoSabadosQuizDao_Impl implements PeriodoSabadosQuizDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PeriodoSabadosQuizDB> __insertionAdapterOfPeriodoSabadosQuizDB;

  public PeriodoSabadosQuizDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fourteen placeholders are bound in the column order of createQuery. Nullable wrapper and
    // String fields become SQL NULL, and booleans become 1 or 0.
    this.__insertionAdapterOfPeriodoSabadosQuizDB = new EntityInsertionAdapter<PeriodoSabadosQuizDB>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, PeriodoSabadosQuizDB value) {
        // A null id is stored as NULL rather than 0. Under INSERT OR ABORT, the insert fails
        // when its id or another unique key matches an existing row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // periodoSabadoId, periodoId and sabado are bound directly with no null check, unlike the
        // nullable columns around them.
        stmt.bindLong(2, value.getPeriodoSabadoId());
        stmt.bindLong(3, value.getPeriodoId());
        stmt.bindLong(4, value.getSabado());
        if (value.getData() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData());
        }
        if (value.getData_formatada() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData_formatada());
        }
        final int _tmp;
        // SQLite has no boolean type, so liberado and inUse are stored as 1 or 0. The query method
        // reads them back as true for any nonzero value.
        _tmp = value.getLiberado() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInUse() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getMes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMes());
        }
        stmt.bindLong(10, value.getDia());
        if (value.getPossiveis() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPossiveis());
        }
        if (value.getQuiz() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getQuiz());
        }
        if (value.getCartao() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getCartao());
        }
        if (value.getUnidade_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUnidade_id());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `PeriodoSabadosQuizDB` (`id`,`periodoSabadoId`,`periodoId`,`sabado`,`data`,`data_formatada`,`liberado`,`inUse`,`mes`,`dia`,`possiveis`,`quiz`,`cartao`,`unidade_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public Object addPeriodoSabadoQuiz(final PeriodoSabadosQuizDB periodoSabadosQuizDB,
      final Continuation<? super Long> continuation) {
    // On an ABORT conflict, insertAndReturnId throws and setTransactionSuccessful is skipped. The
    // finally block then rolls the transaction back, and the exception reaches the caller's
    // coroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfPeriodoSabadosQuizDB.insertAndReturnId(periodoSabadosQuizDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPeriodoSabadoQuizByIdPeriodoUnidadeId(final int periodoId, final int unidadeId,
      final Continuation<? super List<PeriodoSabadosSQL>> continuation) {
    // periodoSabadoId is returned under the name id. possiveis, quiz and cartao are summed per
    // group, and respondido is sum(0), so it is 0 for every group. Example: two rows with
    // periodoSabadoId 5 and possiveis 3 and 4, from units 1 and 2, queried with unidadeId 0, give
    // one row with id 5 and possiveis 7.
    final String _sql = " \n"
            + "        select ps.periodoSabadoId id, ps.periodoId, ps.sabado, ps.data, ps.data_formatada, ps.liberado, ps.inUse, ps.mes, ps.dia, sum(ps.possiveis) possiveis, sum(ps.quiz) quiz, sum(ps.cartao) cartao, sum(0) respondido from PeriodoSabadosQuizDB ps \n"
            + "            where ps.periodoId = ? and (ps.unidade_id = ? or ? = 0)\n"
            + "        group by ps.periodoSabadoId, ps.periodoId, ps.sabado, ps.data, ps.data_formatada, ps.liberado, ps.inUse, ps.mes, ps.dia\n"
            + "        ";
    // unidadeId is bound twice because the SQL uses it in both ps.unidade_id = ? and ? = 0.
    // Passing 0 makes the second test true and turns off the unit filter; any other value keeps
    // only that unit's rows.
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, periodoId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, unidadeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, unidadeId);
    // The cancellation signal lets the running query stop if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PeriodoSabadosSQL>>() {
      public List<PeriodoSabadosSQL> call() throws Exception {
        // Columns are read by fixed position 0 to 12, matching the order of the select list.
        // Reordering or adding select columns requires changing these indices.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A period with no matching rows yields an empty list, not null.
          final List<PeriodoSabadosSQL> _result = new ArrayList<PeriodoSabadosSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeriodoSabadosSQL _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(1);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(2);
            final String _tmpData;
            if (_cursor.isNull(3)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(3);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(4)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(4);
            }
            final boolean _tmpLiberado;
            _tmpLiberado = _cursor.getInt(5) != 0;
            final boolean _tmpInUse;
            _tmpInUse = _cursor.getInt(6) != 0;
            final String _tmpMes;
            if (_cursor.isNull(7)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(7);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(8);
            final Integer _tmpPossiveis;
            // SQL sum over a group whose values are all NULL gives NULL. That is why possiveis,
            // quiz and cartao are read into nullable Integer and mapped to null here.
            if (_cursor.isNull(9)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(9);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(10)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(10);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(11)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(11);
            }
            final int _tmpRespondido;
            // respondido comes from sum(0), which yields 0 for any returned group, so it is read
            // as a plain int with no null check.
            _tmpRespondido = _cursor.getInt(12);
            _item = new PeriodoSabadosSQL(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao,_tmpRespondido);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement in finally happens even when
          // mapping a row throws. The statement is acquired once per call, so it is released
          // exactly once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The list is empty because every column maps directly to a primitive, wrapper or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
