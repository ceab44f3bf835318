// Stand-in for Google UMP: a merged Runnable; kind 26 configures the consent form's app assets, which no form
// loads here, so it has nothing to do.
package androidx.activity;

public final class d_2 implements Runnable {
    public d_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
