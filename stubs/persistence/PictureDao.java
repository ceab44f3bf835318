// Stand-in for AndroidX Room's EntityInsertionAdapter: insert, under the name the page options DAO uses.
package persistence;

public interface PictureDao {
    void insert(Object entity);
}
