package ru.pelraro.libnotify.storage.eventsdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "collected_events.db" with the temporary and permanent event tables.
 */
public final class EventsDbHelper extends SQLiteOpenHelper {
    private static final int VERSION = 1;

    EventsDbHelper(Context context) {
        super(context, "collected_events.db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(EventStorageQueries.CREATE_TEMP_TABLE);
        db.execSQL(EventStorageQueries.CREATE_PERM_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(EventStorageQueries.DROP_TEMP_TABLE);
        db.execSQL(EventStorageQueries.DROP_PERM_TABLE);
        onCreate(db);
    }
}
