package pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Picture;

import app.core2.NumberFormatter;
import app.detail.ImageDetailFragment;

/**
 * Kind 1 follows the picture pager: once a swipe settles on another picture, the counts, the
 * favourite icon and the "n of total" title show that picture instead of the previous one.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        ImageDetailFragment fragment = (ImageDetailFragment) target;
        Picture picture = fragment.getCurrentPicture();
        if (picture == null) {
            return;
        }
        int position = fragment.adapter.items.indexOf(picture);
        // The snap that follows a swipe settles again on the same page; nothing changes then.
        if (position == fragment.lastScrolledPosition) {
            return;
        }
        fragment.lastScrolledPosition = position;
        if (picture.getViewCount().intValue() == -1 || picture.getDownloadCount().intValue() == -1) {
            fragment.detailBinding.viewCountText.setVisibility(View.GONE);
            fragment.detailBinding.downloadCountText.setVisibility(View.GONE);
        } else {
            fragment.detailBinding.viewCountText.setVisibility(View.VISIBLE);
            fragment.detailBinding.downloadCountText.setVisibility(View.VISIBLE);
            fragment.detailBinding.viewCountText.setText(NumberFormatter.formatNumber(picture.getViewCount().intValue()));
            fragment.detailBinding.downloadCountText.setText(NumberFormatter.formatNumber(picture.getDownloadCount().intValue()));
            if (fragment.activity instanceof MainActivity) {
                ((MainActivity) fragment.activity).setActionBarTitle(fragment.getResources().getString(R.string.x_of_x,
                        Integer.valueOf(position + 1), Integer.valueOf(fragment.totalCount)));
            }
        }
        fragment.detailBinding.favoriteButton.setImageResource(picture.isInFav()
                ? R.drawable.ic_round_favorite_24 : R.drawable.ic_round_favorite_border_24);
    }
}
