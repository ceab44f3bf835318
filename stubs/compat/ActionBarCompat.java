// Stand-in for AppCompat's ActionBar: the two calls the app makes, on the framework's ActionBar.
package compat;

import android.app.ActionBar;

public final class ActionBarCompat {

    private final ActionBar actionBar;

    public ActionBarCompat(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        actionBar.setDisplayShowTitleEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
