// Stand-in for AppCompat AlertDialog: the framework's AlertDialog.
package f;

import android.app.AlertDialog;
import android.content.Context;

public class j_2 extends AlertDialog {

    public j_2(Context context) {
        super(context);
    }
}
