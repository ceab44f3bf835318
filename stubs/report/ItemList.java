// Stand-in for Firebase Crashlytics' ImmutableList: only its type is named, as the app builds no report lists.
package report;

import java.util.AbstractList;

public abstract class ItemList extends AbstractList {
}
