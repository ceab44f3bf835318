// Stand-in for AndroidX Room: RoomDatabase under the name the paging and picture code uses.
package database;

public interface TransactionHelper extends storage.TransactionHelper {
}
