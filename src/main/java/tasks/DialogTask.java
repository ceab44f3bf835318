package tasks;

import android.content.Context;

import app.reward.BuyPageDialog;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;

/**
 * A dialog's background write, selected by kind. Kind 22 stores the options row of a page that
 * the buy dialog has just sold, so the purchase outlives the dialog.
 */
public final class DialogTask implements Runnable {
    public final Object payload;
    /**
     * Taken while the dialog is still attached: the task runs later on the disk executor, after
     * the dialog has been dismissed and has lost its context.
     */
    public final Context context;

    public DialogTask(Object target, int kind, Object payload) {
        this.payload = payload;
        // Kind 22, for BuyPageDialog, is the only kind the app builds.
        this.context = ((BuyPageDialog) target).requireContext().getApplicationContext();
    }

    @Override
    public final void run() {
        AppDatabase database = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
        database.pageOptionsDao().savePageOptions((PageOptions) payload);
    }
}
