// Stand-in for AndroidX Room's RoomSQLiteQuery: a pooled query, under the name the page source factory uses.
package sql;

import java.util.TreeMap;

public interface BoundQuery extends storage.SqlQuery {
    TreeMap pool = u1.RoomSQLiteQuery.sQueryPool;
}
