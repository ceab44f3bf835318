// Stand-in for a merged Runnable of Google UMP: kind 26 configures the consent form's app assets, which no form
// loads here, so it has nothing to do.
package androidx.activity;

public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
