/*
 * Starts the content server on its default port and opens MoreAppActivity. The test waits until
 * the recycler's first row is bound as an ItemGameAdBinding, then checks that row's title and that
 * clicking its card starts an ACTION_VIEW intent for a store details URI. The server is stopped in
 * finally so that a failed assertion does not leave the port bound.
 */
package com.lanletec.core.ui.moreapp;

import static com.lansalor.brawltwo.Host.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.bindings.ActivityMoreAppBinding;
import app.bindings.ItemGameAdBinding;

import com.lansalor.brawltwo.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/** More apps: the maker's apps come from the content server, and a tap opens one's store listing. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {

    @Test
    public void listsTheServersAppsAndATapOpensItsStoreListing() throws Exception {
        HttpServer server = ContentServer.start(ContentServer.DEFAULT_PORT);
        try {
            MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
            ActivityMoreAppBinding binding = (ActivityMoreAppBinding) activity.binding;
            // The row's binding is stored as the view's tag under R.id.dataBinding. Waiting for
            // that tag as well as for a child means the row is never read before it is bound.
            waitFor(() -> binding.recyclerView.getChildCount() > 0
                    && binding.recyclerView.getChildAt(0).getTag(R.id.dataBinding) instanceof ItemGameAdBinding);
            // content.json lists Paint Pals first.
            ItemGameAdBinding first = (ItemGameAdBinding) binding.recyclerView.getChildAt(0).getTag(R.id.dataBinding);
            assertEquals("Paint Pals", String.valueOf(first.titleText.getText()));

            first.cardView.performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.example.paintpals", store.getDataString());
        } finally {
            server.stop(0);
        }
    }
}
