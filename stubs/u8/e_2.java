// Stand-in for AndroidX Room's RoomSQLiteQuery: acquire, under the short name MainActivity uses.
package u8;

import u1.f0_2;

public final class e_2 {
    public static f0_2 m(int argCount, String sql) {
        return f0_2.acquire(argCount, sql);
    }
}
