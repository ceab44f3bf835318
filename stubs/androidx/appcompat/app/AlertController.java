// Stand-in for AppCompat AlertController: its AlertParams, what an alert dialog builder has been told.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public final class AlertController {

    public static final class AlertParams {

        public CharSequence mTitle;
        public CharSequence mMessage;

        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;

        public boolean mCancelable = true;

        /** A custom content view. */
        public View mView;
    }
}
