/*
 * Defines the concrete Room database behind PickerDatabase, with four tables: positions,
 * order_details, cancelled and changes. createOpenHelper builds the SQLite open helper, and its
 * delegate creates the tables on a fresh file, checks an existing file's schema against the
 * expected columns and keys, and wires the open database into the invalidation tracker.
 * createInvalidationTracker names the same four tables so that observers are told when they
 * change. clearAllTables empties all four in one transaction. The four DAO getters each build
 * their implementation once per database instance and hand that same object back on later calls.
 */
package com.evtevex.stock.domain.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class PickerDatabase_Impl extends PickerDatabase {
  /**
   * Cached DAO instance, null until orderDao() first runs; volatile so a thread that skips the
   * lock still sees a fully published reference.
   */
  private volatile OrderDao _orderDao;

  private volatile ChangeDao _changeDao;

  private volatile CancelledOrdersDao _cancelledOrdersDao;

  private volatile OrderDetailsDao _orderDetailsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's argument is the schema version; Room compares it with the version stored in
    // the database file to decide whether to create, migrate or validate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(20) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Composite primary key (id, order_id), so the same product id may appear once per order
        // but not twice in one order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `positions` (`id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `name` TEXT NOT NULL, `originalQuantityValue` INTEGER NOT NULL, `originalQuantityUnit` TEXT NOT NULL, `quantityValue` INTEGER NOT NULL, `quantityUnit` TEXT NOT NULL, `price` TEXT NOT NULL, `totalPrice` TEXT NOT NULL, `small` TEXT, `large` TEXT, `weightPerUnit` INTEGER, `isCollected` INTEGER NOT NULL, `barcodes` TEXT, `force_barcode` INTEGER NOT NULL, `scanned_barcode` TEXT, `added_picker` INTEGER NOT NULL, `product_changed` INTEGER NOT NULL, `product_removed` INTEGER NOT NULL, `submitted_for_change` INTEGER NOT NULL, `index` INTEGER NOT NULL, `deleteReason` TEXT, `category` TEXT, `hint` TEXT, PRIMARY KEY(`id`, `order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_details` (`id` TEXT NOT NULL, `pickerCode` TEXT, `isPickerCodeNeed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cancelled` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by (replaced_product_id, order_id), so each replaced position in an order holds at
        // most one change row; id is an ordinary non-null column here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `changes` (`order_id` TEXT NOT NULL, `replaced_product_id` TEXT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `originalQuantityValue` INTEGER NOT NULL, `originalQuantityUnit` TEXT NOT NULL, `quantityValue` INTEGER NOT NULL, `quantityUnit` TEXT NOT NULL, `price` TEXT NOT NULL, `totalPrice` TEXT NOT NULL, `small` TEXT, `large` TEXT, `barcodes` TEXT, `force_barcode` INTEGER NOT NULL, `scanned_barcode` TEXT, `weightPerUnit` INTEGER, `index` INTEGER NOT NULL, `category` TEXT, `hint` TEXT, `isSelected` INTEGER NOT NULL, `isChosen` INTEGER NOT NULL, PRIMARY KEY(`replaced_product_id`, `order_id`))");
        // Room reads this table on open to compare the stored identity hash with the expected one,
        // and a mismatch makes Room reject the file as an unknown schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; it must equal the first hash string passed to
        // RoomOpenHelper below, or opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3a0852e822010684b23c6e4e7a9819b')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drop order is free because none of the tables declares foreign keys.
        db.execSQL("DROP TABLE IF EXISTS `positions`");
        db.execSQL("DROP TABLE IF EXISTS `order_details`");
        db.execSQL("DROP TABLE IF EXISTS `cancelled`");
        db.execSQL("DROP TABLE IF EXISTS `changes`");
        // mCallbacks is null when the builder registered no callbacks, so every callback loop in
        // this delegate guards against null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stores the open connection in the base class before anything else, because the
        // invalidation tracker and the callbacks may issue queries through it.
        mDatabase = db;
        // Sets up the tracker's bookkeeping on this connection; without it, observers of the four
        // tables would never be notified.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration so that full-text-search sync triggers cannot fire against
        // tables whose shape is changing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each TableInfo.Column takes name, SQL type, not-null flag, primary-key position (0 when
        // not in the key), default value and a source flag; the expected map must match what
        // TableInfo.read finds on disk exactly.
        final HashMap<String, TableInfo.Column> _columnsPositions = new HashMap<String, TableInfo.Column>(24);
        // Position 1 makes id the first key column, and order_id below is position 2, mirroring
        // PRIMARY KEY(`id`, `order_id`) in createAllTables.
        _columnsPositions.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsPositions.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 2, null, 1));
        _columnsPositions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPositions.put("originalQuantityValue", new TableInfo.Column("originalQuantityValue", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("originalQuantityUnit", new TableInfo.Column("originalQuantityUnit", "TEXT", true, 0, null, 1));
        _columnsPositions.put("quantityValue", new TableInfo.Column("quantityValue", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("quantityUnit", new TableInfo.Column("quantityUnit", "TEXT", true, 0, null, 1));
        _columnsPositions.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        _columnsPositions.put("totalPrice", new TableInfo.Column("totalPrice", "TEXT", true, 0, null, 1));
        _columnsPositions.put("small", new TableInfo.Column("small", "TEXT", false, 0, null, 1));
        _columnsPositions.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, 1));
        _columnsPositions.put("weightPerUnit", new TableInfo.Column("weightPerUnit", "INTEGER", false, 0, null, 1));
        _columnsPositions.put("isCollected", new TableInfo.Column("isCollected", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("barcodes", new TableInfo.Column("barcodes", "TEXT", false, 0, null, 1));
        _columnsPositions.put("force_barcode", new TableInfo.Column("force_barcode", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("scanned_barcode", new TableInfo.Column("scanned_barcode", "TEXT", false, 0, null, 1));
        _columnsPositions.put("added_picker", new TableInfo.Column("added_picker", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("product_changed", new TableInfo.Column("product_changed", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("product_removed", new TableInfo.Column("product_removed", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("submitted_for_change", new TableInfo.Column("submitted_for_change", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsPositions.put("deleteReason", new TableInfo.Column("deleteReason", "TEXT", false, 0, null, 1));
        _columnsPositions.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsPositions.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        // Empty foreign-key and index sets mean the on-disk table must have none either, since
        // extra ones would also fail the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPositions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPositions = new TableInfo("positions", _columnsPositions, _foreignKeysPositions, _indicesPositions);
        // Reads the live column, key and index layout of positions from the database file for
        // comparison.
        final TableInfo _existingPositions = TableInfo.read(db, "positions");
        // On the first mismatching table, validation returns a failure with both layouts in the
        // message, and the later tables are not checked.
        if (!_infoPositions.equals(_existingPositions)) {
          return new RoomOpenHelper.ValidationResult(false, "positions(com.evtevex.stock.domain.database.PositionEntity).\n"
                  + " Expected:\n" + _infoPositions + "\n"
                  + " Found:\n" + _existingPositions);
        }
        // The order_details key is the single column id, so there is one details row per order id.
        final HashMap<String, TableInfo.Column> _columnsOrderDetails = new HashMap<String, TableInfo.Column>(3);
        _columnsOrderDetails.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOrderDetails.put("pickerCode", new TableInfo.Column("pickerCode", "TEXT", false, 0, null, 1));
        _columnsOrderDetails.put("isPickerCodeNeed", new TableInfo.Column("isPickerCodeNeed", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetails = new TableInfo("order_details", _columnsOrderDetails, _foreignKeysOrderDetails, _indicesOrderDetails);
        final TableInfo _existingOrderDetails = TableInfo.read(db, "order_details");
        if (!_infoOrderDetails.equals(_existingOrderDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "order_details(com.evtevex.stock.domain.database.OrderDetailsEntity).\n"
                  + " Expected:\n" + _infoOrderDetails + "\n"
                  + " Found:\n" + _existingOrderDetails);
        }
        // The cancelled table holds only a key column, so each cancelled id is stored at most
        // once.
        final HashMap<String, TableInfo.Column> _columnsCancelled = new HashMap<String, TableInfo.Column>(1);
        _columnsCancelled.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCancelled = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCancelled = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancelled = new TableInfo("cancelled", _columnsCancelled, _foreignKeysCancelled, _indicesCancelled);
        final TableInfo _existingCancelled = TableInfo.read(db, "cancelled");
        if (!_infoCancelled.equals(_existingCancelled)) {
          return new RoomOpenHelper.ValidationResult(false, "cancelled(com.evtevex.stock.domain.database.CancelledEntity).\n"
                  + " Expected:\n" + _infoCancelled + "\n"
                  + " Found:\n" + _existingCancelled);
        }
        final HashMap<String, TableInfo.Column> _columnsChanges = new HashMap<String, TableInfo.Column>(21);
        // Here order_id is key position 2 and replaced_product_id position 1, the reverse of
        // positions, matching PRIMARY KEY(`replaced_product_id`, `order_id`).
        _columnsChanges.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 2, null, 1));
        _columnsChanges.put("replaced_product_id", new TableInfo.Column("replaced_product_id", "TEXT", true, 1, null, 1));
        _columnsChanges.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsChanges.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChanges.put("originalQuantityValue", new TableInfo.Column("originalQuantityValue", "INTEGER", true, 0, null, 1));
        _columnsChanges.put("originalQuantityUnit", new TableInfo.Column("originalQuantityUnit", "TEXT", true, 0, null, 1));
        _columnsChanges.put("quantityValue", new TableInfo.Column("quantityValue", "INTEGER", true, 0, null, 1));
        _columnsChanges.put("quantityUnit", new TableInfo.Column("quantityUnit", "TEXT", true, 0, null, 1));
        _columnsChanges.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
        _columnsChanges.put("totalPrice", new TableInfo.Column("totalPrice", "TEXT", true, 0, null, 1));
        _columnsChanges.put("small", new TableInfo.Column("small", "TEXT", false, 0, null, 1));
        _columnsChanges.put("large", new TableInfo.Column("large", "TEXT", false, 0, null, 1));
        _columnsChanges.put("barcodes", new TableInfo.Column("barcodes", "TEXT", false, 0, null, 1));
        _columnsChanges.put("force_barcode", new TableInfo.Column("force_barcode", "INTEGER", true, 0, null, 1));
        _columnsChanges.put("scanned_barcode", new TableInfo.Column("scanned_barcode", "TEXT", false, 0, null, 1));
        _columnsChanges.put("weightPerUnit", new TableInfo.Column("weightPerUnit", "INTEGER", false, 0, null, 1));
        _columnsChanges.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
        _columnsChanges.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsChanges.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, 1));
        _columnsChanges.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        _columnsChanges.put("isChosen", new TableInfo.Column("isChosen", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChanges = new TableInfo("changes", _columnsChanges, _foreignKeysChanges, _indicesChanges);
        final TableInfo _existingChanges = TableInfo.read(db, "changes");
        if (!_infoChanges.equals(_existingChanges)) {
          return new RoomOpenHelper.ValidationResult(false, "changes(com.evtevex.stock.domain.database.ChangeEntity).\n"
                  + " Expected:\n" + _infoChanges + "\n"
                  + " Found:\n" + _existingChanges);
        }
        // Reached only when all four tables matched, which lets the open proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d3a0852e822010684b23c6e4e7a9819b", "b90279946eab3e2e565a8c764690cc17");
    // The helper is built from the context and file name in the Room configuration, with the
    // callback above driving create, migrate, validate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so another SQLite implementation can be plugged in
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text-search shadow tables and no
    // views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match the CREATE statements; a table left off this list would not
    // trigger observer refreshes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "positions","order_details","cancelled","changes");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM below block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together or not at all; if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `positions`");
      _db.execSQL("DELETE FROM `order_details`");
      _db.execSQL("DELETE FROM `cancelled`");
      _db.execSQL("DELETE FROM `changes`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed delete, so the transaction is always closed before the cleanup
      // steps below.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves pending pages into the main file so that VACUUM
      // can shrink it; the returned cursor is closed at once since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // at build time that all of them were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDetailsDao.class, OrderDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChangeDao.class, ChangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CancelledOrdersDao.class, CancelledOrdersDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set because this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so an empty list is returned and any version upgrade relies on
    // migrations supplied elsewhere.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public OrderDao orderDao() {
    // Fast path: once the DAO is set, later calls read the volatile field without taking the lock.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      // Locking on the database instance means concurrent first calls build only one
      // OrderDao_Impl.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and acquiring the lock.
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public ChangeDao changeDao() {
    // Same double-checked lazy creation as orderDao(), which yields one ChangeDao_Impl per
    // database instance.
    if (_changeDao != null) {
      return _changeDao;
    } else {
      synchronized(this) {
        if(_changeDao == null) {
          _changeDao = new ChangeDao_Impl(this);
        }
        return _changeDao;
      }
    }
  }

  @Override
  public CancelledOrdersDao cancelledDao() {
    // Same double-checked pattern; note that the method name cancelledDao differs from the field
    // and type names.
    if (_cancelledOrdersDao != null) {
      return _cancelledOrdersDao;
    } else {
      synchronized(this) {
        if(_cancelledOrdersDao == null) {
          _cancelledOrdersDao = new CancelledOrdersDao_Impl(this);
        }
        return _cancelledOrdersDao;
      }
    }
  }

  @Override
  public OrderDetailsDao orderDetailsDao() {
    // Same double-checked pattern, which yields one OrderDetailsDao_Impl per database instance.
    if (_orderDetailsDao != null) {
      return _orderDetailsDao;
    } else {
      synchronized(this) {
        if(_orderDetailsDao == null) {
          _orderDetailsDao = new OrderDetailsDao_Impl(this);
        }
        return _orderDetailsDao;
      }
    }
  }
}
