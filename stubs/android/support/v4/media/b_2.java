// Stand-in for the shrunk helper class b_2 that R8 filled with outlined code: string joins and the default
// create(Class, extras) of a view-model factory, which hands on to create(Class).
package android.support.v4.media;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class b_2 {
    private b_2() {
    }

    public static String q(String text, Object value) {
        return text + value;
    }

    public static String r(String text, String suffix) {
        return text + suffix;
    }

    public static String o(String first, int a, String second, int b) {
        return first + a + second + b;
    }

    public static ViewModel a(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }
}
