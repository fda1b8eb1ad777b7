/*
 * Inserts CartaoRespostaDB rows through Room as a suspending call, using one insertion adapter
 * built in the constructor over the shared RoomDatabase. The adapter binds fifteen columns per
 * entity and turns nullable Boolean flags into 1, 0 or NULL. The insert runs inside a write
 * transaction that returns the new rowid.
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

import org.lanroria.usb.minhaes_igreja.model.data.database.CartaoRespostaDB;

/**
 * Room access to CartaoRespostaDB.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartaoRespostaDao_Impl implements CartaoRespostaDao {
  private final RoomDatabase __db;

  // Compiled once and reused; each insert binds one entity into the fifteen placeholders in the
  // column order of createQuery.
  private final EntityInsertionAdapter<CartaoRespostaDB> __insertionAdapterOfCartaoRespostaDB;

  public CartaoRespostaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartaoRespostaDB = new EntityInsertionAdapter<CartaoRespostaDB>(__db) {
      @Override
      protected String createQuery() {
        // Plain insert, as the interface documents: a duplicate id aborts with a constraint error.
        return "INSERT OR ABORT INTO `CartaoRespostaDB` (`id`,`periodo_id`,`unidade_id`,`formulario_id`,`total_matriculado`,`total_presente`,`periodo_sabado_id`,`valor_oferta`,`preencheu_chamada`,`preencheu_apontamento`,`preencheu_oferta`,`origem_created`,`origem_updated`,`total_presente_online`,`total_presente_outra_unidade`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CartaoRespostaDB entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getPeriodo_id());
        statement.bindLong(3, entity.getUnidade_id());
        statement.bindLong(4, entity.getFormulario_id());
        // total_matriculado and total_presente may be null, and then they store SQL NULL rather
        // than 0.
        if (entity.getTotal_matriculado() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotal_matriculado());
        }
        if (entity.getTotal_presente() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTotal_presente());
        }
        statement.bindLong(7, entity.getPeriodo_sabado_id());
        // valor_oferta is bound as a double, so fractional amounts such as 12.5 are stored without
        // rounding.
        statement.bindDouble(8, entity.getValor_oferta());
        // Nullable Boolean flags become 1 for true, 0 for false and NULL when unset;
        // preencheu_apontamento and preencheu_oferta repeat the same three-way mapping.
        final Integer _tmp = entity.getPreencheu_chamada() == null ? null : (entity.getPreencheu_chamada() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp);
        }
        final Integer _tmp_1 = entity.getPreencheu_apontamento() == null ? null : (entity.getPreencheu_apontamento() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2 = entity.getPreencheu_oferta() == null ? null : (entity.getPreencheu_oferta() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        if (entity.getOrigem_created() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOrigem_created());
        }
        if (entity.getOrigem_updated() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getOrigem_updated());
        }
        statement.bindLong(14, entity.getTotal_presente_online());
        statement.bindLong(15, entity.getTotal_presente_outra_unidade());
      }
    };
  }

  @Override
  public Object addCartaoResposta(final CartaoRespostaDB cartaoRespostaDB,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert aborts on a duplicate id, the exception skips setTransactionSuccessful and
        // endTransaction rolls back; otherwise the new rowid is returned.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfCartaoRespostaDB.insertAndReturnId(cartaoRespostaDB);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty because the Boolean fields are converted inline above, so no TypeConverter class is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
