/*
 * Reacts to shared preference changes for one of two targets chosen by kind. A kind of 0 means a
 * HomeFragment, whose reward list follows the stored day. Any other value means a MainActivity,
 * whose stats counters are refreshed from the store.
 */
package home;

import android.content.SharedPreferences;

import com.lansalor.brawltwo.MainActivity;

import callbacks.IntArgRunnable;
import app.core2.PreferenceStore;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                HomeFragment fragment = (HomeFragment)target;
                fragment.getClass();
                // Other keys are ignored, and a day change rebinds every reward row so the
                // current-day row and its non-recyclable state follow the new value.
                if ("today".equals(key)) {
                    fragment.today = preferences.getInt("today", HomeFragment.DEFAULT_TODAY);
                    fragment.rewardAdapter.currentDay = fragment.today;
                    fragment.rewardAdapter.notifyDataSetChanged();
                    // Only a positive day posts IntArgRunnable to the list, the same rule setToday
                    // uses.
                    if (fragment.today > 0) {
                        fragment.homeBinding.rewardList.post(new IntArgRunnable(fragment, fragment.today, 2));
                    }
                }
                break;
            }
            default: {
                MainActivity activity = (MainActivity)target;
                activity.getClass();
                if ("numberOfDiamond".equals(key)) {
                    // Diamonds default to 5000 when unset and the two page counts default to 0,
                    // while keys other than these three are ignored.
                    activity.statsViewModel.numberOfDiamond.set(PreferenceStore.getInt(5000, activity.getApplicationContext(), "numberOfDiamond"));
                } else if ("numberOfPage".equals(key)) {
                    activity.statsViewModel.numberOfPage.set(PreferenceStore.getInt(0, activity.getApplicationContext(), "numberOfPage"));
                } else if ("numberOfPageWorked".equals(key)) {
                    activity.statsViewModel.numberOfPageWorked.set(PreferenceStore.getInt(0, activity.getApplicationContext(), "numberOfPageWorked"));
                }
            }
        }

    }
}
