package stats;

import androidx.databinding.m_2;

import app.ui.BaseViewModel;

/**
 * The activity's counters: diamonds, pages and worked pages. One instance per activity, so the
 * home screen shows the values that MainActivity keeps up to date from the preferences.
 */
public class StatsViewModel extends BaseViewModel {
    public final m_2 numberOfDiamond = new m_2(0);
    public final m_2 numberOfPage = new m_2(0);
    public final m_2 numberOfPageWorked = new m_2(0);
}
