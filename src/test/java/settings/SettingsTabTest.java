/*
 * Opens the Settings tab of a launched MainActivity and clicks each row. The music and sound rows
 * must flip their switch and store the new value, without touching the other setting. The link
 * rows must each start an intent with the expected data, component or shared text. The
 * started-activity queue is drained first, so each click's intent is the next one taken.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import app.bindings.SettingsFragmentBinding;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.ui.moreapp.MoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;

/** The Settings tab: each switch stores its setting and each link starts its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    /**
     * Clicks a row and idles the main looper so posted work runs. It then takes the next started
     * intent off the queue, or returns null if none was started.
     */
    private static Intent click(MainActivity activity, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void switchesStoreTheirSettingAndLinksStartTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.mainBinding.bottomNav.findViewById(R.id.nav_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The start's own requests (the notification permission) are not this test's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        SettingsFragmentBinding binding = ((SettingsFragment) activity.tabNavigator.mCurrentFrag).binding;
        SharedPreferences stored = PreferenceStore.getPreferences(activity);

        // The starting states are read rather than assumed, so the test holds whatever values are
        // already stored.
        boolean music = binding.musicSwitch.isChecked();
        boolean sound = binding.soundSwitch.isChecked();
        click(activity, binding.musicRow);
        assertEquals(!music, binding.musicSwitch.isChecked());
        // The default passed is the old value, so the assert passes only if the new value was
        // actually written.
        assertEquals(!music, stored.getBoolean("isMusicEnabled", music));
        // Flipping music must leave the sound switch as it was.
        assertEquals(sound, binding.soundSwitch.isChecked());
        click(activity, binding.soundRow);
        assertEquals(!sound, binding.soundSwitch.isChecked());
        assertEquals(!sound, stored.getBoolean("isSoundEnabled", sound));
        // Switched back, as the sound player outlives this test and later tests hear its clicks.
        click(activity, binding.musicRow);
        click(activity, binding.soundRow);
        assertEquals(music, stored.getBoolean("isMusicEnabled", !music));
        assertEquals(sound, binding.soundSwitch.isChecked());

        assertEquals(activity.getString(R.string.discord_link), click(activity, binding.discordRow).getDataString());
        // The rate link uses the market scheme with this app's package name.
        assertEquals("market://details?id=" + activity.getPackageName(), click(activity, binding.rateLabel).getDataString());
        assertEquals(MoreAppActivity.class.getName(), click(activity, binding.moreAppLabel).getComponent().getClassName());
        // The started intent carries the send intent under EXTRA_INTENT, so the action and text
        // are read from that inner intent.
        Intent share = click(activity, binding.shareLabel).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        assertEquals(activity.getString(R.string.privacy_url), click(activity, binding.privacyLabel).getDataString());
    }
}
