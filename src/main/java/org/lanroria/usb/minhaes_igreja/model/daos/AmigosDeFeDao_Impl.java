/*
 * Keeps cards of faith friends in AmigosDeFeDB and a queue of card deletions in DeleteAmigoDB, and
 * runs each call as a suspending CoroutinesRoom call. A card may span several rows that share one
 * amigo_fe_id, so the delete and the id swap act on all of those rows at once, and the id lists
 * use distinct. Rows whose sync is 'A' are listed by getPedenteDeEnvioAmigoFe until
 * updateAmigoDeFeSyncIdAmigo swaps in a new card id and clears sync. Each write runs in a
 * transaction, and each read borrows a pooled query, maps the cursor rows and releases both in a
 * finally block.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.AmigosDeFeDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.DeleteAmigoDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoIdNivelIdSQL;

/**
 * Room access to AmigosDeFeDB and to the queue of deleted cards in DeleteAmigoDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AmigosDeFeDao_Impl implements AmigosDeFeDao {
  // Database shared by both insertion adapters and both shared statements.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row whose key already exists is replaced wholesale, sync included.
  private final EntityInsertionAdapter<AmigosDeFeDB> __insertionAdapterOfAmigosDeFeDB;

  // Conflicts on DeleteAmigoDB also replace the earlier row instead of failing.
  private final EntityInsertionAdapter<DeleteAmigoDB> __insertionAdapterOfDeleteAmigoDB;

  // Cached delete statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfRmAmigosDeFeByamigoDeFeID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAmigoDeFeSyncIdAmigo;

  public AmigosDeFeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAmigosDeFeDB = new EntityInsertionAdapter<AmigosDeFeDB>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AmigosDeFeDB` (`id`,`nivel_id`,`amigo_fe_id`,`pessoa_id`,`nome`,`email`,`telefone`,`amigo_fe_estudos`,`sync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AmigosDeFeDB entity) {
        // The id may be null and is then bound as NULL; the readers check isNull and return a null
        // Integer for it.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getNivel_id());
        if (entity.getAmigo_fe_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAmigo_fe_id());
        }
        statement.bindLong(4, entity.getPessoa_id());
        if (entity.getNome() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNome());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEmail());
        }
        if (entity.getTelefone() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTelefone());
        }
        // amigo_fe_estudos is a plain int, so it is always bound as a number.
        statement.bindLong(8, entity.getAmigo_fe_estudos());
        // A null sync is stored as NULL, and NULL never equals 'A', so such rows are never
        // pending.
        if (entity.getSync() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSync());
        }
      }
    };
    this.__insertionAdapterOfDeleteAmigoDB = new EntityInsertionAdapter<DeleteAmigoDB>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `DeleteAmigoDB` (`amigo_fe_id`,`igreja_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DeleteAmigoDB entity) {
        // Both fields are ints here, so no null handling is needed.
        statement.bindLong(1, entity.getAmigo_fe_id());
        statement.bindLong(2, entity.getIgreja_id());
      }
    };
    // Removes every row that shares the card id, that is, every person on the card.
    this.__preparedStmtOfRmAmigosDeFeByamigoDeFeID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AmigosDeFeDB where amigo_fe_id = ?";
        return _query;
      }
    };
    // The first placeholder is the new id and the second the old one. Clearing sync takes the rows
    // out of getPedenteDeEnvioAmigoFe, which matches only sync = 'A'.
    this.__preparedStmtOfUpdateAmigoDeFeSyncIdAmigo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update AmigosDeFeDB set amigo_fe_id = ?, sync = null where amigo_fe_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addAmigosDeFe(final AmigosDeFeDB amigosDeFeDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; an exception skips
          // setTransactionSuccessful and the write is rolled back.
          final Long _result = __insertionAdapterOfAmigosDeFeDB.insertAndReturnId(amigosDeFeDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object addDeleteAmigo(final DeleteAmigoDB deleteAmigoDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as addAmigosDeFe, applied to the deletion queue.
          final Long _result = __insertionAdapterOfDeleteAmigoDB.insertAndReturnId(deleteAmigoDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object rmAmigosDeFeByamigoDeFeID(final String amigoID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRmAmigosDeFeByamigoDeFeID.acquire();
        int _argIndex = 1;
        // A null amigoID binds NULL, and amigo_fe_id = NULL is never true in SQL, so nothing is
        // deleted.
        if (amigoID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, amigoID);
        }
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
          __preparedStmtOfRmAmigosDeFeByamigoDeFeID.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateAmigoDeFeSyncIdAmigo(final String amigoID, final String newAmigoID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAmigoDeFeSyncIdAmigo.acquire();
        // Example: updateAmigoDeFeSyncIdAmigo("10", "85") binds "85" first and "10" second, which
        // moves every row of card 10 to card 85 and sets their sync to NULL.
        int _argIndex = 1;
        if (newAmigoID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newAmigoID);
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
            // All rows of the card change in one statement within one transaction, so the rows
            // never end up split between the old and new ids.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs even when the update throws, so the cached statement can be reused.
          __preparedStmtOfUpdateAmigoDeFeSyncIdAmigo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAmigosDeFeByIdIgreja(final int id,
      final Continuation<? super List<AmigosDeFeDB>> $completion) {
    // nivel_id holds the igreja id.
    final String _sql = "select * from AmigosDeFeDB where nivel_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read without a transaction; the rows come back in no specified order, since the query has no
    // order by.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AmigosDeFeDB>>() {
      @Override
      public List<AmigosDeFeDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfAmigoFeId = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_fe_id");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfAmigoFeEstudos = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_fe_estudos");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          final List<AmigosDeFeDB> _result = new ArrayList<AmigosDeFeDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AmigosDeFeDB _item;
            // The id is nullable, so it is checked with isNull before getInt, unlike nivel_id and
            // pessoa_id.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpAmigo_fe_id;
            if (_cursor.isNull(_cursorIndexOfAmigoFeId)) {
              _tmpAmigo_fe_id = null;
            } else {
              _tmpAmigo_fe_id = _cursor.getString(_cursorIndexOfAmigoFeId);
            }
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final int _tmpAmigo_fe_estudos;
            _tmpAmigo_fe_estudos = _cursor.getInt(_cursorIndexOfAmigoFeEstudos);
            final String _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getString(_cursorIndexOfSync);
            }
            // Arguments follow the column order of the insert statement.
            _item = new AmigosDeFeDB(_tmpId,_tmpNivel_id,_tmpAmigo_fe_id,_tmpPessoa_id,_tmpNome,_tmpEmail,_tmpTelefone,_tmpAmigo_fe_estudos,_tmpSync);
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

  @Override
  public Object getIdAmigoDeFeByAtualIgreja(final int id,
      final Continuation<? super List<String>> $completion) {
    // One id per card: a card has one row per person, so the ids are made distinct.
    final String _sql = "select distinct amigo_fe_id from AmigosDeFeDB where nivel_id = ? order by amigo_fe_id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query yields one column, read by position 0; DISTINCT treats NULLs as equal, so at
          // most one null entry can appear.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Returns every row of one card; a null amigoFeId is bound as NULL and matches nothing, which
  // gives an empty list.
  @Override
  public Object getAmigosDeFeByamigoFeId(final String amigoFeId,
      final Continuation<? super List<AmigosDeFeDB>> $completion) {
    final String _sql = "select * from AmigosDeFeDB where amigo_fe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (amigoFeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, amigoFeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AmigosDeFeDB>>() {
      @Override
      public List<AmigosDeFeDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivel_id");
          final int _cursorIndexOfAmigoFeId = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_fe_id");
          final int _cursorIndexOfPessoaId = CursorUtil.getColumnIndexOrThrow(_cursor, "pessoa_id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfAmigoFeEstudos = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_fe_estudos");
          final int _cursorIndexOfSync = CursorUtil.getColumnIndexOrThrow(_cursor, "sync");
          // One entry per row, so a card with three people gives three entries.
          final List<AmigosDeFeDB> _result = new ArrayList<AmigosDeFeDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AmigosDeFeDB _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpNivel_id;
            _tmpNivel_id = _cursor.getInt(_cursorIndexOfNivelId);
            final String _tmpAmigo_fe_id;
            if (_cursor.isNull(_cursorIndexOfAmigoFeId)) {
              _tmpAmigo_fe_id = null;
            } else {
              _tmpAmigo_fe_id = _cursor.getString(_cursorIndexOfAmigoFeId);
            }
            final int _tmpPessoa_id;
            _tmpPessoa_id = _cursor.getInt(_cursorIndexOfPessoaId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final int _tmpAmigo_fe_estudos;
            _tmpAmigo_fe_estudos = _cursor.getInt(_cursorIndexOfAmigoFeEstudos);
            final String _tmpSync;
            if (_cursor.isNull(_cursorIndexOfSync)) {
              _tmpSync = null;
            } else {
              _tmpSync = _cursor.getString(_cursorIndexOfSync);
            }
            _item = new AmigosDeFeDB(_tmpId,_tmpNivel_id,_tmpAmigo_fe_id,_tmpPessoa_id,_tmpNome,_tmpEmail,_tmpTelefone,_tmpAmigo_fe_estudos,_tmpSync);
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

  // Reads the whole deletion queue, ordered by amigo_fe_id, and removes nothing; the entries stay
  // stored after this call.
  @Override
  public Object getDeleteAmigo(final Continuation<? super List<DeleteAmigoDB>> $completion) {
    final String _sql = "select * from DeleteAmigoDB order by amigo_fe_id asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DeleteAmigoDB>>() {
      @Override
      public List<DeleteAmigoDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAmigoFeId = CursorUtil.getColumnIndexOrThrow(_cursor, "amigo_fe_id");
          final int _cursorIndexOfIgrejaId = CursorUtil.getColumnIndexOrThrow(_cursor, "igreja_id");
          final List<DeleteAmigoDB> _result = new ArrayList<DeleteAmigoDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeleteAmigoDB _item;
            final int _tmpAmigo_fe_id;
            // Both queue columns are plain ints and are read without null checks.
            _tmpAmigo_fe_id = _cursor.getInt(_cursorIndexOfAmigoFeId);
            final int _tmpIgreja_id;
            _tmpIgreja_id = _cursor.getInt(_cursorIndexOfIgrejaId);
            _item = new DeleteAmigoDB(_tmpAmigo_fe_id,_tmpIgreja_id);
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

  @Override
  public Object getPedenteDeEnvioAmigoFe(
      final Continuation<? super List<AmigoIdNivelIdSQL>> $completion) {
    // Cards saved locally carry sync = 'A' until the server id replaces theirs. One row per card.
    final String _sql = "select distinct nivel_id as nivel, amigo_fe_id from AmigosDeFeDB where sync = 'A'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AmigoIdNivelIdSQL>>() {
      @Override
      public List<AmigoIdNivelIdSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<AmigoIdNivelIdSQL> _result = new ArrayList<AmigoIdNivelIdSQL>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AmigoIdNivelIdSQL _item;
            final int _tmpNivel;
            // Columns are read by position because the select fixes the order: 0 is the nivel
            // alias and 1 is amigo_fe_id. DISTINCT applies to the pair, so a card whose rows carry
            // two nivel_id values appears twice.
            _tmpNivel = _cursor.getInt(0);
            final String _tmpAmigo_fe_id;
            if (_cursor.isNull(1)) {
              _tmpAmigo_fe_id = null;
            } else {
              _tmpAmigo_fe_id = _cursor.getString(1);
            }
            // Each pending entry pairs the nivel with the card id it belongs to.
            _item = new AmigoIdNivelIdSQL(_tmpNivel,_tmpAmigo_fe_id);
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

  // Empty because every column maps directly to an int, an Integer or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
