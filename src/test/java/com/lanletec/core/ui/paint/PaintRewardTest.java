package com.lanletec.core.ui.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.bindings.PaintBinding;
import app.core2.NumberFormatter;
import app.core2.PreferenceStore;
import app.reward.EarnDiamondDialog;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paint screen's diamond button: watching the rewarded ad adds its diamonds. */
@RunWith(RobolectricTestRunner.class)
public class PaintRewardTest {

    @Test
    public void watchingTheAdFromTheEarnDialogAddsItsDiamonds() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore.putInt(120, context, "numberOfDiamond");
        Page page = new Page();
        page.gameId = 2L;
        page.imageFilename = "p7.png";
        page.image = "http://localhost:1/none.png";
        PageWithOptions pageWithOptions = new PageWithOptions();
        pageWithOptions.page = page;
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class,
                new Intent(context, PaintActivity.class).putExtra("pageWithOptions", pageWithOptions)).setup().get();
        PaintBinding binding = (PaintBinding) activity.binding;

        binding.diamondText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EarnDiamondDialog dialog = (EarnDiamondDialog) activity.p().D("earnDialog");
        dialog.earnBinding.titleText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The stand-in rewarded ad rewards 10 diamonds.
        assertEquals(130, PreferenceStore.getInt(5000, context, "numberOfDiamond"));
        assertEquals(NumberFormatter.formatNumber(130), binding.diamondText.getText().toString());
        assertNotNull(activity.p().D("earnSuccess"));
    }
}
