// Stand-in for AndroidX Room's RoomSQLiteQuery: a pooled query whose arguments are bound later.
package u1;

import android.database.sqlite.SQLiteProgram;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class RoomSQLiteQuery implements storage.SqlQuery, database.SqlQuery, sql.BoundQuery, room.RoomQuery {
    /** Released queries by capacity, so a later acquire can reuse their arrays. */
    public static final TreeMap<Integer, RoomSQLiteQuery> sQueryPool = new TreeMap<>();
    private static final int POOL_LIMIT = 15;
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int STRING = 4;

    private final int capacity;
    private final int[] types;
    private final long[] longs;
    private final String[] strings;
    private String sql;
    private int argCount;

    private RoomSQLiteQuery(int capacity) {
        this.capacity = capacity;
        // Index 0 is unused, as SQLite arguments start at 1.
        this.types = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.strings = new String[capacity + 1];
    }

    /** Takes a query with room for argCount arguments from the pool, or makes one. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        synchronized (sQueryPool) {
            Map.Entry<Integer, RoomSQLiteQuery> entry = sQueryPool.ceilingEntry(argCount);
            if (entry != null) {
                sQueryPool.remove(entry.getKey());
                RoomSQLiteQuery query = entry.getValue();
                query.init(sql, argCount);
                return query;
            }
        }
        RoomSQLiteQuery query = new RoomSQLiteQuery(argCount);
        query.init(sql, argCount);
        return query;
    }

    private void init(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        Arrays.fill(types, 0);
        Arrays.fill(strings, null);
    }

    @Override
    public void bindNull(int index) {
        types[index] = NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        types[index] = LONG;
        longs[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        types[index] = STRING;
        strings[index] = value;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SQLiteProgram program) {
        for (int i = 1; i <= argCount; i++) {
            switch (types[i]) {
                case LONG:
                    program.bindLong(i, longs[i]);
                    break;
                case STRING:
                    program.bindString(i, strings[i]);
                    break;
                default:
                    // Unbound arguments get bindNull here; Room skips them.
                    program.bindNull(i);
                    break;
            }
        }
    }

    @Override
    public void copyArgumentsFrom(storage.SqlQuery other) {
        RoomSQLiteQuery from = (RoomSQLiteQuery) other;
        // Copies no more than this query's own argCount, where Room copies all of the other
        // query's arguments and throws if they do not fit.
        int count = Math.min(from.argCount, argCount);
        System.arraycopy(from.types, 0, types, 0, count + 1);
        System.arraycopy(from.longs, 0, longs, 0, count + 1);
        System.arraycopy(from.strings, 0, strings, 0, count + 1);
    }

    @Override
    public void release() {
        synchronized (sQueryPool) {
            sQueryPool.put(capacity, this);
            // Keeps the pool small by dropping the smallest queries first.
            if (sQueryPool.size() > POOL_LIMIT) {
                // Unlike Room, which prunes from the largest capacity down until ten remain, this
                // walk skips the ten largest and removes the rest.
                Iterator<Integer> it = sQueryPool.descendingKeySet().iterator();
                int keep = 10;
                while (it.hasNext()) {
                    it.next();
                    if (keep-- <= 0) {
                        it.remove();
                    }
                }
            }
        }
    }
}
