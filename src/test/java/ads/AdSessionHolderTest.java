/*
 * Opens MainActivity, shows one picture in the detail pager, and follows the interstitial held in
 * AdSessionHolder.interstitialAd. The first favourite click shows it, and a different ad then
 * takes its place in the field. The next click removes the favourite and is not counted; the one
 * after adds it back and shows the new ad.
 */
package ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.detail.ImageDetailFragment;

import com.lanletec.core.data.model.Picture;
import com.lansalor.brawltwo.MainActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The interstitial that MainActivity loads, shown on a counted action and loaded again once closed. */
@RunWith(RobolectricTestRunner.class)
public class AdSessionHolderTest {
    @Test
    public void aClosedInterstitialIsReplacedSoTheNextCountedActionShowsAnother() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<Picture> pictures = new ArrayList<>();
        Picture picture = new Picture();
        picture.id = 100;
        picture.image = "http://localhost:1/p.png";
        picture.imageSm = picture.image;
        pictures.add(picture);
        ImageDetailFragment pager = ImageDetailFragment.newInstance(pictures, 0, 1);
        activity.navigateToScreen(pager);
        // Runs the queued main-thread work, so the pager's view is built and an interstitial is in
        // place before the field is read.
        shadowOf(Looper.getMainLooper()).idle();
        y4.InterstitialAd first = AdSessionHolder.interstitialAd;
        assertNotNull(first);

        // Adding a favourite counts; removing one does not.
        pager.detailBinding.favoriteButton.performClick();
        assertTrue(first.shown);
        y4.InterstitialAd next = AdSessionHolder.interstitialAd;
        assertNotNull(next);
        // A different object shows that closing the first ad loaded a fresh one instead of keeping
        // the ad already shown.
        assertNotSame(first, next);
        pager.detailBinding.favoriteButton.performClick();
        pager.detailBinding.favoriteButton.performClick();
        assertTrue(next.shown);
    }
}
