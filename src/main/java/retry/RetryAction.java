package retry;

import app.picture.PictureCallback;
import app.rxcore.Action;

import rx.core.Single;

/**
 * The retry stored by a failed picture request: it runs the same request again through the same
 * view model, with the same refresh flag.
 */
public final class RetryAction implements Action {

    public final PictureCallback callback;
    public final Single upstream;
    public final boolean refresh;

    public RetryAction(PictureCallback callback, Single upstream, boolean refresh) {
        this.callback = callback;
        this.upstream = upstream;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        callback.viewModel.fetch(upstream, refresh);
    }
}
