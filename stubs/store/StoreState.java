// Stand-in for AndroidX Paging's FlattenedPageController: the app makes one but reads nothing from it.
package store;

public final class StoreState {
}
