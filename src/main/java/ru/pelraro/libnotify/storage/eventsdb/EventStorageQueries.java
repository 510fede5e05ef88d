package ru.pelraro.libnotify.storage.eventsdb;

/**
 * The events database: a temporary table of collected events waiting for upload and a
 * permanent table of what was kept. Every value is bound as a parameter.
 */
public final class EventStorageQueries {
    static final String TEMP_TABLE = "temp_events";
    static final String PERM_TABLE = "perm_events";

    static final String ID = "_id";
    static final String GROUP = "event_group";
    static final String KEY = "event_key";
    static final String VALUE = "event_value";
    static final String SUM = "event_sum";
    static final String MAX = "event_max";
    static final String MIN = "event_min";
    static final String TIMESTAMP = "event_timestamp";
    static final String COUNT = "event_count";
    static final String FLAGS = "event_flags";
    static final String TAG = "event_tag";
    static final String INTERVAL_END = "interval_end";

    private static final String COLUMNS = GROUP + " TEXT, " + KEY + " TEXT NOT NULL, " + VALUE + " TEXT, "
            + SUM + " INTEGER, " + MAX + " INTEGER, " + MIN + " INTEGER, " + TIMESTAMP + " INTEGER NOT NULL, "
            + COUNT + " INTEGER NOT NULL, " + FLAGS + " INTEGER NOT NULL, " + TAG + " TEXT";

    static final String CREATE_TEMP_TABLE = "CREATE TABLE IF NOT EXISTS " + TEMP_TABLE + " (" + ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ", " + INTERVAL_END + " INTEGER NOT NULL DEFAULT 0)";
    static final String CREATE_PERM_TABLE = "CREATE TABLE IF NOT EXISTS " + PERM_TABLE + " (" + ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COLUMNS + ")";
    static final String DROP_TEMP_TABLE = "DROP TABLE IF EXISTS " + TEMP_TABLE;
    static final String DROP_PERM_TABLE = "DROP TABLE IF EXISTS " + PERM_TABLE;

    public static final String deleteAllPermSql = "DELETE FROM " + PERM_TABLE;

    /**
     * The prepared statements of the storage; each binds its values in the order listed.
     */
    public enum StatementType {
        /** group, key, value, sum, max, min, timestamp, count, flags, tag */
        INSERT_TEMP_EVENT_STATEMENT,
        /** id */
        DELETE_TEMP_EVENT_STATEMENT,
        /** first id, last id */
        DELETE_TEMP_EVENT_RANGE_STATEMENT,
        /** id */
        MARK_INTERVAL_END_STATEMENT,
        SELECT_MAX_ID_STATEMENT,
        SELECT_TEMP_EVENT_COUNT_STATEMENT,
        SELECT_PERM_EVENT_COUNT_STATEMENT,
        /** how many of the oldest rows */
        DELETE_PERM_EVENT_STATEMENT,
        /** value, timestamp, key */
        UPDATE_PERM_PROPERTY_STATEMENT,
        /** key */
        DELETE_PERM_PROPERTY_STATEMENT
    }

    private EventStorageQueries() {
    }

    public static String getSql(StatementType type) {
        switch (type) {
            case INSERT_TEMP_EVENT_STATEMENT:
                return "INSERT INTO " + TEMP_TABLE + " (" + GROUP + ", " + KEY + ", " + VALUE + ", " + SUM + ", " + MAX + ", "
                        + MIN + ", " + TIMESTAMP + ", " + COUNT + ", " + FLAGS + ", " + TAG + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            case DELETE_TEMP_EVENT_STATEMENT:
                return "DELETE FROM " + TEMP_TABLE + " WHERE " + ID + " = ?";
            case DELETE_TEMP_EVENT_RANGE_STATEMENT:
                return "DELETE FROM " + TEMP_TABLE + " WHERE " + ID + " BETWEEN ? AND ?";
            case MARK_INTERVAL_END_STATEMENT:
                return "UPDATE " + TEMP_TABLE + " SET " + INTERVAL_END + " = 1 WHERE " + ID + " = ?";
            case SELECT_MAX_ID_STATEMENT:
                return "SELECT IFNULL(MAX(" + ID + "), 0) FROM " + TEMP_TABLE;
            case SELECT_TEMP_EVENT_COUNT_STATEMENT:
                return "SELECT COUNT(*) FROM " + TEMP_TABLE;
            case SELECT_PERM_EVENT_COUNT_STATEMENT:
                return "SELECT COUNT(*) FROM " + PERM_TABLE;
            case DELETE_PERM_EVENT_STATEMENT:
                return "DELETE FROM " + PERM_TABLE + " WHERE " + ID + " IN (SELECT " + ID + " FROM " + PERM_TABLE
                        + " ORDER BY " + TIMESTAMP + " ASC LIMIT ?)";
            case UPDATE_PERM_PROPERTY_STATEMENT:
                return "UPDATE " + PERM_TABLE + " SET " + VALUE + " = ?, " + TIMESTAMP + " = ? WHERE " + KEY + " = ? AND ("
                        + FLAGS + " & 2) = 2";
            case DELETE_PERM_PROPERTY_STATEMENT:
                return "DELETE FROM " + PERM_TABLE + " WHERE " + KEY + " = ? AND (" + FLAGS + " & 2) = 2";
            default:
                throw new IllegalArgumentException("Unknown statement " + type);
        }
    }

    /**
     * The oldest temporary events first, at most limit of them.
     */
    public static String selectTempEvents(int limit) {
        return "SELECT * FROM " + TEMP_TABLE + " ORDER BY " + ID + " ASC LIMIT " + Math.max(0, limit);
    }

    public static String selectAllPermEvents() {
        return "SELECT * FROM " + PERM_TABLE + " ORDER BY " + TIMESTAMP + " ASC";
    }

    /**
     * The permanent events, of group when it is given and named from when it is given; bind
     * permEventsArgs(group, from).
     */
    public static String selectPermEvents(String group, String from) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + PERM_TABLE);
        String joint = " WHERE ";
        if (group != null) {
            sql.append(joint).append(GROUP).append(" = ?");
            joint = " AND ";
        }
        if (from != null) {
            sql.append(joint).append(KEY).append(" = ?");
        }
        return sql.append(" ORDER BY ").append(TIMESTAMP).append(" ASC").toString();
    }

    public static String[] permEventsArgs(String group, String from) {
        if (group != null && from != null) {
            return new String[]{group, from};
        }
        if (group != null) {
            return new String[]{group};
        }
        return from != null ? new String[]{from} : null;
    }
}
