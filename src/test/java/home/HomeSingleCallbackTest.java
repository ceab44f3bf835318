package home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core2.PreferenceStore;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.Game;
import com.lanletec.core.data.room.AppDatabase;
import com.lansalor.brawltwo.MainActivity;
import com.sun.net.httpserver.HttpServer;

import data.ContinuationCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;
import viewmodel.GameDao;

/** The home request as the home tab makes it, answered by the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeSingleCallbackTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(8086);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void theHomeAnswerStoresGamesPageCountTodayAndTheMonthsGifts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("DBG after setup numberOfPage=" + PreferenceStore.getInt(0, context, "numberOfPage"));
        AppDatabase db = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
        Calendar now = Calendar.getInstance();
        ContinuationCallback gifts = new ContinuationCallback(db);
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 200 && (names.size() < 3 || gifts.getGifts(month, year).isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            names.clear();
            for (Game game : new GameDao(db).getGames()) {
                names.add(game.name);
            }
        }

        for (Object f : activity.getFragmentManager().getFragments()) { android.app.Fragment fr = (android.app.Fragment) f; System.out.println("DBG " + fr + " added=" + fr.isAdded() + " hidden=" + fr.isHidden() + " view=" + fr.getView() + (fr.getView() != null ? " tok=" + fr.getView().getWindowToken() + " vis=" + fr.getView().getVisibility() : "")); }
        assertEquals(List.of("Knights", "Robots", "Dragons"), names);
        assertEquals(19, PreferenceStore.getInt(0, context, "numberOfPage"));
        assertEquals(now.get(Calendar.DAY_OF_MONTH), PreferenceStore.getInt(0, context, "today"));
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), gifts.getGifts(month, year).size());
    }
}
