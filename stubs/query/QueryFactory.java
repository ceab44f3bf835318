// Stand-in for AndroidX Room's RoomSQLiteQuery: acquire, under the name the page repository and palette code uses.
package query;

import u1.RoomSQLiteQuery;

public final class QueryFactory {
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(argCount, sql);
    }
}
