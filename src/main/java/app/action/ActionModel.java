package app.action;

import androidx.lifecycle.Observer;

import app.bindings.LoadingRecyclerBinding;
import app.catalog.CatalogDetailFragment;
import app.reward.EarnDiamondDialog;
import app.state.LoadState;

import com.google.android.material.tabs.TabLayout;
import com.lanletec.core.data.model.Game;

import colors.ColorClickListener;

import java.util.List;
import java.util.concurrent.Callable;

import tabs.TabMediator;

/**
 * One class for several small callbacks; kind selects the role and target is what it acts on.
 * Kind 1 is the callable of a database lookup (target is the query's Callable). Kind 19 observes
 * the load state of the category picture grid and shows its spinner while the first page loads.
 * Kind 22 is the palette swatch listener of the paint screen; PaintColorCardBinding reads its kind
 * and target itself. Kind 17 names the home screen's game tabs (target is the list of games). Kind
 * 24 observes whether a rewarded ad is ready and lets the earn-diamonds dialog offer it only then.
 */
public final class ActionModel implements Callable, Observer, ColorClickListener, TabMediator.TabConfigurationStrategy {

    public final int kind;
    public final Object target;

    public ActionModel(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() throws Exception {
        return ((Callable) target).call();
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 19: {
                CatalogDetailFragment fragment = (CatalogDetailFragment) target;
                // The grid's layout carries the spinner; a = hide, so it shows only while loading.
                ((LoadingRecyclerBinding) fragment.gridBinding).progressBar.a(value != LoadState.LOADING);
                break;
            }
            case 24: {
                EarnDiamondDialog dialog = (EarnDiamondDialog) target;
                // The watch-ad button works only while a rewarded ad is loaded.
                if (value instanceof Boolean && dialog.earnBinding != null) {
                    dialog.earnBinding.watchAdButton.setEnabled((Boolean) value);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 17: each tab shows its game's name.
        tab.setText(((Game) ((List) target).get(position)).name);
    }
}
