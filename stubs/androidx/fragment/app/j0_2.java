// Stand-in for AndroidX FragmentManager.LaunchedFragmentInfo: which fragment asked for a result, and its request code.
package androidx.fragment.app;

public final class j0_2 {

    public final String who;
    public final int requestCode;

    public j0_2(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
