package androidx.activity;

import android.graphics.Bitmap;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.ui.paint.PaintActivity;
import com.lansalor.brawltwo.MainActivity;

import ui.paint.PaintDoneFragment;

import viewmodel.GameDao;

/**
 * One Runnable class for several small posted or queued tasks; kind selects the task and target
 * is what it works on. Kind 14 empties the game table before fresh games are stored; kind 15
 * puts the home banner into MainActivity's ad container; kind 16 fills the paint-done dialog with
 * the finished picture.
 */
public final class TargetRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TargetRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                ((GameDao) target).deleteAll();
                return;
            case 15: {
                // The home banner, loaded once the container is laid out.
                MainActivity activity = (MainActivity) target;
                o4.AdView adView = new o4.AdView(activity);
                adView.setAdUnitId(BaseInfo.getInstance2().getAdmobBannerHome());
                adView.setAdSize(activity.adSize);
                activity.mainBinding.adContainer.removeAllViews();
                activity.mainBinding.adContainer.addView(adView);
                adView.loadAd(new o4.AdRequest(null));
                activity.adView = adView;
                return;
            }
            case 16: {
                // The paint-done dialog shows the painting as it is on the paint screen.
                PaintDoneFragment fragment = (PaintDoneFragment) target;
                if (fragment.doneBinding == null || fragment.activityRef == null) {
                    return;
                }
                Bitmap bitmap = ((PaintActivity) fragment.activityRef.value).binding.colourImageView.copyBitmap();
                if (bitmap != null) {
                    fragment.doneBinding.frontContainer.setImageBitmap(bitmap);
                }
                fragment.doneBinding.loading.a(true);
                return;
            }
            default:
                throw new UnsupportedOperationException("TargetRunnable kind " + kind);
        }
    }
}
