/*
 * Stores UnidadeConfiguracoesDB rows in a Room-managed SQLite table through a coroutine-style
 * insert. The constructor builds an insertion adapter that holds the insert SQL and binds entity
 * getters to its six placeholders. addUnidadeConfiguracoes runs that adapter inside a write
 * transaction on Room's coroutine executor and resumes the continuation with the new row id. The
 * database handle and the adapter are fixed at construction and shared by every call.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.UnidadeConfiguracoesDB;

public final class UnidadeConfiguracoesDao_Impl implements UnidadeConfiguracoesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UnidadeConfiguracoesDB> insertionAdapterOfUnidadeConfiguracoesDB;

  public UnidadeConfiguracoesDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUnidadeConfiguracoesDB = new EntityInsertionAdapter<UnidadeConfiguracoesDB>(db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts on a key get overwritten instead of raising a
        // constraint error.
        return "INSERT OR REPLACE INTO `UnidadeConfiguracoesDB` (`id`,`acesso_unidade_id`,`formulario_id`,`periodo_id`,`total_matriculado`,`usa_chamada`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UnidadeConfiguracoesDB value) {
        // Placeholder indexes are 1-based and follow the column order of the query; a null id is
        // bound as SQL NULL because bindLong needs a primitive.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getAcesso_unidade_id());
        stmt.bindLong(3, value.getFormulario_id());
        stmt.bindLong(4, value.getPeriodo_id());
        stmt.bindLong(5, value.getTotal_matriculado());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1, false binds 0.
        _tmp = value.getUsa_chamada() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
  }

  @Override
  public Object addUnidadeConfiguracoes(final UnidadeConfiguracoesDB unidadeConfiguracoes,
      Continuation<? super Long> continuation) {
    // Passing true marks the call as transactional, so Room uses its transaction executor.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          Long _result = insertionAdapterOfUnidadeConfiguracoesDB.insertAndReturnId(unidadeConfiguracoes);
          // Without this mark, endTransaction in the finally block rolls the insert back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
