// Stand-in for AndroidX Room's RoomSQLiteQuery: a pooled query, under the name the picture loader uses.
package room;

public interface RoomQuery extends storage.SqlQuery {
}
