// Stand-in for the ads SDK's request configuration: the values a request builder fills in.
package x4;

import android.content.Context;

public final class j_2 {
    public Object c;
    public String f;
    public Object e;
    public Object d;

    public j_2(Context context) {
    }
}
