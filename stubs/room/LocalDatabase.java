// Stand-in for AndroidX Room: RoomDatabase under the name the picture loader uses.
package room;

public interface LocalDatabase extends storage.TransactionHelper {
}
