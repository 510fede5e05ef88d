/*
 * Room implementation of CancelledOrdersDao over the single-column cancelled table. Both writes
 * run through CoroutinesRoom.execute with the transaction flag set and wrap their SQL in an
 * explicit transaction. The read runs without that flag but with a cancellation signal. The insert
 * adapter and the delete statement are built once in the constructor and reused. The select query
 * is acquired on each call and released once its rows are read.
 */
package com.evtevex.stock.domain.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CancelledOrdersDao_Impl implements CancelledOrdersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CancelledEntity> __insertionAdapterOfCancelledEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public CancelledOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCancelledEntity = new EntityInsertionAdapter<CancelledEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing. A duplicate ID
        // under a unique or primary key therefore leaves the table unchanged.
        return "INSERT OR IGNORE INTO `cancelled` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CancelledEntity value) {
        // A null ID is bound as SQL NULL, because bindString does not take null.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    // One statement object is shared across calls, so every acquire must be paired with a release,
    // as clearTable does.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cancelled";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object addCancelledOrder(final CancelledEntity model, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The insert commits only once setTransactionSuccessful runs. If insert throws, that call
        // is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCancelledEntity.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTable(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the shared statement is returned only once the
          // transaction is closed, ready for the next clearTable.
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCancelledOrders(Continuation<? super List<CancelledEntity>> $completion) {
    final String _sql = "SELECT * FROM cancelled";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CancelledEntity>>() {
      @Override
      public List<CancelledEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Fails loudly if the id column is absent, rather than reading from a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count, so an empty table yields an empty list rather than null.
          final List<CancelledEntity> _result = new ArrayList<CancelledEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CancelledEntity _item;
            final String _tmpId;
            // A stored NULL ID is passed through to the entity as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item = new CancelledEntity(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally keeps both from leaking when row
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
