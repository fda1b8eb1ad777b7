/*
 * Reads and writes rows of the PeriodoSabadosDB table through Room, and exposes each operation as
 * a Kotlin suspend function that CoroutinesRoom runs off the caller's thread. Writes go through a
 * reusable insertion adapter or one of two shared UPDATE statements, each inside its own
 * transaction. Reads take a pooled RoomSQLiteQuery, bind its arguments, walk the cursor and copy
 * each column into a PeriodoSabadosDB, PeriodoSabadosSQL or QtdmatriculaDataSQL object. Booleans
 * are stored as 0/1 integers, and nullable columns round-trip as SQL NULL. The only state shared
 * between calls is the database handle and the three reusable statement objects built in the
 * constructor.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoSabadosDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.QtdmatriculaDataSQL;

/**
 * Implements PeriodoSabadosDao against one RoomDatabase. Every public method takes a Continuation
 * as its last argument and returns Object, which is how Kotlin suspend functions appear from Java,
 * so Kotlin callers await the row, list or Unit result directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodoSabadosDao_Impl implements PeriodoSabadosDao {
  // Database handle passed to every CoroutinesRoom.execute and DBUtil.query call; the insertion
  // adapter and both shared statements are bound to this same instance.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE used by addPeriodoSabado. The twelve column names in createQuery
  // and the twelve bind positions in bind must stay in the same order, or values land in the wrong
  // columns.
  private final EntityInsertionAdapter<PeriodoSabadosDB> __insertionAdapterOfPeriodoSabadosDB;

  // Reusable UPDATE that flags one row as in use; it is acquired and released around each
  // setPeriodoSabadoAtivo call.
  private final SharedSQLiteStatement __preparedStmtOfSetPeriodoSabadoAtivo;

  // Reusable UPDATE that clears inUse on every row; desmarcaSetAtivoAllPeriodoSabados and
  // desflegaPeriodoSabado both acquire it, so the two methods run identical SQL.
  private final SharedSQLiteStatement __preparedStmtOfDesmarcaSetAtivoAllPeriodoSabados;

  // Only builds the adapter and statement holders from the given database. Each createQuery
  // supplies SQL text that is compiled when a statement is acquired, so constructing this object
  // runs no query.
  public PeriodoSabadosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that pairs the INSERT text with the per-entity binding; insertAndReturnId
    // uses both on each call.
    this.__insertionAdapterOfPeriodoSabadosDB = new EntityInsertionAdapter<PeriodoSabadosDB>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing primary-key or unique
        // value, the old row is deleted and the new one is written. Re-adding an entity whose key
        // already exists therefore overwrites every stored column instead of throwing a constraint
        // error.
        return "INSERT OR REPLACE INTO `PeriodoSabadosDB` (`id`,`periodoId`,`sabado`,`data`,`data_formatada`,`liberado`,`inUse`,`mes`,`dia`,`possiveis`,`quiz`,`cartao`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PeriodoSabadosDB value) {
        // Positions are 1-based and follow the column list above: 1 is id, 2 is periodoId and 3 is
        // sabado. These three getters return primitives, so they are bound directly with no null
        // check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPeriodoId());
        stmt.bindLong(3, value.getSabado());
        // data, data_formatada and mes are nullable strings. bindString does not accept null, so a
        // missing value is written as SQL NULL instead.
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        if (value.getData_formatada() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getData_formatada());
        }
        final int _tmp;
        // SQLite has no boolean type, so liberado is stored as 1 for true and 0 for false. The
        // readers below turn any non-zero value back into true.
        _tmp = value.getLiberado() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        // inUse uses the same 1/0 encoding. It is the flag that setPeriodoSabadoAtivo, the
        // clearing statement and getPeriodoSabadoAtivo write or read.
        _tmp_1 = value.getInUse() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getMes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMes());
        }
        // dia is a primitive int and is always bound as a number, never NULL.
        stmt.bindLong(9, value.getDia());
        // possiveis, quiz and cartao are boxed Integers, so each may be absent. Null becomes SQL
        // NULL, and any other value is widened to long for bindLong. The readers test isNull, so a
        // null written here comes back as null rather than 0.
        if (value.getPossiveis() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPossiveis());
        }
        if (value.getQuiz() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getQuiz());
        }
        if (value.getCartao() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCartao());
        }
      }
    };
    // Holder for the single-row UPDATE; its SQL is supplied through createQuery and compiled on
    // demand.
    this.__preparedStmtOfSetPeriodoSabadoAtivo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only the row whose id matches; other rows keep their inUse value. Calling
        // desmarcaSetAtivoAllPeriodoSabados first leaves this id as the only row with inUse = 1.
        // An id with no row updates nothing and raises no error.
        final String _query = "update PeriodoSabadosDB set inUse = 1 where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDesmarcaSetAtivoAllPeriodoSabados = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this resets inUse to 0 on every row in the table, whatever
        // period the row belongs to.
        final String _query = "update PeriodoSabadosDB set inUse = 0";
        return _query;
      }
    };
  }

  // Suspends until the row is stored, then yields the SQLite row id returned by insertAndReturnId.
  // The true flag asks CoroutinesRoom to run the callable as a write transaction.
  @Override
  public Object addPeriodoSabado(final PeriodoSabadosDB periodoSabados,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction must come before the insert, and endTransaction must sit in finally. If
        // insertAndReturnId throws, endTransaction runs without setTransactionSuccessful, so the
        // insert is rolled back before the exception reaches the caller.
        __db.beginTransaction();
        try {
          // With INSERT OR REPLACE this is the row id of the row just written, including when it
          // replaced an older row.
          Long _result = __insertionAdapterOfPeriodoSabadosDB.insertAndReturnId(periodoSabados);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets inUse = 1 on the row whose id equals sabadoId in its own transaction, then resumes with
  // Unit once the update has committed.
  @Override
  public Object setPeriodoSabadoAtivo(final int sabadoId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled UPDATE. Binding happens before the outer try, and
        // the outer finally hands the statement back with release, so the next caller can reuse it
        // even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPeriodoSabadoAtivo.acquire();
        int _argIndex = 1;
        // The single placeholder is the id in the WHERE clause; sabadoId is widened to long.
        _stmt.bindLong(_argIndex, sabadoId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, but that count is dropped
            // here, so an unknown id passes silently.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in finally is what keeps the shared statement available after a failed
          // update.
          __preparedStmtOfSetPeriodoSabadoAtivo.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the inUse flag on all rows in one transaction. Afterwards getPeriodoSabadoAtivo yields
  // null until setPeriodoSabadoAtivo flags a row again.
  @Override
  public Object desmarcaSetAtivoAllPeriodoSabados(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind. The acquire/release pairing works the same way as in
        // setPeriodoSabadoAtivo, so the statement is handed back even when the update fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDesmarcaSetAtivoAllPeriodoSabados.acquire();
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
          __preparedStmtOfDesmarcaSetAtivoAllPeriodoSabados.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs exactly the same shared statement as desmarcaSetAtivoAllPeriodoSabados, so calling either
  // one sets inUse to 0 on every row; neither method takes a filter.
  @Override
  public Object desflegaPeriodoSabado(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement object belongs to the clearing field, so acquire and release must stay
        // paired here as well, or the field cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDesmarcaSetAtivoAllPeriodoSabados.acquire();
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
          __preparedStmtOfDesmarcaSetAtivoAllPeriodoSabados.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists every sabado row of one period, each with respondido: the count of linked matriculadb
  // rows marked present. The query has no ORDER BY, so the list follows SQLite's row order. It is
  // empty rather than null when the period has no rows.
  @Override
  public Object getPeriodoSabadoByIdPeriodo(final int periodo_id,
      final Continuation<? super List<PeriodoSabadosSQL>> continuation) {
    // The correlated subquery runs once per ps row. A matricula is counted once when at least one
    // of presenca, presente_online or presente_outra_unidade equals 'P'. Example: with three
    // linked matriculas, one with presenca 'P', one with presenca and presente_online both 'P' and
    // one with none, respondido is 2, not 3. A sabado with no match gets 0.
    final String _sql = "select ps.*, (select count(m.id) from matriculadb m where m.periodo_sabado_id = ps.id and (m.presenca = 'P' or m.presente_online = 'P' or m.presente_outra_unidade = 'P')) respondido from PeriodoSabadosDB ps where ps.periodoId = ?";
    // Takes a pooled query object sized for one bind argument; release in the finally block hands
    // it back after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, periodo_id);
    // Passed to CoroutinesRoom.execute, which cancels it if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag makes this a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PeriodoSabadosSQL>>() {
      @Override
      public List<PeriodoSabadosSQL> call() throws Exception {
        // The false argument means the cursor is read directly rather than copied first, so it
        // must stay open until mapping ends and be closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a name is missing, so the alias respondido in the SQL must match the string
          // used below exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final int _cursorIndexOfRespondido = CursorUtil.getColumnIndexOrThrow(_cursor, "respondido");
          // getCount sizes the list up front, so it does not grow while rows are added.
          final List<PeriodoSabadosSQL> _result = new ArrayList<PeriodoSabadosSQL>(_cursor.getCount());
          // The cursor starts before the first row. An empty result skips the loop and yields an
          // empty list.
          while(_cursor.moveToNext()) {
            final PeriodoSabadosSQL _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            // Nullable text columns are tested with isNull, so a stored NULL stays null in the
            // object.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            // Any non-zero integer reads as true, which matches the 1/0 written by the insertion
            // adapter.
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            // The boxed Integer columns need the isNull test, because getInt on a NULL column
            // gives 0, which could not be told apart from a stored zero.
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            final int _tmpRespondido;
            // respondido comes from count, which never yields NULL, so it is read as a plain int.
            _tmpRespondido = _cursor.getInt(_cursorIndexOfRespondido);
            // Every value is positional, so the argument order must match PeriodoSabadosSQL's
            // constructor, with respondido last.
            _item = new PeriodoSabadosSQL(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao,_tmpRespondido);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, and both calls run even if
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Fetches the one row whose id equals sabadoId, or null when none matches.
  @Override
  public Object getPeriodoSabadoById(final int sabadoId,
      final Continuation<? super PeriodoSabadosDB> continuation) {
    // Selects only table columns, so the result maps to PeriodoSabadosDB with no respondido count.
    final String _sql = "select * from PeriodoSabadosDB where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sabadoId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PeriodoSabadosDB>() {
      @Override
      public PeriodoSabadosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final PeriodoSabadosDB _result;
          // moveToFirst returns false on an empty result, which selects the null branch. When it
          // succeeds, only that first row is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            // The argument order mirrors the column list of the INSERT statement, from id through
            // cartao.
            _result = new PeriodoSabadosDB(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the row flagged with inUse = 1, or null when no row is flagged.
  @Override
  public Object getPeriodoSabadoAtivo(final Continuation<? super PeriodoSabadosDB> continuation) {
    // If several rows are flagged, the query returns them all, but only the first one the cursor
    // yields is mapped. There is no ORDER BY, so SQLite decides which row that is.
    final String _sql = "select * from PeriodoSabadosDB where inUse = 1";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PeriodoSabadosDB>() {
      @Override
      public PeriodoSabadosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final PeriodoSabadosDB _result;
          // Same single-row mapping as getPeriodoSabadoById. Rows after the first are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            _result = new PeriodoSabadosDB(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao);
          } else {
            // Reached right after desmarcaSetAtivoAllPeriodoSabados or desflegaPeriodoSabado,
            // since both leave no row with inUse = 1.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds a sabado of the given period whose date lies near today, or null when none does.
  @Override
  public Object getPeriodoSabadoAtual(final int id,
      final Continuation<? super PeriodoSabadosDB> continuation) {
    // The two date() bounds form an inclusive seven-day window based on SQLite's current date,
    // which is UTC. If today is day D, rows dated from D-5 through D+1 match. date(data) yields
    // NULL for text SQLite cannot read as a date, and such rows never satisfy BETWEEN.
    final String _sql = "select * from PeriodoSabadosDB where periodoId = ? and date(data) BETWEEN date(CURRENT_DATE, '-5 days') and date(CURRENT_DATE, '1 days')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is periodoId; the date bounds are computed by SQLite, not bound.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PeriodoSabadosDB>() {
      @Override
      public PeriodoSabadosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final PeriodoSabadosDB _result;
          // If the window holds more than one row of the period, only the first the cursor yields
          // is mapped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            _result = new PeriodoSabadosDB(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao);
          } else {
            // No row of this period has a date inside the window.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Among the rows of period id with liberado = 1, returns the one with the largest sabado value,
  // or null when the period has no such row.
  @Override
  public Object getPeriodoPrimeiroSabadoAbertoPeriodoAtivo(final int id,
      final Continuation<? super PeriodoSabadosDB> continuation) {
    // order by sabado desc puts the highest sabado first, and LIMIT 1 keeps only that row.
    // Example: liberated rows with sabado 1, 2 and 3 return the row with 3. If two rows share the
    // top value, either may come back.
    final String _sql = "select * from PeriodoSabadosDB where periodoId = ? and liberado = 1 order by sabado desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound as the periodoId filter, not as a row id.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PeriodoSabadosDB>() {
      @Override
      public PeriodoSabadosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final PeriodoSabadosDB _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            _result = new PeriodoSabadosDB(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao);
          } else {
            // Reached when the period has no rows or none of them has liberado set.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Works like the method above without the liberado filter: returns the row with the highest
  // sabado in the period, liberated or not, or null for a period with no rows.
  @Override
  public Object getPeriodoPrimeiroSabadoPeriodo(final int id,
      final Continuation<? super PeriodoSabadosDB> continuation) {
    // Example: rows with sabado 1, 2 and 3, where only 1 is liberated, return the row with 3 here
    // but the row with 1 from the method above.
    final String _sql = "select * from PeriodoSabadosDB where periodoId = ? order by sabado desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PeriodoSabadosDB>() {
      @Override
      public PeriodoSabadosDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final PeriodoSabadosDB _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            _result = new PeriodoSabadosDB(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // For one sabado row, returns how many active matriculas of one unidade link to it, plus that
  // sabado's date formatted as text. Returns null when no sabado has this id.
  @Override
  public Object getQtdMatDataDB(final int id, final int unidadeId,
      final Continuation<? super QtdmatriculaDataSQL> continuation) {
    // The placeholders appear in the text as unidade first and sabado id second, which is why the
    // bindings below swap the method's parameter order. strftime('%d, ') gives the two-digit day
    // and a comma, the CASE maps the two-digit month to a three-letter abbreviation, and
    // strftime(' %Y') adds a space and the year. Day 04 and month 03 give '04, Mar' followed by
    // the year. If data cannot be parsed, strftime returns NULL and the whole concatenation
    // becomes NULL.
    final String _sql = " \n        select IFNULL( (select count(m.id) from matriculadb m where m.periodo_sabado_id = s.id and m.ativo = 1 and m.unidade_id = ?), 0 ) qtdMatriculas,\n             strftime('%d, ', data) || \n              CASE strftime('%m', data)\n                  WHEN '01' THEN 'Jan'\n                  WHEN '02' THEN 'Fev'\n                  WHEN '03' THEN 'Mar'\n                  WHEN '04' THEN 'Abr'\n                  WHEN '05' THEN 'Mai'\n                  WHEN '06' THEN 'Jun'\n                  WHEN '07' THEN 'Jul'\n                  WHEN '08' THEN 'Ago'\n                  WHEN '09' THEN 'Set'\n                  WHEN '10' THEN 'Out'\n                  WHEN '11' THEN 'Nov'\n                  WHEN '12' THEN 'Dez'\n              END ||\n              strftime(' %Y', data) data from periodosabadosdb s where id = ?\n    ";
    // SQLite matches table names without regard to case, so periodosabadosdb in the text is the
    // PeriodoSabadosDB table. The pooled query is sized for two bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 sits in the subquery's unidade_id filter, so it takes unidadeId.
    _statement.bindLong(_argIndex, unidadeId);
    _argIndex = 2;
    // Placeholder 2 is the outer where id = ?, so it takes the sabado id.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<QtdmatriculaDataSQL>() {
      @Override
      public QtdmatriculaDataSQL call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position, not by name: qtdMatriculas is the first selected
          // expression and data the second, so reordering the SELECT list would swap the values.
          final int _cursorIndexOfQtdMatriculas = 0;
          final int _cursorIndexOfData = 1;
          final QtdmatriculaDataSQL _result;
          if (_cursor.moveToFirst()) {
            final int _tmpQtdMatriculas;
            _tmpQtdMatriculas = _cursor.getInt(_cursorIndexOfQtdMatriculas);
            final String _tmpData;
            // data is NULL when the stored date could not be formatted, and it stays null in the
            // result.
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            // Only the first row is read. If ids are unique, the outer WHERE yields at most one
            // row anyway.
            _result = new QtdmatriculaDataSQL(_tmpQtdMatriculas,_tmpData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists every sabado of every period with the same respondido count as
  // getPeriodoSabadoByIdPeriodo. It is that query without the periodoId filter and with no bind
  // arguments.
  @Override
  public Object getAllPeriodoSabado(final Continuation<? super List<PeriodoSabadosSQL>> continuation) {
    // respondido counts, for each sabado, the linked matriculas that have at least one of the
    // three presence columns equal to 'P'. A sabado with no such matricula gets 0.
    final String _sql = "select ps.*, (select count(m.id) from matriculadb m where m.periodo_sabado_id = ps.id and (m.presenca = 'P' or m.presente_online = 'P' or m.presente_outra_unidade = 'P')) respondido from PeriodoSabadosDB ps";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PeriodoSabadosSQL>>() {
      @Override
      public List<PeriodoSabadosSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodoId");
          final int _cursorIndexOfSabado = CursorUtil.getColumnIndexOrThrow(_cursor, "sabado");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDataFormatada = CursorUtil.getColumnIndexOrThrow(_cursor, "data_formatada");
          final int _cursorIndexOfLiberado = CursorUtil.getColumnIndexOrThrow(_cursor, "liberado");
          final int _cursorIndexOfInUse = CursorUtil.getColumnIndexOrThrow(_cursor, "inUse");
          final int _cursorIndexOfMes = CursorUtil.getColumnIndexOrThrow(_cursor, "mes");
          final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
          final int _cursorIndexOfPossiveis = CursorUtil.getColumnIndexOrThrow(_cursor, "possiveis");
          final int _cursorIndexOfQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz");
          final int _cursorIndexOfCartao = CursorUtil.getColumnIndexOrThrow(_cursor, "cartao");
          final int _cursorIndexOfRespondido = CursorUtil.getColumnIndexOrThrow(_cursor, "respondido");
          // An empty table gives an empty list, never null.
          final List<PeriodoSabadosSQL> _result = new ArrayList<PeriodoSabadosSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PeriodoSabadosSQL _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpPeriodoId;
            _tmpPeriodoId = _cursor.getInt(_cursorIndexOfPeriodoId);
            final int _tmpSabado;
            _tmpSabado = _cursor.getInt(_cursorIndexOfSabado);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpData_formatada;
            if (_cursor.isNull(_cursorIndexOfDataFormatada)) {
              _tmpData_formatada = null;
            } else {
              _tmpData_formatada = _cursor.getString(_cursorIndexOfDataFormatada);
            }
            final boolean _tmpLiberado;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiberado);
            _tmpLiberado = _tmp != 0;
            final boolean _tmpInUse;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInUse);
            _tmpInUse = _tmp_1 != 0;
            final String _tmpMes;
            if (_cursor.isNull(_cursorIndexOfMes)) {
              _tmpMes = null;
            } else {
              _tmpMes = _cursor.getString(_cursorIndexOfMes);
            }
            final int _tmpDia;
            _tmpDia = _cursor.getInt(_cursorIndexOfDia);
            final Integer _tmpPossiveis;
            if (_cursor.isNull(_cursorIndexOfPossiveis)) {
              _tmpPossiveis = null;
            } else {
              _tmpPossiveis = _cursor.getInt(_cursorIndexOfPossiveis);
            }
            final Integer _tmpQuiz;
            if (_cursor.isNull(_cursorIndexOfQuiz)) {
              _tmpQuiz = null;
            } else {
              _tmpQuiz = _cursor.getInt(_cursorIndexOfQuiz);
            }
            final Integer _tmpCartao;
            if (_cursor.isNull(_cursorIndexOfCartao)) {
              _tmpCartao = null;
            } else {
              _tmpCartao = _cursor.getInt(_cursorIndexOfCartao);
            }
            final int _tmpRespondido;
            _tmpRespondido = _cursor.getInt(_cursorIndexOfRespondido);
            // Same positional constructor call as in getPeriodoSabadoByIdPeriodo, with respondido
            // last.
            _item = new PeriodoSabadosSQL(_tmpId,_tmpPeriodoId,_tmpSabado,_tmpData,_tmpData_formatada,_tmpLiberado,_tmpInUse,_tmpMes,_tmpDia,_tmpPossiveis,_tmpQuiz,_tmpCartao,_tmpRespondido);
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

  // Returns an empty list because no Room type converters are involved; the boolean and
  // nullable-integer conversions are written inline in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
