/*
 * Batches events and properties from caller threads onto a dedicated worker, stores them in a
 * SQLite temp table until callers query and remove them, and on removal copies eligible ones into
 * a perm table that is trimmed once per instance. The public methods only enqueue work: addEvent
 * and addProperties push onto a concurrent queue and debounce a collect message, while query,
 * remove and clear post messages whose arguments handleMessage unpacks on the worker. Collecting
 * merges duplicate pending events by equality and inserts them in one transaction; if that fails
 * they move into an in-memory fallback buffer, and while the buffer holds anything, new events go
 * there as well. Compiled statements are cached per StatementType in one shared array and dropped
 * whenever the connection closes or the database file is deleted. Each message handled on a ready
 * worker re-arms a five-minute idle timer that closes the connection.
 */
package ru.pelraro.libnotify.storage.eventsdb;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Message;
import android.text.format.DateFormat;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import core.NotifyModule.ConfigProvider;
import core.DispatcherThread;
import ru.pelraro.libnotify.storage.eventsdb.EventStorageQueries.StatementType;
import logging.Logger;
import messaging.MessageBus;
import messaging.MessageHandler;
import messaging.MessageType;
import messaging.MessageUtils;
import events.NotifySettings;
import serialization.ValueSerializer;
import dagger.Lazy;

/**
 * The worker is built with this instance as its message handler. Caller threads touch only
 * pendingEvents and the worker handler; the database, statement cache and fallback buffer are used
 * from handleMessage.
 */
public final class DbEventStorage implements EventsDbListener, MessageHandler {

	private static final String TAG = "EventStorage";

	private final SQLiteOpenHelper dbHelper;
	/**
	 * Concurrent because addEvent, addProperties and clear fill or empty it from caller threads
	 * while collectPendingEvents drains it on the worker.
	 */
	private final ConcurrentLinkedQueue<Event> pendingEvents = new ConcurrentLinkedQueue<>();
	/**
	 * In-memory store for events that could not be written to the temp table. Its events map is
	 * keyed by event equality. mergeIntoMemory refuses entries that carry tempIds, so everything
	 * here exists only in memory.
	 */
	private final TopEventsSelector fallbackBuffer = new TopEventsSelector();
	private final Context context;
	private final ConfigProvider config;
	private final MessageBus messageRouter;
	private final Lazy<NotifySettings> settingsProvider;
	/**
	 * Indexed by StatementType ordinal and compiled lazily on first use. A slot holds a statement
	 * compiled against the connection that was open at that moment, so closeConnection and
	 * deleteDatabase null every slot to force recompilation.
	 */
	private final SQLiteStatement[] statements = new SQLiteStatement[StatementType.values().length];
	private final DispatcherThread worker;

	/**
	 * Set after the first successful perm-table size check, so the trim to 1000 rows runs at most
	 * once per instance. deleteDatabase does not reset it.
	 */
	private boolean tableSizeChecked = false;

	DbEventStorage(Context context,
	               SQLiteOpenHelper dbHelper,
	               Thread.UncaughtExceptionHandler exceptionHandler,
	               ConfigProvider config,
	               MessageBus messageRouter,
	               Lazy<NotifySettings> settingsProvider) {
		this.context = context;
		this.config = config;
		this.messageRouter = messageRouter;
		this.settingsProvider = settingsProvider;
		this.dbHelper = dbHelper;
		// Wraps the supplied handler so that a fatal error on the worker first closes the database
		// connection, then reaches the original handler.
		this.worker = new DispatcherThread("libnotify_event_storage_worker", this, new FatalErrorHandler(exceptionHandler));
	}

	/**
	 * Debug-only dump. It reads every temp row, appends the fallback events in comparator order,
	 * groups both by event equality to count distinct categories, and logs the counts and the
	 * boundary timestamps.
	 */
	private void traceTempEvents(SQLiteDatabase db) {
		if (!config.isDebug() || db == null) {
			return;
		}

		final HashMap<Event, LinkedList<Event>> rawEvents = new HashMap<>();
		final LinkedList<Event> events = new LinkedList<>();
		final LinkedList<Event> dbEvents = new LinkedList<>();
		Cursor cursor = null;

		try {
			// Integer.MAX_VALUE as the limit makes this select the whole temp table rather than
			// one batch.
			cursor = db.rawQuery(EventStorageQueries.selectTempEvents(Integer.MAX_VALUE), null);
			if (cursor.moveToFirst()) {
				do {
					final Event raw = Event.fromTempCursor(cursor);
					LinkedList<Event> rawEventList = rawEvents.get(raw);
					if (rawEventList == null) {
						rawEventList = new LinkedList<>();
						rawEvents.put(raw, rawEventList);
					}
					rawEventList.add(raw);
					events.add(raw);
					dbEvents.add(raw);
				} while (cursor.moveToNext());
			} else {
				Logger.verbose(TAG, "temp db is empty");
			}
		} catch (Throwable t) {
			Logger.error(TAG, "failed to read temp events for tracing", t);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Fallback events are walked through a priority queue ordered by
		// TopEventsSelector.COMPARATOR, so they are appended in that order after the database
		// rows.
		if (!fallbackBuffer.events.isEmpty()) {
			final TopEventsSelector fallbackBuffer = this.fallbackBuffer;
			PriorityQueue<Event> queue = null;
			if (!fallbackBuffer.events.isEmpty()) {
				queue = new PriorityQueue<>(fallbackBuffer.events.size(), TopEventsSelector.COMPARATOR);
			}
			if (queue != null) {
				queue.addAll(fallbackBuffer.events.values());
			}
			// walks the in-memory events in queue order
			final Iterator<Event> iterator = new EventQueueIterator(fallbackBuffer, queue);
			while (iterator.hasNext()) {
				final Event event = iterator.next();
				LinkedList<Event> rawEventList = rawEvents.get(event);
				if (rawEventList == null) {
					rawEventList = new LinkedList<>();
					rawEvents.put(event, rawEventList);
				}
				rawEventList.add(event);
				events.add(event);
			}
		}

		// First and last are the two ends of the combined list (database rows first, then memory).
		// They reflect that order, not a computed minimum and maximum.
		if (!events.isEmpty()) {
			final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
			calendar.setTimeInMillis(events.getFirst().timestamp);
			final String first = DateFormat.format("dd-MM-yyyy hh:mm:ss:sss", calendar).toString();
			calendar.setTimeInMillis(events.getLast().timestamp);
			final String last = DateFormat.format("dd-MM-yyyy hh:mm:ss:sss", calendar).toString();
			Logger.trace(TAG, "events in temp db count: %d\n" +
					"events in temp memory count: %d\n" +
					"event categories in temp db count: %d\n" +
					"from %s(%d) to %s(%d)", events.size(), fallbackBuffer.events.size(), rawEvents.size(),
					first, events.getFirst().timestamp, last, events.getLast().timestamp);
		}

		// Only events read from the database are recycled; the fallback events still belong to the
		// buffer and must stay intact.
		Event.recycleAll(dbEvents);
	}

	/**
	 * Debug-only dump of the whole perm table, grouped by a per-event key so that distinct
	 * categories can be counted alongside the total and the first and last timestamps.
	 */
	private void tracePermEvents(SQLiteDatabase db) {
		if (!config.isDebug() || db == null) {
			return;
		}

		Cursor cursor = null;
		try {
			cursor = db.rawQuery(EventStorageQueries.selectAllPermEvents(), null);
			final HashMap<String, LinkedList<Event>> rawEvents = new HashMap<>();
			final LinkedList<Event> events = new LinkedList<>();

			if (cursor.moveToFirst()) {
				do {
					final Event raw = Event.fromPermCursor(cursor);
					// The grouping key is memoized on the event. With flag bit 2 it is the key
					// alone; otherwise key, value and properties are concatenated, with nulls as
					// empty, so key "a", value "1" and no properties give "a1".
					if (raw.cachedKey == null) {
						raw.cachedKey = (raw.flags & 2) == 2 ? raw.key :
								(raw.key + (raw.value == null ? "" : raw.value) + (raw.properties == null ? "" : raw.properties));
					}

					LinkedList<Event> rawEventList = rawEvents.get(raw.cachedKey);
					if (rawEventList == null) {
						rawEventList = new LinkedList<>();
						rawEvents.put(raw.cachedKey, rawEventList);
					}

					rawEventList.add(raw);
					events.add(raw);
				} while (cursor.moveToNext());

				final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
				calendar.setTimeInMillis(events.getFirst().timestamp);
				final String first = DateFormat.format("dd-MM-yyyy hh:mm:ss:sss", calendar).toString();
				calendar.setTimeInMillis(events.getLast().timestamp);
				final String last = DateFormat.format("dd-MM-yyyy hh:mm:ss:sss", calendar).toString();
				Logger.trace(TAG, "events in perm db count: %d\n" +
						"event categories in perm db count: %d\n" +
						"from %s(%d) to %s(%d)", events.size(), rawEvents.size(), first, events.getFirst().timestamp,
						last, events.getLast().timestamp);
			}

			// Every event read here is recycled, including when the table is empty and the list
			// has nothing in it.
			Event.recycleAll(events);
		} catch (Throwable t) {
			Logger.error(TAG, "failed to read perm events for tracing", t);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private void traceSelectedEvents(LinkedList<Event> events) {
		if (!config.isDebug()) {
			return;
		}

		for (Event event : events) {
			if (Event.isProperty(event.flags)) {
				Logger.trace(TAG, "selected temp property %s", event);
			} else {
				Logger.trace(TAG, "selected temp event %s", event);
			}
		}
	}

	/**
	 * Reads the perm rows for a group and starting point and hands them to the callback on the
	 * worker thread. Any Exception, including one thrown by onResult itself, is routed to onError
	 * and logged; the cursor is closed in either case.
	 */
	private void readPermEvents(String group,
	                            String from,
	                            EventQueryCallback callback) {
		Logger.trace(TAG, "query perm events (%s, %s)", group, from);
		Cursor cursor = null;
		try {
			final long start = System.nanoTime();
			// A readable connection is enough because this path never writes.
			cursor = dbHelper.getReadableDatabase().rawQuery(EventStorageQueries.selectPermEvents(group, from), EventStorageQueries.permEventsArgs(group, from));

			final LinkedList<Event> permEvents = new LinkedList<>();
			if (cursor.moveToFirst()) {
				do {
					final Event event = Event.fromPermCursor(cursor);
					permEvents.add(event);
				} while (cursor.moveToNext());
			}

			if (config.isDebug()) {
				for (Event event : permEvents) {
					Logger.trace(TAG, "perm event %s", event);
				}
			}

			// The events are passed to the callback and not recycled here.
			callback.onResult(permEvents.size(), permEvents);
			if (config.isDebug()) {
				Logger.debug(TAG, "query [%s] time: %d", "select perm events",
						TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
			}
		} catch (Exception ex) {
			callback.onError(ex);
			Logger.error(TAG, "failed to query perm events", ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Runs inside the transaction opened by removeTempEvents, so its writes commit or roll back
	 * together with the temp deletions. A full disk wipes the whole perm table to free space, and
	 * a second full error is only logged. Any other exception propagates and rolls back the
	 * caller's transaction.
	 */
	private void savePermEvents(SQLiteDatabase db,
	                            List<Event> events) {
		try {
			int insertCount = 0;
			int updateCount = 0;
			int skipCount = 0;
			long insertDiffNano = 0;

			for (Event event : events) {
				// The settings flag is read again for each event. Events that are skipped because
				// of it or because they are temp-only are only counted.
				if (settingsProvider.get().hasFlag("notify_save_events") && !Event.isTempOnly(event.flags)) {
					final long start = System.nanoTime();
					final boolean updated = updatePermEvent(db, event);
					if (updated) {
						++updateCount;
					} else {
						++insertCount;
					}
					final long finish = System.nanoTime();
					insertDiffNano += finish - start;
				} else {
					++skipCount;
				}
			}

			if (config.isDebug()) {
				final int totalCount = insertCount + updateCount;
				// The average is guarded against division by zero. For example, 3 operations
				// taking 9,000,000 ns in total give 3,000,000 ns, which is logged as 3 ms.
				final long averageInsertNano = totalCount != 0 ? (insertDiffNano / totalCount) : 0;
				Logger.trace(TAG, "inserted into perm db count: %d\n" +
						"updated in perm db count: %d\n" +
						"skipped in perm db count: %d\n" +
						"average insert/update time: %d", insertCount, updateCount, skipCount,
						TimeUnit.NANOSECONDS.toMillis(averageInsertNano));
			}
		} catch (SQLiteFullException fullEx) {
			// Deletes every perm row through a fresh, uncached statement, so space is reclaimed
			// even when the regular statements cannot run.
			Logger.warn(TAG, "Failed to insert perm events");
			if (db != null) {
				try {
					final int deleteCount = db.compileStatement(EventStorageQueries.deleteAllPermSql).executeUpdateDelete();
					Logger.debug(TAG, "All %d perm events deleted", deleteCount);
				} catch (SQLiteFullException deleteEx) {
					Logger.error(TAG, "Failed to delete perm events", deleteEx);
				}
			}
		}
	}

	/**
	 * Returns true when a perm property row with the event's key was updated in place and false
	 * when nothing matched. Non-properties return false without touching the database, and
	 * constraint violations also return false.
	 */
	private boolean updatePermEvent(SQLiteDatabase db,
	                                Event permEvent) {
		// Only properties are updated by key; other events return before any statement is
		// compiled.
		if (!Event.isProperty(permEvent.flags)) {
			return false;
		}

		try {
			final StatementType updateProperty = StatementType.UPDATE_PERM_PROPERTY_STATEMENT;
			SQLiteStatement updateStatement = statements[updateProperty.ordinal()];
			if (updateStatement == null) {
				updateStatement = db.compileStatement(EventStorageQueries.getSql(updateProperty));
				statements[updateProperty.ordinal()] = updateStatement;
			}

			updateStatement.clearBindings();
			// Binding order: 1 is the value (NULL when absent), 2 is the timestamp, 3 is the key
			// used to match rows.
			if (permEvent.value == null) {
				updateStatement.bindNull(1);
			} else {
				updateStatement.bindString(1, permEvent.value);
			}
			updateStatement.bindLong(2, permEvent.timestamp);
			updateStatement.bindString(3, permEvent.key);
			final int updatedCount = updateStatement.executeUpdateDelete();
			// The number of changed rows decides the result: 0 means no row exists yet, 1 means a
			// normal update, and more than 1 means the key was stored several times.
			switch (updatedCount) {
				case 0: {
					return false;
				}
				case 1: {
					return true;
				}
				// When several rows share the key, all of them are deleted by key. Success
				// requires the deleted count to equal the updated count: 3 updated and 3 deleted
				// returns true, while 3 updated and 2 deleted throws and aborts the removal
				// transaction.
				default: {
					final StatementType deleteProperty = StatementType.DELETE_PERM_PROPERTY_STATEMENT;
					SQLiteStatement deleteStatement = statements[deleteProperty.ordinal()];
					if (deleteStatement == null) {
						deleteStatement = db.compileStatement(EventStorageQueries.getSql(deleteProperty));
						statements[deleteProperty.ordinal()] = deleteStatement;
					}

					deleteStatement.clearBindings();
					deleteStatement.bindString(1, permEvent.key);
					final int deletedCount = deleteStatement.executeUpdateDelete();
					if (deletedCount == updatedCount) {
						return true;
					} else {
						Logger.warn(TAG, String.format(Locale.US, "Failed to delete property (deleted count: %d, updated count: %d)",
								deletedCount, updatedCount));
						throw new IllegalStateException("Failed to delete property");
					}
				}
			}
		} catch (SQLiteConstraintException constraintEx) {
			// A constraint violation is reported as "not updated" instead of failing the whole
			// removal.
			return false;
		}
	}

	/**
	 * Collects every event's tempIds into the sorted, de-duplicated set the caller passes in, then
	 * reports whether they form one contiguous run. For example, {4, 5, 6} gives true and {4, 6}
	 * gives false. An event without tempIds throws, and if every list is empty, first() throws
	 * NoSuchElementException; the caller turns either case into a rolled-back removal.
	 */
	private boolean checkTempIdRange(List<Event> events,
	                                 TreeSet<Long> tmpIds) {
		final long start = System.nanoTime();

		for (Event event : events) {
			final LinkedList<Long> eventTmpIds = event.tempIds;
			if (eventTmpIds != null) {
				tmpIds.addAll(eventTmpIds);
			} else {
				throw new IllegalStateException("Temporary event must have an assigned tempId");
			}
		}

		// Starting from the smallest id, each later id must be exactly one greater than the
		// previous one.
		Long previousId = tmpIds.first();
		boolean sequential = true;
		for (Long currentId : tmpIds) {
			// A TreeSet has no duplicates, so only the first element, compared with itself, takes
			// this branch.
			if (previousId.equals(currentId)) {
				continue;
			}

			// currentId - 1 is a primitive long, so previousId is unboxed here and the values are
			// compared numerically.
			if (previousId == currentId - 1) {
				previousId = currentId;
			} else {
				sequential = false;
				break;
			}
		}

		if (config.isDebug()) {
			Logger.debug(TAG, "query [%s] time: %d", "check range",
					TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
		}

		if (config.isDebug()) {
			Logger.trace(TAG, "event range (%d, %d) check result: %s", tmpIds.first(), tmpIds.last(), sequential);
		}

		return sequential;
	}

	/**
	 * Inserts each merged event as one row inside a single transaction and returns the sum of
	 * their counts. On failure the transaction rolls back, a corrupt or unopenable file is
	 * deleted, and all events go to the fallback buffer instead. In that case the return value
	 * comes from mergeIntoMemory.
	 */
	private int insertTempEvents(Map<Event, Event> eventMap) {
		final long start = System.nanoTime();

		SQLiteStatement insertTmpStatement;
		SQLiteDatabase db = null;
		Exception dbException = null;
		int insertCount = 0;

		try {
			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			for (Map.Entry<Event, Event> pair : eventMap.entrySet()) {
				final Event event = pair.getValue();
				// The count is added before the insert runs. On failure this running total is
				// discarded and replaced by the total from mergeIntoMemory.
				insertCount += event.count;

				if (config.isDebug()) {
					if (Event.isProperty(event.flags)) {
						Logger.trace(TAG, "collect property: %s", event);
					} else {
						Logger.trace(TAG, "collect event: %s", event);
					}
				}

				final StatementType insert = StatementType.INSERT_TEMP_EVENT_STATEMENT;
				insertTmpStatement = statements[insert.ordinal()];
				if (insertTmpStatement == null) {
					insertTmpStatement = db.compileStatement(EventStorageQueries.getSql(insert));
					statements[insert.ordinal()] = insertTmpStatement;
				}
				insertTmpStatement.clearBindings();
				insertTmpStatement.bindString(1, event.group);
				insertTmpStatement.bindString(2, event.key);

				final String value;
				// The value column holds the plain value when there are no properties; otherwise
				// it holds a serialized record of the value together with the properties.
				if (event.properties == null || event.properties.isEmpty()) {
					value = event.value;
				} else {
					final Event.StorageValue storageValue = new Event.StorageValue(event.value, event.properties);
					value = ValueSerializer.serialize(storageValue);
				}

				if (value == null) {
					insertTmpStatement.bindNull(3);
				} else {
					insertTmpStatement.bindString(3, event.properties == null || event.properties.isEmpty() ?
							event.value : ValueSerializer.serialize(new Event.StorageValue(event.value, event.properties)));
				}

				if (event.sum == null) {
					insertTmpStatement.bindNull(4);
				} else {
					insertTmpStatement.bindLong(4, event.sum);
				}
				if (event.max == null) {
					insertTmpStatement.bindNull(5);
				} else {
					insertTmpStatement.bindLong(5, event.max);
				}
				if (event.min == null) {
					insertTmpStatement.bindNull(6);
				} else {
					insertTmpStatement.bindLong(6, event.min);
				}
				insertTmpStatement.bindLong(7, event.timestamp);
				insertTmpStatement.bindLong(8, event.count);
				// Bit 3 (1 << 3) is added to the stored flags exactly when the value column
				// contains such a serialized record.
				insertTmpStatement.bindLong(9, event.flags | ((event.properties == null || event.properties.isEmpty()) ? 0 : (1 << 3)));
				// clearBindings has already reset every parameter to NULL, so leaving the tag
				// unbound stores NULL.
				if (event.tag != null) {
					insertTmpStatement.bindString(10, event.tag);
				}
				insertTmpStatement.execute();
			}

			// Marking the transaction successful here lets the endTransaction in finally commit.
			// If this line is not reached, endTransaction rolls back every insert of the batch.
			db.setTransactionSuccessful();

			if (config.isDebug()) {
				Logger.debug(TAG, "query [%s] time: %d", "insert temp events",
						TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
			}
		} catch (SQLException sqlException) {
			dbException = sqlException;
		} catch (Throwable t) {
			// Non-SQL throwables are wrapped so that the handling below only has to deal with
			// Exception.
			dbException = new Exception(t);
		} finally {
			try {
				// An error from endTransaction replaces any earlier exception as the one that is
				// reported.
				if (db != null && db.inTransaction()) {
					db.endTransaction();
				}
			} catch (SQLException endTransactionEx) {
				dbException = endTransactionEx;
			}
		}

		// Events are recycled only after a successful commit. On failure they are still needed
		// because they move into the fallback buffer.
		if (dbException == null) {
			Event.recycleAll(eventMap.values());
		} else {
			Logger.error(TAG, "Failed to collect events", dbException);
			if (dbException instanceof SQLiteDatabaseCorruptException
					|| dbException instanceof SQLiteCantOpenDatabaseException) {
				deleteDatabase();
			}

			// The database is not retried here; the events become memory-only, and from then on
			// collectPendingEvents routes new events to memory as well.
			insertCount = mergeIntoMemory(eventMap);
		}

		// db may be null if opening failed, in which case traceTempEvents returns at once.
		traceTempEvents(db);
		return insertCount;
	}

	/**
	 * Removes a batch previously returned by a temp query. Memory-only events are dropped from the
	 * fallback buffer; the rest are deleted from the temp table by tempId and copied to the perm
	 * table in the same transaction. Afterwards the perm table is trimmed to 1000 rows, at most
	 * once per instance.
	 */
	private void removeTempEvents(List<Event> events) {
		Logger.trace(TAG, "remove tmp events (size = %d)", events.size());
		if (events.isEmpty()) {
			return;
		}

		List<Event> nonFallbackEvents = events;
		if (!fallbackBuffer.events.isEmpty()) {
			final int initialFallbackSize = fallbackBuffer.events.size();
			final List<Event> skippedEvents = new LinkedList<>();
			nonFallbackEvents = skippedEvents;
			for (Event event : events) {
				final Collection<Long> tempIds = event.tempIds;
				// && binds tighter than ||. An event with tempIds always takes the database path;
				// an event without them is removed from the buffer, and only a miss there sends it
				// to the database path.
				if (tempIds != null && tempIds.size() > 0 || fallbackBuffer.events.remove(event) == null) {
					skippedEvents.add(event);
				}
			}

			Logger.debug("FallbackEventBuffer", "Removed: %d, left: %d, " +
							" skipped: %d", initialFallbackSize - fallbackBuffer.events.size(),
					fallbackBuffer.events.size(), skippedEvents.size());
		}

		// When every event lived in memory, no database work or perm copying happens.
		if (nonFallbackEvents.isEmpty()) {
			Logger.debug(TAG, "No storage events to remove, in memory temp count: %d", fallbackBuffer.events.size());
			return;
		}

		final long start = System.nanoTime();

		SQLiteDatabase db = null;
		Exception dbException = null;
		try {
			final TreeSet<Long> tempIdSet = new TreeSet<>();
			// This runs before the transaction opens, so a missing tempId throws without touching
			// the database.
			final boolean sequential = checkTempIdRange(nonFallbackEvents, tempIdSet);
			Logger.trace(TAG, "remove tmp events (has range = %s)", sequential);

			db = dbHelper.getWritableDatabase();
			db.beginTransaction();

			SQLiteStatement statement;
			// For a contiguous run, one range delete covers first to last. For example, ids 10 to
			// 14 must delete exactly 5 rows.
			if (sequential) {
				final StatementType deleteRange = StatementType.DELETE_TEMP_EVENT_RANGE_STATEMENT;
				statement = statements[deleteRange.ordinal()];
				if (statement == null) {
					statement = db.compileStatement(EventStorageQueries.getSql(deleteRange));
					statements[deleteRange.ordinal()] = statement;
				}
				statement.clearBindings();
				statement.bindLong(1, tempIdSet.first());
				statement.bindLong(2, tempIdSet.last());
				final long count = statement.executeUpdateDelete();
				// A count mismatch throws, so the transaction rolls back and no partial deletion
				// is committed.
				if (count != tempIdSet.size()) {
					final String message = String.format(Locale.US, "Failed to delete ranged events (expected: %d, actual: %d)",
							tempIdSet.size(), count);
					Logger.warn(TAG, message);
					throw new IllegalStateException("Failed to delete ranged events");
				}
			} else {
				for (Long tempId : tempIdSet) {
					final StatementType deleteTmp = StatementType.DELETE_TEMP_EVENT_STATEMENT;
					statement = statements[deleteTmp.ordinal()];
					if (statement == null) {
						statement = db.compileStatement(EventStorageQueries.getSql(deleteTmp));
						statements[deleteTmp.ordinal()] = statement;
					}

					statement.clearBindings();
					statement.bindLong(1, tempId);

					// In the non-contiguous case, each id must match exactly one row, or the whole
					// removal rolls back.
					if (statement.executeUpdateDelete() != 1) {
						throw new IllegalStateException("Failed to delete event");
					}
				}
			}

			// Perm copies are written in the same transaction as the temp deletions, so either
			// both land or neither does.
			savePermEvents(db, nonFallbackEvents);
			db.setTransactionSuccessful();

			if (config.isDebug()) {
				Logger.debug(TAG, "query [%s] time: %d", "remove temp events",
						TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
			}

			// Events are recycled once the transaction is marked successful. On the error path
			// they are left as they are.
			Event.recycleAll(nonFallbackEvents);
		} catch (SQLException ex) {
			dbException = ex;
		} catch (Throwable t) {
			dbException = new Exception(t);
		} finally {
			try {
				if (db != null && db.inTransaction()) {
					db.endTransaction();
				}
			} catch (SQLException endTransactionEx) {
				dbException = endTransactionEx;
			}
		}

		// After a rollback, a corrupt or unopenable file is deleted. A full disk wipes the perm
		// table outside the failed transaction to free space for later writes.
		if (dbException != null) {
			Logger.error(TAG, "Failed to remove temp events", dbException);
			if (dbException instanceof SQLiteDatabaseCorruptException
					|| dbException instanceof SQLiteCantOpenDatabaseException) {
				deleteDatabase();
			}
			if (dbException instanceof SQLiteFullException && db != null) {
				try {
					final int deleteCount = db.compileStatement(EventStorageQueries.deleteAllPermSql).executeUpdateDelete();
					Logger.debug(TAG, "All %d perm events deleted", deleteCount);
				} catch (SQLiteFullException fullEx) {
					Logger.error(TAG, "Failed to delete perm events", fullEx);
				}
			}
		}

		// The size check uses its own connection lookup and its own transaction, so it still runs
		// after the removal above has failed.
		if (!tableSizeChecked) {
			Logger.verbose(TAG, "check perm table size");
			final long startCheckSize = System.nanoTime();
			SQLiteDatabase permDb = null;
			boolean transaction = false;
			try {
				permDb = dbHelper.getWritableDatabase();
				final StatementType countType = StatementType.SELECT_PERM_EVENT_COUNT_STATEMENT;
				SQLiteStatement statement = statements[countType.ordinal()];
				if (statement == null) {
					statement = permDb.compileStatement(EventStorageQueries.getSql(countType));
					statements[countType.ordinal()] = statement;
				}
				statement.clearBindings();
				final long count = statement.simpleQueryForLong();
				Logger.trace(TAG, "perm events count = %d", count);
				// the perm table keeps at most 1000 events
				final long diff = count - 1000L;
				if (diff > 0) {
					transaction = true;
					permDb.beginTransaction();
					final StatementType delete = StatementType.DELETE_PERM_EVENT_STATEMENT;
					statement = statements[delete.ordinal()];
					if (statement == null) {
						statement = permDb.compileStatement(EventStorageQueries.getSql(delete));
						statements[delete.ordinal()] = statement;
					}

					statement.clearBindings();
					statement.bindLong(1, diff);

					final long deleted = statement.executeUpdateDelete();
					// A mismatch is only logged; the transaction is still committed with whatever
					// was deleted.
					if (deleted != diff) {
						Logger.warn(TAG, "failed to remove extra perm events");
					} else {
						Logger.trace(TAG, "perm events deleted count = %d", deleted);
					}
					permDb.setTransactionSuccessful();
				}

				if (config.isDebug()) {
					Logger.debug(TAG, "query [%s] time: %d", "check perm table size",
							TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startCheckSize));
				}

				// Reached only when no exception occurred, so a failed check is retried on the
				// next removal.
				tableSizeChecked = true;
			} catch (Throwable fullEx) {
				Logger.error(TAG, "Failed to check perm events table size", fullEx);
			} finally {
				try {
					// The count query ran outside any transaction, so endTransaction is called
					// only when one was actually begun.
					if (permDb != null && transaction) {
						if (permDb.inTransaction()) {
							permDb.endTransaction();
						}
					}
				} catch (SQLException endTransactionEx) {
					Logger.error(TAG, "Failed to check perm events table size (trx)", endTransactionEx);
				}
			}
		}

		// Both trace methods return immediately when db is null, which happens when opening the
		// connection failed.
		traceTempEvents(db);
		tracePermEvents(db);
	}

	/**
	 * The cached statements belong to the connection being closed, so they are dropped first. The
	 * next database access reopens through the helper and recompiles statements lazily.
	 */
	private void closeConnection() {
		for (int i = 0; i < statements.length; i++) {
			statements[i] = null;
		}

		dbHelper.close();
	}

	/**
	 * Closes the helper, then deletes the database file, so the next access starts with empty
	 * tables. Events in the fallback buffer and in the pending queue are left untouched.
	 */
	private void deleteDatabase() {
		Logger.info(TAG, "delete database started");

		for (int i = 0; i < statements.length; i++) {
			statements[i] = null;
		}

		dbHelper.close();

		// A failed deletion is only logged.
		if (!context.deleteDatabase("collected_events.db")) {
			Logger.warn(TAG, "failed to delete database");
		}

		Logger.info(TAG, "database has been dropped successfully");
	}

	/**
	 * Drains every pending event and merges duplicates by equality. Counts add up. The newer or
	 * equally new event supplies the timestamp and group; for interval events it also supplies
	 * value, properties and tag, while other events accumulate sum, max and min. The merged batch
	 * then goes to the database, or to memory while the fallback buffer is non-empty.
	 */
	private void collectPendingEvents() {
		Map<Event, Event> eventMap = null;

		Event event;
		while ((event = pendingEvents.poll()) != null) {
			if (eventMap == null) {
				eventMap = new HashMap<>();
			}

			final Event existedEvent = eventMap.get(event);
			if (existedEvent != null) {
				if (!existedEvent.equals(event)) {
					throw new IllegalArgumentException("Event filter key must be equal before joining");
				}

				existedEvent.count += event.count;
				final boolean isInterval = (existedEvent.flags & 2) == 2;
				if (isInterval) {
					// <= means that on equal timestamps the event polled later wins.
					if (existedEvent.timestamp <= event.timestamp) {
						existedEvent.timestamp = event.timestamp;
						existedEvent.value = event.value;
						existedEvent.properties = event.properties;
						existedEvent.group = event.group;
						existedEvent.tag = event.tag;
					}
				} else {
					if (existedEvent.timestamp <= event.timestamp) {
						existedEvent.timestamp = event.timestamp;
						existedEvent.group = event.group;
					}

					// Aggregates are combined only when the surviving event carries a sum. For
					// example, sums 3 and 5 become 8, with max 5 and min 3.
					if (existedEvent.sum != null) {
						existedEvent.sum += event.sum;
						existedEvent.max = Math.max(existedEvent.max, event.max);
						existedEvent.min = Math.min(existedEvent.min, event.min);
					}
				}

				// tempIds are merged only when both sides have a list; an incoming list is never
				// attached to a survivor that has none.
				if (existedEvent.tempIds != null && event.tempIds != null) {
					if (!event.tempIds.isEmpty()) {
						existedEvent.tempIds.addAll(event.tempIds);
					}
				}

				// The duplicate has been folded into the survivor, so it is recycled at once; the
				// survivor remains the map's key and value.
				Event.recycle(event);
			} else {
				eventMap.put(event, event);
			}
		}

		// A null map means the queue was empty; in that case nothing is stored and no message is
		// posted.
		if (eventMap == null) {
			return;
		}

		Logger.trace(TAG, "collect events (count = %d)", eventMap.size());
		// Once the fallback buffer holds anything, new events bypass the database until removals
		// empty the buffer.
		final int insertEventCount = fallbackBuffer.events.isEmpty() ? insertTempEvents(eventMap) : mergeIntoMemory(eventMap);
		messageRouter.post(MessageUtils.create(MessageType.EVENT_STORAGE_EVENTS_COLLECTED, insertEventCount));
	}

	/**
	 * Folds a batch into the fallback buffer with the same merge rules as collectPendingEvents and
	 * returns the sum of the incoming counts. Events that carry tempIds came from the database and
	 * are refused with IllegalStateException.
	 */
	private int mergeIntoMemory(Map<Event, Event> eventMap) {
		int totalCount = 0;
		for (Map.Entry<Event, Event> pair : eventMap.entrySet()) {
			final Event event = pair.getValue();
			totalCount += event.count;

			final Collection<Long> tempIds = event.tempIds;
			if (tempIds != null && tempIds.size() > 0) {
				throw new IllegalStateException("Can't insert events from the storage");
			}

			final Event existedEvent = fallbackBuffer.events.get(event);
			if (existedEvent != null) {
				if (!existedEvent.equals(event)) {
					throw new IllegalArgumentException("Event filter key must be equal before joining");
				}

				existedEvent.count += event.count;
				final boolean isInterval = (existedEvent.flags & 2) == 2;
				if (isInterval) {
					if (existedEvent.timestamp <= event.timestamp) {
						existedEvent.timestamp = event.timestamp;
						existedEvent.value = event.value;
						existedEvent.properties = event.properties;
						existedEvent.group = event.group;
						existedEvent.tag = event.tag;
					}
				} else {
					if (existedEvent.timestamp <= event.timestamp) {
						existedEvent.timestamp = event.timestamp;
						existedEvent.group = event.group;
					}

					if (existedEvent.sum != null) {
						existedEvent.sum += event.sum;
						existedEvent.max = Math.max(existedEvent.max, event.max);
						existedEvent.min = Math.min(existedEvent.min, event.min);
					}
				}

				if (existedEvent.tempIds != null && event.tempIds != null) {
					if (!event.tempIds.isEmpty()) {
						existedEvent.tempIds.addAll(event.tempIds);
					}
				}
			} else {
				// A new event is stored as both key and value, so later merges find and update
				// this same instance.
				fallbackBuffer.events.put(event, event);
			}
		}

		Logger.debug(TAG, "In memory events count: %d, collected count: %d", fallbackBuffer.events.size(), eventMap.size());
		return totalCount;
	}

	/**
	 * Runs posted messages on the worker. It also receives lifecycle messages forwarded by the
	 * listener registered in init.
	 */
	@Override
	public boolean handleMessage(Message message) {
		// Until the worker is ready, a message is re-posted to its handler and treated as handled.
		if (!worker.isReady()) {
			worker.getHandler().sendMessage(message);
			return true;
		}

		// Each handled message restarts a 300000 ms (five-minute) idle timer. When the timer
		// fires, the connection is closed.
		worker.getHandler().removeMessages(MessageType.EVENT_STORAGE_CONNECTION_TIMEOUT.ordinal());
		worker.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_STORAGE_CONNECTION_TIMEOUT.ordinal(), 300000);

		final MessageType messageType = MessageUtils.parseTypeLogged(message, TAG, config.isDebug() ? MessageUtils.LogMode.EXTENDED : MessageUtils.LogMode.NONE);
		switch (messageType) {
			case EVENT_STORAGE_CONNECTION_TIMEOUT: {
				Logger.info(TAG, "Close connection after timeout");
				// The timer re-armed at the top of this method is cancelled again, so an idle
				// close does not schedule another close.
				worker.getHandler().removeMessages(MessageType.EVENT_STORAGE_CONNECTION_TIMEOUT.ordinal());
				closeConnection();

				break;
			}

			case EVENT_STORAGE_COLLECT_EVENT: {
				collectPendingEvents();
				break;
			}

			// Arguments are the batch size limit, the previously returned batch (which may be
			// null) and the callback. Pending events are collected first so that the query
			// includes them.
			case EVENT_STORAGE_QUERY_TEMP_EVENTS: {
				final int countLimit = MessageUtils.getArg(message, Integer.class, 0);
				final List<Event> events = MessageUtils.getListArg(message, Event.class, 1);
				final EventQueryCallback callback = MessageUtils.getArg(message, EventQueryCallback.class, 2);
				Cursor cursor = null;
				Exception queryException = null;

				collectPendingEvents();
				Logger.trace(TAG, "query temp events (limit = %d)", countLimit);

				try {
					final SQLiteDatabase db = dbHelper.getWritableDatabase();
					// If the first tempId of the previous batch's last event still equals the
					// highest temp id, no rows were added since, and the same batch is returned
					// without querying again. For example, last id 57 and max 57 reuses the batch,
					// while max 60 runs a fresh select. An empty list makes get(0) throw, which
					// ends in the error path below.
					if (events != null) {
						final Event firstEvent = events.get(0);
						final Long firstTempId = firstEvent.tempIds != null && !firstEvent.tempIds.isEmpty() ? firstEvent.tempIds.peekFirst() : null;
						final Event lastEvent = events.get(events.size() - 1);
						final Long lastTempId = lastEvent.tempIds != null && !lastEvent.tempIds.isEmpty() ? lastEvent.tempIds.peekFirst() : null;
						if (lastTempId != null) {
							final long startSelect = System.nanoTime();
							final StatementType selectMax = StatementType.SELECT_MAX_ID_STATEMENT;
							SQLiteStatement statement = statements[selectMax.ordinal()];
							if (statement == null) {
								statement = db.compileStatement(EventStorageQueries.getSql(selectMax));
								statements[selectMax.ordinal()] = statement;
							}
							statement.clearBindings();
							final long tempMaxId = statement.simpleQueryForLong();
							if (config.isDebug()) {
								Logger.debug(TAG, "query [%s] time: %d", "query max temp event id",
										TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startSelect));
							}

							if (tempMaxId == lastTempId) {
								Logger.trace(TAG, "event range boarders (%d, %d) are still in temp db", firstTempId, lastTempId);
								callback.onResult(events.size(), events);
								return true;
							} else {
								Logger.debug(TAG, "event range boarders (%d, %d) are not valid now", firstTempId, lastTempId);
							}
						}
					}

					final long start = System.nanoTime();
					// The database rows come first; memory events are appended after them only to
					// fill up to the limit.
					cursor = db.rawQuery(EventStorageQueries.selectTempEvents(countLimit), null);

					LinkedList<Event> tmpEvents = new LinkedList<>();
					if (cursor.moveToFirst()) {
						do {
							final Event event = Event.fromTempCursor(cursor);
							tmpEvents.add(event);
						} while (cursor.moveToNext());
					}

					// The last fetched row is marked as an interval end through its first tempId,
					// and exactly one row must change. A full disk or an I/O error only leaves
					// intervalEnd unset; any other failure reaches the outer catch.
					try {
						if (!tmpEvents.isEmpty()) {
							final Event intervalEndEvent = tmpEvents.getLast();
							final StatementType update = StatementType.MARK_INTERVAL_END_STATEMENT;
							SQLiteStatement statement = statements[update.ordinal()];
							if (statement == null) {
								statement = db.compileStatement(EventStorageQueries.getSql(update));
								statements[update.ordinal()] = statement;
							}
							statement.clearBindings();

							final Long endTempId = intervalEndEvent.tempIds != null && !intervalEndEvent.tempIds.isEmpty()
									? intervalEndEvent.tempIds.peekFirst() : null;
							if (endTempId == null) {
								throw new IllegalStateException("Temp id must be not null");
							}

							statement.bindLong(1, endTempId);

							if (statement.executeUpdateDelete() == 1) {
								intervalEndEvent.intervalEnd = true;
							} else {
								throw new IllegalStateException("Can't mark last event as an interval end");
							}
						}
					} catch (SQLiteFullException | SQLiteDiskIOException ex) {
						Logger.exception(TAG, ex, "Failed to mark event as an interval end");
					}

					// Shortfalls are filled from memory. For example, a limit of 100 with 70
					// database rows asks the fallback buffer for up to 30 more.
					if (tmpEvents.size() < countLimit && !fallbackBuffer.events.isEmpty()) {
						final List<Event> fallbackEvents = fallbackBuffer.getTrimmedEvents(countLimit - tmpEvents.size());
						tmpEvents.addAll(fallbackEvents);
					}

					if (config.isDebug()) {
						Logger.debug(TAG, "query [%s] time: %d", "select temp events",
								TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
					}

					traceSelectedEvents(tmpEvents);
					callback.onResult(tmpEvents.size(), tmpEvents);
				} catch (SQLiteDatabaseCorruptException | SQLiteCantOpenDatabaseException ex) {
					queryException = ex;
					deleteDatabase();
				} catch (Throwable t) {
					queryException = new Exception(t);
				} finally {
					if (cursor != null) {
						cursor.close();
					}
				}

				// On any failure, a non-empty fallback buffer answers with up to countLimit memory
				// events instead of an error.
				if (queryException != null) {
					if (fallbackBuffer.events.isEmpty()) {
						callback.onError(queryException);
					} else {
						final List<Event> fallbackEvents = fallbackBuffer.getTrimmedEvents(countLimit);
						callback.onResult(fallbackEvents.size(), fallbackEvents);
					}
					Logger.error(TAG, "failed to query temp events", queryException);
				}

				break;
			}

			case EVENT_STORAGE_QUERY_PERM_EVENTS: {
				final String group = MessageUtils.getArg(message, String.class, 0);
				final String from = MessageUtils.getArg(message, String.class, 1);
				final EventQueryCallback callback = MessageUtils.getArg(message, EventQueryCallback.class, 2);
				readPermEvents(group, from, callback);
				break;
			}

			// Reports the temp row count plus the number of fallback entries. The entries are
			// counted once each, regardless of their count field.
			case EVENT_STORAGE_QUERY_TEMP_EVENTS_COUNT: {
				final EventQueryCallback callback = MessageUtils.getArg(message, EventQueryCallback.class);
				Exception queryException = null;

				collectPendingEvents();
				Logger.verbose(TAG, "query temp events count");

				try {
					final long start = System.nanoTime();
					final SQLiteDatabase db = dbHelper.getReadableDatabase();
					final StatementType select = StatementType.SELECT_TEMP_EVENT_COUNT_STATEMENT;
					SQLiteStatement statement = statements[select.ordinal()];
					if (statement == null) {
						statement = db.compileStatement(EventStorageQueries.getSql(select));
						statements[select.ordinal()] = statement;
					}
					statement.clearBindings();

					// A single scalar query through a cached statement on a readable connection.
					long totalCount = statement.simpleQueryForLong();
					totalCount += fallbackBuffer.events.size();

					if (config.isDebug()) {
						Logger.debug(TAG, "query [%s] time: %d", "query temp events",
								TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
					}

					Logger.trace(TAG, "temp events count = %d", totalCount);
					callback.onResult(totalCount, Collections.<Event>emptyList());
				} catch (SQLiteDatabaseCorruptException | SQLiteCantOpenDatabaseException ex) {
					queryException = ex;
					deleteDatabase();
				} catch (Throwable t) {
					queryException = new Exception(t);
				}

				if (queryException != null) {
					if (fallbackBuffer.events.isEmpty()) {
						callback.onError(queryException);
					} else {
						callback.onResult(fallbackBuffer.events.size(), Collections.<Event>emptyList());
					}
					Logger.error(TAG, "failed to query temp events count", queryException);
				}

				break;
			}

			// The list must come from an earlier temp query, so each event either carries tempIds
			// or still sits in the fallback buffer.
			case EVENT_STORAGE_REMOVE_EVENTS: {
				final List<Event> events = MessageUtils.getList(message, Event.class);
				removeTempEvents(events);
				break;
			}

			// Deletes the whole database file. The fallback buffer and the one-time size check
			// flag are left as they are.
			case EVENT_STORAGE_CLEAR: {
				deleteDatabase();
				break;
			}

			// Pending events are dropped at once, and the database wipe is queued behind the
			// messages already waiting on the worker.
			case API_RESET: {
				pendingEvents.clear();
				worker.getHandler().sendMessage(MessageUtils.create(MessageType.EVENT_STORAGE_CLEAR, null));
				break;
			}

			// The connection is closed before the dispatcher is stopped.
			case API_STOP: {
				Logger.info(TAG, "Close connection and stop dispatcher");
				closeConnection();
				worker.stop();
				break;
			}

			case API_SHUTDOWN: {
				worker.shutdown();
				break;
			}

			// Any message type without a case here throws IllegalArgumentException on the worker.
			default: {
				throw new IllegalArgumentException("EventStorage is not implemented");
			}
		}

		return true;
	}

	/**
	 * Normalizes the value, queues the event and debounces collection. Null values, String values
	 * and anything flagged as a property are stored as given. Long and Integer values go through
	 * createLong. int[], long[] and String[] values are turned into text such as "[1, 2]", and any
	 * other object is passed on unchanged.
	 */
	@Override
	public void addEvent(String key,
	                     Object value,
	                     Map<String, String> props,
	                     String group,
	                     String tag,
	                     int flags,
	                     long timestamp) {
		final Event event;
		if (value == null || Event.isProperty(flags) || value instanceof String) {
			event = Event.create(key, value, props, group, tag, flags, timestamp);
		} else {
			final Long longValue;
			if (value instanceof Long) {
				longValue = (Long) value;
			} else if (value instanceof Integer) {
				longValue = ((Integer) value).longValue();
			} else {
				longValue = null;
			}

			if (longValue != null) {
				event = Event.createLong(key, longValue, props, group, tag, flags, timestamp);
			} else {
				Object stringableValue = value;
				final Class valueType = value.getClass();
				// Arrays of other element types are not converted and reach Event.create as the
				// array object itself.
				if (valueType.isArray()) {
					final Class arrayElementType = valueType.getComponentType();
					if (arrayElementType == int.class) {
						stringableValue = Arrays.toString((int[]) value);
					} else if (arrayElementType == long.class) {
						stringableValue = Arrays.toString((long[]) value);
					} else if (arrayElementType == String.class) {
						stringableValue = Arrays.toString((String[]) value);
					}
				}
				event = Event.create(key, stringableValue, props, group, tag, flags, timestamp);
			}
		}

		pendingEvents.offer(event);
		// Each call cancels the pending collect message and schedules a new one 500 ms later, so a
		// burst of adds is collected once, half a second after the last add.
		worker.getHandler().removeMessages(MessageType.EVENT_STORAGE_COLLECT_EVENT.ordinal());
		worker.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_STORAGE_COLLECT_EVENT.ordinal(), 500);
	}

	/**
	 * Applies the same value rules as addEvent to each entry, without per-event properties. It
	 * schedules one debounced collect after all entries are queued; an empty map still reschedules
	 * a collect, which then finds nothing to do.
	 */
	@Override
	public void addProperties(Map<String, Object> properties,
	                          String group,
	                          String tag,
	                          int flags,
	                          long timestamp) {
		for (Map.Entry<String, Object> propertyPair : properties.entrySet()) {
			final String key = propertyPair.getKey();
			final Object value = propertyPair.getValue();
			final Event event;
			if (value == null || Event.isProperty(flags) || value instanceof String) {
				event = Event.create(key, value, null, group, tag, flags, timestamp);
			} else {
				final Long longValue;
				if (value instanceof Long) {
					longValue = (Long) value;
				} else if (value instanceof Integer) {
					longValue = ((Integer) value).longValue();
				} else {
					longValue = null;
				}

				if (longValue != null) {
					event = Event.createLong(key, longValue, null, group, tag, flags, timestamp);
				} else {
					Object stringableValue = value;
					final Class valueType = value.getClass();
					if (valueType.isArray()) {
						final Class arrayElementType = valueType.getComponentType();
						if (arrayElementType == int.class) {
							stringableValue = Arrays.toString((int[]) value);
						} else if (arrayElementType == long.class) {
							stringableValue = Arrays.toString((long[]) value);
						} else if (arrayElementType == String.class) {
							stringableValue = Arrays.toString((String[]) value);
						}
					}
					event = Event.create(key, stringableValue, null, group, tag, flags, timestamp);
				}
			}

			pendingEvents.offer(event);
		}

		worker.getHandler().removeMessages(MessageType.EVENT_STORAGE_COLLECT_EVENT.ordinal());
		worker.getHandler().sendEmptyMessageDelayed(MessageType.EVENT_STORAGE_COLLECT_EVENT.ordinal(), 500);
	}

	/**
	 * Query requests only post a message; the callback is invoked later from handleMessage on the
	 * worker thread.
	 */
	@Override
	public void queryTempEvents(int limit, List<Event> events, EventQueryCallback queryCallback) {
		final Message msg = MessageUtils.createWithArgs(MessageType.EVENT_STORAGE_QUERY_TEMP_EVENTS, limit, events, queryCallback);
		worker.getHandler().sendMessage(msg);
	}

	@Override
	public void queryPermEvents(String group, String from, EventQueryCallback queryCallback) {
		final Message msg = MessageUtils.createWithArgs(MessageType.EVENT_STORAGE_QUERY_PERM_EVENTS, group, from, queryCallback);
		worker.getHandler().sendMessage(msg);
	}

	@Override
	public void queryTempEventsCount(EventQueryCallback queryCallback) {
		final Message msg = MessageUtils.create(MessageType.EVENT_STORAGE_QUERY_TEMP_EVENTS_COUNT, queryCallback);
		worker.getHandler().sendMessage(msg);
	}

	/**
	 * The removal runs on the worker after any queries that were posted earlier.
	 */
	@Override
	public void removeEvents(List<Event> events) {
		final Message msg = MessageUtils.create(MessageType.EVENT_STORAGE_REMOVE_EVENTS, events);
		worker.getHandler().sendMessage(msg);
	}

	/**
	 * Pending events are discarded immediately on the calling thread; the file deletion happens
	 * later on the worker.
	 */
	@Override
	public void clear() {
		pendingEvents.clear();
		final Message msg = MessageUtils.create(MessageType.EVENT_STORAGE_CLEAR, null);
		worker.getHandler().sendMessage(msg);
	}

	/**
	 * Subscribes to reset, shutdown and stop on the shared bus and forwards them to the worker, so
	 * they are handled in order with storage messages. Any other type is declined by returning
	 * false.
	 */
	@Override
	public void init() {
		messageRouter.register(Arrays.asList(MessageType.API_RESET, MessageType.API_SHUTDOWN, MessageType.API_STOP), new MessageHandler() {
			@Override
			public boolean handleMessage(Message message) {
				final MessageType messageType = MessageUtils.parseType(message, TAG);
				switch (messageType) {
					case API_RESET:
					case API_SHUTDOWN:
					case API_STOP: {
						// Forwarding hands the message to the worker's handler, where
						// handleMessage runs the matching case.
						worker.getHandler().forward(message);
						return true;
					}
					default: {
						return false;
					}
				}
			}
		});
	}

	/**
	 * Logs the fatal error, closes the connection on a best-effort basis, then passes the error on
	 * to the handler supplied at construction.
	 */
	final class FatalErrorHandler implements Thread.UncaughtExceptionHandler {
		private final Thread.UncaughtExceptionHandler delegate;

		private FatalErrorHandler(Thread.UncaughtExceptionHandler delegate) {
			this.delegate = delegate;
		}

		@Override
		public void uncaughtException(Thread t, Throwable e) {
			Logger.exception(TAG, e, "Db fatal error in thread: %s", t);
			try {
				// A failure while closing is swallowed so that the delegate is still called.
				closeConnection();
			} catch (Throwable throwable) {
				Logger.warn(TAG, "Failed to proceed emergency db close");
			}
			delegate.uncaughtException(t, e);
		}
	}
}
