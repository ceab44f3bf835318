// Stand-in for Firebase Installations' TokenResult type.
package entries;

public interface RecordDetail {
}
