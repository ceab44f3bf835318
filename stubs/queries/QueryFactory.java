// Stand-in for AndroidX Room's RoomSQLiteQuery: acquire, under the name the remote mediator uses.
package queries;

import u1.RoomSQLiteQuery;

public final class QueryFactory {
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(argCount, sql);
    }
}
