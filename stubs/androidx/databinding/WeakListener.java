// Stand-in for AndroidX Data Binding WeakListener: ties one watched object to one slot of a binding, holding the binding weakly.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakListener extends WeakReference<ViewDataBinding> {
    public final ObservableReference mObservable;
    public final int mLocalFieldId;
    public Object mTarget;

    public WeakListener(ViewDataBinding binding, int localFieldId, ObservableReference observable, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.mLocalFieldId = localFieldId;
        this.mObservable = observable;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mObservable.setLifecycleOwner(owner);
    }

    public void setTarget(Object target) {
        mTarget = target;
        if (target != null) {
            mObservable.addListener((Serializable) target);
        }
    }

    public boolean unregister() {
        boolean registered = false;
        if (mTarget != null) {
            mObservable.removeListener(mTarget);
            registered = true;
        }
        mTarget = null;
        return registered;
    }

    public Object getTarget() {
        return mTarget;
    }

    /**
     * The binding, or null once it was collected; then the listener drops itself.
     */
    public ViewDataBinding getBinder() {
        ViewDataBinding binding = get();
        if (binding == null) {
            unregister();
        }
        return binding;
    }
}
