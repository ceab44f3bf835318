package paint;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.lanletec.core.ui.paint.PaintActivity;

import app.core2.WorkImageCache;

/**
 * Background work of the paint screen; kind selects it. Kind 5 saves the painting as a work: the
 * picture goes to files/works/{gameId}w{imageFilename}, where the page lists look for it first,
 * and the page's options are stored as modified, so the page appears under My works.
 */
public final class ActivityTask implements Runnable {
    public final PaintActivity activity;
    public final int kind;

    public ActivityTask(PaintActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                saveWork();
                break;
        }
    }

    private void saveWork() {
        PageWithOptions pageWithOptions = activity.pageWithOptions;
        Bitmap bitmap = activity.binding.colourImageView.copyBitmap();
        if (pageWithOptions == null || bitmap == null) {
            return;
        }
        Page page = pageWithOptions.page;
        WorkImageCache.saveBitmap(activity, bitmap, page.gameId, page.imageFilename);
        long now = System.currentTimeMillis();
        PageOptions options = pageWithOptions.pageOptions;
        if (options == null) {
            // A free page that was never bought has no options row yet.
            options = new PageOptions(page.id, false, true);
            options.createdAt = now;
            pageWithOptions.pageOptions = options;
        }
        options.isModified = true;
        options.modifiedAt = now;
        options.gameId = page.gameId;
        options.imageFilename = page.imageFilename;
        options.setImage(page.image);
        AppDatabase.getInstance(activity, BaseInfo.getInstance2().getDatabaseName()).pageOptionsDao().savePageOptions(options);
        activity.binding.colourImageView.modified = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.work_saved), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
