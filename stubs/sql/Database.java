// Stand-in for AndroidX Room: RoomDatabase under the name the page source factory uses.
package sql;

public interface Database extends storage.TransactionHelper {
}
