// Stand-in for AndroidX CreationExtras: extra values handed to a view model factory (none are read here).
package androidx.lifecycle.viewmodel;

public class CreationExtras {

    /** The extras given when the caller has none. */
    public static final CreationExtras EMPTY = new CreationExtras();
}
