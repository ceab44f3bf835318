// Stand-in for AndroidX RecyclerView's ConcatAdapter.Config.StableIdMode: how a merged adapter treats item ids.
package recycler;

public enum IdMode {
    /** The merged rows have no stable ids. */
    NO_STABLE_IDS
}
