package common;

import android.app.Activity;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Merged helper: the ad counter under the name the page list uses, kept by ads.AdSessionHolder,
 * and Kotlin's arity check for a function that is about to be stored.
 */
public final class AdSessionHolder {
    public static void onUserAction(Activity activity, int every) {
        ads.AdSessionHolder.countAction(activity, every);
    }

    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
