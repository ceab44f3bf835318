/*
 * Shows a horizontal pager of pictures that starts at a given position and lets the user set,
 * share, save or favorite the picture on screen. newInstance packs the list, start position and
 * total into arguments; onCreate reads them and creates the adapter, and onViewCreated fills the
 * view model list and the adapter, wires the four ActionClickListener codes and shows the start
 * picture's counts, title and favorite icon. getCurrentPicture finds the fully visible page, which
 * the actions and savePicture work on. On older SDKs a save can return through
 * onRequestPermissionsResult, and Picture events posted on EventBus while attached replace the
 * matching adapter item.
 */
package app.detail;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.FragmentItemDetailBinding;
import app.core.AppViewModel;
import app.core2.NumberFormatter;
import app.core2.PreferenceStore;
import app.core2.SoundPlayer;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import clicks.PermissionActionListener;
import compat.PermissionCompat;
import core.ActivityHelper;
import pager.PagerSnapHelper;
import pager.SnapHelper;
import pager.ScrollListener;

import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.FavoriteStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Picture;

import util.AdSessionHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageDetailFragment extends BaseFragment<FragmentItemDetailBinding, DetailViewModel> implements DetailPagerHost {
    /**
     * Request code of the storage permission asked for saving.
     */
    public static final int SAVE_REQUEST = 0;
    /**
     * The same object as the base class's binding, copied in onViewCreated; it is null until then,
     * so listeners and load targets need the view to exist.
     */
    public FragmentItemDetailBinding detailBinding;
    /**
     * Created in onCreate; its items list, not the items field, is what getCurrentPicture and
     * onMessageCountChange index into.
     */
    public DetailPagerAdapter adapter;
    public FirebaseAnalytics analytics;
    /**
     * One empty Bundle, reused for every analytics event this fragment and its listeners log.
     */
    public Bundle analyticsParams;
    public DetailViewModel detailViewModel;
    public FavoriteStore favoriteStore;
    /**
     * Feeds only the action bar title.
     */
    public int totalCount;
    /**
     * The zero-based start page, also the index of the picture whose counts onViewCreated shows.
     */
    public int position;
    public ArrayList items;
    public int lastScrolledPosition = -1;

    /**
     * position must be a valid index into arrayList, because onViewCreated reads items.get(position).
     * totalCount only feeds the "x of x" title.
     */
    public static ImageDetailFragment newInstance(ArrayList arrayList, int position, int totalCount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", arrayList);
        // hideToolbar is always stored as false and is not read by this class.
        bundle.putBoolean("hideToolbar", false);
        bundle.putInt("position", position);
        bundle.putInt("totalCount", totalCount);
        ImageDetailFragment imageDetailFragment = new ImageDetailFragment();
        imageDetailFragment.setArguments(bundle);
        return imageDetailFragment;
    }

    @Override
    public final void onAttach(Context context) {
        // Registered in onAttach and unregistered in onDetach, so events arrive only between the two.
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // With no "items" argument, getSerializable returns null and onViewCreated then fails on items.
        this.items = (ArrayList) requireArguments().getSerializable("items");
        // A missing int argument reads as 0, so the pager would open on the first item and show 0
        // as the total.
        this.position = requireArguments().getInt("position");
        this.totalCount = requireArguments().getInt("totalCount");
        super.onCreate(bundle);
        // detailViewModel is assigned only in createViewModel, so this line relies on that having
        // run by the time super.onCreate returns.
        this.detailViewModel.setView(this);
        this.adapter = new DetailPagerAdapter();
        DetailPagerAdapter detailPagerAdapter = this.adapter;
        detailPagerAdapter.fragment = this;
    }

    @Override
    public final void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == SAVE_REQUEST) {
            boolean allGranted = false;
            // An empty grantResults, as when the request is interrupted, counts as denied, as does
            // any single denied entry.
            if (grantResults.length != 0) {
                allGranted = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        break;
                    }
                }
            }
            if (allGranted) {
                // With every permission granted, the save is simply retried.
                savePicture();
            } else {
                String permission = PermissionCompat.storagePermissions[0];
                FragmentHostCallback host = this.mHost;
                boolean showRationale;
                if (host != null) {
                    // The rationale is only queried on M and later, and for POST_NOTIFICATIONS
                    // only from Tiramisu on; in every other case, and with no host, it counts as
                    // false, which leads to the dialog.
                    if ((PermissionCompat.isAtLeastTiramisu() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission))
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showRationale = ActivityHelper.shouldShowRequestPermissionRationale(host.mActivity, permission);
                    } else {
                        showRationale = false;
                    }
                } else {
                    showRationale = false;
                }
                // Permission was denied for good: explain and offer to grant it
                if (!showRationale) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setTitle(getString(R.string.give_permission_title));
                    String message = getString(R.string.give_permission_message);
                    // The message and both buttons are set on builder.P directly, the fields the
                    // builder's own setters fill.
                    builder.P.mMessage = message;
                    String allowText = getString(R.string.allow);
                    // Allow is handled by PermissionActionListener with code 2 and this fragment;
                    // Cancel only dismisses.
                    PermissionActionListener allowListener = new PermissionActionListener(2, this);
                    AlertController.AlertParams allowParams = builder.P;
                    allowParams.mPositiveButtonText = allowText;
                    allowParams.mPositiveButtonListener = allowListener;
                    String cancelText = getString(R.string.cancel);
                    DismissClickListener cancelListener = new DismissClickListener(0);
                    AlertController.AlertParams cancelParams = builder.P;
                    cancelParams.mNegativeButtonText = cancelText;
                    cancelParams.mNegativeButtonListener = cancelListener;
                    // A new dialog is built and shown for each denied result.
                    builder.create().show();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.favoriteStore = new FavoriteStore(requireActivity().getApplication());
        this.detailBinding = this.binding;
        // Codes 0, 1 and 2 select set-as, share and save in ActionClickListener; the favorite
        // button gets its listener later, after its icon is set.
        this.detailBinding.setAsButton.setOnClickListener(new ActionClickListener(this, 0));
        this.detailBinding.shareButton.setOnClickListener(new ActionClickListener(this, 1));
        this.detailBinding.saveButton.setOnClickListener(new ActionClickListener(this, 2));
        this.analytics = FirebaseAnalytics.getInstance(requireContext());
        this.analyticsParams = new Bundle();
        // The view model list is filled from the arguments' list and is later handed to the
        // adapter.
        this.detailViewModel.adapterItems.addAll(this.items);
        SnapHelper snapHelper = new PagerSnapHelper(1);
        this.detailBinding.recyclerView.setHasFixedSize(true);
        requireContext();
        this.detailBinding.recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        // The snap helper is attached after the layout manager is set, and the pager then jumps to
        // the start page without animation.
        snapHelper.attachToRecyclerView(this.detailBinding.recyclerView);
        this.detailBinding.recyclerView.scrollToPosition(this.position);
        Picture picture = (Picture) this.items.get(this.position);
        // A count of -1 marks counts as unavailable. Both texts are then hidden,
        // and the action bar title is not set.
        if (picture.getViewCount().intValue() == -1 || picture.getDownloadCount().intValue() == -1) {
            this.detailBinding.viewCountText.setVisibility(View.GONE);
            this.detailBinding.downloadCountText.setVisibility(View.GONE);
        } else {
            this.detailBinding.viewCountText.setText(NumberFormatter.formatNumber(picture.getViewCount().intValue()));
            this.detailBinding.downloadCountText.setText(NumberFormatter.formatNumber(picture.getDownloadCount().intValue()));
            ((MainActivity) this.activity).setActionBarTitle(getResources().getString(R.string.x_of_x, new Object[]{Integer.valueOf(this.position + 1), Integer.valueOf(this.totalCount)}));
        }
        // The icon follows the start picture's flag; ActionClickListener changes it on later
        // toggles.
        if (picture.isInFav()) {
            this.detailBinding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
        } else {
            this.detailBinding.favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);
        }
        this.detailBinding.recyclerView.addOnScrollListener(new ScrollListener(1, this));
        // Code 3 reaches ActionClickListener's default branch, the favorite toggle.
        this.detailBinding.favoriteButton.setOnClickListener(new ActionClickListener(this, 3));
        // The adapter is attached first and filled right after, from the same list the view model
        // holds.
        this.detailBinding.recyclerView.setAdapter(this.adapter);
        // The pager shows the adapter's own list, so the pictures are handed to it here.
        this.adapter.addItems(this.detailViewModel.adapterItems);
    }

    /**
     * The tab navigator hides the pager while another tab shows, and that tab set its own title.
     * Shown again, the pager's counts and "n of total" are those of its picture, as after a swipe.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // lastScrolledPosition goes back to -1 first, so the replayed idle callback starts
            // with no remembered position.
            this.lastScrolledPosition = -1;
            new ScrollListener(1, this).onScrollStateChanged(this.detailBinding.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_item_detail;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The result is kept in detailViewModel, which onCreate and onViewCreated use directly.
        AppViewModel appViewModel = new AppViewModel(this);
        this.detailViewModel = (DetailViewModel) appViewModel.get(DetailViewModel.class);
        return this.detailViewModel;
    }

    /**
     * Returns null when there is no layout manager or findOneVisibleChild finds no view. Otherwise it returns the
     * adapter item at that view's position.
     */
    public final Picture getCurrentPicture() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.detailBinding.recyclerView.getLayoutManager();
        if (linearLayoutManager == null) {
            return null;
        }
        // Called with completelyVisible true and partial views not accepted, so mid-swipe, when no
        // page is fully on screen, the result is null.
        View visibleView = linearLayoutManager.findOneVisibleChild(0, linearLayoutManager.getChildCount(), true, false);
        int currentPosition;
        if (visibleView == null) {
            currentPosition = -1;
        } else {
            currentPosition = androidx.recyclerview.widget.b_2.H(visibleView);
        }
        if (currentPosition == -1) {
            return null;
        }
        // The position indexes the adapter's own list.
        return (Picture) this.adapter.items.get(currentPosition);
    }

    public final void savePicture() {
        // The click sound and the ad-session count happen even when no picture is found.
        SoundPlayer.getInstance(requireContext()).playClick();
        AdSessionHolder.countAction(requireActivity(), 1);
        Picture currentPicture = getCurrentPicture();
        if (currentPicture != null) {
            // Records action 1 for the picture; adding a favorite records 2.
            PreferenceStore.recordAction(currentPicture.id, 1);
            RequestBuilder request = com.bumptech.glide.Glide.with(requireContext()).asBitmap().load(currentPicture.image);
            // The target gets the picture object itself, so the download count it raises belongs
            // to the picture saved, even if the user swipes away before the bitmap arrives.
            request.into(new SaveImageTarget(this, currentPicture), request);
            this.analytics.a(this.analyticsParams, "image_save");
        }
    }

    /**
     * Delivered on the main thread, so the adapter list and its notification change on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountChange(Picture picture) {
        picture.clearRewarded();
        // Items are matched by id; only the first match is replaced, by the incoming object, and a
        // picture not in the list changes nothing.
        for (int index = 0; index < this.adapter.items.size(); index++) {
            if (((Picture) this.adapter.items.get(index)).id.equals(picture.id)) {
                DetailPagerAdapter detailPagerAdapter = this.adapter;
                if (detailPagerAdapter.items.size() > index) {
                    detailPagerAdapter.items.set(index, picture);
                    // A one-item range with a null payload makes RecyclerView rebind that page in
                    // full.
                    detailPagerAdapter.observable.notifyRangeChanged(index, 1, (Object) null);
                    return;
                }
                return;
            }
        }
    }
}
