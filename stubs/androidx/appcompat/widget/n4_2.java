// Stand-in for a Dagger component merged by the shrinker: built from a context module it is Play Core's update
// component (P gives the AppUpdateManager); built from seven providers it is an unscoped provider that makes a
// new holder of those providers on every get().
package androidx.appcompat.widget;

import inject.Provider;

public final class n4_2 implements Provider {
    /** The AppUpdateManager provider (update component only). */
    public Object P;

    private final Object[] parts;

    public n4_2(j.a_2 contextModule) {
        this.P = new n7.c_2(contextModule.context);
        this.parts = new Object[]{contextModule};
    }

    public n4_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.parts = new Object[]{first, second, third, fourth, fifth, sixth, seventh};
    }

    @Override
    public Object get() {
        return parts.clone();
    }
}
