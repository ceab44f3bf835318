package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lansalor.brawltwo.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** The home tab as the app starts, fed by the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsOneTabPerGameAndTheMonthsGifts() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            HomeFragment home = null;
            for (Object fragment : activity.p().manager.getFragments()) {
                if (fragment instanceof HomeFragment) {
                    home = (HomeFragment) fragment;
                }
            }
            for (int i = 0; i < 250 && (home.binding9.tabs.getTabCount() == 0 || home.rewardAdapter.getItemCount() == 0); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // content.json holds three games, in this order.
            assertEquals(3, home.binding9.tabs.getTabCount());
            assertEquals("Knights", String.valueOf(((TextView) home.binding9.tabs.getChildAt(0)).getText()));
            assertEquals("Dragons", String.valueOf(((TextView) home.binding9.tabs.getChildAt(2)).getText()));
            Calendar now = Calendar.getInstance();
            assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), home.rewardAdapter.getItemCount());
        } finally {
            server.stop(0);
        }
    }
}
