// Stand-in for AndroidX Room: RoomDatabase under the name the page options DAO uses.
package persistence;

public interface TransactionHelper extends storage.TransactionHelper {
}
