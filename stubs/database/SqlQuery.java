// Stand-in for AndroidX Room: RoomSQLiteQuery under the name the paging and palette code uses.
package database;

import java.util.TreeMap;

public interface SqlQuery extends storage.SqlQuery {
    TreeMap pool = u1.RoomSQLiteQuery.sQueryPool;
}
