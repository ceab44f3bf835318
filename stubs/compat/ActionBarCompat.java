// Stand-in for AppCompat's ActionBar: the shrunk names of the two calls the app makes, on the framework's ActionBar.
package compat;

import android.app.ActionBar;

public final class ActionBarCompat {

    private final ActionBar actionBar;

    public ActionBarCompat(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayShowTitleEnabled. */
    public void A(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }

    /** setTitle. */
    public void D(CharSequence title) {
        actionBar.setTitle(title);
    }
}
