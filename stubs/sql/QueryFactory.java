// Stand-in for AndroidX Room's RoomSQLiteQuery: acquire, under the name the picture loader uses.
package sql;

import u1.RoomSQLiteQuery;

public final class QueryFactory {
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(argCount, sql);
    }
}
