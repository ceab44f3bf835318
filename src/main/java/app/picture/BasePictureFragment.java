/*
 * Base fragment for picture screens that loads the saved favorite and rewarded pictures in the
 * background and handles favorite toggles from list items. onCreate queues two PictureLoader tasks
 * on the disk executor that fill pictures and rewardedPictures, which PictureCallback later reads
 * to mark fetched results. While attached, it receives Picture events from the default EventBus
 * and passes each one to the subclass through onPictureUpdated.
 */
package app.picture;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.measurement.FavoriteStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.model.RewardedPicture;

import app.core2.AppExecutors;
import app.core2.PreferenceStore;
import app.paging.PictureWriter;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import helper.AdSessionHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BasePictureFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements LifecycleCallbacks, PictureListener {

    public static final int DEFAULT_MODE = 0;

    /**
     * Stays null until the mode 0 loader finishes, and also stays null if the fragment had no
     * context at that time, so readers must accept null.
     */
    public ArrayList<Picture> pictures = null;
    public ArrayList<RewardedPicture> rewardedPictures;

    @Override
    public void onAttach(Context context) {
        // Registration is undone in onDetach(), so each attach must be matched by an onDetach()
        // call before the next attach.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both loads run on the disk executor, so either field may still be unset when the first
        // network page arrives.
        AppExecutors.getInstance().diskExecutor.execute(new PictureLoader(this, 0));
        AppExecutors.getInstance().diskExecutor.execute(new PictureLoader(this, 1));
    }

    @Override
    public final void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public final void showLockedMessage() {}

    /**
     * Runs on the main thread for every Picture posted to the default bus between onAttach and
     * onDetach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountChange(Picture picture) {
        onPictureUpdated(picture);
    }

    public abstract void onPictureUpdated(Picture picture);

    @Override
    public final void toggleFavorite(Picture picture) {
        Application application = requireActivity().getApplication();
        FavoriteStore favoritePictures = new FavoriteStore(application);

        // isInFav still holds the state from before the toggle, because PictureItem.onClick flips
        // the flag only after calling this method. A picture already in favorites goes to
        // PictureWriter mode 1. Any other picture gets the current time as its timestamp, an
        // analytics event and mode 0.
        if (picture.isInFav()) {
            AppExecutors.getInstance().diskExecutor.execute(new PictureWriter(favoritePictures, picture, 1));
        } else {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(requireContext()).a(bundle, "image_fav");
            picture.timestamp = System.currentTimeMillis();
            AppExecutors.getInstance().diskExecutor.execute(new PictureWriter(favoritePictures, picture, 0));
            AdSessionHolder.onFavorite(requireActivity(), 1);
            PreferenceStore.recordFavorite(picture.id, 2);
        }
    }
}
