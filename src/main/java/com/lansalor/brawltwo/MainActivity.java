/*
 * Runs the app's main screen: a five-tab bottom bar whose tabs each keep their own stack of
 * fragments, plus ads, a rating prompt, in-app update checks and push-token setup. The navigator
 * holds one fragment stack per tab and reports each change back through applyFragmentToolbar,
 * which shows or hides the toolbar from the fragment's arguments. backStack records the order in
 * which tabs were picked, and handleBackPress uses it to step back through tabs after the current
 * tab has been popped to its root. The lifecycle overrides hand off to helper methods that call
 * the matching super method, so setupActivity must run first: it calls super.onCreate, and
 * BaseActivity's createViewModel and binding are used right after.
 */
package com.lansalor.brawltwo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.n4_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.ReferenceHolder;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.ads.rp;
import com.google.android.gms.internal.ads.tk;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

import f.q0_2;
import f.v0_2;

import listeners.DismissingClickListener;
import f7.Snackbar;

import ads.AdSessionHolder;
import ads.RewardEarnedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.PageRepository;

import app.reward.EarnDiamondDialog;
import app.reward.RewardCallback;

import app.catalog2.CatalogFragment;

import app.core2.IndexHolder;
import app.core2.InterstitialLoadCallback;
import app.core2.SoundPlayer;

import app.ui.BaseActivity;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import callback.FailureListener;
import callback.FragmentCallbacks;
import callback.TokenListener;

import app.bindings.ActivityMainBinding;

import app.detail.DismissClickListener;

import stats.StatsViewModel;

import home.Gift;
import home.HomeFragment;
import home.PreferenceChangeListener;

import items.FavoriteFragment;

import listener.ViewClickListener;

import main.ActivityCallback;
import main.AdRequestCallback;
import main.AdsInitListener;
import main.ExitDialogListener;
import main.MainViewModel;
import main.RatingChangeListener;
import main.RewardedLoadCallback;
import main.UpdateStateListener;

import n0.m1_2;

import n2.l_2;

import na.TransactionListener;
import na.e_2;

import nav.TabHistory;

import pages.list.PageListFragment;

import o4.AdSize;
import o4.AdView;

import prefs.PreferenceStore;

import rate.RateManager;

import settings.SettingsFragment;

import t7.FirebaseApp;

import u1.RoomDatabase;
import u1.RoomSQLiteQuery;

import v4.b1_2;
import v4.g2_2;
import v4.h2_2;
import v4.i2_2;
import v4.u2_2;

import callables.PageDaoCallable;
import x4.g0_2;

import x6.OnItemReselectedListener;
import x6.OnItemSelectedListener;

import z5.ConsentInformation;

/**
 * Serves as its own bottom-bar listener, reward callback, root-fragment source and navigator
 * transaction listener, so the navigator and the bottom bar call straight back into this instance.
 */
public class MainActivity extends BaseActivity implements OnItemSelectedListener, OnItemReselectedListener, RewardCallback, e_2, na.RootFragmentListener, TransactionListener, FragmentCallbacks {
    public static final int DEFAULT_INDEX;
    /**
     * Null until it is set elsewhere. While it is null, loadConsentForm sends a new load request
     * and onReward does nothing.
     */
    public rp consentForm;
    public ConsentInformation consentInfo;
    /**
     * initMobileAds checks and sets this flag in one atomic step, so its body runs at most once
     * per activity even when both the consent callback and setupActivity call it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public SharedPreferences prefs;
    public MainViewModel mainViewModel;
    public ActivityMainBinding mainBinding;
    public RateManager rateManager;
    public AdSize adSize;
    public AdView adView;
    public na.FragNavController tabNavigator;
    /**
     * List of tab indexes in the order they were picked. onNavigationItemSelected adds to it, and
     * handleBackPress reads and trims it.
     */
    public TabHistory backStack;
    /**
     * Registered in resumeAdView and unregistered in pauseAdView, so it only hears preference
     * changes while the activity is in the foreground.
     */
    public final PreferenceChangeListener prefsListener = new PreferenceChangeListener(1, this);
    public StatsViewModel statsViewModel;
    public m7.AppUpdateManager appUpdateManager;
    /**
     * Registered with the update manager in initUpdateManager and removed again in
     * stopUpdateListener.
     */
    public final UpdateStateListener updateListener = new UpdateStateListener(this);

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Back first pops inside the current tab. Only when that tab is at its root does it move
     * through the tab history, and with no history left it asks before quitting.
     */
    public final void handleBackPress() {
        boolean isRoot = this.tabNavigator.isRootFragment();
        int tab = -1;
        // Set to 1 when the tab's root had to be rebuilt, so the new root is pushed onto the stack
        // after the commit.
        int pushRoot = 0;
        if (!isRoot) {
            na.FragNavController navigator = this.tabNavigator;
            if (navigator.isRootFragment()) {
                throw new UnsupportedOperationException("You can not popFragment the rootFragment. If you need to change this fragment, use replaceFragment(fragment)");
            }
            int index = navigator.mSelectedTabIndex;
            if (index == -1) {
                throw new UnsupportedOperationException("You can not pop fragments when no tab is selected");
            }
            ArrayList stacks = navigator.mFragmentStacks;
            // When the current tab's stack holds two or fewer entries, the pop is handed to
            // navigator.clearStack() instead of the manual transaction below.
            if (1 >= ((Stack) stacks.get(index)).size() - 1) {
                navigator.clearStack();
            } else {
                // Manual pop: the top fragment is taken off the stack, removed from the fragment
                // manager by its tag, and the fragment below it is brought back.
                FragmentTransaction transaction = navigator.beginTransaction();
                String tag = ((Fragment) ((Stack) stacks.get(navigator.mSelectedTabIndex)).pop()).mTag;
                Fragment popped = navigator.mFragmentManager.findFragmentByTag(tag);
                if (popped != null) {
                    transaction.remove(popped);
                }
                // Returns the fragment to show in the same transaction. A non-null result needs
                // only the commit.
                Fragment current = navigator.reattachPreviousFragment(transaction);
                if (current != null) {
                    transaction.commitInternal(false);
                } else {
                    // If reattachPreviousFragment() yields no fragment to show, the top of the stack is re-added. If the
                    // pop left the stack empty, the tab's root is rebuilt with getRootFragment() and flagged for
                    // pushing.
                    boolean empty = ((Stack) stacks.get(navigator.mSelectedTabIndex)).isEmpty();
                    int containerId = navigator.mContainerId;
                    if (!empty) {
                        current = (Fragment) ((Stack) stacks.get(navigator.mSelectedTabIndex)).peek();
                        transaction.doAddOp(containerId, current, current.mTag, 1);
                        transaction.commitInternal(false);
                    } else {
                        current = navigator.getRootFragment(navigator.mSelectedTabIndex);
                        transaction.doAddOp(containerId, current, navigator.generateTag(current), 1);
                        transaction.commitInternal(false);
                        pushRoot = 1;
                    }
                }
                // Runs the queued transaction right away, so the fragment is attached before it
                // becomes mCurrentFrag and before the toolbar is set from it.
                navigator.executePendingTransactions();
                // The rebuilt root is pushed only after the transaction is committed and executePendingTransactions() has
                // run, so the stack is never left empty for this tab.
                if (pushRoot != 0) {
                    ((Stack) stacks.get(navigator.mSelectedTabIndex)).push(current);
                }
                // Later hides and pops act on mCurrentFrag, so it must point at the fragment now
                // shown.
                navigator.mCurrentFrag = current;
                TransactionListener transactionListener = navigator.mTransactionListener;
                if (transactionListener != null) {
                    ((MainActivity) transactionListener).applyFragmentToolbar(current);
                }
            }
        } else if (this.backStack.tabs.size() == 0) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
            dialogBuilder.setMessage(getString(R.string.are_you_sure_quit));
            String yesText = getString(R.string.yes);
            // Yes and Rate share ExitDialogListener, told apart by its first argument: 0 for Yes,
            // 1 for the neutral Rate button.
            ExitDialogListener yesListener = new ExitDialogListener(0, this);
            AlertController.AlertParams yesParams = dialogBuilder.P;
            yesParams.mPositiveButtonText = yesText;
            yesParams.mPositiveButtonListener = yesListener;
            String noText = getString(R.string.no);
            // No only closes the dialog.
            DismissClickListener dismissClickListener = new DismissClickListener(1);
            AlertController.AlertParams noParams = dialogBuilder.P;
            noParams.mNegativeButtonText = noText;
            noParams.mNegativeButtonListener = dismissClickListener;
            String rateText = getString(R.string.rate_us);
            ExitDialogListener rateListener = new ExitDialogListener(1, this);
            AlertController.AlertParams rateParams = dialogBuilder.P;
            rateParams.mNeutralButtonText = rateText;
            rateParams.mNeutralButtonListener = rateListener;
            dialogBuilder.create().show();
        } else if (this.backStack.tabs.size() > 1) {
            TabHistory history = this.backStack;
            if (history.tabs.size() != 0) {
                ArrayList tabs = history.tabs;
                tab = (Integer) tabs.get(tabs.size() - 2);
                tabs.remove(tabs.size() - 2);
            }
            this.tabNavigator.switchTab(tab);
            // Moves the bottom bar's check mark to the tab the navigator just switched to, so both
            // agree.
            checkMenuItem(tab);
        } else {
            // Exactly one entry left: go home to tab 0 and empty the history, so the next back at
            // a root opens the quit dialog.
            this.tabNavigator.switchTab(0);
            checkMenuItem(0);
            this.backStack.tabs.clear();
        }
    }

    /**
     * Holds the onCreate body. It starts consent and ads, wires the binding, builds the tab
     * navigator, watches modified pages, handles the rating prompt, then starts the update check,
     * push token and notification permission.
     */
    public final void setupActivity(Bundle bundle) {
        // The theme is set before super.onCreate so the layout inflated there uses it.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(bundle);
        q7.b_2 paramsBuilder = new q7.b_2();
        paramsBuilder.a = false;
        q7.b_2 params = new q7.b_2(paramsBuilder);
        // Starts a consent information update on the loader's executor. ActivityCallback mode 2
        // receives success and FailureListener 4 receives failure.
        ConsentInformation consentInformation = (ConsentInformation) z5.c_2.a(this).h.b();
        this.consentInfo = consentInformation;
        ActivityCallback consentSuccess = new ActivityCallback(this, 2);
        FailureListener consentFailure = new FailureListener(4);
        synchronized (consentInformation.c) {
            consentInformation.d = true;
        }
        l_2 loader = consentInformation.b;
        ((Executor) loader.M).execute(new m1_2(loader, this, params, consentSuccess, consentFailure, 3));
        // If consentInfo.canRequestAds() already reports true, ads start now. Otherwise they wait for a later
        // call, guarded by adsInitialized.
        if (this.consentInfo.canRequestAds()) {
            initMobileAds();
        }
        // Shared preferences kept for the home-badge flag and for registering prefsListener.
        this.prefs = PreferenceStore.getPreferences(getApplicationContext());
        ActivityMainBinding activityBinding = (ActivityMainBinding) this.binding;
        this.mainBinding = activityBinding;
        setSupportActionBar(activityBinding.toolbar);
        // Banner size comes from AdSessionHolder. Its pixel height is reserved in the container
        // before any ad arrives.
        AdSize size = AdSessionHolder.getAdSize(this);
        this.adSize = size;
        // Reserve the banner height before the ad loads
        this.mainBinding.adContainer.setMinimumHeight(size.getHeightInPixels(this));
        // mainViewModel is assigned only in createViewModel, so that must have run before this line.
        this.mainViewModel.setView(this);
        // The tab history starts empty on every create, including after recreation.
        this.backStack = new TabHistory();
        FragmentManager fragmentManager = p();
        // Five tabs that share the container view. Root fragments come from getRootFragment, and
        // every change is reported to applyFragmentToolbar.
        na.FragNavBuilder builder = new na.FragNavBuilder(bundle, fragmentManager);
        builder.mContainerId = R.id.container;
        builder.mTransactionListener = this;
        builder.mRootFragmentListener = this;
        builder.mNumberOfTabs = 5;
        na.FragNavController navigator = new na.FragNavController(builder, bundle);
        this.tabNavigator = navigator;
        navigator.mSelectedTabIndex = 0;
        if (navigator.mFragmentStacks.size() < 0) {
            throw new IndexOutOfBoundsException("Starting index cannot be larger than the number of stacks");
        }
        navigator.mSelectedTabIndex = 0;
        FragmentManager manager = navigator.mFragmentManager;
        // Any fragments the manager already holds, such as ones the framework restores after
        // recreation, are removed first, so only the fresh root of tab 0 is shown.
        if (manager.mFragmentStore.getFragments() != null) {
            FragmentTransaction clearTransaction = navigator.beginTransaction();
            for (Fragment fragment : (List<Fragment>) manager.mFragmentStore.getFragments()) {
                if (fragment != null) {
                    clearTransaction.remove(fragment);
                }
            }
            clearTransaction.commitInternal(false);
            navigator.executePendingTransactions();
        }
        // Adds tab 0's root and runs the transaction at once, so it is current before the toolbar
        // is set from its arguments.
        FragmentTransaction transaction = navigator.beginTransaction();
        Fragment rootFragment = navigator.getRootFragment(0);
        String tag = navigator.generateTag(rootFragment);
        transaction.doAddOp(navigator.mContainerId, rootFragment, tag, 1);
        transaction.commitInternal(false);
        navigator.executePendingTransactions();
        navigator.mCurrentFrag = rootFragment;
        TransactionListener transactionListener = navigator.mTransactionListener;
        if (transactionListener != null) {
            ((MainActivity) transactionListener).applyFragmentToolbar(rootFragment);
        }
        this.mainBinding.bottomNav.setOnItemSelectedListener(this);
        this.mainBinding.bottomNav.setOnItemReselectedListener(this);
        // Counts the page_options rows flagged as modified. Room's invalidation tracker reruns the
        // query whenever that table changes, and ActivityCallback mode 1 receives each new count
        // while this activity's lifecycle allows.
        PageRepository repository = AppDatabase.getInstance(getApplicationContext(), BaseInfo.getInstance2().getDatabaseName()).pageRepository();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT COUNT(page_id) FROM page_options WHERE is_modified");
        ((RoomDatabase) repository.database).mInvalidationTracker.createLiveData(new String[]{"page_options"}, new PageDaoCallable(repository, query, 12)).observe(this, new ActivityCallback(this, 1));
        this.rateManager = new RateManager(getApplicationContext());
        loadConsentForm();
        // Both checks are always evaluated, since & does not short-circuit. Example: the first
        // launch has countForRate 0, so the else branch stores 1. On the next launch, if isRate is
        // still false, the dialog shows. The count is not raised in the dialog branch.
        if (!((SharedPreferences) this.rateManager.prefs).getBoolean("isRate", false)
                & ((SharedPreferences) this.rateManager.prefs).getInt("countForRate", 0) >= 1) {
            MaterialAlertDialogBuilder rateBuilder = new MaterialAlertDialogBuilder(this);
            // Not cancelable, so the user has to rate or tap the later text to close it.
            rateBuilder.P.mCancelable = false;
            View rateView = getLayoutInflater().inflate(R.layout.dialog_rate_us, this.mainBinding.container, false);
            ImageView imageView = (ImageView) rateView.findViewById(R.id.iv_logo);
            // If the app icon cannot be found, the error is only printed and the dialog shows
            // without a logo.
            try {
                imageView.setImageDrawable(getPackageManager().getApplicationIcon(getPackageName()));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            rateBuilder.P.mView = rateView;
            androidx.appcompat.app.AlertDialog rateDialog = rateBuilder.create();
            ((RatingBar) rateView.findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingChangeListener(this, rateDialog));
            ((TextView) rateView.findViewById(R.id.tv_later)).setOnClickListener(new ViewClickListener(7, rateDialog));
            rateDialog.show();
        } else {
            // The editor is kept on rateManager and then applied, which writes the raised count in
            // the background.
            SharedPreferences.Editor editor = ((SharedPreferences) this.rateManager.prefs).edit();
            this.rateManager.editor = editor;
            editor.putInt("countForRate", ((SharedPreferences) this.rateManager.prefs).getInt("countForRate", 0) + 1);
            ((SharedPreferences.Editor) this.rateManager.editor).apply();
        }
        // Posting to the ad container runs the runnable on the UI thread once the view is
        // attached, after the size reserved above is in place.
        this.mainBinding.adContainer.post(new androidx.activity.TargetRunnable(15, this));
        initUpdateManager();
        fetchFcmToken();
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && b0.ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            android.support.v4.media.PlatformApiHelper.requestMainPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"});
        }
    }

    /**
     * The banner is destroyed and detached from its container before super.onDestroy. With no
     * banner, only the super call runs.
     */
    public final void releaseAdView() {
        AdView banner = this.adView;
        if (banner != null) {
            banner.destroy();
            this.mainBinding.adContainer.removeAllViews();
        }
        super.onDestroy();
    }

    /**
     * Plays a click, then opens the earn dialog with the reward type and gift. Its listener is
     * this activity, which implements RewardCallback through onReward.
     */
    public final void showRewardDialog(String rewardType, Gift gift) {
        SoundPlayer.getInstance(getApplicationContext()).playClick();
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_error", false);
        bundle.putString("rewardType", rewardType);
        EarnDiamondDialog earnDiamondDialog = new EarnDiamondDialog();
        earnDiamondDialog.setArguments(bundle);
        earnDiamondDialog.listener = this;
        earnDiamondDialog.reward = gift;
        earnDiamondDialog.k0(p(), earnDiamondDialog.mTag);
    }

    /**
     * Pauses the banner and stops listening to preference changes, the mirror of resumeAdView.
     */
    public final void pauseAdView() {
        AdView banner = this.adView;
        if (banner != null) {
            banner.pause();
        }
        super.onPause();
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.prefsListener);
    }

    /**
     * Checks for updates again on each resume (ActivityCallback mode 0 on the main thread),
     * resumes the banner, reloads the diamond count and starts listening to preferences again.
     */
    public final void resumeAdView() {
        m7.AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager != null) {
            g6.Task task = updateManager.getAppUpdateInfo();
            ActivityCallback successListener = new ActivityCallback(this, 0);
            task.addOnSuccessListener(g6.TaskExecutors.MAIN_THREAD, successListener);
        }
        super.onResume();
        AdView banner = this.adView;
        if (banner != null) {
            banner.resume();
        }
        // 5000 is the starting balance when nothing is stored, the same default as in
        // createViewModel.
        this.statsViewModel.numberOfDiamond.set(app.core2.PreferenceStore.getInt(5000, getApplicationContext(), "numberOfDiamond"));
        this.prefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
    }

    public final void startMain() {
        super.onStart();
    }

    /**
     * Removes the update listener while holding the manager's lock. It is added again only by
     * initUpdateManager, which runs from onCreate.
     */
    public final void stopUpdateListener() {
        super.onStop();
        m7.AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager != null) {
            UpdateStateListener listener = this.updateListener;
            synchronized (updateManager) {
                updateManager.b.c(listener);
            }
        }
    }

    /**
     * Fragments with no arguments leave the toolbar as it is. Otherwise the title is set and the
     * toolbar is hidden unless hideToolbar is false.
     */
    public final void applyFragmentToolbar(Fragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle != null) {
            String string = bundle.getString("title");
            // Defaults to true, so a fragment whose arguments lack the key also hides the toolbar.
            boolean hideToolbar = bundle.getBoolean("hideToolbar", true);
            setActionBarTitle(string);
            j6.LayoutParams layoutParams = (j6.LayoutParams) this.mainBinding.toolbar.getLayoutParams();
            if (hideToolbar) {
                this.mainBinding.toolbar.setVisibility(View.GONE);
            } else {
                this.mainBinding.toolbar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tells the user an in-app update has finished and offers a restart action.
     */
    public final void showUpdateSnackbar() {
        // An indefinite snackbar stays shown until dismissed or acted on.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root), getString(R.string.in_app_update_complete), Snackbar.LENGTH_INDEFINITE);
        String string = getString(R.string.restart);
        ViewClickListener restartListener = new ViewClickListener(6, this);
        Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        // An empty label hides the action button and clears its listener. Otherwise the button
        // shows, and the restart listener is wrapped so the snackbar is dismissed as well.
        if (!TextUtils.isEmpty(string)) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(string);
            actionView.setOnClickListener(new DismissingClickListener(snackbar, 0, restartListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        snackbar.show();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Defaults when nothing is stored: 5000 diamonds, 0 pages and 0 pages worked.
        int diamonds = app.core2.PreferenceStore.getInt(5000, getApplicationContext(), "numberOfDiamond");
        int pagesWorked = app.core2.PreferenceStore.getInt(0, getApplicationContext(), "numberOfPageWorked");
        int pages = app.core2.PreferenceStore.getInt(0, getApplicationContext(), "numberOfPage");
        // Both providers are scoped to this activity, so the same view model instances come back
        // after a configuration change.
        StatsViewModel diamondViewModel = (StatsViewModel) new androidx.lifecycle.ViewModelProvider(this).get(StatsViewModel.class);
        this.statsViewModel = diamondViewModel;
        diamondViewModel.numberOfPage.set(pages);
        this.statsViewModel.numberOfDiamond.set(diamonds);
        this.statsViewModel.numberOfPageWorked.set(pagesWorked);
        // The main view model is returned to BaseActivity and also kept here for setupActivity's
        // setView call.
        this.mainViewModel = (MainViewModel) new androidx.lifecycle.ViewModelProvider(this).get(MainViewModel.class);
        return this.mainViewModel;
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so every back press goes through the tab-aware handling.
        handleBackPress();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs the full setup before the badge code, which needs mainBinding to exist.
        setupActivity(bundle);
        Context applicationContext = getApplicationContext();
        // The preference key is the nav_home resource id written as a string. clearHomeBadge sets
        // the same key to false.
        String key = String.valueOf(R.id.nav_home);
        SharedPreferences preferences = PreferenceStore.getPreferences(applicationContext);
        // Badge on the home tab while its preference flag is still set
        if (preferences != null ? preferences.getBoolean(key, true) : true) {
            MenuItem item = this.mainBinding.bottomNav.getMenu().findItem(R.id.nav_home);
            x6.BottomNavigationView navigationView = this.mainBinding.bottomNav;
            int itemId = item.getItemId();
            m6.NavigationBarMenuView menuView = navigationView.menuView;
            // Reuses the badge already registered for this item, or creates one and stores it
            // under the item id.
            x6.e_2.validateMenuItemId(itemId);
            SparseArray badges = menuView.badgeDrawables;
            k6.BadgeDrawable badge = (k6.BadgeDrawable) badges.get(itemId);
            x6.NavigationBarItemView itemView = null;
            if (badge == null) {
                Context context = menuView.getContext();
                badge = new k6.BadgeDrawable(context, null);
                badges.put(itemId, badge);
            }
            x6.e_2.validateMenuItemId(itemId);
            x6.NavigationBarItemView[] itemViews = menuView.buttons;
            if (itemViews != null) {
                // Looks for the item's view by id among the bar's buttons. If none matches, the
                // badge is stored but not attached.
                for (x6.NavigationBarItemView candidate : itemViews) {
                    if (candidate.getId() == itemId) {
                        itemView = candidate;
                        break;
                    }
                }
            }
            if (itemView != null) {
                itemView.setBadge(badge);
            }
            // This works out to 1, so the badge shows the number 1.
            int max = Math.max(0, 1);
            k6.BadgeState badgeState = badge.state;
            k6.State currentState = badgeState.currentState;
            int number = currentState.number;
            k6.State overridingState = badgeState.overridingState;
            // Size and bounds are recomputed only when the number actually changes.
            if (number != max) {
                overridingState.number = max;
                currentState.number = max;
                badge.textDrawableHelper.textWidthDirty = true;
                badge.onNumberUpdated();
                badge.updateCenterAndBounds();
                badge.invalidateSelf();
            }
            // The color is written to both the overriding and the current badge state, so the two
            // stay in step.
            int color = b0.ContextCompat.getColor(getApplicationContext(), R.color.red);
            overridingState.backgroundColor = color;
            Integer colorValue = color;
            k6.State stateForColor = badgeState.currentState;
            stateForColor.backgroundColor = colorValue;
            badge.onBackgroundColorUpdated();
            // Visibility is likewise set on both states before the drawable is made visible.
            stateForColor.isVisible = overridingState.isVisible = Boolean.TRUE;
            badge.setVisible(badge.state.currentState.isVisible, false);
        }
    }

    @Override
    public final void onDestroy() {
        // Each lifecycle override below only calls its helper, and the helper makes the super
        // call.
        releaseAdView();
    }

    @Override
    public final void onPause() {
        pauseAdView();
    }

    @Override
    public final void onResume() {
        resumeAdView();
    }

    @Override
    public final void onStart() {
        startMain();
    }

    @Override
    public final void onStop() {
        stopUpdateListener();
    }

    public final void setActionBarTitle(String title) {
        // Does nothing without an action bar. A null title turns on title display but keeps the
        // previous text.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            if (title != null) {
                getSupportActionBar().setTitle(title);
            }
        }
    }

    /**
     * Pushes a screen onto the current tab's stack. The shown fragment is hidden, the new one is
     * added and committed at once, and only then is it pushed and made current.
     */
    public final void navigateToScreen(BaseFragment baseFragment) {
        na.FragNavController navigator = this.tabNavigator;
        // Ignored when the navigator is not built yet or no tab is selected (mSelectedTabIndex == -1).
        if (navigator != null && navigator.mSelectedTabIndex != -1) {
            FragmentTransaction transaction = navigator.beginTransaction();
            navigator.hideCurrentFragment(transaction);
            String tag = navigator.generateTag(baseFragment);
            transaction.doAddOp(navigator.mContainerId, baseFragment, tag, 1);
            transaction.commitInternal(false);
            navigator.executePendingTransactions();
            ((Stack) navigator.mFragmentStacks.get(navigator.mSelectedTabIndex)).push(baseFragment);
            navigator.mCurrentFrag = baseFragment;
            TransactionListener transactionListener = navigator.mTransactionListener;
            if (transactionListener != null) {
                ((MainActivity) transactionListener).applyFragmentToolbar(baseFragment);
            }
        }
    }

    public final void openStoreListing() {
        try {
            // Opens the app's store page through the store app's URI scheme. If no activity
            // handles it, the web address of the same page is opened instead.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Matches the tab against each item's order value, not its position, and checks every item
     * whose order equals it.
     */
    public final void checkMenuItem(int tab) {
        Menu menu = this.mainBinding.bottomNav.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            if (tab == item.getOrder()) {
                item.setChecked(true);
            }
        }
    }

    /**
     * A tab picked in the bottom bar: it becomes the latest entry of the tab history that back
     * steps through, and the navigator shows its stack. Visiting the home tab ends its badge.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        SoundPlayer.getInstance(getApplicationContext()).playClick();
        // The item's order is used as the tab index, so menu order values must match the 0 to 4
        // indexes in getRootFragment.
        int tab = item.getOrder();
        // Recorded before switching, so handleBackPress can return to the previous tab.
        this.backStack.push(tab);
        this.tabNavigator.switchTab(tab);
        clearHomeBadge(item);
        return true;
    }

    /**
     * The shown tab picked again: its lists scroll back to the top. The event's value names the
     * kind of list, 1 for the works list and 0 for the picture and page lists.
     */
    @Override
    public final void onNavigationItemReselected(MenuItem item) {
        // Posts through the default EventBus, so any registered list subscriber can react.
        org.greenrobot.eventbus.EventBus.getDefault().post(new IndexHolder(item.getItemId() == R.id.nav_work ? 1 : 0));
        clearHomeBadge(item);
    }

    /**
     * Only the home item matters. Its flag is saved as false so onCreate will not add the badge
     * again, and an existing badge is hidden and the menu view redrawn.
     */
    private void clearHomeBadge(MenuItem item) {
        if (item.getItemId() == R.id.nav_home) {
            this.prefs.edit().putBoolean(String.valueOf(R.id.nav_home), false).apply();
            k6.BadgeDrawable badge = (k6.BadgeDrawable) this.mainBinding.bottomNav.menuView.badgeDrawables.get(R.id.nav_home);
            if (badge != null) {
                badge.setVisible(false, false);
                this.mainBinding.bottomNav.menuView.invalidate();
            }
        }
    }

    /**
     * The first screen of each tab, in menu order. Each carries its tab's title and whether it
     * hides the toolbar, which applyFragmentToolbar reads.
     */
    @Override
    public final Fragment getRootFragment(int index) {
        Bundle args = new Bundle();
        Fragment fragment;
        switch (index) {
            case 0:
                // Tabs 0 to 3 get their own fragments. Index 4 and any other value get the
                // settings screen.
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new CatalogFragment();
                // The catalog tab is also given the current game name from BaseInfo.
                args.putString("gameName", BaseInfo.getInstance2().getGameName());
                break;
            case 2:
                fragment = new FavoriteFragment();
                break;
            case 3:
                fragment = new PageListFragment();
                break;
            default:
                fragment = new SettingsFragment();
        }
        // The title is the menu item at that position, read as a string, which
        // applyFragmentToolbar later shows.
        args.putString("title", String.valueOf(this.mainBinding.bottomNav.getMenu().getItem(index).getTitle()));
        // Home has its own header of rewards and game tabs, so it shows no toolbar.
        args.putBoolean("hideToolbar", index == 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onTabTransaction(Fragment fragment, int index) {
        // Tab switches and pushes both refresh the toolbar from the new fragment's arguments.
        applyFragmentToolbar(fragment);
    }

    @Override
    public final void onFragmentTransaction(Fragment fragment) {
        applyFragmentToolbar(fragment);
    }

    /**
     * Gets the messaging instance under a class lock, runs the token request on its executor, and
     * attaches TokenListener to the task that the request completes.
     */
    public static void fetchFcmToken() {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        g6.TaskCompletionSource taskSource = new g6.TaskCompletionSource();
        q0_2 tokenRequest = new q0_2(instance, 13, taskSource);
        instance.f.execute(tokenRequest);
        taskSource.a.addOnCompleteListener(new TokenListener());
    }

    @Override
    public final void onReward(String rewardType, Gift gift) {
        // Only acts if the field is set. It installs AdRequestCallback mode 0 and passes a
        // RewardEarnedListener that carries the reward type and gift back to this activity.
        rp rewardedAd = this.consentForm;
        if (rewardedAd != null) {
            AdRequestCallback contentCallback = new AdRequestCallback(0, this);
            rewardedAd.c.J = contentCallback;
            rewardedAd.b(this, new RewardEarnedListener(6, this, rewardType, gift));
        }
    }

    /**
     * Builds the shared update component once per process, under the factory class lock, then asks
     * for update info. Success goes to ActivityCallback mode 3 on the main thread, failure to
     * FailureListener 5, and updateListener is registered.
     */
    public final void initUpdateManager() {
        Context applicationContext = getApplicationContext();
        n4_2 component;
        synchronized (m7.AppUpdateManagerFactory.class) {
            // Created only on the first call. Later calls reuse the same static component.
            if (m7.AppUpdateManagerFactory.a == null) {
                ReferenceHolder moduleBuilder = new ReferenceHolder((android.support.v4.media.b_2) null);
                Context appContext = applicationContext.getApplicationContext();
                // Uses the application context, falling back to the given context if that is null.
                j.a_2 contextModule = new j.a_2(appContext != null ? appContext : applicationContext, 6);
                moduleBuilder.value = contextModule;
                m7.AppUpdateManagerFactory.a = new n4_2(contextModule);
            }
            component = m7.AppUpdateManagerFactory.a;
        }
        this.appUpdateManager = (m7.AppUpdateManager) ((n7.c_2) component.P).a_3();
        g6.Task task = this.appUpdateManager.getAppUpdateInfo();
        ActivityCallback successListener = new ActivityCallback(this, 3);
        z5.q_2 executor = g6.TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new FailureListener(5));
        this.appUpdateManager.registerListener(this.updateListener);
    }

    public final void loadConsentForm() {
        // A load is requested only while no object is held, with the rewarded unit id from
        // BaseInfo and RewardedLoadCallback mode 0.
        if (this.consentForm == null) {
            v0_2 requestBuilder = new v0_2(18);
            o4.AdRequest request = new o4.AdRequest(requestBuilder);
            rp.a(this, BaseInfo.getInstance2().getAdmobRewarded(), request, new RewardedLoadCallback(this, 0));
        }
    }

    public final void initMobileAds() {
        // Only the first call gets past the atomic flag. Later calls do nothing at all, including
        // no new interstitial load.
        if (!this.adsInitialized.getAndSet(true)) {
            AdsInitListener initListener = new AdsInitListener();
            i2_2 settingManager = i2_2.e();
            initialize:
            {
                // Under the first lock, if initialization is already under way, the listener is
                // only queued. If it has finished, the stored step runs. Otherwise the setting
                // manager is marked as started and the listener is queued before the real work.
                synchronized (settingManager.a) {
                    if (settingManager.b) {
                        ((ArrayList) settingManager.e).add(initListener);
                        // Leaves the labeled block, skipping initialization but still reaching the
                        // interstitial load below.
                        break initialize;
                    }
                    if (settingManager.c) {
                        settingManager.d();
                        break initialize;
                    }
                    settingManager.b = true;
                    ((ArrayList) settingManager.e).add(initListener);
                }
                synchronized (settingManager.d) {
                    try {
                        settingManager.c(this);
                        ((b1_2) settingManager.f).l2(new h2_2(settingManager));
                        ((b1_2) settingManager.f).S1(new tk());
                        Object configuration = settingManager.h;
                        // The request configuration is sent only if either of its two values
                        // differs from -1. A failure here is logged and startup continues.
                        if (((o4.RequestConfiguration) configuration).a != -1 || ((o4.RequestConfiguration) configuration).b != -1) {
                            o4.RequestConfiguration requestConfiguration = (o4.RequestConfiguration) configuration;
                            try {
                                ((b1_2) settingManager.f).C3(new u2_2(requestConfiguration));
                            } catch (RemoteException e2) {
                                g0_2.h("Unable to set request configuration parcel.", e2);
                            }
                        }
                    } catch (RemoteException e3) {
                        g0_2.k("MobileAdsSettingManager initialization failed", e3);
                    }
                    fe.a(this);
                    // Two flag pairs choose where the rest of setup runs: one background executor,
                    // another executor, or the calling thread when neither pair is all true.
                    if (!((Boolean) ef.a.m()).booleanValue() || !((Boolean) v4.q_2.d.c.a(fe.g9)).booleanValue()) {
                        if (!((Boolean) ef.b.m()).booleanValue() || !((Boolean) v4.q_2.d.c.a(fe.g9)).booleanValue()) {
                            g0_2.e("Initializing on calling thread");
                            settingManager.g(this);
                        } else {
                            mr.b.execute(new g2_2(settingManager, this, 1));
                        }
                    } else {
                        g0_2.e("Initializing on bg thread");
                        mr.a.execute(new g2_2(settingManager, this, 0));
                    }
                }
            }
            // After setup, an interstitial is requested with the interstitial unit id.
            // InterstitialLoadCallback keeps that id together with this activity.
            MobileAds.a();
            String adInterstitial = BaseInfo.getInstance2().getAdmobInterstitial();
            v0_2 requestBuilder = new v0_2(18);
            y4.InterstitialAd.load(this, adInterstitial, new o4.AdRequest(requestBuilder), new InterstitialLoadCallback(this, adInterstitial));
        }
    }
}
