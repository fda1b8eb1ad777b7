/*
 * Saves MenuDB rows through Room and returns them all sorted by the ordem column, both as
 * suspending calls. The constructor builds one insertion adapter on the shared RoomDatabase, and
 * addMenu runs it in a write transaction. buscaMenu queries with a cancellation signal and maps
 * every cursor row back into a MenuDB. Nullable Boolean flags are written as 1, 0 or NULL and read
 * back as non-zero, zero or null, so each flag keeps its three states.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB;

/**
 * Room access to MenuDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  private final RoomDatabase __db;

  // Built once and reused; it binds eleven placeholders in the column order written in
  // createQuery.
  private final EntityInsertionAdapter<MenuDB> __insertionAdapterOfMenuDB;

  public MenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuDB = new EntityInsertionAdapter<MenuDB>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a MenuDB whose id already exists overwrite the stored row when id is the
        // table's key, so saving the same menu list twice does not fail on conflicts.
        return "INSERT OR REPLACE INTO `MenuDB` (`id`,`acesso_id`,`descricao`,`nome`,`ativo`,`destaque_app`,`menu`,`tipo_nivel_id`,`periodo_id`,`unidade_id`,`ordem`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MenuDB entity) {
        // A null id binds NULL, which leaves the key to the table's id column definition;
        // insertAndReturnId then reports the rowid actually used.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindLong(2, entity.getAcesso_id());
        if (entity.getDescricao() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescricao());
        }
        if (entity.getNome() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getNome());
        }
        // true becomes 1, false becomes 0 and null stays NULL; destaque_app and menu use the same
        // mapping below.
        final Integer _tmp = entity.getAtivo() == null ? null : (entity.getAtivo() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1 = entity.getDestaque_app() == null ? null : (entity.getDestaque_app() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2 = entity.getMenu() == null ? null : (entity.getMenu() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        // tipo_nivel_id, periodo_id and unidade_id are optional and store NULL when absent, while
        // ordem is bound as a number with no null branch.
        if (entity.getTipo_nivel_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTipo_nivel_id());
        }
        if (entity.getPeriodo_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getPeriodo_id());
        }
        if (entity.getUnidade_id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUnidade_id());
        }
        statement.bindLong(11, entity.getOrdem());
      }
    };
  }

  @Override
  public Object addMenu(final MenuDB menuDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only because setTransactionSuccessful runs before the return; an
        // exception in the insert makes endTransaction roll back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfMenuDB.insertAndReturnId(menuDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object buscaMenu(final Continuation<? super List<MenuDB>> $completion) {
    // Sorted by ordem alone, e.g. stored ordem values 3, 1, 2 come back as 1, 2, 3; rows that
    // share an ordem have no guaranteed order among themselves.
    final String _sql = "select * from MenuDB order by ordem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read without a transaction; the cancellation signal lets Room abort the query when the
    // coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MenuDB>>() {
      @Override
      public List<MenuDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All eleven indexes are looked up once by name, so mapping does not depend on the
          // table's column order, and a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcessoId = CursorUtil.getColumnIndexOrThrow(_cursor, "acesso_id");
          final int _cursorIndexOfDescricao = CursorUtil.getColumnIndexOrThrow(_cursor, "descricao");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfAtivo = CursorUtil.getColumnIndexOrThrow(_cursor, "ativo");
          final int _cursorIndexOfDestaqueApp = CursorUtil.getColumnIndexOrThrow(_cursor, "destaque_app");
          final int _cursorIndexOfMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "menu");
          final int _cursorIndexOfTipoNivelId = CursorUtil.getColumnIndexOrThrow(_cursor, "tipo_nivel_id");
          final int _cursorIndexOfPeriodoId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodo_id");
          final int _cursorIndexOfUnidadeId = CursorUtil.getColumnIndexOrThrow(_cursor, "unidade_id");
          final int _cursorIndexOfOrdem = CursorUtil.getColumnIndexOrThrow(_cursor, "ordem");
          // Capacity comes from the row count; an empty table returns an empty list.
          final List<MenuDB> _result = new ArrayList<MenuDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenuDB _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpAcesso_id;
            _tmpAcesso_id = _cursor.getInt(_cursorIndexOfAcessoId);
            final String _tmpDescricao;
            if (_cursor.isNull(_cursorIndexOfDescricao)) {
              _tmpDescricao = null;
            } else {
              _tmpDescricao = _cursor.getString(_cursorIndexOfDescricao);
            }
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final Boolean _tmpAtivo;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAtivo)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAtivo);
            }
            // Any non-zero stored value reads as true (2 gives true, 0 gives false) and NULL stays
            // null, which matches the 1, 0 or NULL written by the adapter.
            _tmpAtivo = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpDestaque_app;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDestaqueApp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDestaqueApp);
            }
            _tmpDestaque_app = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpMenu;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMenu)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfMenu);
            }
            _tmpMenu = _tmp_2 == null ? null : _tmp_2 != 0;
            // These three ids are read as nullable Integer because the adapter may have stored
            // NULL for them.
            final Integer _tmpTipo_nivel_id;
            if (_cursor.isNull(_cursorIndexOfTipoNivelId)) {
              _tmpTipo_nivel_id = null;
            } else {
              _tmpTipo_nivel_id = _cursor.getInt(_cursorIndexOfTipoNivelId);
            }
            final Integer _tmpPeriodo_id;
            if (_cursor.isNull(_cursorIndexOfPeriodoId)) {
              _tmpPeriodo_id = null;
            } else {
              _tmpPeriodo_id = _cursor.getInt(_cursorIndexOfPeriodoId);
            }
            final Integer _tmpUnidade_id;
            if (_cursor.isNull(_cursorIndexOfUnidadeId)) {
              _tmpUnidade_id = null;
            } else {
              _tmpUnidade_id = _cursor.getInt(_cursorIndexOfUnidadeId);
            }
            final int _tmpOrdem;
            _tmpOrdem = _cursor.getInt(_cursorIndexOfOrdem);
            // Arguments are passed in the same order as the columns in the insert statement.
            _item = new MenuDB(_tmpId,_tmpAcesso_id,_tmpDescricao,_tmpNome,_tmpAtivo,_tmpDestaque_app,_tmpMenu,_tmpTipo_nivel_id,_tmpPeriodo_id,_tmpUnidade_id,_tmpOrdem);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query sit in finally, so both are freed even if a
          // row fails to map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because the Boolean conversions are written out inline and need no TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
