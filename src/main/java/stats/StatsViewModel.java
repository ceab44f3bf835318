package stats;

import androidx.databinding.ObservableInt;

import app.ui.BaseViewModel;

/**
 * The activity's counters: diamonds, pages and worked pages. One instance per activity, so the
 * home screen shows the values that MainActivity keeps up to date from the preferences.
 */
public class StatsViewModel extends BaseViewModel {
    public final ObservableInt numberOfDiamond = new ObservableInt(0);
    public final ObservableInt numberOfPage = new ObservableInt(0);
    public final ObservableInt numberOfPageWorked = new ObservableInt(0);
}
