// Stand-in for AndroidX RecyclerView's StableIdStorage: the merged adapter keeps one, but with
// IdMode.NO_STABLE_IDS no id is ever mapped, so it holds nothing.
package recycler;

public final class StableIdStorage {
}
