// Stand-in for AndroidX Room: the insertion and deletion adapters, under the name the favourites writer uses.
package database;

public interface PictureDao {
    void insert(Object entity);

    int delete(Object entity);
}
