package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bindings.FragmentItemDetailBinding;
import app.detail.DetailViewModel;

/** The data-bound screen base classes, hosted the way the app hosts them. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    public static class HostActivity extends BaseActivity {
        int created;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_item_detail;
        }

        @Override
        public BaseViewModel createViewModel() {
            created++;
            return new DetailViewModel();
        }
    }

    public static class DetailFragment extends BaseFragment<FragmentItemDetailBinding, DetailViewModel> {
        @Override
        public int getLayoutId() {
            return R.layout.fragment_item_detail;
        }

        @Override
        public BaseViewModel createViewModel() {
            return new DetailViewModel();
        }
    }

    public static class SuccessDialog extends BaseDialogFragment<ViewDataBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.dialog_earn_success;
        }
    }

    @Test
    public void activitySetsItsLayoutAndBindsItsViewModelOnce() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        assertNotNull(activity.findViewById(R.id.recycler_view));
        assertEquals(1, activity.created);
        assertSame(activity.viewModel, ((FragmentItemDetailBinding) activity.binding).viewModel);

        // A view model that is already there is bound instead of a new one.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        DetailViewModel kept = new DetailViewModel();
        controller.get().viewModel = kept;
        controller.setup();
        assertEquals(0, controller.get().created);
        assertSame(kept, ((FragmentItemDetailBinding) controller.get().binding).viewModel);
    }

    @Test
    public void fragmentAddedToActivityBindsItsViewModelAndIsDetachedWhenRemoved() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        DetailFragment fragment = new DetailFragment();

        activity.p().beginTransaction().f(android.R.id.content, fragment, "detail", 1).d(false);
        activity.p().executePendingTransactions();

        assertSame(activity, fragment.activity);
        assertNotNull(fragment.viewModel);
        assertSame(fragment.viewModel, fragment.binding.viewModel);
        assertSame(fragment.binding.mRoot, fragment.getView());
        assertSame(activity.findViewById(android.R.id.content), fragment.getView().getParent());
        assertSame(fragment, activity.p().D("detail"));

        activity.p().beginTransaction().j(fragment).d(false);
        activity.p().executePendingTransactions();

        assertFalse(fragment.isAdded());
        assertNull(fragment.activity);
        assertNull(fragment.getView());
    }

    @Test
    public void dialogFragmentShowsItsLayoutFullWidthAndDismisses() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        SuccessDialog dialogFragment = new SuccessDialog();

        dialogFragment.k0(activity.p(), "success");
        activity.p().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = dialogFragment.mDialog;
        assertTrue(dialog.isShowing());
        assertSame(dialog.getWindow().getDecorView(), dialogFragment.binding.mRoot.getRootView());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);

        dialogFragment.f0(false, false);
        activity.p().executePendingTransactions();

        assertFalse(dialog.isShowing());
        assertFalse(dialogFragment.isAdded());
    }
}
