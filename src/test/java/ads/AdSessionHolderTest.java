package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.internal.ads.oj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdSessionHolderTest {
    @Test
    public void showsTheInterstitialOnTheCountedAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSessionHolder.reset();
        oj ad = new oj();
        AdSessionHolder.interstitialAd = ad;
        // The page list counts every 4th opening; the other screens use other counts on the same total.
        app.ads.AdSessionHolder.onAction(activity, 4);
        util.AdSessionHolder.countAction(activity, 4);
        common.AdSessionHolder.onUserAction(activity, 4);
        assertFalse(ad.shown);
        assertSame(ad, AdSessionHolder.interstitialAd);
        common.AdSessionHolder.onUserAction(activity, 4);
        assertTrue(ad.shown);
        // A shown interstitial is used up and the count starts again.
        assertNull(AdSessionHolder.interstitialAd);
        assertEquals(0, AdSessionHolder.actionCount);
    }
}
