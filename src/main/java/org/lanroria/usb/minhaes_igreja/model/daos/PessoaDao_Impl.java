/*
 * Keeps person rows in PessoaDB and lists the people enrolled for a unit, period and sabado by
 * joining MatriculaDB with PessoaDB. Every method gives a Callable to CoroutinesRoom.execute,
 * which runs it and resumes the Continuation with the result. Inserts replace a row that clashes
 * on a key, and the lookup by id maps at most one row. The enrolment list is read by column
 * position into PessoaSQL values. The flags batizado, aniversariante and tem_amigo_fe are
 * three-valued: true, false or null.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.PessoaDB;
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PessoaSQL;

/**
 * Room access to PessoaDB, and to the enrolled people of a unit, period and sabado.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PessoaDao_Impl implements PessoaDao {
  private final RoomDatabase __db;

  // Bind positions 1 to 8 follow the column list in its query, so adding a column means changing
  // both together.
  private final EntityInsertionAdapter<PessoaDB> __insertionAdapterOfPessoaDB;

  public PessoaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPessoaDB = new EntityInsertionAdapter<PessoaDB>(__db) {
      @Override
      protected String createQuery() {
        // Because of OR REPLACE, a second addPessoa with the same id overwrites the stored person.
        return "INSERT OR REPLACE INTO `PessoaDB` (`id`,`nome`,`telefone`,`data_nascimento`,`email`,`batizado`,`aniversariante`,`tem_amigo_fe`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PessoaDB entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getNome() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNome());
        }
        if (entity.getTelefone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTelefone());
        }
        if (entity.getData_nascimento() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData_nascimento());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        // A nullable Boolean becomes 1, 0 or NULL, so an unknown flag stays distinct from false.
        // Example: a null batizado binds NULL at position 6, and true binds 1.
        final Integer _tmp = entity.getBatizado() == null ? null : (entity.getBatizado() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp);
        }
        final Integer _tmp_1 = entity.getAniversariante() == null ? null : (entity.getAniversariante() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2 = entity.getTem_amigo_fe() == null ? null : (entity.getTem_amigo_fe() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object addPessoa(final PessoaDB pessoaDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert and the success mark share one transaction. If the insert throws,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // The value returned is the SQLite row id of the written row.
          final Long _result = __insertionAdapterOfPessoaDB.insertAndReturnId(pessoaDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPessoaById(final int id, final Continuation<? super PessoaDB> $completion) {
    // Null when no person has this id.
    final String _sql = "select * from PessoaDB where id = ?";
    // The id is bound before the callable runs, and the pooled query is released in the callable's
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PessoaDB>() {
      @Override
      public PessoaDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNome = CursorUtil.getColumnIndexOrThrow(_cursor, "nome");
          final int _cursorIndexOfTelefone = CursorUtil.getColumnIndexOrThrow(_cursor, "telefone");
          final int _cursorIndexOfDataNascimento = CursorUtil.getColumnIndexOrThrow(_cursor, "data_nascimento");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBatizado = CursorUtil.getColumnIndexOrThrow(_cursor, "batizado");
          final int _cursorIndexOfAniversariante = CursorUtil.getColumnIndexOrThrow(_cursor, "aniversariante");
          final int _cursorIndexOfTemAmigoFe = CursorUtil.getColumnIndexOrThrow(_cursor, "tem_amigo_fe");
          final PessoaDB _result;
          // Only the first matching row is read.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpNome;
            if (_cursor.isNull(_cursorIndexOfNome)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(_cursorIndexOfNome);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(_cursorIndexOfTelefone)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(_cursorIndexOfTelefone);
            }
            final String _tmpData_nascimento;
            if (_cursor.isNull(_cursorIndexOfDataNascimento)) {
              _tmpData_nascimento = null;
            } else {
              _tmpData_nascimento = _cursor.getString(_cursorIndexOfDataNascimento);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Boolean _tmpBatizado;
            final Integer _tmp;
            // A NULL column stays null, and any nonzero value reads as true. Example: 0 gives
            // false, 1 gives true and NULL gives null.
            if (_cursor.isNull(_cursorIndexOfBatizado)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfBatizado);
            }
            _tmpBatizado = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAniversariante;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAniversariante)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAniversariante);
            }
            _tmpAniversariante = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTem_amigo_fe;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTemAmigoFe)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTemAmigoFe);
            }
            _tmpTem_amigo_fe = _tmp_2 == null ? null : _tmp_2 != 0;
            _result = new PessoaDB(_tmpId,_tmpNome,_tmpTelefone,_tmpData_nascimento,_tmpEmail,_tmpBatizado,_tmpAniversariante,_tmpTem_amigo_fe);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether or not a row was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPessoas(final int unidade_id, final int periodo_id, final int periodo_sabado, final int ativo,
      final Continuation<? super List<PessoaSQL>> $completion) {
    // One row per enrolment of the sabado. Unit 0 means all units and ativo 2 means active and
    // inactive alike. matriculaId is the local MatriculaDB id. Only aniversariante comes from
    // PessoaDB, and it is null when the person has no row there.
    final String _sql = "select m.pessoa_id as id, m.pessoa_nome as nome, m.telefone, m.data_nascimento, m.email, m.batizado, p.aniversariante, m.amigos_fe as tem_amigo_fe, m.ativo, m.id as matriculaId from MatriculaDB m left join PessoaDB p on p.id = m.pessoa_id where (m.unidade_id = ? or ? = 0) and m.periodo_id = ? and m.periodo_sabado_id = ? and (m.ativo = ? or ? = 2) order by m.pessoa_nome";
    // There are six placeholders for four parameters because unidade_id and ativo each fill two:
    // one for the comparison and one for the wildcard test. Example: unidade_id 3 and ativo 2 give
    // (m.unidade_id = 3 or 3 = 0) and (m.ativo = 2 or 2 = 2). That selects unit 3 only, with any
    // ativo value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unidade_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, unidade_id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, periodo_id);
    _argIndex = 4;
    _statement.bindLong(_argIndex, periodo_sabado);
    _argIndex = 5;
    _statement.bindLong(_argIndex, ativo);
    _argIndex = 6;
    _statement.bindLong(_argIndex, ativo);
    // Lets cancelling the calling coroutine cancel the query, which runs outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PessoaSQL>>() {
      @Override
      public List<PessoaSQL> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Rows arrive sorted by pessoa_nome, and no match gives an empty list.
          final List<PessoaSQL> _result = new ArrayList<PessoaSQL>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PessoaSQL _item;
            final int _tmpId;
            // Columns are read by position, 0 to 9, in the order of the select list. Reordering or
            // adding a column in the SQL shifts every index below.
            _tmpId = _cursor.getInt(0);
            final String _tmpNome;
            if (_cursor.isNull(1)) {
              _tmpNome = null;
            } else {
              _tmpNome = _cursor.getString(1);
            }
            final String _tmpTelefone;
            if (_cursor.isNull(2)) {
              _tmpTelefone = null;
            } else {
              _tmpTelefone = _cursor.getString(2);
            }
            final String _tmpData_nascimento;
            if (_cursor.isNull(3)) {
              _tmpData_nascimento = null;
            } else {
              _tmpData_nascimento = _cursor.getString(3);
            }
            final String _tmpEmail;
            if (_cursor.isNull(4)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(4);
            }
            final Boolean _tmpBatizado;
            final Integer _tmp;
            if (_cursor.isNull(5)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(5);
            }
            _tmpBatizado = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAniversariante;
            final Integer _tmp_1;
            // Column 6 is p.aniversariante from the left join. It is NULL when PessoaDB has no row
            // for the person, and it then reads as null.
            if (_cursor.isNull(6)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(6);
            }
            _tmpAniversariante = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpTem_amigo_fe;
            final Integer _tmp_2;
            if (_cursor.isNull(7)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(7);
            }
            _tmpTem_amigo_fe = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpAtivo;
            final int _tmp_3;
            // ativo is read as a plain boolean, with nonzero meaning true, unlike the three
            // nullable flags above.
            _tmp_3 = _cursor.getInt(8);
            _tmpAtivo = _tmp_3 != 0;
            final int _tmpMatriculaId;
            _tmpMatriculaId = _cursor.getInt(9);
            // The argument order must match the parameters of the PessoaSQL constructor.
            _item = new PessoaSQL(_tmpId,_tmpNome,_tmpTelefone,_tmpData_nascimento,_tmpEmail,_tmpBatizado,_tmpAniversariante,_tmpTem_amigo_fe,_tmpAtivo,_tmpMatriculaId);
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

  // No type converters are needed, since every column maps to int, String or a 0/1 flag.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
