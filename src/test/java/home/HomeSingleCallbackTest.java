package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.os.Looper;

import app.core2.PreferenceStore;
import app.rxcore.AndroidSchedulers;

import com.lanletec.core.data.model.BaseInfo;
import com.lansalor.brawltwo.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schedulers.Schedulers;
import server.ContentServer;
import settings.SettingsStore;

/** The home request answered by the content server stand-in while the home screen is shown. */
@RunWith(RobolectricTestRunner.class)
public class HomeSingleCallbackTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theAnswerStoresThePageCountAndTodayFromTheServersDate() throws Exception {
        // The screen comes up first, then the request as ViewState makes it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            home = fragment instanceof HomeFragment ? (HomeFragment) fragment : home;
        }
        server = ContentServer.start(8086);
        SettingsStore.get().getHome(BaseInfo.getInstance2().getPackageName())
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HomeSingleCallback(home.homeViewModel));

        Context context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200 && PreferenceStore.getInt(0, context, "today") == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(19, PreferenceStore.getInt(0, context, "numberOfPage"));
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), PreferenceStore.getInt(0, context, "today"));
        assertFalse(home.homeViewModel.loading.get());
    }
}
