/*
 * Receives the result of one picture fetch started by PictureViewModel.fetch and posts it into the
 * view model's LiveData. On success it marks each returned picture against the owning fragment's
 * saved favorite and rewarded lists, then posts the list and the page state. On failure it posts
 * error states and stores a retry action built from the same upstream and refresh flag, which
 * PictureViewModel.retry runs.
 */
package app.picture;

import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.model.ResponsePaginate;
import com.lanletec.core.data.model.ResponsePicture;
import com.lanletec.core.data.model.RewardedPicture;
import com.lanletec.core.network.CallbackWrapper;

import app.reactive.DeferredCompletable;

import retry.RetryAction;

import rx.core.Single;

import app.state.LoadState;

import java.util.ArrayList;
import java.util.List;

public final class PictureCallback extends CallbackWrapper {
    /**
     * The Single that produced this result, kept so that a retry can subscribe to it again.
     */
    public final Single upstream;
    public final PictureViewModel viewModel;
    public final boolean refresh;

    @Override
    public final void onError(Throwable e) {
        this.viewModel.pageState.postValue(LoadState.ERROR);
        this.viewModel.loadState.postValue(LoadState.ERROR);
        // The grid stays hidden while loading is set, and it holds the retry row.
        this.viewModel.setLoading(false);
        this.viewModel.retryAction = new DeferredCompletable(0, new RetryAction(this, upstream, refresh));
        super.onError(e);
    }

    public PictureCallback(PictureViewModel viewModel, boolean refresh, Single upstream) {
        this.viewModel = viewModel;
        this.refresh = refresh;
        this.upstream = upstream;
    }

    @Override
    public final void onSuccess(Object result) {
        ResponsePaginate response = (ResponsePicture) result;
        if (this.refresh) {
            this.viewModel.refreshing.postValue(Boolean.TRUE);
        }
        this.viewModel.loadState.postValue(LoadState.SUCCESS);
        // The same count sets totalPages and decides between EMPTY and SUCCESS below.
        this.viewModel.totalPages.set(response.getCount());
        List pictureList = response.getResults();
        // This cast requires the view to be a BasePictureFragment. Its lists are null until the
        // disk loads finish, and in that case no picture is marked.
        ArrayList favoritePictures = ((BasePictureFragment) this.viewModel.getView()).pictures;
        ArrayList rewardedPictures = ((BasePictureFragment) this.viewModel.getView()).rewardedPictures;
        // Ids are compared pairwise, so the work grows with results times saved entries. A
        // matching favorite id sets the favorite flag, and a matching rewarded id clears the
        // reward.
        for (Picture picture : (List<Picture>) pictureList) {
            if (favoritePictures != null && !favoritePictures.isEmpty()) {
                for (Picture favorite : (ArrayList<Picture>) favoritePictures) {
                    if (picture.id.equals(favorite.id)) {
                        picture.setInFav(true);
                    }
                }
            }
            if (rewardedPictures != null && !rewardedPictures.isEmpty()) {
                for (RewardedPicture rewarded : (ArrayList<RewardedPicture>) rewardedPictures) {
                    if (picture.id.equals(rewarded.pictureId)) {
                        picture.clearRewarded();
                    }
                }
            }
        }
        this.viewModel.pictureList.postValue(pictureList);
        // The grid's binding shows the list only once loading is cleared.
        this.viewModel.setLoading(false);
        if (response.getCount() == 0) {
            this.viewModel.pageState.postValue(LoadState.EMPTY);
        } else {
            this.viewModel.pageState.postValue(LoadState.SUCCESS);
        }
    }

}
