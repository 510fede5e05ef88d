package com.evtevex.stock.domain.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OrderDetailsDao_Impl implements OrderDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderDetailsEntity> __insertionAdapterOfOrderDetailsEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetPickerCodeNeededState;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public OrderDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetailsEntity = new EntityInsertionAdapter<OrderDetailsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `order_details` (`id`,`pickerCode`,`isPickerCodeNeed`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OrderDetailsEntity value) {
        statement.bindString(1, value.getId());
        if (value.getPickerCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPickerCode());
        }
        statement.bindLong(3, value.isPickerCodeNeed() ? 1 : 0);
      }
    };
    this.__preparedStmtOfSetPickerCodeNeededState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE order_details SET isPickerCodeNeed = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE order_details SET pickerCode = ? WHERE id = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final OrderDetailsEntity orderDetails, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderDetailsEntity.insert(orderDetails);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setPickerCodeNeededState(final String id, final boolean isNeeded,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPickerCodeNeededState.acquire();
        _stmt.bindLong(1, isNeeded ? 1 : 0);
        _stmt.bindString(2, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetPickerCodeNeededState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final String id, final String pickerCode,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        _stmt.bindString(1, pickerCode);
        _stmt.bindString(2, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOldOrderDetails(final List<String> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM order_details WHERE id NOT IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOrderDetails(final String id,
      final Continuation<? super OrderDetailsEntity> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM order_details WHERE id = ?", 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderDetailsEntity>() {
      @Override
      public OrderDetailsEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPickerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickerCode");
          final int _cursorIndexOfIsPickerCodeNeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPickerCodeNeed");
          if (!_cursor.moveToFirst()) {
            return null;
          }
          final String _tmpPickerCode = _cursor.isNull(_cursorIndexOfPickerCode) ? null : _cursor.getString(_cursorIndexOfPickerCode);
          return new OrderDetailsEntity(_cursor.getString(_cursorIndexOfId), _tmpPickerCode,
              _cursor.getInt(_cursorIndexOfIsPickerCodeNeed) != 0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getOrInsert(final String id, final Continuation<? super OrderDetailsEntity> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OrderDetailsDao.DefaultImpls.getOrInsert(OrderDetailsDao_Impl.this, id, __cont), $completion);
  }
}
