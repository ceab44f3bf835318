// Stand-in for Firebase Installations: the TokenResult type.
package entries;

public interface RecordDetail {
}
