/*
 * Stores and reads Bible-study rows through one RoomDatabase, with each method handing a Callable
 * to CoroutinesRoom.execute and finishing through the given Continuation. The constructor builds
 * one insertion adapter and two shared statements once, and the write methods reuse them. Each
 * read method instead acquires a fresh query, binds its argument and maps cursor rows into
 * EstudosBiblicosDB, IdNomeSQL or IdNomeProfSQL objects. Writes run inside explicit begin,
 * mark-successful and end transaction steps, so a throwing statement leaves the table unchanged.
 * Most queries filter estudosbiblicosdb by nivel_id, amigo_id or sync, and one reads MatriculaDB
 * joined with tempiddb.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL;

/**
 * The only state is the database handle and the statements built from it in the constructor, and
 * none of it is reassigned after construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EstudosBiblicosDao_Impl implements EstudosBiblicosDao {
  // The database that every adapter, shared statement and query here is bound to; it also opens
  // and closes the transactions around writes.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE used by addEstudosBiblicos, so an insert that conflicts
  // with an existing key replaces that row instead of failing.
  private final EntityInsertionAdapter<EstudosBiblicosDB> __insertionAdapterOfEstudosBiblicosDB;

  // A reusable compiled DELETE keyed on amigo_id; each use must pair acquire with release, as
  // rmEstudosBiblicosByIdAmigo does in its outer finally.
  private final SharedSQLiteStatement __preparedStmtOfRmEstudosBiblicosByIdAmigo;

  // A reusable compiled UPDATE that moves rows from one amigo_id to another and clears their sync
  // column in the same statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncEstudoBublico;

  public EstudosBiblicosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstudosBiblicosDB = new EntityInsertionAdapter<EstudosBiblicosDB>(__db) {
      @Override
      protected String createQuery() {
        // The ten placeholders follow this column order, and bind below must use the same 1-based
        // positions, for example amigo_id at 2 and sync at 10.
        return "INSERT OR REPLACE INTO `EstudosBiblicosDB` (`id`,`amigo_id`,`nome_amigo`,`status_estudante`,`descricao`,`pessoa_id`,`nome`,`instrutor`,`nivel_id`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EstudosBiblicosDB value) {
        // getId returns a boxed value, and unboxing null for bindLong would throw, so a missing id
        // is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAmigo_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAmigo_id());
        }
        if (value.getNome_amigo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNome_amigo());
        }
        // status_estudante, pessoa_id, instrutor and nivel_id come from primitive getters, so they
        // are bound as numbers with no NULL case.
        stmt.bindLong(4, value.getStatus_estudante());
        if (value.getDescricao() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescricao());
        }
        stmt.bindLong(6, value.getPessoa_id());
        if (value.getNome() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNome());
        }
        stmt.bindLong(8, value.getInstrutor());
        stmt.bindLong(9, value.getNivel_id());
        if (value.getSync() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSync());
        }
      }
    };
    this.__preparedStmtOfRmEstudosBiblicosByIdAmigo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When amigoID is null the WHERE clause compares amigo_id = NULL, which SQL never treats
        // as true, so no rows are deleted.
        final String _query = "delete from EstudosBiblicosDB where amigo_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncEstudoBublico = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new amigo_id and parameter 2 the old one. Setting sync to NULL also
        // drops these rows from estudosBiblicosPendenteEnvioGroup, which selects only sync = 'A'.
        final String _query = "update estudosbiblicosdb set amigo_id = ?, sync = null where amigo_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addEstudosBiblicos(final EstudosBiblicosDB estudosBiblicosDB,
      final Continuation<? super Long> continuation) {
    // Passing true marks the callable as transactional work for Room. The returned id, or any
    // exception thrown inside, resumes the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the row that was inserted or that
          // replaced an existing one.
          Long _result = __insertionAdapterOfEstudosBiblicosDB.insertAndReturnId(estudosBiblicosDB);
          // Only this call makes endTransaction commit; if the insert throws first, endTransaction
          // in the finally rolls it back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object rmEstudosBiblicosByIdAmigo(final String amigoID,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, so the outer finally must release it
        // even when the delete throws; otherwise later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRmEstudosBiblicosByIdAmigo.acquire();
        int _argIndex = 1;
        if (amigoID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, amigoID);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected row count is discarded, and deleting zero rows still commits without
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRmEstudosBiblicosByIdAmigo.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateSyncEstudoBublico(final String amigoID, final String newIdAmigo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncEstudoBublico.acquire();
        int _argIndex = 1;
        // Binding order matters: the SET value newIdAmigo goes to position 1 and the WHERE value
        // amigoID to position 2, matching the two placeholders in the query text.
        if (newIdAmigo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newIdAmigo);
        }
        _argIndex = 2;
        if (amigoID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, amigoID);
        }
        try {
          __db.beginTransaction();
          try {
            // If no row has amigo_id equal to amigoID, nothing changes and the transaction still
            // commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateSyncEstudoBublico.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object estudosBiblicosByIdUnidade(final int id,
      final Continuation<? super List<EstudosBiblicosDB>> continuation) {
    // Returns every row of one nivel_id sorted by nome; an id with no rows yields an empty list,
    // not null.
    final String _sql = "select * from estudosbiblicosdb where nivel_id = ? order by nome asc";
    // Takes a pooled query sized for one argument; it is released in the finally after the cursor
    // closes, so it must not be used once the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine fires this signal, which aborts the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means this read runs without a transaction wrapper.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EstudosBiblicosDB>>() {
      @Override
      public List<EstudosBiblicosDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because select * follows the table definition; a missing
          // column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAmigoId = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_id");
          final int _cursorIndexOfNomeAmigo = CursorUtil.getColumnIndexOrThrow(_cursor, "nome_amigo");
          final int _cursorIndexOfStatusEstudante = CursorUtil.getColumnIndexOrThrow(_cursor, "status_estudante");
          final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfInstrutor = CursorUtil.getColumnIndexOrThrow(_cursor, "instrutor");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // getCount only presizes the list, and the loop still visits every row.
          final List<EstudosBiblicosDB> _result = new ArrayList<EstudosBiblicosDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EstudosBiblicosDB _item;
            final Integer _tmpId;
            // id is nullable, so isNull decides between null and getInt, while the int columns
            // below are read with getInt and no null check.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAmigo_id;
            if (_cursor.isNull(_cursorIndexOfAmigoId)) {
              _tmpAmigo_id = null;
            } else {
              _tmpAmigo_id = _cursor.getString(_cursorIndexOfAmigoId);
            }
            final String _tmpNome_amigo;
            if (_cursor.isNull(_cursorIndexOfNomeAmigo)) {
              _tmpNome_amigo = null;
            } else {
              _tmpNome_amigo = _cursor.getString(_cursorIndexOfNomeAmigo);
            }
            final int _tmpStatus_estudante;
            _tmpStatus_estudante = _cursor.getInt(_cursorIndexOfStatusEstudante);
            final String _tmpDescricao;
            if (_cursor.isNull(_cursorIndexOfDescricao)) {
              _tmpDescricao = null;
            } else {
              _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
            }
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final int _tmpInstrutor;
            _tmpInstrutor = _cursor.getInt(_cursorIndexOfInstrutor);
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getString(_cursorIndexOfSync);
            }
            // The argument order must match the EstudosBiblicosDB constructor. Swapping two int
            // fields such as instrutor and nivel_id would still compile but would mix their
            // values.
            _item = new EstudosBiblicosDB(_tmpId,_tmpAmigo_id,_tmpNome_amigo,_tmpStatus_estudante,_tmpDescricao,_tmpPessoa_id,_tmpNome,_tmpInstrutor,_tmpNivel_id,_tmpSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and both happen even when mapping a
          // row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object professorByIdUnidade(final int id,
      final Continuation<? super List<IdNomeProfSQL>> continuation) {
    // The four selected columns are read by position 0 to 3, so reordering this select list breaks
    // the mapping; pessoa_id is aliased to id and read as an int.
    final String _sql = "select e.pessoa_id id, e.nome, e.status_estudante status, e.descricao status_desc from estudosbiblicosdb e where nivel_id = ? order by nome asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdNomeProfSQL>>() {
      @Override
      public List<IdNomeProfSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // One IdNomeProfSQL is built per matching row, with no grouping, so a pessoa_id that
          // appears in several rows of the nivel_id appears several times.
          final List<IdNomeProfSQL> _result = new ArrayList<IdNomeProfSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNomeProfSQL _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(2);
            final String _tmpStatus_desc;
            if (_cursor.isNull(3)) {
              _tmpStatus_desc = null;
            } else {
              _tmpStatus_desc = _cursor.getString(3);
            }
            _item = new IdNomeProfSQL(_tmpId,_tmpNome,_tmpStatus,_tmpStatus_desc);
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
  public Object amigoByIdUnidade(final int id,
      final Continuation<? super List<IdNomeSQL>> continuation) {
    // Grouping collapses a friend's rows into one entry, but status and status_desc are not
    // aggregated, so SQLite takes them from an unspecified row of the group. For example, two rows
    // with one amigo_id and statuses 1 and 2 give a single entry whose status may be either.
    final String _sql = "select e.amigo_id id, e.nome_amigo nome, e.status_estudante status, e.descricao status_desc from estudosbiblicosdb e where nivel_id = ? group by amigo_id, nome_amigo order by nome_amigo asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdNomeSQL>>() {
      @Override
      public List<IdNomeSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IdNomeSQL> _result = new ArrayList<IdNomeSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNomeSQL _item;
            // amigo_id is text, so IdNomeSQL receives a nullable String id, unlike the int id read
            // into IdNomeProfSQL.
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(2);
            final String _tmpStatus_desc;
            if (_cursor.isNull(3)) {
              _tmpStatus_desc = null;
            } else {
              _tmpStatus_desc = _cursor.getString(3);
            }
            _item = new IdNomeSQL(_tmpId,_tmpNome,_tmpStatus,_tmpStatus_desc);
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
  public Object getAmigoById(final String amigoId,
      final Continuation<? super List<IdNomeSQL>> continuation) {
    // Uses the same projection and grouping as amigoByIdUnidade but filters on amigo_id, so the
    // list holds one entry per distinct nome_amigo for that id. A null amigoId matches no rows.
    final String _sql = "select e.amigo_id id, e.nome_amigo nome, e.status_estudante status, e.descricao status_desc from estudosbiblicosdb e where amigo_id = ? group by amigo_id, nome_amigo order by nome_amigo asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (amigoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amigoId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdNomeSQL>>() {
      @Override
      public List<IdNomeSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IdNomeSQL> _result = new ArrayList<IdNomeSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNomeSQL _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(2);
            final String _tmpStatus_desc;
            if (_cursor.isNull(3)) {
              _tmpStatus_desc = null;
            } else {
              _tmpStatus_desc = _cursor.getString(3);
            }
            _item = new IdNomeSQL(_tmpId,_tmpNome,_tmpStatus,_tmpStatus_desc);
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
  public Object getProfessoresByTableTemp(
      final Continuation<? super List<IdNomeProfSQL>> continuation) {
    // Reads MatriculaDB instead of estudosbiblicosdb and keeps only people whose pessoa_id appears
    // in tempiddb with tipo 'IB'. Grouping removes duplicates when a person matches several rows,
    // and status and status_desc are the constants 0 and an empty string.
    final String _sql = "\n"
            + "                select e.pessoa_id id, e.pessoa_nome nome, 0 status, '' status_desc \n"
            + "                from MatriculaDB e\n"
            + "                inner join tempiddb tpi on tpi.id_temp = e.pessoa_id and tpi.tipo = 'IB'\n"
            + "                group by e.pessoa_id, e.pessoa_nome\n"
            + "                order by e.pessoa_id\n"
            + "            ";
    // Zero arguments, since this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdNomeProfSQL>>() {
      @Override
      public List<IdNomeProfSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IdNomeProfSQL> _result = new ArrayList<IdNomeProfSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNomeProfSQL _item;
            final int _tmpId;
            // pessoa_id is read as an int at position 0 and becomes the IdNomeProfSQL id, and the
            // results are ordered by that id rather than by name.
            _tmpId = _cursor.getInt(0);
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(2);
            final String _tmpStatus_desc;
            if (_cursor.isNull(3)) {
              _tmpStatus_desc = null;
            } else {
              _tmpStatus_desc = _cursor.getString(3);
            }
            _item = new IdNomeProfSQL(_tmpId,_tmpNome,_tmpStatus,_tmpStatus_desc);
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
  public Object estudosBiblicosPendenteEnvioGroup(
      final Continuation<? super List<IdNomeSQL>> continuation) {
    // Lists distinct friends that have rows with sync equal to 'A'. Rows whose sync is NULL, such
    // as those cleared by updateSyncEstudoBublico, are left out.
    final String _sql = "select e.amigo_id id, e.nome_amigo nome, e.status_estudante status, e.descricao status_desc from estudosbiblicosdb e where e.sync = 'A' group by amigo_id, nome_amigo order by nome_amigo asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdNomeSQL>>() {
      @Override
      public List<IdNomeSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IdNomeSQL> _result = new ArrayList<IdNomeSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNomeSQL _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(2);
            final String _tmpStatus_desc;
            if (_cursor.isNull(3)) {
              _tmpStatus_desc = null;
            } else {
              _tmpStatus_desc = _cursor.getString(3);
            }
            _item = new IdNomeSQL(_tmpId,_tmpNome,_tmpStatus,_tmpStatus_desc);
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
  public Object professoresByIdAmigo(final String id,
      final Continuation<? super List<IdNomeProfSQL>> continuation) {
    // Filters on amigo_id with no grouping, so each matching row gives its own IdNomeProfSQL
    // sorted by nome. A null id matches no rows, because amigo_id = NULL is never true.
    final String _sql = "select e.pessoa_id id, e.nome, e.status_estudante status, e.descricao status_desc from estudosbiblicosdb e where amigo_id = ? order by nome asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IdNomeProfSQL>>() {
      @Override
      public List<IdNomeProfSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IdNomeProfSQL> _result = new ArrayList<IdNomeProfSQL>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdNomeProfSQL _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(2);
            final String _tmpStatus_desc;
            if (_cursor.isNull(3)) {
              _tmpStatus_desc = null;
            } else {
              _tmpStatus_desc = _cursor.getString(3);
            }
            _item = new IdNomeProfSQL(_tmpId,_tmpNome,_tmpStatus,_tmpStatus_desc);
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

  // Returns an empty list because the queries and entity mapping here need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
