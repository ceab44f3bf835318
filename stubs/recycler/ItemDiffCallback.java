// Stand-in for AndroidX RecyclerView's DiffUtil.ItemCallback: tells the differ how two list items compare.
package recycler;

public abstract class ItemDiffCallback {
    /** Whether two items stand for the same thing, e.g. the same id. */
    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);

    /** Whether two items that stand for the same thing also show the same content. */
    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);
}
