// Stand-in for AndroidX Room's RoomSQLiteQuery: a pooled query, under the name the page source factory uses.
package sql;

public interface BoundQuery extends storage.SqlQuery {
}
