// Stand-in for AndroidX Room's RoomSQLiteQuery: acquire, under the name the picture loader uses.
package sql;

import u1.f0_2;

public final class QueryFactory {
    public static f0_2 acquire(int argCount, String sql) {
        return f0_2.acquire(argCount, sql);
    }
}
