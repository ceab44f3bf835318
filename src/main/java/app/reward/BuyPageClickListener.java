/*
 * Handles the two buttons of BuyPageDialog, chosen by kind: 0 closes the dialog, and any other
 * kind tries to buy the dialog's page with the diamond balance kept in PreferenceStore. When the
 * balance covers the price, it builds PageOptions, saves them on the disk executor through a
 * DialogTask, subtracts the price, and asks the listener to open the page for painting. Otherwise
 * it opens an EarnDiamondDialog flagged with an error. Both buy outcomes dismiss the buy dialog
 * afterwards.
 */
package app.reward;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.core2.AppExecutors;
import app.core2.PreferenceStore;
import app.core2.SoundPlayer;
import app.pagelist.PageListFragment;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import tasks.DialogTask;

public final class BuyPageClickListener implements View.OnClickListener {
    public final int kind;
    public final BuyPageDialog dialog;

    public BuyPageClickListener(BuyPageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int cancelRequestCode = BuyPageDialog.requestCode;

                dialog.dismissInternal(false, false);
                break;
            default:
                int buyRequestCode = BuyPageDialog.requestCode;

                SoundPlayer.getInstance(dialog.requireContext()).playClick();
                // The balance defaults to 5000 when nothing is saved under numberOfDiamond. The
                // comparison below uses <=, so an exact balance is enough: a price of 300 with a
                // balance of 300 buys the page and leaves 0.
                int diamond = PreferenceStore.getInt(5000, dialog.requireContext(), "numberOfDiamond");
                Page page = dialog.pageWithOptions.page;
                if (page.numberOfDiamond <= diamond) {
                    PageOptions pageOptions = new PageOptions(page.id, true, false);
                    // createdAt and modifiedAt come from two separate clock reads, so they can
                    // differ slightly.
                    pageOptions.createdAt = System.currentTimeMillis();
                    pageOptions.modifiedAt = System.currentTimeMillis();
                    pageOptions.setImage(dialog.pageWithOptions.page.image);

                    PageWithOptions pageWithOptions = dialog.pageWithOptions;
                    Page thatPage = pageWithOptions.page;
                    pageOptions.imageFilename = thatPage.imageFilename;
                    pageOptions.gameId = thatPage.gameId;
                    // The options are attached to the dialog's own PageWithOptions, so the object
                    // passed to openPaint below already carries them.
                    pageWithOptions.pageOptions = pageOptions;
                    AppExecutors.getInstance().diskExecutor.execute(new DialogTask(dialog, 22, pageOptions));

                    Context context = dialog.requireContext();
                    // The balance is read again rather than reusing diamond. For example, a
                    // balance of 5000 and a price of 1200 store 3800.
                    int newDiamond =
                            PreferenceStore.getInt(5000, dialog.requireContext(), "numberOfDiamond") - dialog.pageWithOptions.page.numberOfDiamond;
                    PreferenceStore.putInt(newDiamond, context, "numberOfDiamond");

                    BuyPageListener listener = dialog.listener;
                    PageWithOptions pageToOpen = dialog.pageWithOptions;
                    ((PageListFragment) listener).openPaint(pageToOpen);
                } else {
                    // Both branches cast the listener to PageListFragment, so the dialog's
                    // listener must be one.
                    PageListFragment fragment = (PageListFragment) dialog.listener;
                    int earnRequestCode = EarnDiamondDialog.requestCode;
                    Bundle bundle = new Bundle();
                    // has_error makes EarnDiamondDialog show its error text, and rewardType
                    // "reward" selects its watch-an-ad message.
                    bundle.putBoolean("has_error", true);

                    bundle.putString("rewardType", "reward");

                    EarnDiamondDialog earnDialog = new EarnDiamondDialog();
                    earnDialog.setArguments(bundle);
                    // Assigning the fragment as the listener requires PageListFragment to
                    // implement RewardCallback, so the fragment receives onReward.
                    earnDialog.listener = fragment;
                    earnDialog.k0(fragment.getParentFragmentManager(), earnDialog.mTag);
                }
                dialog.dismissInternal(false, false);
        }
    }
}
