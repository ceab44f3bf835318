// Stand-in for AppCompat AlertController.AlertParams: what an alert dialog builder has been told, under its shrunk field names.
package f;

import android.content.DialogInterface;
import android.view.View;

public final class f_2 {

    public CharSequence message;

    /** Positive button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;

    /** Negative button text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    /** Neutral button text and listener. */
    public CharSequence k;
    public DialogInterface.OnClickListener l;

    public boolean m = true;

    /** A custom content view. */
    public View q;
}
