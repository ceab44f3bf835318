// Stand-in for a Crashlytics callable lambda: hands the flag back to the helper that queued it.
package adsupport;

import java.util.concurrent.Callable;

import app.core.ImageDecodeHelper;

public final class DeferredCall implements Callable {
    public final Boolean flag;

    public DeferredCall(ImageDecodeHelper owner, Boolean flag, int kind) {
        this.flag = flag;
    }

    @Override
    public Object call() {
        return flag;
    }
}
