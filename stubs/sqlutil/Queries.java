// Stand-in for Room's RoomSQLiteQuery.acquire under the page lists' name: a pooled query with room for its arguments.
package sqlutil;

import sql.BoundQuery;

public final class Queries {
    public static BoundQuery acquire(int argCount, String sql) {
        return u1.RoomSQLiteQuery.acquire(argCount, sql);
    }
}
