/*
 * Handles clicks on the detail screen's action buttons, with the action code chosen at
 * construction: 0 is set-as, 1 is share, 2 is save, and any other value toggles the favorite.
 * Set-as and share load the visible picture as a bitmap with Glide and pass it to an
 * ImageSaveTarget whose mode equals the action code. Save runs the fragment's savePicture, but on
 * SDK levels up to P it first checks the storage permission and, when that is missing, starts a
 * permission request. The favorite branch flips the picture's flag, queues a PictureWriter on the
 * disk executor and swaps the button icon.
 */
package app.detail;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;

import app.core2.AppExecutors;
import app.core2.ClickFeedback;
import app.core2.PreferenceStore;
import app.core2.SoundPlayer;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.FavoriteStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.room.AppDatabase;

import compat.PermissionCompat;
import core.ContextHelper;
import app.paging.PictureWriter;
import helper.ViewAnimator;
import permissions.PermissionTable;
import util.AdSessionHolder;
import util.ImageUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 and 1 also become the ImageSaveTarget mode; ImageDetailFragment passes 3 for the favorite
     * button, which reaches the default branch.
     */
    public final int action;
    /**
     * Supplies the context, the visible picture, the binding, the analytics objects and the
     * favorite store to every branch.
     */
    public final ImageDetailFragment fragment;

    public ActionClickListener(ImageDetailFragment imageDetailFragment, int action) {
        this.action = action;
        this.fragment = imageDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ImageDetailFragment fragment = this.fragment;
        // Stays 1 unless the check below finds the permission missing; only the save branch reads
        // it.
        int granted = 1;
        switch (action) {
            case 0:
                {
                    SoundPlayer.getInstance(fragment.requireContext()).playClick();
                    Picture picture = fragment.getCurrentPicture();
                    // The reset runs before the null check, so it happens even when no page is
                    // fully visible and nothing is loaded.
                    AdSessionHolder.reset();
                    if (picture != null) {
                        // Glide loads picture.image as a Bitmap and calls the target's
                        // onResourceReady when it arrives; mode 0 then opens the ATTACH_DATA
                        // chooser.
                        RequestBuilder request = com.bumptech.glide.Glide.with(fragment.requireContext()).asBitmap().load(picture.image);
                        request.into(new ImageSaveTarget(fragment, 0), request);
                        // The event is logged right after the load starts, not when the bitmap
                        // arrives.
                        fragment.analytics.a(fragment.analyticsParams, "image_set_as");
                    }
                    return;
                }
            case 1:
                {
                    SoundPlayer.getInstance(fragment.requireContext()).playClick();
                    AdSessionHolder.reset();
                    Picture picture = fragment.getCurrentPicture();
                    if (picture != null) {
                        RequestBuilder request = com.bumptech.glide.Glide.with(fragment.requireContext()).asBitmap().load(picture.image);
                        // Mode 1 reaches ImageSaveTarget's default branch, which passes the bitmap
                        // to ImageUtils.saveToGallery.
                        request.into(new ImageSaveTarget(fragment, 1), request);
                        fragment.analytics.a(fragment.analyticsParams, "image_share");
                    }
                    return;
                }
            case 2:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Above P (API 28) the save goes straight to savePicture with no permission
                    // check.
                    if (sdkInt > Build.VERSION_CODES.P) {
                        fragment.savePicture();
                    } else {
                        AppCompatActivity activity = fragment.requireActivity();
                        String[] permissions = PermissionCompat.storagePermissions;
                        // Only the first entry is checked, while the whole array is requested
                        // further down.
                        String permission = permissions[0];
                        // A permission missing from the table gives null, which is treated as
                        // present on every SDK level.
                        Integer minSdk = (Integer) PermissionTable.minSdkVersions.getOrDefault(permission, null);
                        // The permission only needs checking on SDK levels where it exists
                        if (minSdk == null || sdkInt >= minSdk.intValue()) {
                            int hasPermission;
                            // A RuntimeException from the check counts as not granted, so the user
                            // is asked instead of the click failing.
                            try {
                                if (ContextHelper.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                                    hasPermission = 1;
                                } else {
                                    hasPermission = 0;
                                }
                            } catch (RuntimeException e) {
                                hasPermission = 0;
                            }
                            if (hasPermission == 0) {
                                granted = 0;
                            }
                        }
                        if (granted != 0) {
                            fragment.savePicture();
                        } else {
                            // Throws when mHost is null, before anything is queued.
                            if (fragment.mHost == null) {
                                throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                            }
                            // The request goes through the parent FragmentManager's launcher; the
                            // LaunchedFragmentInfo is queued before launch so the result can be
                            // matched to this fragment's mWho and SAVE_REQUEST and delivered to
                            // its onRequestPermissionsResult.
                            FragmentManager fragmentManager = fragment.getParentFragmentManager();
                            // When mRequestPermissions is null no request is made, and the click has no visible
                            // effect.
                            if (fragmentManager.mRequestPermissions != null) {
                                LaunchedFragmentInfo launchedInfo = new LaunchedFragmentInfo(fragment.mWho, ImageDetailFragment.SAVE_REQUEST);
                                fragmentManager.mLaunchedFragments.addLast(launchedInfo);
                                fragmentManager.mRequestPermissions.launch(permissions);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    SoundPlayer.getInstance(fragment.requireContext()).playClick();
                    ViewAnimator.animate(view, new ClickFeedback());
                    AppDatabase.getInstance(fragment.requireContext(), BaseInfo.getInstance2().getDatabaseName()).pictureDao();
                    Picture picture = fragment.getCurrentPicture();
                    if (picture != null) {
                        // The flag decides the direction: removal queues PictureWriter mode 1,
                        // adding queues mode 0.
                        if (picture.isInFav()) {
                            FavoriteStore store = fragment.favoriteStore;
                            AppExecutors.getInstance().diskExecutor.execute(new PictureWriter(store, picture, 1));
                            // The icon and the in-memory flag change at once on the click's
                            // thread, while the store write runs later on the disk executor.
                            fragment.detailBinding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);
                            picture.setInFav(false);
                        } else {
                            // Only adding logs an analytics event, counts an ad-session action and
                            // records action 2 for the picture; removing does none of these.
                            FirebaseAnalytics.getInstance(fragment.requireContext()).a(new Bundle(), "image_fav");
                            FavoriteStore store = fragment.favoriteStore;
                            // The timestamp is set before the write is queued, so the stored entry
                            // carries the time of this click.
                            picture.timestamp = System.currentTimeMillis();
                            AppExecutors.getInstance().diskExecutor.execute(new PictureWriter(store, picture, 0));
                            fragment.detailBinding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
                            picture.setInFav(true);
                            AdSessionHolder.countAction(fragment.requireActivity(), 1);
                            PreferenceStore.recordAction(picture.id, 2);
                        }
                    }
                    return;
                }
        }
    }
}
