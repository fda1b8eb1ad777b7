/*
 * Stores PeriodoConfiguracoesDB rows through Room from a coroutine. The constructor builds one
 * insertion adapter bound to the given database. addPeriodoConfiguracoes runs that adapter inside
 * a write transaction and resumes the continuation with the new row id. A row with the same id or
 * unique key is replaced, not rejected.
 */
package org.lanroria.usb.minhaes_igreja.model.daos;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodoConfiguracoesDB;

@SuppressWarnings("unchecked")
public final class PeriodoConfiguracoesDao_Impl implements PeriodoConfiguracoesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PeriodoConfiguracoesDB> __insertionAdapterOfPeriodoConfiguracoesDB;

  public PeriodoConfiguracoesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The four placeholders are filled in the column order of createQuery: id, periodo_id,
    // formulario_id, perguntaId. All four are bound as non-null longs, so an id of 0 is written as
    // 0 and SQLite does not assign one.
    this.__insertionAdapterOfPeriodoConfiguracoesDB = new EntityInsertionAdapter<PeriodoConfiguracoesDB>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, PeriodoConfiguracoesDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPeriodo_id());
        stmt.bindLong(3, value.getFormulario_id());
        stmt.bindLong(4, value.getPerguntaId());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PeriodoConfiguracoesDB` (`id`,`periodo_id`,`formulario_id`,`perguntaId`) VALUES (?,?,?,?)";
      }
    };
  }

  @Override
  public Object addPeriodoConfiguracoes(final PeriodoConfiguracoesDB periodoConfiguracoes,
      final Continuation<? super Long> continuation) {
    // The true argument makes Room run the callable for a write. The explicit begin,
    // set-successful and end steps commit only if insertAndReturnId returns; endTransaction in
    // finally rolls back on any exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfPeriodoConfiguracoesDB.insertAndReturnId(periodoConfiguracoes);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
