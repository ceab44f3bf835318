package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lansalor.brawltwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.BaseActivity;
import app.ui.BaseViewModel;
import recent.RecentListViewModel;

/** The loading flag of a list screen's view model switches its progress bar and its list. */
@RunWith(RobolectricTestRunner.class)
public class RecentListBindingTest {

    public static class RecentActivity extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.fragment_recent;
        }

        @Override
        public BaseViewModel createViewModel() {
            return new RecentListViewModel();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLoading(RecentListBinding binding, boolean loading) {
        assertEquals(loading ? View.VISIBLE : View.GONE, binding.progressBar.getVisibility());
        assertEquals(loading ? View.GONE : View.VISIBLE, binding.swipeRefresh.getVisibility());
    }

    @Test
    public void screenShowsProgressWhileLoadingThenItsList() {
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class).setup().get();
        RecentListBinding binding = (RecentListBinding) activity.binding;
        assertLoading(binding, true);

        activity.viewModel.setLoading(false);
        idle();
        assertLoading(binding, false);
    }

    @Test
    public void changeWaitsForStartedOwnerAndAttachedRoot() {
        // A stopped screen keeps its views on the window but binds again only when it starts.
        ActivityController<RecentActivity> controller = Robolectric.buildActivity(RecentActivity.class).setup().pause().stop();
        RecentListBinding binding = (RecentListBinding) controller.get().binding;
        controller.get().viewModel.setLoading(false);
        idle();
        assertLoading(binding, true);
        controller.restart();
        idle();
        assertLoading(binding, false);

        // A row or page inflated off-window binds when it is attached, not before.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecentListBinding detached = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.fragment_recent, null, false);
        RecentListViewModel model = new RecentListViewModel();
        detached.setVariable(4, model);
        detached.executePendingBindings();
        model.setLoading(false);
        idle();
        assertLoading(detached, true);
        host.setContentView(detached.mRoot);
        idle();
        assertLoading(detached, false);
    }

    @Test
    public void aReplacedModelIsWatchedInstead() {
        RecentActivity activity = Robolectric.buildActivity(RecentActivity.class).setup().get();
        RecentListBinding binding = (RecentListBinding) activity.binding;
        RecentListViewModel next = new RecentListViewModel();
        next.setLoading(false);
        binding.setVariable(4, next);
        idle();
        assertLoading(binding, false);

        next.setLoading(true);
        idle();
        assertLoading(binding, true);
    }
}
