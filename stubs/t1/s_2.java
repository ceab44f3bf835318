// Stand-in for AndroidX RecyclerView's DiffUtil.ItemCallback, under the short name the models use.
package t1;

public abstract class s_2 {
    /** Whether two items that stand for the same thing also show the same content. */
    public abstract boolean a(Object oldItem, Object newItem);

    /** Whether two items stand for the same thing. */
    public abstract boolean b(Object oldItem, Object newItem);
}
