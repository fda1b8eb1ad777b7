/*
 * Persists monthly diagnosis rows for a unit and lets callers delete or load them by year, month
 * and unit id. Every operation is a suspend-style call wrapped in CoroutinesRoom.execute on the
 * shared database. Inserts and deletes run inside an explicit transaction. Loads run outside one,
 * with a cancellation signal. The insert adapter and the delete statement are built once in the
 * constructor and reused. The delete and load filters compare parts of the text column data
 * through SQLite strftime, so that column must hold a date string strftime can parse.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.DiagnosticoMensalDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoMensalSQL;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DiagnosticoMensalDao_Impl implements DiagnosticoMensalDao {
  // The single database handle that every operation and both prepared statements are bound to.
  private final RoomDatabase __db;

  // Because of INSERT OR REPLACE, a row whose primary key matches an existing one replaces that
  // row instead of failing.
  private final EntityInsertionAdapter<DiagnosticoMensalDB> __insertionAdapterOfDiagnosticoMensalDB;

  // A reusable compiled DELETE: each call must acquire it, bind its arguments and release it when
  // done.
  private final SharedSQLiteStatement __deleteStatementOfDeleteDiagnosticoMensalByAnoMesNivel;

  public DiagnosticoMensalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiagnosticoMensalDB = new EntityInsertionAdapter<DiagnosticoMensalDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 21 columns here line up one-to-one with bind indices 1 to 21 below, so a column
        // added or reordered here must be mirrored in bind.
        return "INSERT OR REPLACE INTO `DiagnosticoMensalDB` (`id`,`id_unidade`,`unidade`,`matriculados`,`batizado`,`participacao`,`participacao_porcento`,`presenca`,`presenca_porcento`,`comunhao`,`comunhao_porcento`,`missao`,`missao_porcento`,`fazei_discipulo`,`fazei_discipulo_porcento`,`batizando`,`batizando_porcento`,`ensinando`,`ensinando_porcento`,`tipo`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DiagnosticoMensalDB entity) {
        // A null id is bound as SQL NULL; passing it to bindLong would unbox null and throw
        // NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // These values are bound without a null check, so their getters must not return null.
        statement.bindLong(2, entity.getId_unidade());
        if (entity.getUnidade() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUnidade());
        }
        statement.bindLong(4, entity.getMatriculados());
        statement.bindLong(5, entity.getBatizado());
        statement.bindLong(6, entity.getParticipacao());
        // participacao_porcento and batizando_porcento go through bindLong, while the other
        // percentage fields use bindDouble.
        statement.bindLong(7, entity.getParticipacao_porcento());
        statement.bindLong(8, entity.getPresenca());
        statement.bindDouble(9, entity.getPresenca_porcento());
        statement.bindLong(10, entity.getComunhao());
        statement.bindDouble(11, entity.getComunhao_porcento());
        statement.bindLong(12, entity.getMissao());
        statement.bindDouble(13, entity.getMissao_porcento());
        statement.bindLong(14, entity.getFazei_discipulo());
        statement.bindDouble(15, entity.getFazei_discipulo_porcento());
        statement.bindLong(16, entity.getBatizando());
        statement.bindLong(17, entity.getBatizando_porcento());
        statement.bindLong(18, entity.getEnsinando());
        statement.bindDouble(19, entity.getEnsinando_porcento());
        // A row whose data is null can be stored but never matches the month/year filters, because
        // strftime of NULL is NULL.
        if (entity.getTipo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTipo());
        }
        if (entity.getData() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getData());
        }
      }
    };
    this.__deleteStatementOfDeleteDiagnosticoMensalByAnoMesNivel = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder order is month, year, unit id. The month integer is zero-padded by printf to
        // match strftime('%m'), so 3 becomes '03'. The year integer is cast to text to compare
        // with strftime('%Y').
        final String _query = "\n"
                + "        Delete FROM DiagnosticoMensalDB WHERE strftime('%m', data) = printf('%02d', ?) and strftime('%Y', data) = CAST(? AS TEXT) and id_unidade = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object addDiagnosticoMensal(final DiagnosticoMensalDB diagnosticoMensalDB,
      final Continuation<? super Long> p1) {
    // Passing true runs the callable as a transactional write through Room's coroutine support.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally rolls the insert back.
        __db.beginTransaction();
        try {
          // The returned value is the row id SQLite reports for the inserted or replacing row.
          final Long _result = __insertionAdapterOfDiagnosticoMensalDB.insertAndReturnId(diagnosticoMensalDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // The nivel parameter is compared against the id_unidade column, not a level column.
  @Override
  public Object deleteDiagnosticoMensalByAnoMesNivel(final int ano, final int mes, final int nivel,
      final Continuation<? super Unit> p3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Releasing in the outer finally returns the statement even when beginTransaction or the
        // delete throws.
        final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteDiagnosticoMensalByAnoMesNivel.acquire();
        // Bind order follows the SQL placeholders (month, year, unit), not the parameter order
        // (ano, mes, nivel).
        _stmt.bindLong(1, mes);
        _stmt.bindLong(2, ano);
        _stmt.bindLong(3, nivel);
        try {
          __db.beginTransaction();
          try {
            // The affected row count is discarded, so deleting zero rows and deleting many both
            // complete with Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __deleteStatementOfDeleteDiagnosticoMensalByAnoMesNivel.release(_stmt);
        }
      }
    }, p3);
  }

  @Override
  public Object loadDiagnosticoMensalByAnoMesNivel(final int ano, final int mes, final int nivel,
      final Continuation<? super List<DiagnostigoMensalSQL>> p3) {
    // Each correlated subquery reads a column of the same row by id. The output has 14 columns in
    // a fixed order, which the cursor loop below reads by index.
    final String _sql = "\n"
            + "        select data, matriculados as matriculado,\n"
            + "             (select d1.presenca from DiagnosticoMensalDB d1 where d1.id = dm.id) valor_presenca,\n"
            + "             (select d1.presenca_porcento from DiagnosticoMensalDB d1 where d1.id = dm.id) percentual_presenca,\n"
            + "             (select d1.comunhao from DiagnosticoMensalDB d1 where d1.id = dm.id) valor_comunhao,\n"
            + "             (select d1.comunhao_porcento from DiagnosticoMensalDB d1 where d1.id = dm.id) percentual_comunhao,\n"
            + "             (select d1.missao from DiagnosticoMensalDB d1 where d1.id = dm.id) valor_missao,\n"
            + "             (select d1.missao_porcento from DiagnosticoMensalDB d1 where d1.id = dm.id) percentual_missao,\n"
            + "             (select d1.ensinando from DiagnosticoMensalDB d1 where d1.id = dm.id) valor_ensinando,\n"
            + "             (select d1.ensinando_porcento from DiagnosticoMensalDB d1 where d1.id = dm.id) percentual_ensinando,\n"
            + "             (select d1.batizando from DiagnosticoMensalDB d1 where d1.id = dm.id) valor_batizando,\n"
            + "             (select d1.batizando_porcento from DiagnosticoMensalDB d1 where d1.id = dm.id) percentual_batizando,\n"
            + "             (select d1.fazei_discipulo from DiagnosticoMensalDB d1 where d1.id = dm.id) valor_discipulando,\n"
            + "             (select d1.fazei_discipulo_porcento from DiagnosticoMensalDB d1 where d1.id = dm.id) percentual_discipulando \n"
            + "        from DiagnosticoMensalDB dm\n"
            + "         WHERE strftime('%m', dm.data) = printf('%02d', ?) and strftime('%Y', dm.data) = CAST(? AS TEXT) and dm.id_unidade = ?\n"
            + "    ";
    // The query object holds 3 bound arguments and is released in the finally once the cursor has
    // been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mes);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ano);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nivel);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction. The cancellation signal lets a cancelled coroutine abort
    // the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DiagnostigoMensalSQL>>() {
      @Override
      public List<DiagnostigoMensalSQL> call() throws Exception {
        // Columns are read by position, so reordering the SELECT list requires the same change to
        // the indices below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A month with no matching rows yields an empty list, not null.
          final List<DiagnostigoMensalSQL> _result = new ArrayList<DiagnostigoMensalSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpData;
            if (_cursor.isNull(0)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(0);
            }
            final int _tmpMatriculado;
            // matriculado is read with no null check, unlike the metric columns.
            _tmpMatriculado = _cursor.getInt(1);
            // Each metric is read as a nullable Float, so a NULL column stays null instead of
            // becoming 0.
            final Float _tmpPresenca;
            if (_cursor.isNull(2)) {
              _tmpPresenca = null;
            } else {
              _tmpPresenca = _cursor.getFloat(2);
            }
            final Float _tmpPresenca_porcento;
            if (_cursor.isNull(3)) {
              _tmpPresenca_porcento = null;
            } else {
              _tmpPresenca_porcento = _cursor.getFloat(3);
            }
            final Float _tmpComunhao;
            if (_cursor.isNull(4)) {
              _tmpComunhao = null;
            } else {
              _tmpComunhao = _cursor.getFloat(4);
            }
            final Float _tmpComunhao_porcento;
            if (_cursor.isNull(5)) {
              _tmpComunhao_porcento = null;
            } else {
              _tmpComunhao_porcento = _cursor.getFloat(5);
            }
            final Float _tmpMissao;
            if (_cursor.isNull(6)) {
              _tmpMissao = null;
            } else {
              _tmpMissao = _cursor.getFloat(6);
            }
            final Float _tmpMissao_porcento;
            if (_cursor.isNull(7)) {
              _tmpMissao_porcento = null;
            } else {
              _tmpMissao_porcento = _cursor.getFloat(7);
            }
            final Float _tmpDiscipulado;
            if (_cursor.isNull(8)) {
              _tmpDiscipulado = null;
            } else {
              _tmpDiscipulado = _cursor.getFloat(8);
            }
            final Float _tmpDiscipulado_porcento;
            if (_cursor.isNull(9)) {
              _tmpDiscipulado_porcento = null;
            } else {
              _tmpDiscipulado_porcento = _cursor.getFloat(9);
            }
            final Float _tmpBatizando;
            if (_cursor.isNull(10)) {
              _tmpBatizando = null;
            } else {
              _tmpBatizando = _cursor.getFloat(10);
            }
            final Float _tmpBatizando_porcento;
            if (_cursor.isNull(11)) {
              _tmpBatizando_porcento = null;
            } else {
              _tmpBatizando_porcento = _cursor.getFloat(11);
            }
            final Float _tmpFazei_discipulo;
            if (_cursor.isNull(12)) {
              _tmpFazei_discipulo = null;
            } else {
              _tmpFazei_discipulo = _cursor.getFloat(12);
            }
            final Float _tmpFazei_discipulo_porcento;
            if (_cursor.isNull(13)) {
              _tmpFazei_discipulo_porcento = null;
            } else {
              _tmpFazei_discipulo_porcento = _cursor.getFloat(13);
            }
            // Constructor order is data, matriculado, six percentages, then six values, which
            // differs from cursor order. This mapping must be kept in step with both the SELECT
            // and the constructor.
            _result.add(new DiagnostigoMensalSQL(_tmpData,_tmpMatriculado,_tmpPresenca_porcento,_tmpComunhao_porcento,_tmpMissao_porcento,_tmpDiscipulado_porcento,_tmpBatizando_porcento,_tmpFazei_discipulo_porcento,_tmpPresenca,_tmpComunhao,_tmpMissao,_tmpDiscipulado,_tmpBatizando,_tmpFazei_discipulo));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // The empty list means this DAO's columns need no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
