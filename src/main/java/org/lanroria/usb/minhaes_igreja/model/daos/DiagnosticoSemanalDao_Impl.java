/*
 * Persists weekly diagnosis rows, each holding one question's value and percentage for a date and
 * level, and deletes or loads them by year, month and nivel_id. Writes run inside explicit
 * transactions through CoroutinesRoom.execute. The load uses a cancellable, non-transactional
 * query. The load pivots rows for the Presença, Comunhão and Missão questions into one record per
 * date and enrolment count. The month/year filters rely on data being a text date that SQLite
 * strftime can parse.
 */
package org.lanroria.usb.minhaes_igreja.model.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoSemanalDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoSemanalSQL;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticoSemanalDao_Impl implements DiagnosticoSemanalDao {
  // Shared by the insert adapter, the delete statement and the load query.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a primary-key conflict overwrites the stored row.
  private final EntityInsertionAdapter<DiagnosticoSemanalDB> __insertionAdapterOfDiagnosticoSemanalDB;

  // A pooled DELETE statement, acquired and released around each call.
  private final SharedSQLiteStatement __deleteStatementOfDeleteDiagnosticoSemanalByAnoMesNivel;

  public DiagnosticoSemanalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosticoSemanalDB = new EntityInsertionAdapter<DiagnosticoSemanalDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 13 columns map in order to bind indices 1 to 13 below.
        return "INSERT OR REPLACE INTO `DiagnosticoSemanalDB` (`id`,`periodo_sabado_id`,`data`,`sabado`,`nivel_id`,`nivel_nome`,`pergunta_id`,`pergunta_nome`,`sigla`,`valor`,`percentual`,`matriculado`,`tipo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DiagnosticoSemanalDB entity) {
        // A nullable id or pergunta_id is bound as NULL rather than unboxed, which would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // These values are bound with no null check, so their getters must not return null.
        statement.bindLong(2, entity.getPeriodo_sabado_id());
        if (entity.getData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getData());
        }
        statement.bindLong(4, entity.getSabado());
        statement.bindLong(5, entity.getNivel_id());
        if (entity.getNivel_nome() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNivel_nome());
        }
        if (entity.getPergunta_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPergunta_id());
        }
        if (entity.getPergunta_nome() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPergunta_nome());
        }
        if (entity.getSigla() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSigla());
        }
        statement.bindLong(10, entity.getValor());
        // percentual is bound as a floating value, while valor and matriculado are bound as
        // integers.
        statement.bindDouble(11, entity.getPercentual());
        statement.bindLong(12, entity.getMatriculado());
        if (entity.getTipo() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTipo());
        }
      }
    };
    this.__deleteStatementOfDeleteDiagnosticoSemanalByAnoMesNivel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are month (zero-padded by printf, so 7 becomes '07'), year cast to text,
        // then nivel_id.
        final String _query = "\n"
                + "        Delete FROM DiagnosticoSemanalDB WHERE strftime('%m', data) = printf('%02d', ?) and strftime('%Y', data) = CAST(? AS TEXT) and nivel_id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object addDiagnosticoSemanal(final DiagnosticoSemanalDB diagnosticoSemanalDB,
      final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A failed insert never reaches setTransactionSuccessful, so endTransaction rolls it back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDiagnosticoSemanalDB.insertAndReturnId(diagnosticoSemanalDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes every question row of every date in the given month and year for one level.
  @Override
  public Object deleteDiagnosticoSemanalByAnoMesNivel(final int ano, final int mes, final int nivel,
      final Continuation<? super Unit> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The outer finally releases the statement even if the transaction cannot begin.
        final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteDiagnosticoSemanalByAnoMesNivel.acquire();
        // Bound in placeholder order (month, year, nivel_id), not in parameter order.
        _stmt.bindLong(1, mes);
        _stmt.bindLong(2, ano);
        _stmt.bindLong(3, nivel);
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows is not reported to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteStatementOfDeleteDiagnosticoSemanalByAnoMesNivel.release(_stmt);
        }
      }
    }, p3);
  }

  @Override
  public Object loadDiagnosticoSemanalByAnoMesNivel(final int ano, final int mes, final int nivel,
      final Continuation<? super List<DiagnostigoSemanalSQL>> p3) {
    // Rows are grouped by date and matriculado, so one output row is produced per pair. Each
    // subquery picks the row for one named question with the same date and level. When no such
    // question row exists, the column is NULL. The six metric columns come in the order three
    // percentages, then three values.
    final String _sql = "\n"
            + "        select data, matriculado, \n"
            + "              (select dp.percentual from DiagnosticoSemanalDB dp where dp.data = d.data and dp.data and dp.nivel_id = d.nivel_id and dp.pergunta_nome = 'Presença') percentual_presenca,\n"
            + "              (select dp.percentual from DiagnosticoSemanalDB dp where dp.data = d.data and dp.data and dp.nivel_id = d.nivel_id and dp.pergunta_nome = 'Comunhão') percentual_comunhao,\n"
            + "              (select dp.percentual from DiagnosticoSemanalDB dp where dp.data = d.data and dp.data and dp.nivel_id = d.nivel_id and dp.pergunta_nome = 'Missão') percentual_missao,   \n"
            + "              (select dp.valor from DiagnosticoSemanalDB dp where dp.data = d.data and dp.data and dp.nivel_id = d.nivel_id and dp.pergunta_nome = 'Presença') valor_presenca,\n"
            + "              (select dp.valor from DiagnosticoSemanalDB dp where dp.data = d.data and dp.data and dp.nivel_id = d.nivel_id and dp.pergunta_nome = 'Comunhão') valor_comunhao,\n"
            + "              (select dp.valor from DiagnosticoSemanalDB dp where dp.data = d.data and dp.data and dp.nivel_id = d.nivel_id and dp.pergunta_nome = 'Missão') valor_missao\n"
            + "        from DiagnosticoSemanalDB d\n"
            + "         WHERE strftime('%m', d.data) = printf('%02d', ?) and strftime('%Y', d.data) = CAST(? AS TEXT) and d.nivel_id = ?\n"
            + "        group by d.data, d.matriculado\n"
            + "    ";
    // The query is released in the finally after the cursor is consumed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mes);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nivel);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Not in a transaction; cancelling the coroutine triggers the signal and can stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiagnostigoSemanalSQL>>() {
      @Override
      public List<DiagnostigoSemanalSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count. If no dates match, the result is an empty list.
          final List<DiagnostigoSemanalSQL> _result = new ArrayList<DiagnostigoSemanalSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpData;
            if (_cursor.isNull(0)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(0);
            }
            final int _tmpMatriculado;
            // matriculado is a group-by key and is read without a null check.
            _tmpMatriculado = _cursor.getInt(1);
            // A question missing for that date arrives as NULL and is kept as null.
            final Float _tmpPresenca_porcento;
            if (_cursor.isNull(2)) {
              _tmpPresenca_porcento = null;
            } else {
              _tmpPresenca_porcento = _cursor.getFloat(2);
            }
            final Float _tmpComunhao_porcento;
            if (_cursor.isNull(3)) {
              _tmpComunhao_porcento = null;
            } else {
              _tmpComunhao_porcento = _cursor.getFloat(3);
            }
            final Float _tmpMissao_porcento;
            if (_cursor.isNull(4)) {
              _tmpMissao_porcento = null;
            } else {
              _tmpMissao_porcento = _cursor.getFloat(4);
            }
            final Float _tmpPresenca;
            if (_cursor.isNull(5)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getFloat(5);
            }
            final Float _tmpComunhao;
            if (_cursor.isNull(6)) {
              _tmpComunhao = null;
            } else {
              _tmpComunhao = _cursor.getFloat(6);
            }
            final Float _tmpMissao;
            if (_cursor.isNull(7)) {
              _tmpMissao = null;
            } else {
              _tmpMissao = _cursor.getFloat(7);
            }
            // Arguments follow the cursor order here: data, matriculado, three percentages, three
            // values.
            _result.add(new DiagnostigoSemanalSQL(_tmpData,_tmpMatriculado,_tmpPresenca_porcento,_tmpComunhao_porcento,_tmpMissao_porcento,_tmpPresenca,_tmpComunhao,_tmpMissao));
          }
          return _result;
        } finally {
          // The cursor and query are cleaned up even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // The empty list means no type converters are needed for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
