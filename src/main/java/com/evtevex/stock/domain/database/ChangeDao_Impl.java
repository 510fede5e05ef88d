/*
 * Stores and reads substitution rows in the SQLite table `changes` through Room, mapping each
 * ChangeEntity field to one of 21 columns and back. Every write is a suspending call that hands a
 * Callable to CoroutinesRoom.execute, which runs it off the caller inside a database transaction
 * and resumes the continuation with the result. The two reads return Flows that re-run their
 * SELECT and emit a fresh list whenever the `changes` table is modified. Prices, barcode lists and
 * categories pass through three converter fields that the insert binder and both row mappers
 * share, so whatever string a converter writes must parse back on read.
 */
package com.evtevex.stock.domain.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtevex.stock.features.order.model.OrderCategoryModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ChangeDao over one RoomDatabase. Reads look columns up by name, so every column name
 * in these SQL strings must match the `changes` schema exactly, or the read throws.
 */
public final class ChangeDao_Impl implements ChangeDao {
    /**
     * Database that every statement here compiles against and every transaction opens on; it is
     * set once by the constructor and shared by all methods.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT statement and its binder; insert and insertAll both reuse this one adapter.
     */
    private final EntityInsertionAdapter<ChangeEntity> __insertionAdapterOfChangeEntity;

    /**
     * Turns price and totalPrice into TEXT on write and back into BigDecimal on read, so the
     * string format it writes must be one it can parse.
     */
    private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

    /**
     * Stores the whole barcode list in a single text column, using listToJson on write and
     * jsonToList on read.
     */
    private final ListConverter __listConverter = new ListConverter();

    /**
     * Maps the category to a string column and back; the same instance serves inserts and both
     * queries.
     */
    private final OrderCategoryConverter __orderCategoryConverter = new OrderCategoryConverter();

    /**
     * Each SharedSQLiteStatement wraps one compiled statement that calls reuse. acquire hands it
     * out and release returns it, so every acquire below is paired with a release in a finally
     * block.
     */
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    /**
     * UPDATE filtered on three columns; updateSelectedState shows which argument fills which
     * placeholder.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSelectedState;

    /**
     * UPDATE filtered on only two columns, so one call can change the flag on several rows.
     */
    private final SharedSQLiteStatement __preparedStmtOfResetSelectedStates;

    /**
     * DELETE filtered on the `id` column alone.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteChangePositions;

    /**
     * Only the query text is fixed here. Each SharedSQLiteStatement compiles its createQuery
     * string the first time it is acquired, so no SQL runs in the constructor.
     */
    public ChangeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChangeEntity = new EntityInsertionAdapter<ChangeEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a unique or
                // primary key replace that row instead of failing, so re-inserting an entity
                // overwrites it. The 21 placeholders are filled by position in bind, in this
                // column order.
                return "INSERT OR REPLACE INTO `changes` (`order_id`,`replaced_product_id`,`id`,`name`,`originalQuantityValue`,`originalQuantityUnit`,`quantityValue`,`quantityUnit`,`price`,`totalPrice`,`small`,`large`,`barcodes`,`force_barcode`,`scanned_barcode`,`weightPerUnit`,`index`,`category`,`hint`,`isSelected`,`isChosen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChangeEntity value) {
                // The entity's positionId is written to the `order_id` column, which is
                // placeholder 1.
                if (value.getPositionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPositionId());
                }
                if (value.getReplacedProductId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getReplacedProductId());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                // originalQuantityValue is a primitive int, bound as a long with no null check.
                // quantityValue and index below are handled the same way.
                stmt.bindLong(5, value.getOriginalQuantityValue());
                if (value.getOriginalQuantityUnit() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginalQuantityUnit());
                }
                stmt.bindLong(7, value.getQuantityValue());
                if (value.getQuantityUnit() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getQuantityUnit());
                }
                String _tmp;
                // Price goes through the converter before binding. If the converter returns null,
                // the column gets NULL; otherwise it gets the returned text.
                _tmp = __bigDecimalTypeConverter.bigDecimalToString(value.getPrice());
                if (_tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp);
                }
                String _tmp_1;
                _tmp_1 = __bigDecimalTypeConverter.bigDecimalToString(value.getTotalPrice());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                if (value.getSmallImage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSmallImage());
                }
                if (value.getLargeImage() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLargeImage());
                }
                final String _tmp_2;
                // The barcode list is serialized into one JSON text value. Reading it back depends
                // on jsonToList accepting whatever listToJson produced.
                _tmp_2 = __listConverter.listToJson(value.getBarcodes());
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmp_2);
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0. On read,
                // any nonzero value is turned back into true.
                stmt.bindLong(14, value.getForceBarcode() ? 1L : 0L);
                if (value.getScannedBarcode() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getScannedBarcode());
                }
                // weightPerUnit is a nullable Integer, so it is checked for null before being
                // unboxed. For example, null binds NULL to placeholder 16, while 250 binds the
                // long 250.
                if (value.getWeightPerUnit() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getWeightPerUnit());
                }
                stmt.bindLong(17, value.getIndex());
                final String _tmp_3;
                // Category is stored as the string the converter returns, and a null result
                // becomes NULL.
                _tmp_3 = __orderCategoryConverter.orderCategoryToString(value.getCategory());
                if (_tmp_3 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_3);
                }
                if (value.getHint() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getHint());
                }
                // For example, an entity with isSelected true and isChosen false binds 1 to
                // placeholder 20 and 0 to placeholder 21.
                stmt.bindLong(20, value.isSelected() ? 1L : 0L);
                stmt.bindLong(21, value.isChosen() ? 1L : 0L);
            }
        };
        // Removes every row in `changes`. It has no placeholders, so nukeTable binds nothing
        // before executing.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from changes";
                return _query;
            }
        };
        // Placeholder order is isSelected, then order_id, id and replaced_product_id. The method
        // below must bind its arguments in exactly this sequence.
        this.__preparedStmtOfUpdateSelectedState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE changes SET isSelected=? WHERE order_id=? AND id=? AND replaced_product_id=?";
                return _query;
            }
        };
        // Placeholder order is isSelected, then replaced_product_id and id. There is no order_id
        // condition.
        this.__preparedStmtOfResetSelectedStates = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE changes SET isSelected=? WHERE replaced_product_id=? AND id=?";
                return _query;
            }
        };
        // Removes every row whose `id` equals the single bound argument.
        this.__preparedStmtOfDeleteChangePositions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM changes WHERE id=?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because the three converters are created as fields of this class
     * rather than supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final ChangeEntity order, final Continuation<? super Unit> $completion) {
        // Passing true tells CoroutinesRoom to run the Callable in a transaction context. The
        // explicit begin/end inside the Callable still marks this single insert's own commit or
        // rollback.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in
                // the finally block then rolls the insert back.
                __db.beginTransaction();
                try {
                    // The adapter acquires its shared statement, binds the entity through bind,
                    // executes it and releases the statement.
                    __insertionAdapterOfChangeEntity.insert(order);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts the whole list inside one transaction, so either every row is written or none is. An
     * empty list commits a transaction that changes nothing.
     */
    @Override
    public Object insertAll(final List<ChangeEntity> positions,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each element is bound and executed in turn on the same compiled statement.
                    // Elements that clash on a key replace earlier rows, including ones inserted
                    // earlier in the same list.
                    __insertionAdapterOfChangeEntity.insert(positions);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes all rows in one transaction. The affected-row count from executeUpdateDelete is
     * discarded, and callers get Unit.
     */
    @Override
    public Object nukeTable(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released only after
                // endTransaction, so the release happens even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfNukeTable.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * For example, updateSelectedState("p", "a", "o", true) runs SET isSelected=1 WHERE
     * order_id='a' AND id='o' AND replaced_product_id='p'. Note which argument fills which column.
     */
    @Override
    public Object updateSelectedState(final String replacedProductId, final String positionId,
            final String orderId, final boolean isSelected,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Binding happens on the acquired shared statement, so these binds must finish and
                // the statement be released before another call can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelectedState.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, isSelected ? 1L : 0L);
                _argIndex = 2;
                // positionId fills placeholder 2, which is the `order_id` condition.
                if (positionId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, positionId);
                }
                _argIndex = 3;
                // orderId fills placeholder 3, which is the `id` condition.
                if (orderId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, orderId);
                }
                _argIndex = 4;
                // replacedProductId fills placeholder 4. Any argument bound as NULL makes its `=
                // ?` test false in SQL, so a null argument matches no rows and the update changes
                // nothing.
                if (replacedProductId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, replacedProductId);
                }
                // All arguments are bound before the transaction opens; only the execution runs
                // inside it. A thrown exception skips setTransactionSuccessful, so the update
                // rolls back.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateSelectedState.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets the flag on every row that matches both replaced_product_id and id, across all order_id
     * values. For example, resetSelectedStates("p", "o", false) clears isSelected on every row
     * with replaced_product_id='p' and id='o'.
     */
    @Override
    public Object resetSelectedStates(final String replacedProductId, final String orderId,
            final boolean isSelected, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquires the shared reset statement; it is released in the finally block below
                // after the transaction ends.
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetSelectedStates.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, isSelected ? 1L : 0L);
                _argIndex = 2;
                if (replacedProductId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, replacedProductId);
                }
                _argIndex = 3;
                if (orderId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, orderId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfResetSelectedStates.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes the rows whose `id` column equals orderId and resumes with the number of rows
     * removed.
     */
    @Override
    public Object deleteChangePositions(final String orderId,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChangePositions.acquire();
                int _argIndex = 1;
                // A null orderId is bound as NULL, and `id = NULL` is never true, so the call
                // deletes nothing and returns 0.
                if (orderId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, orderId);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns how many rows were affected, boxed here into the
                    // Integer result. For example, if three rows share that id, the result is 3
                    // and all three are gone after commit.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteChangePositions.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Emits every row whose `id` column equals the orderId argument. The query is not bound on
     * `order_id`.
     */
    @Override
    public Flow<List<ChangeEntity>> getSubstitutionsForOrder(final String orderId) {
        final String _sql = "SELECT * FROM changes WHERE id=?";
        // Takes a query object from Room's pool with one argument slot. The argument is bound once
        // here, outside the Callable, so every re-run of the flow uses this same value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (orderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, orderId);
        }
        // Passing false means the query is not wrapped in a transaction. Listing "changes"
        // subscribes the flow to that table, so any insert, update or delete on it re-runs call
        // and emits the new list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"changes"}, new Callable<List<ChangeEntity>>() {
            @Override
            public List<ChangeEntity> call() throws Exception {
                // Runs the bound query directly: the cursor is not copied, and no cancellation
                // signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the order of columns
                    // in SELECT * does not matter. A missing column throws before any row is read.
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfReplacedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "replaced_product_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOriginalQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityValue");
                    final int _cursorIndexOfOriginalQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityUnit");
                    final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
                    final int _cursorIndexOfQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnit");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
                    final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
                    final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
                    final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
                    final int _cursorIndexOfForceBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "force_barcode");
                    final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_barcode");
                    final int _cursorIndexOfWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightPerUnit");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChosen");
                    // The list is sized from the cursor's row count so it does not grow during the
                    // loop. No matching rows yields an empty list, not null.
                    final List<ChangeEntity> result = new ArrayList<ChangeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChangeEntity _item;
                        final String _tmpOrderId;
                        // Each text column is tested with isNull first, so SQL NULL becomes a Java
                        // null rather than reaching getString.
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        final String _tmpReplacedProductId;
                        if (_cursor.isNull(_cursorIndexOfReplacedProductId)) {
                            _tmpReplacedProductId = null;
                        } else {
                            _tmpReplacedProductId = _cursor.getString(_cursorIndexOfReplacedProductId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpOriginalQuantityValue;
                        // Primitive int fields are read with getInt and no null test. The stored
                        // value goes straight into the entity.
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
                        final BigDecimal _tmpPrice;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPrice);
                        }
                        // When the price column is NULL, null is passed into stringToBigDecimal.
                        // The converter decides what the entity receives in that case.
                        _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
                        final BigDecimal _tmpTotalPrice;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTotalPrice);
                        }
                        _tmpTotalPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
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
                        final List<String> _tmpBarcodes;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBarcodes)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBarcodes);
                        }
                        // The JSON text, or null, is handed to jsonToList to rebuild the barcode
                        // list.
                        _tmpBarcodes = __listConverter.jsonToList(_tmp_2);
                        final boolean _tmpForceBarcode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfForceBarcode);
                        // The stored integer becomes a boolean: 0 is false and any other value is
                        // true. This matches the 1/0 written by bind.
                        _tmpForceBarcode = _tmp_3 != 0;
                        final String _tmpScannedBarcode;
                        if (_cursor.isNull(_cursorIndexOfScannedBarcode)) {
                            _tmpScannedBarcode = null;
                        } else {
                            _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
                        }
                        final Integer _tmpWeightPerUnit;
                        // weightPerUnit keeps a stored NULL as a Java null. Any other value is
                        // read as an int and boxed.
                        if (_cursor.isNull(_cursorIndexOfWeightPerUnit)) {
                            _tmpWeightPerUnit = null;
                        } else {
                            _tmpWeightPerUnit = _cursor.getInt(_cursorIndexOfWeightPerUnit);
                        }
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final OrderCategoryModel _tmpCategory;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
                        }
                        // The category string, or null, is handed to the converter to rebuild the
                        // OrderCategoryModel.
                        _tmpCategory = __orderCategoryConverter.stringToOrderCategory(_tmp_4);
                        final String _tmpHint;
                        if (_cursor.isNull(_cursorIndexOfHint)) {
                            _tmpHint = null;
                        } else {
                            _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_5 != 0;
                        final boolean _tmpIsChosen;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsChosen);
                        _tmpIsChosen = _tmp_6 != 0;
                        // The arguments follow the ChangeEntity constructor's parameter order,
                        // starting with the `order_id` value in the first slot. Reordering them
                        // would silently put values into the wrong fields.
                        _item = new ChangeEntity(_tmpOrderId,_tmpReplacedProductId,_tmpId,_tmpName,_tmpOriginalQuantityValue,_tmpOriginalQuantityUnit,_tmpQuantityValue,_tmpQuantityUnit,_tmpPrice,_tmpTotalPrice,_tmpSmallImage,_tmpLargeImage,_tmpBarcodes,_tmpForceBarcode,_tmpScannedBarcode,_tmpWeightPerUnit,_tmpIndex,_tmpCategory,_tmpHint,_tmpIsSelected,_tmpIsChosen);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    // The cursor is closed even when a conversion or column lookup throws partway
                    // through.
                    _cursor.close();
                }
            }

            // Returns the bound query to Room's pool only when this Callable is garbage-collected.
            // It cannot be released after one run, because the flow may re-run the query for as
            // long as it is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits rows matching both replaced_product_id and id: productId fills the first condition and
     * positionId the second.
     */
    @Override
    public Flow<List<ChangeEntity>> getSubstitutionsForPosition(final String positionId,
            final String productId) {
        final String _sql = "SELECT * FROM changes WHERE replaced_product_id=? ANd id=?";
        // The query has two argument slots, filled by position in the order the conditions appear
        // in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // productId fills placeholder 1, the replaced_product_id test. A null value is bound as
        // NULL and so matches no rows.
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        _argIndex = 2;
        // positionId fills placeholder 2, the `id` test.
        if (positionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, positionId);
        }
        // Like the order query, this flow watches the `changes` table and re-reads the rows after
        // any write to it, using the arguments bound above.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"changes"}, new Callable<List<ChangeEntity>>() {
            @Override
            public List<ChangeEntity> call() throws Exception {
                // The query runs with no cursor copy and no cancellation signal, on whatever
                // thread the flow machinery uses for the Callable.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
                    final int _cursorIndexOfReplacedProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "replaced_product_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfOriginalQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityValue");
                    final int _cursorIndexOfOriginalQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "originalQuantityUnit");
                    final int _cursorIndexOfQuantityValue = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityValue");
                    final int _cursorIndexOfQuantityUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnit");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
                    final int _cursorIndexOfSmallImage = CursorUtil.getColumnIndexOrThrow(_cursor, "small");
                    final int _cursorIndexOfLargeImage = CursorUtil.getColumnIndexOrThrow(_cursor, "large");
                    final int _cursorIndexOfBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodes");
                    final int _cursorIndexOfForceBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "force_barcode");
                    final int _cursorIndexOfScannedBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "scanned_barcode");
                    final int _cursorIndexOfWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightPerUnit");
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfHint = CursorUtil.getColumnIndexOrThrow(_cursor, "hint");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
                    final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChosen");
                    // Capacity comes from the row count, so no rows gives an empty list. Each pass
                    // of the loop below builds one entity from the current row.
                    final List<ChangeEntity> result = new ArrayList<ChangeEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChangeEntity _item;
                        final String _tmpOrderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        final String _tmpReplacedProductId;
                        if (_cursor.isNull(_cursorIndexOfReplacedProductId)) {
                            _tmpReplacedProductId = null;
                        } else {
                            _tmpReplacedProductId = _cursor.getString(_cursorIndexOfReplacedProductId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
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
                        final BigDecimal _tmpPrice;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPrice);
                        }
                        _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
                        final BigDecimal _tmpTotalPrice;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfTotalPrice);
                        }
                        _tmpTotalPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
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
                        final List<String> _tmpBarcodes;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBarcodes)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfBarcodes);
                        }
                        // The barcode text goes back through the shared list converter, the same
                        // instance that serialized it in bind.
                        _tmpBarcodes = __listConverter.jsonToList(_tmp_2);
                        final boolean _tmpForceBarcode;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfForceBarcode);
                        _tmpForceBarcode = _tmp_3 != 0;
                        final String _tmpScannedBarcode;
                        if (_cursor.isNull(_cursorIndexOfScannedBarcode)) {
                            _tmpScannedBarcode = null;
                        } else {
                            _tmpScannedBarcode = _cursor.getString(_cursorIndexOfScannedBarcode);
                        }
                        final Integer _tmpWeightPerUnit;
                        if (_cursor.isNull(_cursorIndexOfWeightPerUnit)) {
                            _tmpWeightPerUnit = null;
                        } else {
                            _tmpWeightPerUnit = _cursor.getInt(_cursorIndexOfWeightPerUnit);
                        }
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final OrderCategoryModel _tmpCategory;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
                        }
                        _tmpCategory = __orderCategoryConverter.stringToOrderCategory(_tmp_4);
                        final String _tmpHint;
                        if (_cursor.isNull(_cursorIndexOfHint)) {
                            _tmpHint = null;
                        } else {
                            _tmpHint = _cursor.getString(_cursorIndexOfHint);
                        }
                        final boolean _tmpIsSelected;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSelected);
                        _tmpIsSelected = _tmp_5 != 0;
                        final boolean _tmpIsChosen;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsChosen);
                        _tmpIsChosen = _tmp_6 != 0;
                        // Same constructor argument order as the order query's mapper; both must
                        // change together if ChangeEntity's fields change.
                        _item = new ChangeEntity(_tmpOrderId,_tmpReplacedProductId,_tmpId,_tmpName,_tmpOriginalQuantityValue,_tmpOriginalQuantityUnit,_tmpQuantityValue,_tmpQuantityUnit,_tmpPrice,_tmpTotalPrice,_tmpSmallImage,_tmpLargeImage,_tmpBarcodes,_tmpForceBarcode,_tmpScannedBarcode,_tmpWeightPerUnit,_tmpIndex,_tmpCategory,_tmpHint,_tmpIsSelected,_tmpIsChosen);
                        result.add(_item);
                    }
                    return result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the two-argument query to the pool once the Callable is garbage-collected,
            // as in the order query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Runs the interface's default implementation inside a single transaction.
    @Override
    public Object updateSelectedStates(final String replacedProductId, final String positionId,
            final String orderId, final boolean isSelected,
            final Continuation<? super Unit> $completion) {
        // withTransaction runs the default body from ChangeDao inside one Room transaction,
        // passing this DAO as the receiver and threading the continuation through. Any DAO calls
        // it makes on this coroutine commit together, or roll back together if one throws.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChangeDao.DefaultImpls.updateSelectedStates(
                ChangeDao_Impl.this, replacedProductId, positionId, orderId, isSelected, __cont), $completion);
    }
}
