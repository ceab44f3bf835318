package settings;

import android.content.Context;
import android.os.Bundle;

import app.bindings.SettingsFragmentBinding;
import app.core.AppViewModel;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansalor.brawltwo.R;

/**
 * The settings tab. Its rows are handled by SettingsFragmentBinding, which reaches this fragment
 * through the view model's view to open links and log the taps.
 */
public class SettingsFragment extends BaseFragment<SettingsFragmentBinding, SettingsViewModel> {

    public Context appContext;
    public FirebaseAnalytics analytics;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public BaseViewModel createViewModel() {
        return (SettingsViewModel) new AppViewModel(this).get(SettingsViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        appContext = requireContext().getApplicationContext();
        analytics = FirebaseAnalytics.getInstance(appContext);
        viewModel.setView(this);
    }
}
