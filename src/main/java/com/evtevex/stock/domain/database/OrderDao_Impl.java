/*
 * Stores order positions in the SQLite table positions and reads them back, implementing OrderDao
 * on top of a RoomDatabase. Writes go through one of these: two insertion adapters that differ
 * only in conflict handling (REPLACE or IGNORE), a deletion adapter keyed on id and order_id, four
 * shared prepared statements, or SQL built per call. All adapters and shared statements are
 * created once in the constructor and bound again on each call. Suspending methods hand a Callable
 * to CoroutinesRoom.execute, which opens a transaction, runs one statement and ends the
 * transaction in finally. The Flow queries re-run their Callable whenever the positions table
 * changes, and every column value passes through the same four converter fields on write and on
 * read, so the text formats must round-trip.
 */
package com.evtevex.stock.domain.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.evtevex.stock.features.order.model.OrderCategoryModel;
import com.evtevex.stock.features.order.model.OrderDeleteReasonModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method below shares the single database handle and the converter instances held in the
 * fields. The adapters and shared statements are built once per DAO instance and reused on every
 * call, so their SQL text is fixed and only the bound values change.
 */
public final class OrderDao_Impl implements OrderDao {
  /**
   * Database that every statement compiles against and whose transactions wrap each write and
   * delete below.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter: a row that conflicts with an existing one replaces it with all 24
   * columns from the entity. insert and insertAllForce use it.
   */
  private final EntityInsertionAdapter<PositionEntity> __insertionAdapterOfPositionEntity;

  /**
   * INSERT OR IGNORE adapter with the same column binding as the field above: an entity that
   * conflicts with an existing row is skipped and the existing row is kept. Only insertAll uses
   * it.
   */
  private final EntityInsertionAdapter<PositionEntity> __insertionAdapterOfPositionEntity_1;

  /**
   * Deletes the row matching both id and order_id, taking both from the entity passed to delete.
   */
  private final EntityDeletionOrUpdateAdapter<PositionEntity> __deletionAdapterOfPositionEntity;

  /**
   * Statement with no WHERE clause that empties the positions table. nukeTable acquires it and
   * then releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  /**
   * Sets product_removed and quantityValue for one row matched by order_id and id. Only
   * updateRemovedState uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRemovedState;

  /**
   * Sets submitted_for_change, quantityValue and isCollected for one row matched by order_id and
   * id. Only updateSubmittedForChangeState uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubmittedForChangeState;

  /**
   * Deletes by the id column alone. Only deleteOrderPositions uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderPositions;

  /**
   * Turns BigDecimal price values into stored text and back. The same instance serves bind and
   * read, so both directions must use one format.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  /**
   * Turns the barcodes list into one text column (listToJson) and back (jsonToList).
   */
  private final ListConverter __listConverter = new ListConverter();

  /**
   * Maps OrderDeleteReasonModel to stored text and back.
   */
  private final DeleteReasonConverter __deleteReasonConverter = new DeleteReasonConverter();

  /**
   * Maps OrderCategoryModel to stored text and back.
   */
  private final OrderCategoryConverter __orderCategoryConverter = new OrderCategoryConverter();

  /**
   * Builds every adapter and shared statement against the given database. None of them runs SQL
   * here; createQuery is called later, when Room first needs the statement.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPositionEntity = new EntityInsertionAdapter<PositionEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty-four columns and twenty-four placeholders. bind below fills placeholder n with
        // the value for the nth column named here, so adding, removing or reordering a column
        // means changing this list, both bind methods and the read-side constructor call together.
        return "INSERT OR REPLACE INTO `positions` (`id`,`order_id`,`name`,`originalQuantityValue`,`originalQuantityUnit`,`quantityValue`,`quantityUnit`,`price`,`totalPrice`,`small`,`large`,`weightPerUnit`,`isCollected`,`barcodes`,`force_barcode`,`scanned_barcode`,`added_picker`,`product_changed`,`product_removed`,`submitted_for_change`,`index`,`deleteReason`,`category`,`hint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionEntity value) {
        // Each nullable String field binds SQL NULL explicitly, so a null value never reaches
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The value of getPositionId goes into the order_id column at index 2, and getId goes into
        // id at index 1. The read side maps them back the same way.
        if (value.getPositionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // originalQuantityValue and quantityValue are primitive ints bound with bindLong with no
        // null check, so rows written here always hold a number in those two columns.
        stmt.bindLong(4, value.getOriginalQuantityValue());
        if (value.getOriginalQuantityUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalQuantityUnit());
        }
        stmt.bindLong(6, value.getQuantityValue());
        if (value.getQuantityUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuantityUnit());
        }
        // The price is stored as text produced by the BigDecimal converter. A null string from the
        // converter becomes SQL NULL, and on read stringToBigDecimal must parse whatever this
        // produced.
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Total price follows the same text path as price, at index 9.
        final String _tmp_1 = __bigDecimalTypeConverter.bigDecimalToString(value.getTotalPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSmallImage());
        }
        if (value.getLargeImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLargeImage());
        }
        // weightPerUnit is a nullable Integer. Checking for null first keeps SQL NULL distinct
        // from zero and avoids unboxing null in bindLong.
        if (value.getWeightPerUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWeightPerUnit());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so
        // isCollected true is written as 1 and read back as true.
        final int _tmp_2 = value.isCollected() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // The whole barcodes list becomes one text value. If listToJson returns null, the column
        // is stored as NULL.
        final String _tmp_3 = __listConverter.listToJson(value.getBarcodes());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // force_barcode, added_picker, product_changed, product_removed and submitted_for_change
        // below all use the same 1/0 encoding as isCollected.
        final int _tmp_4 = value.getForceBarcode() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getScannedBarcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getScannedBarcode());
        }
        final int _tmp_5 = value.isAddedByPicker() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6 = value.getProductChanged() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.getProductRemoved() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getSubmittedForChange() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        // The index field is bound as a plain integer at index 21. It never binds NULL.
        stmt.bindLong(21, value.getIndex());
        // The delete reason and the category are stored as the strings their converters return.
        // Null from a converter binds NULL.
        final String _tmp_9 = __deleteReasonConverter.deleteReasonToString(value.getDeleteReason());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        final String _tmp_10 = __orderCategoryConverter.orderCategoryToString(value.getCategory());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        if (value.getHint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHint());
        }
      }
    };
    // The second adapter differs from the first only in its conflict clause.
    this.__insertionAdapterOfPositionEntity_1 = new EntityInsertionAdapter<PositionEntity>(__db) {
      @Override
      public String createQuery() {
        // Binds exactly as the REPLACE adapter does, so a change to one bind method has to be
        // copied into the other or the two insert paths will store different columns.
        return "INSERT OR IGNORE INTO `positions` (`id`,`order_id`,`name`,`originalQuantityValue`,`originalQuantityUnit`,`quantityValue`,`quantityUnit`,`price`,`totalPrice`,`small`,`large`,`weightPerUnit`,`isCollected`,`barcodes`,`force_barcode`,`scanned_barcode`,`added_picker`,`product_changed`,`product_removed`,`submitted_for_change`,`index`,`deleteReason`,`category`,`hint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionEntity value) {
        // id goes to placeholder 1 and getPositionId to placeholder 2 (order_id), as in the first
        // adapter.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPositionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOriginalQuantityValue());
        if (value.getOriginalQuantityUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginalQuantityUnit());
        }
        stmt.bindLong(6, value.getQuantityValue());
        if (value.getQuantityUnit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQuantityUnit());
        }
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(value.getPrice());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1 = __bigDecimalTypeConverter.bigDecimalToString(value.getTotalPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        if (value.getSmallImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSmallImage());
        }
        if (value.getLargeImage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLargeImage());
        }
        if (value.getWeightPerUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getWeightPerUnit());
        }
        final int _tmp_2 = value.isCollected() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final String _tmp_3 = __listConverter.listToJson(value.getBarcodes());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        final int _tmp_4 = value.getForceBarcode() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getScannedBarcode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getScannedBarcode());
        }
        final int _tmp_5 = value.isAddedByPicker() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6 = value.getProductChanged() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        final int _tmp_7 = value.getProductRemoved() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.getSubmittedForChange() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        stmt.bindLong(21, value.getIndex());
        final String _tmp_9 = __deleteReasonConverter.deleteReasonToString(value.getDeleteReason());
        if (_tmp_9 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_9);
        }
        final String _tmp_10 = __orderCategoryConverter.orderCategoryToString(value.getCategory());
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_10);
        }
        if (value.getHint() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getHint());
        }
      }
    };
    // Matches a single row by both key columns. The other 22 fields of the entity play no part in
    // the delete.
    this.__deletionAdapterOfPositionEntity = new EntityDeletionOrUpdateAdapter<PositionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `positions` WHERE `id` = ? AND `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PositionEntity value) {
        // Index 1 is id and index 2 is order_id, taken from getId and getPositionId in that order.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPositionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPositionId());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running this removes every row for every order.
        final String _query = "delete from positions";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemovedState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: 1 product_removed, 2 quantityValue, 3 order_id, 4 id.
        // updateRemovedState binds its positionId argument to 3 and its orderId argument to 4.
        final String _query = "UPDATE positions SET product_removed=?, quantityValue=? WHERE order_id=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubmittedForChangeState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order: 1 submitted_for_change, 2 quantityValue, 3 isCollected, 4
        // order_id, 5 id. updateSubmittedForChangeState binds its arguments into these same slots.
        final String _query = "UPDATE positions SET submitted_for_change=?, quantityValue=?, isCollected=? WHERE order_id=? AND id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so every row with that id is deleted whatever its order_id.
        final String _query = "delete from positions where id=?";
        return _query;
      }
    };
  }

  @Override
  public Object delete(final PositionEntity order, final Continuation<? super Unit> arg1) {
    // The true flag tells CoroutinesRoom.execute that the work is transactional, so the Callable
    // runs on Room's transaction executor rather than the calling coroutine's thread. The explicit
    // begin and end below make the delete atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, but the count is dropped here. A position
          // with no matching row is not an error and simply deletes nothing.
          __deletionAdapterOfPositionEntity.handle(order);
          // setTransactionSuccessful must run before endTransaction, or ending the transaction
          // rolls the delete back. If handle throws, this line is skipped and the finally block
          // rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteOldPositions(final List<String> positionsIds,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The IN list needs one placeholder per id, so the SQL is built on each call. For ids [a,
        // b, c] it reads "delete from positions where id not in(?,?,?)", and a, b and c bind to
        // indexes 1 to 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from positions where id not in(");
        final int _inputSize = positionsIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call instead of taken from a shared statement, because the placeholder
        // count changes with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are filled in list order starting at 1. A null item binds SQL NULL in its
        // slot.
        for (String _item : positionsIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction begins only after the statement has been compiled and bound. It wraps
        // just the single execute.
        __db.beginTransaction();
        try {
          // Removes every row, in any order, whose id is not in the list. Under SQL NOT IN rules,
          // a NULL among the bound items makes the test unknown for every row, so nothing is
          // deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteOrderPositions(final String id, final Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Takes the shared statement out of its holder. Release at the end of finally returns it,
        // so it is never used by two calls at once.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderPositions.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL matches no rows, so the call returns 0.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed. For example, three rows with
          // this id give 3 and no match gives 0. The count is boxed and handed back as the
          // coroutine result.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction and in finally, so the statement goes back to the holder
          // even when the delete throws.
          __preparedStmtOfDeleteOrderPositions.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getOrderPosition(final String orderId, final String positionId,
      final Continuation<? super PositionEntity> arg2) {
    // Binds positionId to id at placeholder 1 and orderId to order_id at placeholder 2. This is
    // the reverse of the method's parameter order, so callers must not swap the arguments.
    final String _sql = "SELECT * FROM positions WHERE id=? AND order_id=?";
    // The query is acquired with two argument slots outside the Callable. The finally block inside
    // releases it after this single execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (positionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, positionId);
    }
    _argIndex = 2;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks this as a plain read that needs no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PositionEntity>() {
      @Override
      public PositionEntity call() throws Exception {
        // The query runs on Room's executor. The last argument false means the cursor is not
        // copied into memory before use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if SELECT * does not return a column named here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The order_id column feeds the entity's position-id field, mirroring index 2 in the
          // insert bind.
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOriginalQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityValue");
          final int _cursorIndexOfOriginalQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityUnit");
          final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
          final int _cursorIndexOfQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnit");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
          final int _cursorIndexOfWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightPerUnit");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          final int _cursorIndexOfForceBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "force_barcode");
          final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_barcode");
          final int _cursorIndexOfIsAddedByPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "added_picker");
          final int _cursorIndexOfProductChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "product_changed");
          final int _cursorIndexOfProductRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "product_removed");
          final int _cursorIndexOfSubmittedForChange = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_for_change");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfDeleteReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteReason");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          final PositionEntity _result;
          // Only the first row is read. If the query matched nothing the result is null, so
          // callers must handle a missing position.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Nullable String columns check isNull before getString, so SQL NULL becomes Java null
            // rather than relying on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOriginalQuantityValue;
            // Read with getInt and no null check, which fits the unconditional bindLong used when
            // rows are written here.
            _tmpOriginalQuantityValue = _cursor.getInt(_cursorIndexOfOriginalQuantityValue);
            final String _tmpOriginalQuantityUnit;
            if (_cursor.isNull(_cursorIndexOfOriginalQuantityUnit)) {
              _tmpOriginalQuantityUnit = null;
            } else {
              _tmpOriginalQuantityUnit = _cursor.getString(_cursorIndexOfOriginalQuantityUnit);
            }
            final int _tmpQuantityValue;
            _tmpQuantityValue = _cursor.getInt(_cursorIndexOfQuantityValue);
            final String _tmpQuantityUnit;
            if (_cursor.isNull(_cursorIndexOfQuantityUnit)) {
              _tmpQuantityUnit = null;
            } else {
              _tmpQuantityUnit = _cursor.getString(_cursorIndexOfQuantityUnit);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            // The stored text goes back through the same BigDecimal converter. It receives null
            // when the column is NULL, and what it returns then is up to the converter.
            final BigDecimal _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalPrice);
            }
            final BigDecimal _tmpTotalPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
            final String _tmpSmallImage;
            if (_cursor.isNull(_cursorIndexOfSmallImage)) {
              _tmpSmallImage = null;
            } else {
              _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
            }
            final String _tmpLargeImage;
            if (_cursor.isNull(_cursorIndexOfLargeImage)) {
              _tmpLargeImage = null;
            } else {
              _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            }
            // Kept as a boxed Integer so a NULL weightPerUnit reads back as null instead of 0.
            final Integer _tmpWeightPerUnit;
            if (_cursor.isNull(_cursorIndexOfWeightPerUnit)) {
              _tmpWeightPerUnit = null;
            } else {
              _tmpWeightPerUnit = _cursor.getInt(_cursorIndexOfWeightPerUnit);
            }
            final boolean _tmpIsCollected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollected);
            // Any nonzero stored value counts as true, so the 1 written by bind reads back as
            // true.
            _tmpIsCollected = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            // The barcodes text is parsed back into a list by the same converter that wrote it. A
            // NULL column passes null to jsonToList.
            final List<String> _tmpBarcodes = __listConverter.jsonToList(_tmp_3);
            final boolean _tmpForceBarcode;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForceBarcode);
            _tmpForceBarcode = _tmp_4 != 0;
            final String _tmpScannedBarcode;
            if (_cursor.isNull(_cursorIndexOfScannedBarcode)) {
              _tmpScannedBarcode = null;
            } else {
              _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
            }
            final boolean _tmpIsAddedByPicker;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAddedByPicker);
            _tmpIsAddedByPicker = _tmp_5 != 0;
            final boolean _tmpProductChanged;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfProductChanged);
            _tmpProductChanged = _tmp_6 != 0;
            final boolean _tmpProductRemoved;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfProductRemoved);
            _tmpProductRemoved = _tmp_7 != 0;
            final boolean _tmpSubmittedForChange;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSubmittedForChange);
            _tmpSubmittedForChange = _tmp_8 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeleteReason)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDeleteReason);
            }
            final OrderDeleteReasonModel _tmpDeleteReason;
            // Turns the stored delete-reason string back into the model type. Null input comes
            // from a NULL column.
            _tmpDeleteReason = __deleteReasonConverter.stringToDeleteReason(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
            }
            final OrderCategoryModel _tmpCategory;
            // Same round trip for the category string.
            _tmpCategory = __orderCategoryConverter.stringToOrderCategory(_tmp_10);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            // Arguments follow the same 24-field order as the insert column list, so a new column
            // needs a matching constructor argument in every reader.
            _result = new PositionEntity(_tmpId,_tmpPositionId,_tmpName,_tmpOriginalQuantityValue,_tmpOriginalQuantityUnit,_tmpQuantityValue,_tmpQuantityUnit,_tmpPrice,_tmpTotalPrice,_tmpSmallImage,_tmpLargeImage,_tmpWeightPerUnit,_tmpIsCollected,_tmpBarcodes,_tmpForceBarcode,_tmpScannedBarcode,_tmpIsAddedByPicker,_tmpProductChanged,_tmpProductRemoved,_tmpSubmittedForChange,_tmpIndex,_tmpDeleteReason,_tmpCategory,_tmpHint);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both steps are in finally, so
          // they run even if a converter throws while mapping the row.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Flow<List<PositionEntity>> getOrderPositions(final String id) {
    // Filters by the id column, so the emitted list can hold several rows that share an id but
    // differ in order_id.
    final String _sql = "select * from positions where id=?";
    // Bound once here, outside the Callable, because the same statement is executed again on every
    // emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createFlow observes the positions table. After a write to that table commits, Room runs
    // call() again and the Flow emits a freshly built list. No transaction is used for these
    // reads.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"positions"}, new Callable<List<PositionEntity>>() {
      @Override
      public List<PositionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name again on each run, because each emission opens a
          // new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOriginalQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityValue");
          final int _cursorIndexOfOriginalQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityUnit");
          final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
          final int _cursorIndexOfQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnit");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
          final int _cursorIndexOfWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightPerUnit");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          final int _cursorIndexOfForceBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "force_barcode");
          final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_barcode");
          final int _cursorIndexOfIsAddedByPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "added_picker");
          final int _cursorIndexOfProductChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "product_changed");
          final int _cursorIndexOfProductRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "product_removed");
          final int _cursorIndexOfSubmittedForChange = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_for_change");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfDeleteReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteReason");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          // The list capacity is preset from the row count. An empty result gives an empty list,
          // never null.
          final List<PositionEntity> _result = new ArrayList<PositionEntity>(_cursor.getCount());
          // Each row becomes one PositionEntity, decoded column by column exactly as in
          // getOrderPosition.
          while(_cursor.moveToNext()) {
            final PositionEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOriginalQuantityValue;
            _tmpOriginalQuantityValue = _cursor.getInt(_cursorIndexOfOriginalQuantityValue);
            final String _tmpOriginalQuantityUnit;
            if (_cursor.isNull(_cursorIndexOfOriginalQuantityUnit)) {
              _tmpOriginalQuantityUnit = null;
            } else {
              _tmpOriginalQuantityUnit = _cursor.getString(_cursorIndexOfOriginalQuantityUnit);
            }
            final int _tmpQuantityValue;
            _tmpQuantityValue = _cursor.getInt(_cursorIndexOfQuantityValue);
            final String _tmpQuantityUnit;
            if (_cursor.isNull(_cursorIndexOfQuantityUnit)) {
              _tmpQuantityUnit = null;
            } else {
              _tmpQuantityUnit = _cursor.getString(_cursorIndexOfQuantityUnit);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            // Prices go through the BigDecimal converter per row, and NULL columns pass null to
            // it.
            final BigDecimal _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalPrice);
            }
            final BigDecimal _tmpTotalPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
            final String _tmpSmallImage;
            if (_cursor.isNull(_cursorIndexOfSmallImage)) {
              _tmpSmallImage = null;
            } else {
              _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
            }
            final String _tmpLargeImage;
            if (_cursor.isNull(_cursorIndexOfLargeImage)) {
              _tmpLargeImage = null;
            } else {
              _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            }
            final Integer _tmpWeightPerUnit;
            if (_cursor.isNull(_cursorIndexOfWeightPerUnit)) {
              _tmpWeightPerUnit = null;
            } else {
              _tmpWeightPerUnit = _cursor.getInt(_cursorIndexOfWeightPerUnit);
            }
            final boolean _tmpIsCollected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollected);
            // The same nonzero-is-true rule applies to each boolean column read in this loop.
            _tmpIsCollected = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            // Each row's barcodes text is parsed separately by jsonToList.
            final List<String> _tmpBarcodes = __listConverter.jsonToList(_tmp_3);
            final boolean _tmpForceBarcode;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForceBarcode);
            _tmpForceBarcode = _tmp_4 != 0;
            final String _tmpScannedBarcode;
            if (_cursor.isNull(_cursorIndexOfScannedBarcode)) {
              _tmpScannedBarcode = null;
            } else {
              _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
            }
            final boolean _tmpIsAddedByPicker;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAddedByPicker);
            _tmpIsAddedByPicker = _tmp_5 != 0;
            final boolean _tmpProductChanged;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfProductChanged);
            _tmpProductChanged = _tmp_6 != 0;
            final boolean _tmpProductRemoved;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfProductRemoved);
            _tmpProductRemoved = _tmp_7 != 0;
            final boolean _tmpSubmittedForChange;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSubmittedForChange);
            _tmpSubmittedForChange = _tmp_8 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeleteReason)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDeleteReason);
            }
            final OrderDeleteReasonModel _tmpDeleteReason;
            _tmpDeleteReason = __deleteReasonConverter.stringToDeleteReason(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
            }
            final OrderCategoryModel _tmpCategory;
            _tmpCategory = __orderCategoryConverter.stringToOrderCategory(_tmp_10);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            // Constructor arguments must stay in step with the insert column order.
            _item = new PositionEntity(_tmpId,_tmpPositionId,_tmpName,_tmpOriginalQuantityValue,_tmpOriginalQuantityUnit,_tmpQuantityValue,_tmpQuantityUnit,_tmpPrice,_tmpTotalPrice,_tmpSmallImage,_tmpLargeImage,_tmpWeightPerUnit,_tmpIsCollected,_tmpBarcodes,_tmpForceBarcode,_tmpScannedBarcode,_tmpIsAddedByPicker,_tmpProductChanged,_tmpProductRemoved,_tmpSubmittedForChange,_tmpIndex,_tmpDeleteReason,_tmpCategory,_tmpHint);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay usable for later
          // re-runs of the Flow.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this Callable is finalized, because until then the
        // Flow may query again whenever the table changes.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PositionEntity>> getOrderPositionsDistinctUntilChanged(final String id) {
    // Runs the default body that OrderDao declares, through its DefaultImpls holder. This DAO is
    // passed as the receiver, so any query that body makes lands back on the methods in this
    // class.
    return OrderDao.DefaultImpls.getOrderPositionsDistinctUntilChanged(OrderDao_Impl.this, id);
  }

  @Override
  public Flow<List<PositionEntity>> getSubmittedForChangeOrderPositions(final String id,
      final boolean submittedForChange, final boolean productRemoved) {
    // Example: id "p1", submittedForChange true and productRemoved false bind "p1", 1 and 0, so
    // only rows with that id that are flagged as submitted and not removed are returned.
    final String _sql = "select * from positions where id=? AND submitted_for_change=? AND product_removed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // Booleans are bound as 1 or 0 to match how bind stores them. An equality test against 1 would
    // miss a row holding some other nonzero value.
    final int _tmp = submittedForChange ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = productRemoved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // Re-runs after each committed change to positions, like getOrderPositions, and reuses the
    // three values bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"positions"}, new Callable<List<PositionEntity>>() {
      @Override
      public List<PositionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPositionId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOriginalQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityValue");
          final int _cursorIndexOfOriginalQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityUnit");
          final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
          final int _cursorIndexOfQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnit");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
          final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
          final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
          final int _cursorIndexOfWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightPerUnit");
          final int _cursorIndexOfIsCollected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollected");
          final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
          final int _cursorIndexOfForceBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "force_barcode");
          final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_barcode");
          final int _cursorIndexOfIsAddedByPicker = CursorUtil.getColumnIndexOrThrow(_cursor, "added_picker");
          final int _cursorIndexOfProductChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "product_changed");
          final int _cursorIndexOfProductRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "product_removed");
          final int _cursorIndexOfSubmittedForChange = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_for_change");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfDeleteReason = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteReason");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
          // An empty match emits an empty list.
          final List<PositionEntity> _result = new ArrayList<PositionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PositionEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPositionId;
            if (_cursor.isNull(_cursorIndexOfPositionId)) {
              _tmpPositionId = null;
            } else {
              _tmpPositionId = _cursor.getString(_cursorIndexOfPositionId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpOriginalQuantityValue;
            _tmpOriginalQuantityValue = _cursor.getInt(_cursorIndexOfOriginalQuantityValue);
            final String _tmpOriginalQuantityUnit;
            if (_cursor.isNull(_cursorIndexOfOriginalQuantityUnit)) {
              _tmpOriginalQuantityUnit = null;
            } else {
              _tmpOriginalQuantityUnit = _cursor.getString(_cursorIndexOfOriginalQuantityUnit);
            }
            final int _tmpQuantityValue;
            _tmpQuantityValue = _cursor.getInt(_cursorIndexOfQuantityValue);
            final String _tmpQuantityUnit;
            if (_cursor.isNull(_cursorIndexOfQuantityUnit)) {
              _tmpQuantityUnit = null;
            } else {
              _tmpQuantityUnit = _cursor.getString(_cursorIndexOfQuantityUnit);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTotalPrice);
            }
            final BigDecimal _tmpTotalPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
            final String _tmpSmallImage;
            if (_cursor.isNull(_cursorIndexOfSmallImage)) {
              _tmpSmallImage = null;
            } else {
              _tmpSmallImage = _cursor.getString(_cursorIndexOfSmallImage);
            }
            final String _tmpLargeImage;
            if (_cursor.isNull(_cursorIndexOfLargeImage)) {
              _tmpLargeImage = null;
            } else {
              _tmpLargeImage = _cursor.getString(_cursorIndexOfLargeImage);
            }
            final Integer _tmpWeightPerUnit;
            if (_cursor.isNull(_cursorIndexOfWeightPerUnit)) {
              _tmpWeightPerUnit = null;
            } else {
              _tmpWeightPerUnit = _cursor.getInt(_cursorIndexOfWeightPerUnit);
            }
            final boolean _tmpIsCollected;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCollected);
            _tmpIsCollected = _tmp_2 != 0;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBarcodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBarcodes);
            }
            final List<String> _tmpBarcodes = __listConverter.jsonToList(_tmp_3);
            final boolean _tmpForceBarcode;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForceBarcode);
            _tmpForceBarcode = _tmp_4 != 0;
            final String _tmpScannedBarcode;
            if (_cursor.isNull(_cursorIndexOfScannedBarcode)) {
              _tmpScannedBarcode = null;
            } else {
              _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
            }
            final boolean _tmpIsAddedByPicker;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAddedByPicker);
            _tmpIsAddedByPicker = _tmp_5 != 0;
            final boolean _tmpProductChanged;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfProductChanged);
            _tmpProductChanged = _tmp_6 != 0;
            final boolean _tmpProductRemoved;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfProductRemoved);
            _tmpProductRemoved = _tmp_7 != 0;
            final boolean _tmpSubmittedForChange;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSubmittedForChange);
            _tmpSubmittedForChange = _tmp_8 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfDeleteReason)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfDeleteReason);
            }
            final OrderDeleteReasonModel _tmpDeleteReason;
            _tmpDeleteReason = __deleteReasonConverter.stringToDeleteReason(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCategory);
            }
            final OrderCategoryModel _tmpCategory;
            _tmpCategory = __orderCategoryConverter.stringToOrderCategory(_tmp_10);
            final String _tmpHint;
            if (_cursor.isNull(_cursorIndexOfHint)) {
              _tmpHint = null;
            } else {
              _tmpHint = _cursor.getString(_cursorIndexOfHint);
            }
            // Each matched row is built with the same 24-argument order as the other readers.
            _item = new PositionEntity(_tmpId,_tmpPositionId,_tmpName,_tmpOriginalQuantityValue,_tmpOriginalQuantityUnit,_tmpQuantityValue,_tmpQuantityUnit,_tmpPrice,_tmpTotalPrice,_tmpSmallImage,_tmpLargeImage,_tmpWeightPerUnit,_tmpIsCollected,_tmpBarcodes,_tmpForceBarcode,_tmpScannedBarcode,_tmpIsAddedByPicker,_tmpProductChanged,_tmpProductRemoved,_tmpSubmittedForChange,_tmpIndex,_tmpDeleteReason,_tmpCategory,_tmpHint);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The three bound arguments stay on the statement for
          // the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement's lifetime ends with the Callable, not with a single query.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PositionEntity>> getSubmittedForChangePositionsDistinctUntilChanged(
      final String id, final boolean submittedForChange) {
    // Runs the OrderDao default body with this DAO as receiver. Its queries come back to the
    // methods here.
    return OrderDao.DefaultImpls.getSubmittedForChangePositionsDistinctUntilChanged(OrderDao_Impl.this, id, submittedForChange);
  }

  @Override
  public Object insert(final PositionEntity order, final Continuation<? super Unit> arg1) {
    // A write run through Room's transactional executor with an explicit transaction inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the REPLACE adapter, so an existing row that conflicts with order is replaced by
          // all 24 columns of order rather than updated field by field.
          __insertionAdapterOfPositionEntity.insert(order);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAll(final List<PositionEntity> positions,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // IGNORE adapter: each entity in the list that conflicts with an existing row is
          // skipped, the rest are inserted, and all of it commits in this one transaction.
          __insertionAdapterOfPositionEntity_1.insert(positions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAllForce(final List<PositionEntity> positions,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same list insert as insertAll but through the REPLACE adapter, so conflicting rows are
          // overwritten instead of kept.
          __insertionAdapterOfPositionEntity.insert(positions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public boolean isPositionCollected(final String id, final String orderId,
      final boolean isCollected) {
    // EXISTS yields a single row with a single column holding 1 when at least one matching row
    // exists and 0 otherwise.
    final String _sql = "SELECT EXISTS(SELECT * FROM positions WHERE id=? AND order_id=? AND isCollected=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    _argIndex = 3;
    // The flag is bound as 1 or 0, so asking with isCollected false checks for a row stored as not
    // collected, not for the absence of a collected row.
    final int _tmp = isCollected ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // A blocking, non-suspending method that queries on the calling thread.
    // assertNotSuspendingTransaction throws if it is called while a suspending Room transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp_1;
        // Column 0 is the EXISTS result, read as int and mapped to a boolean.
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        // Only reached if the cursor has no first row. The method then reports false.
        _result = false;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the statement for reuse even if
      // reading fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object nukeTable(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it has ended, in the
        // finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row in positions. The affected count is ignored and the method returns
          // Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfNukeTable.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object updateRemovedProductsState(final List<String> positionIds, final String orderId,
      final boolean isRemoved, final int qty, final boolean submittedForChange,
      final Continuation<? super Unit> arg5) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The two SET values use fixed placeholders 1 and 2. Only the IN list varies in length.
        _stringBuilder.append("UPDATE positions SET product_removed=");
        _stringBuilder.append("?");
        _stringBuilder.append(", quantityValue=");
        _stringBuilder.append("?");
        // The list items go into the order_id IN clause, and the orderId argument is compared
        // against the id column further on.
        _stringBuilder.append(" WHERE order_id in (");
        // One placeholder per list element. For three ids the clause becomes "order_id in
        // (?,?,?)".
        final int _inputSize = positionIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND id=");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND submitted_for_change=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled per call because the placeholder count depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isRemoved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // qty is written to quantityValue for every matched row, whatever its current quantity.
        _stmt.bindLong(_argIndex, qty);
        _argIndex = 3;
        // List items fill placeholders from 3 upward in list order, and a null item binds NULL.
        for (String _item : positionIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Reset explicitly after the loop. With three ids the loop ends at 6, orderId binds at 3 +
        // 3 = 6 and submittedForChange at 4 + 3 = 7, matching the placeholder count of the built
        // SQL.
        _argIndex = 3 + _inputSize;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        _argIndex = 4 + _inputSize;
        // Bound as 1 or 0, so only rows whose stored submitted_for_change equals that value are
        // updated.
        final int _tmp_1 = submittedForChange ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        __db.beginTransaction();
        try {
          // All matching rows are updated in one statement inside the transaction. The affected
          // count is not returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg5);
  }

  @Override
  public Object updateRemovedState(final String positionId, final String orderId,
      final boolean isRemoved, final int qty, final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Shared statement, bound fresh for this call and released in finally after the
        // transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemovedState.acquire();
        int _argIndex = 1;
        // isRemoved is stored in product_removed as 1 or 0.
        final int _tmp = isRemoved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, qty);
        _argIndex = 3;
        // positionId fills placeholder 3, which the SQL compares with order_id, and orderId fills
        // placeholder 4, which is compared with id.
        if (positionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, positionId);
        }
        _argIndex = 4;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          // Updates every row matching both keys. No match leaves the table unchanged and raises
          // no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRemovedState.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object updateReplacement(final PositionEntity replacementPosition, final String orderId,
      final Continuation<? super Unit> $completion) {
    // Runs the OrderDao default updateReplacement inside one suspending Room transaction, so every
    // DAO call it makes commits together or rolls back together. The lambda receives the
    // continuation that Room supplies inside that transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OrderDao.DefaultImpls.updateReplacement(OrderDao_Impl.this, replacementPosition, orderId, __cont), $completion);
  }

  @Override
  public Object updateSubmittedForChangeState(final String positionId, final String orderId,
      final boolean isCollected, final boolean isSubmittedForChange, final int qty,
      final Continuation<? super Unit> arg5) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Shared statement whose five placeholders are filled in the order the SQL lists them.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubmittedForChangeState.acquire();
        int _argIndex = 1;
        // The first SET value is the submitted flag, even though isCollected comes earlier in the
        // parameter list.
        final int _tmp = isSubmittedForChange ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // qty replaces quantityValue outright. It is not added to the stored amount.
        _stmt.bindLong(_argIndex, qty);
        _argIndex = 3;
        // isCollected is stored as 1 or 0 in placeholder 3.
        final int _tmp_1 = isCollected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // positionId fills placeholder 4 (order_id) and orderId fills placeholder 5 (id), in the
        // slots the SQL defines.
        if (positionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, positionId);
        }
        _argIndex = 5;
        if (orderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, orderId);
        }
        __db.beginTransaction();
        try {
          // Updates every row matching both key columns. The count of changed rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to its holder only after the transaction has ended, and this
          // happens even if the update fails.
          __preparedStmtOfUpdateSubmittedForChangeState.release(_stmt);
        }
      }
    }, arg5);
  }

  /**
   * Tells Room that no converter instances have to be supplied from outside. The four converters
   * used here are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
