// Stand-in for AndroidX Room: RoomSQLiteQuery under the name the paging and palette code uses.
package database;

public interface SqlQuery extends storage.SqlQuery {
}
