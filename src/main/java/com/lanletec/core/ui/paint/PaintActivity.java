package com.lanletec.core.ui.paint;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.ads.rp;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.weldedor.photoview.ColourImageView;

import java.util.List;

import ads.RewardEarnedListener;
import androidx.lifecycle.ViewModelProvider;
import app.bindings.PaintBindingBase;
import app.core2.NumberFormatter;
import app.core2.PreferenceStore;
import app.core2.SoundPlayer;
import app.core2.WorkImageCache;
import app.palette.MessengerIpcClient;
import app.reward.EarnDiamondDialog;
import app.reward.RewardCallback;
import app.ui.BaseActivity;
import app.ui.BaseViewModel;
import util.ReferenceHolder;
import colors.ColorSelectListener;
import f.v0_2;
import fill.FillModel;
import home.Gift;
import main.RewardedLoadCallback;
import paint.PaintActivityViewModel;
import paint.PaintNavigator;
import painting.FloodFillTask;
import picker.ColorPaletteAdapter;
import target.LoadTarget;
import ui.paint.PaintDoneFragment;

/**
 * The colouring screen for one page (extra "pageWithOptions"). The page's saved work is shown if
 * there is one, else its line art from the server. A tap fills the region under the finger with
 * the chosen colour, or in pick-colour mode takes the colour there.
 */
public class PaintActivity extends BaseActivity implements PaintNavigator, ColorSelectListener, RewardCallback {
    public PaintBindingBase binding;
    public PaintActivityViewModel paintViewModel;
    public LinearLayoutManager paletteLayoutManager;
    public PageWithOptions pageWithOptions;
    public FloodFillTask floodFillTask;
    /** The loaded rewarded ad, until it is shown. */
    public rp rewardedAd;

    @Override
    public void onCreate(Bundle bundle) {
        this.pageWithOptions = (PageWithOptions) getIntent().getSerializableExtra("pageWithOptions");
        super.onCreate(bundle);
        this.binding = (PaintBindingBase) super.binding;
        ColourImageView colourImageView = this.binding.colourImageView;
        this.floodFillTask = new FloodFillTask(this);
        colourImageView.setOnFloodFillWorkingListener(this.floodFillTask);
        colourImageView.setOnUndoRedoChangeListener(this.floodFillTask);
        colourImageView.setOnTouchListener(this::onPaintTouch);
        this.binding.pickColorCard.setStrokeColor(colourImageView.getColor());
        // The layout gives the palette list its layout manager; the palette button reads the row
        // shown first from it.
        if (this.binding.rvPalettes.getLayoutManager() instanceof LinearLayoutManager) {
            this.paletteLayoutManager = (LinearLayoutManager) this.binding.rvPalettes.getLayoutManager();
        } else {
            this.paletteLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
            this.binding.rvPalettes.setLayoutManager(this.paletteLayoutManager);
        }
        this.binding.rvPalettes.setAdapter(new ColorPaletteAdapter((List) MessengerIpcClient.getInstance().secondary, this));
        loadPage();
        loadRewardedAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        showDiamonds();
    }

    private void showDiamonds() {
        this.binding.diamondText.setText(NumberFormatter.formatNumber(PreferenceStore.getInt(5000, this, "numberOfDiamond")));
    }

    /** Loads the rewarded ad as MainActivity.loadConsentForm does. */
    public final void loadRewardedAd() {
        rp.a(this, BaseInfo.getInstance2().getAdmobRewarded(), new o4.AdRequest(new v0_2(18)), new RewardedLoadCallback(this, 1));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paint;
    }

    @Override
    public BaseViewModel createViewModel() {
        this.paintViewModel = (PaintActivityViewModel) new ViewModelProvider(this).get(PaintActivityViewModel.class);
        this.paintViewModel.setView(this);
        return this.paintViewModel;
    }

    /** The fragment manager the palette sheet and the dialogs are shown in. */
    public final FragmentManager getSupportFragmentManager() {
        return p();
    }

    /**
     * Loads the page through WorkImageCache: the saved work when there is one, else the line art
     * at the page's URL, in full colour depth so that fills keep their exact colours. The view
     * gets it on the main thread, or the error and retry views show.
     */
    public final void loadPage() {
        this.paintViewModel.showError.set(false);
        this.paintViewModel.setLoading(true);
        WorkImageCache.requestImage(this, this.pageWithOptions, false).into(new LoadTarget() {
            @Override
            public void onResourceReady(Object resource) {
                onPageLoaded((Bitmap) resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                onPageLoaded(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        }, null);
    }

    private void onPageLoaded(Bitmap bitmap) {
        if (isDestroyed()) {
            return;
        }
        if (bitmap == null) {
            this.paintViewModel.showError.set(true);
        } else {
            this.binding.colourImageView.loadBitmap(bitmap);
        }
        this.paintViewModel.setLoading(false);
    }

    /**
     * Maps a tap from view to bitmap coordinates through the image matrix (the picture is scaled
     * to fit the view), then fills there, or takes the colour there in pick-colour mode.
     */
    private boolean onPaintTouch(View view, MotionEvent event) {
        ColourImageView colourImageView = this.binding.colourImageView;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || colourImageView.bitmap == null) {
            return true;
        }
        float[] point = {event.getX() - colourImageView.getPaddingLeft(), event.getY() - colourImageView.getPaddingTop()};
        Matrix inverse = new Matrix();
        if (!colourImageView.getImageMatrix().invert(inverse)) {
            return true;
        }
        inverse.mapPoints(point);
        int x = (int) point[0];
        int y = (int) point[1];
        if (x < 0 || y < 0 || x >= colourImageView.bitmap.getWidth() || y >= colourImageView.bitmap.getHeight()) {
            return true;
        }
        if (this.paintViewModel.pickColorMode.get()) {
            onColorPicked(colourImageView.getPixel(x, y));
        } else {
            colourImageView.floodFill(x, y, colourImageView.getColor(), false);
        }
        view.performClick();
        return true;
    }

    /** The picked colour becomes the fill colour, and the next tap fills again. */
    public final void onColorPicked(int color) {
        ColourImageView colourImageView = this.binding.colourImageView;
        colourImageView.setColor(color);
        this.binding.pickColorCard.setStrokeColor(color);
        colourImageView.setModel(FillModel.FILL_COLOR);
        this.paintViewModel.pickColorMode.set(false);
    }

    /** Shows the finished picture with the ways to finish, share or save it. */
    public final void onDoneClick() {
        SoundPlayer.getInstance(getApplicationContext()).playClick();
        Bundle bundle = new Bundle();
        bundle.putSerializable("page", this.pageWithOptions);
        PaintDoneFragment fragment = new PaintDoneFragment();
        fragment.setArguments(bundle);
        fragment.activityRef = new ReferenceHolder((android.support.v4.media.b_2) null);
        fragment.activityRef.value = this;
        fragment.k0(p(), "paintDone");
    }

    /** Called when the paint-done dialog closes to paint on; the picture is as it was left. */
    public final void backToPaint() {
        this.binding.colourImageView.invalidate();
    }

    @Override
    public void onRetryClickListener(View view) {
        SoundPlayer.getInstance(getApplicationContext()).playClick();
        loadPage();
    }

    @Override
    public void onRewardedDiamondClickListener(View view) {
        SoundPlayer.getInstance(getApplicationContext()).playClick();
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_error", false);
        bundle.putString("rewardType", "reward");
        EarnDiamondDialog dialog = new EarnDiamondDialog();
        dialog.setArguments(bundle);
        dialog.listener = this;
        dialog.k0(p(), "earnDialog");
    }

    @Override
    public void onReward(String rewardType, Gift reward) {
        // As in MainActivity, nothing is shown before an ad has loaded. A shown ad is used up, so
        // the next one is loaded.
        rp ad = this.rewardedAd;
        if (ad != null) {
            this.rewardedAd = null;
            ad.b(this, new RewardEarnedListener(6, this, rewardType, reward));
            showDiamonds();
            loadRewardedAd();
        }
    }
}
