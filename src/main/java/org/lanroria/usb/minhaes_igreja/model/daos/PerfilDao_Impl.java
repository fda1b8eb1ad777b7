/*
 * Stores and reads profile rows in the PerfilDB table through the Room database handed to the
 * constructor. Each public method wraps its SQL work in a Callable and gives it to
 * CoroutinesRoom.execute, which runs it and resumes the given Continuation with the result. Writes
 * use two reusable statements built in the constructor: an insert that replaces a clashing row,
 * and an update that sets name and email. The read runs a fresh pooled query, maps each cursor row
 * to a PerfilDB, and closes the cursor and releases the query in a finally block.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.PerfilDB;

/**
 * Room access to PerfilDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PerfilDao_Impl implements PerfilDao {
  // Database that every statement, transaction and query below runs against.
  private final RoomDatabase __db;

  // Builds and binds the replacing insert used by addPerfil. Bind positions 1 to 13 must stay in
  // the same order as the column list in its query, or values land in the wrong columns.
  private final EntityInsertionAdapter<PerfilDB> __insertionAdapterOfPerfilDB;

  // One compiled update that is reused across calls, so each use must pair acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfAlterNomeEmail;

  public PerfilDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPerfilDB = new EntityInsertionAdapter<PerfilDB>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a key is deleted and the new one is written.
        // Calling addPerfil again with an existing id therefore overwrites that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `PerfilDB` (`id`,`nivelId`,`nome`,`email`,`photo`,`ERPUsersId`,`CPF`,`funcaoNome`,`exigeUnidade`,`tipoNivelId`,`permiteAutoCadastro`,`repositorioImagemUsuario`,`sincronizado`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PerfilDB entity) {
        // id, nivelId, ERPUsersId and tipoNivelId are bound as plain numbers and can't be null.
        // The text fields bind SQL NULL when their getter returns null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getNivelId());
        if (entity.getNome() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNome());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEmail());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhoto());
        }
        statement.bindLong(6, entity.getERPUsersId());
        if (entity.getCPF() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCPF());
        }
        if (entity.getFuncaoNome() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFuncaoNome());
        }
        // Booleans are stored as 1 for true and 0 for false, and getPerfil turns any nonzero value
        // back into true.
        final int _tmp = entity.getExigeUnidade() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindLong(10, entity.getTipoNivelId());
        final int _tmp_1 = entity.getPermiteAutoCadastro() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        if (entity.getRepositorioImagemUsuario() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRepositorioImagemUsuario());
        }
        final int _tmp_2 = entity.getSincronizado() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
      }
    };
    // No WHERE clause: every profile row gets the same name and email.
    this.__preparedStmtOfAlterNomeEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update PerfilDB set nome = ?, email = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addPerfil(final PerfilDB perfilDB,
      final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the callable as a write. The explicit begin and end inside
    // keep the insert and the success mark in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The value returned is the SQLite row id of the written row.
          final Long _result = __insertionAdapterOfPerfilDB.insertAndReturnId(perfilDB);
          // Without this mark, endTransaction in the finally block rolls the insert back. The same
          // rollback happens when the insert throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object alterNomeEmail(final String nome, final String email,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement. The release in the outer finally hands it back even if the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAlterNomeEmail.acquire();
        int _argIndex = 1;
        // A null nome or email is written as SQL NULL rather than rejected. Example:
        // alterNomeEmail(null, "x") clears every name and sets every email to "x".
        if (nome == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, nome);
        }
        _argIndex = 2;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is dropped here, so an empty table is not treated as an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfAlterNomeEmail.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getPerfil(final Continuation<? super List<PerfilDB>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them. An empty table
    // gives an empty list, not null.
    final String _sql = "select * from PerfilDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PerfilDB>>() {
      @Override
      public List<PerfilDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so select * may return them in any order. A missing
          // column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "nivelId");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfERPUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "ERPUsersId");
          final int _cursorIndexOfCPF = CursorUtil.getColumnIndexOrThrow(_cursor, "CPF");
          final int _cursorIndexOfFuncaoNome = CursorUtil.getColumnIndexOrThrow(_cursor, "funcaoNome");
          final int _cursorIndexOfExigeUnidade = CursorUtil.getColumnIndexOrThrow(_cursor, "exigeUnidade");
          final int _cursorIndexOfTipoNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoNivelId");
          final int _cursorIndexOfPermiteAutoCadastro = CursorUtil.getColumnIndexOrThrow(_cursor, "permiteAutoCadastro");
          final int _cursorIndexOfRepositorioImagemUsuario = CursorUtil.getColumnIndexOrThrow(_cursor, "repositorioImagemUsuario");
          final int _cursorIndexOfSincronizado = CursorUtil.getColumnIndexOrThrow(_cursor, "sincronizado");
          // getCount is used only to size the list up front.
          final List<PerfilDB> _result = new ArrayList<PerfilDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PerfilDB _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpNivelId;
            _tmpNivelId = _cursor.getInt(_cursorIndexOfNivelId);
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
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final int _tmpERPUsersId;
            _tmpERPUsersId = _cursor.getInt(_cursorIndexOfERPUsersId);
            final String _tmpCPF;
            if (_cursor.isNull(_cursorIndexOfCPF)) {
              _tmpCPF = null;
            } else {
              _tmpCPF = _cursor.getString(_cursorIndexOfCPF);
            }
            final String _tmpFuncaoNome;
            if (_cursor.isNull(_cursorIndexOfFuncaoNome)) {
              _tmpFuncaoNome = null;
            } else {
              _tmpFuncaoNome = _cursor.getString(_cursorIndexOfFuncaoNome);
            }
            final boolean _tmpExigeUnidade;
            final int _tmp;
            // Example: a stored 1 or 5 both read as true, and 0 reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfExigeUnidade);
            _tmpExigeUnidade = _tmp != 0;
            final int _tmpTipoNivelId;
            _tmpTipoNivelId = _cursor.getInt(_cursorIndexOfTipoNivelId);
            final boolean _tmpPermiteAutoCadastro;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPermiteAutoCadastro);
            _tmpPermiteAutoCadastro = _tmp_1 != 0;
            final String _tmpRepositorioImagemUsuario;
            if (_cursor.isNull(_cursorIndexOfRepositorioImagemUsuario)) {
              _tmpRepositorioImagemUsuario = null;
            } else {
              _tmpRepositorioImagemUsuario = _cursor.getString(_cursorIndexOfRepositorioImagemUsuario);
            }
            final boolean _tmpSincronizado;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSincronizado);
            _tmpSincronizado = _tmp_2 != 0;
            // The argument order must match the parameters of the PerfilDB constructor.
            _item = new PerfilDB(_tmpId,_tmpNivelId,_tmpNome,_tmpEmail,_tmpPhoto,_tmpERPUsersId,_tmpCPF,_tmpFuncaoNome,_tmpExigeUnidade,_tmpTipoNivelId,_tmpPermiteAutoCadastro,_tmpRepositorioImagemUsuario,_tmpSincronizado);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws. The
          // query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps directly to int, String or a 0/1 boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
