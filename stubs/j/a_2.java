// Stand-in for a Dagger module of Play Core (kind 6: the context module): holds the app context.
package j;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context, int kind) {
        this.context = context;
    }
}
