// Stand-in for AndroidX Data Binding ViewDataBinding: the engine every binding class runs on.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BaseViewModel;

import java.io.Serializable;
import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding extends BaseObservable {
    private static final ReferenceQueue<ViewDataBinding> REFERENCE_QUEUE = new ReferenceQueue<>();

    public final View mRoot;

    private final WeakListener[] localFieldObservers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;

    // A rebind that finds the root off-window waits for the attach, as AndroidX does, so a recycled row is
    // not bound before its adapter has handed it a model.
    private final View.OnAttachStateChangeListener reattachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    // Bindings of a screen that is not started wait for its ON_START, as in AndroidX.
    private final LifecycleEventObserver onStartListener = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    };

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(reattachListener);
                mRoot.addOnAttachStateChangeListener(reattachListener);
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.localFieldObservers = new WeakListener[localFieldCount];
    }

    /**
     * Writes the dirty parts of the model into the views. Each binding overrides it.
     */
    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Called when the observable in slot localFieldId changed; returns whether the views must be rebound.
     */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object sender);

    /**
     * Stores a variable; every variable that passes through here is a view model.
     */
    public abstract boolean t(int variableId, BaseViewModel value);

    public boolean setVariable(int variableId, Object value) {
        if (value != null && !(value instanceof BaseViewModel)) {
            return false;
        }
        return t(variableId, (BaseViewModel) value);
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Schedules one executePendingBindings on the main looper; repeated requests before it runs share it.
     */
    public void requestRebind() {
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The dirty bits stay set; ON_START executes them.
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebindRunnable);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        this.lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (WeakListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /**
     * Watches observable in slot localFieldId, dropping whatever that slot watched before. Returns true when
     * the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        WeakListener listener = localFieldObservers[localFieldId];
        if (observable == null) {
            if (listener == null) {
                return false;
            }
            localFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        if (listener != null) {
            if (listener.getTarget() == observable) {
                return false;
            }
            listener.unregister();
        }
        listener = new WeakPropertyListener(this, localFieldId).listener;
        localFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(lifecycleOwner);
        listener.setTarget(observable);
        return true;
    }

    /**
     * Walks the tree under root and puts each view at its index: the root and include roots by
     * their "layout/..._n" tag, other views by their "binding_n" tag, the rest by their id through
     * viewsWithIds. Slots no view reaches stay null.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout")) {
                index = parseIndex(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith("binding_")) {
                index = parseIndex(text, "binding_".length());
            }
        }
        if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return -1;
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Listens to one Observable for one slot and tells the binding, which rebinds when its onFieldChange says so.
     */
    private static final class WeakPropertyListener extends Observable.OnPropertyChangedCallback implements ObservableReference {
        final WeakListener listener;

        WeakPropertyListener(ViewDataBinding binding, int localFieldId) {
            listener = new WeakListener(binding, localFieldId, this, REFERENCE_QUEUE);
        }

        @Override
        public void addListener(Serializable target) {
            ((Observable) target).addOnPropertyChangedCallback(this);
        }

        @Override
        public void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(this);
        }

        @Override
        public void setLifecycleOwner(LifecycleOwner owner) {
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding binding = listener.getBinder();
            if (binding != null && listener.getTarget() == sender && binding.onFieldChange(listener.mLocalFieldId, fieldId, sender)) {
                binding.requestRebind();
            }
        }
    }
}
