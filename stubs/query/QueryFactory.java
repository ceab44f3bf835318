// Stand-in for AndroidX Room's RoomSQLiteQuery: acquire, under the name the page repository and palette code uses.
package query;

import u1.f0_2;

public final class QueryFactory {
    public static f0_2 acquire(int argCount, String sql) {
        return f0_2.acquire(argCount, sql);
    }
}
