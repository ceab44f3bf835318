package main;

import android.content.SharedPreferences;
import android.widget.RatingBar;

import com.lansalor.brawltwo.MainActivity;

import rate.RateManager;

/**
 * Stars picked in the rate dialog. Any rating from the user ends the prompt for good; four stars
 * or more also open the store listing, where a review can be left.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public RatingChangeListener(MainActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        RateManager manager = activity.rateManager;
        SharedPreferences.Editor edit = ((SharedPreferences) manager.prefs).edit();
        manager.editor = edit;
        edit.putBoolean("isRate", true);
        edit.apply();
        dialog.dismiss();
        if (rating >= 4) {
            activity.openStoreListing();
        }
    }
}
