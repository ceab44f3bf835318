// Stand-in for UMP's component: one per app, giving the ConsentInformation through h.b().
package z5;

import android.content.Context;

public final class c_2 {
    private static c_2 instance;

    public final Lazy h = new Lazy();

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** Makes the ConsentInformation once. */
    public static final class Lazy {
        private ConsentInformation value;

        public synchronized Object b() {
            if (value == null) {
                value = new ConsentInformation();
            }
            return value;
        }
    }
}
