/*
 * Hosts the home screen, made of a pager of game tabs and a snapping list of daily reward days.
 * createViewModel gets the stats model scoped to the activity and the home view state scoped to
 * this fragment. onCreate then makes the fragment that state's view and seeds the reward adapter
 * with the stored day. Once the view exists, two HomeObserver instances feed games into the pager
 * and days into the adapter, while day changes arrive through prefsListener between onResume and
 * onPause.
 */
package home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;

import app.bindings.FragmentHomeSingleBinding;
import callbacks.IntArgRunnable;
import app.core2.PreferenceStore;
import preference.DefaultPreferences;
import recycler.LinearSnapHelper;
import stats.StatsViewModel;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import app.core.AppViewModel;

public class HomeFragment extends BaseFragment<FragmentHomeSingleBinding, ViewState> implements HomeView {

    public static final int DEFAULT_TODAY;

    public FragmentHomeSingleBinding homeBinding;

    public StatsViewModel statsModel;

    public ViewState homeViewModel;
    public DailyRewardAdapter rewardAdapter;
    public SharedPreferences prefs;
    public int today;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly. The same
     * instance is registered in onResume and unregistered in onPause.
     */
    public final PreferenceChangeListener prefsListener = new PreferenceChangeListener(0, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.prefs = DefaultPreferences.get(this.requireContext());
        // Relies on createViewModel having already assigned homeViewModel.
        this.homeViewModel.setView(this);
        // This is only the starting day; later changes reach the adapter through prefsListener.
        this.today = PreferenceStore.getInt(DEFAULT_TODAY, requireContext(), "today");
        this.rewardAdapter = new DailyRewardAdapter(this.today, this.homeViewModel);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume, so that changes stop reaching this
        // fragment until onResume registers it again.
        this.prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.homeBinding = (FragmentHomeSingleBinding) this.binding;
        this.homeBinding.setStatsModel(this.statsModel);
        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        this.homeBinding.rewardList.setHasFixedSize(true);
        this.homeBinding.rewardList.setAdapter(this.rewardAdapter);
        (new LinearSnapHelper(0)).attachToRecyclerView(this.homeBinding.rewardList);
        // Both observers are tied to the view lifecycle, so they stop with the view and each new
        // view gets a fresh pair.
        this.homeViewModel.gamesLiveData.observe(this.getViewLifecycleOwner(), new HomeObserver(this, 0));
        this.homeViewModel.rewardsLiveData.observe(this.getViewLifecycleOwner(), new HomeObserver(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_single;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Activity scope lets the stats model be shared beyond this fragment, while the home state
        // is built through the factory and lives with the fragment.
        ViewModelFactory factory = new ViewModelFactory(this.requireActivity().getApplication(), 0);
        AppViewModel appViewModel = new AppViewModel(this.requireActivity());
        this.statsModel = (StatsViewModel)appViewModel.get(StatsViewModel.class);
        appViewModel = new AppViewModel(this, factory);
        this.homeViewModel = (ViewState)appViewModel.get(ViewState.class);
        return homeViewModel;
    }

    /**
     * Stores the server's day, which the preference listener then pushes into the reward adapter;
     * a day above zero also posts IntArgRunnable to the list so it runs on a later main-thread
     * pass.
     */
    public final void setToday(int day) {
        // Only while the fragment is visible
        boolean visible = isAdded() && !mHidden && getView() != null && getView().getWindowToken() != null && getView().getVisibility() == View.VISIBLE;
        // getView() is checked for null before its window token is read; when the fragment is
        // hidden, detached or not attached to a window, the day is dropped and not stored.
        if (visible) {
            PreferenceStore.putInt(day, requireContext(), "today");
            if (day > 0) {
                this.homeBinding.rewardList.post(new IntArgRunnable(this, day, 2));
            }
        }
    }

    /** The dialog is the activity's, which holds the rewarded ad that grants the reward. */
    @Override
    public final void showRewardDialog(Gift gift) {
        ((MainActivity) requireActivity()).showRewardDialog("daily", gift);
    }

    static {
        // The default day when "today" is not stored yet.
        DEFAULT_TODAY = 0;
    }
}
