/*
 * Finishes the save flow started by savePicture: once Glide delivers the bitmap, it is inserted
 * through the activity's ContentResolver, titled with the current time in milliseconds. A done
 * toast appears, and the download count rises by one both on screen and in the picture object.
 */
package app.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

import app.core2.NumberFormatter;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Picture;

import target.LoadTarget;
import util.ImageUtils;

public final class SaveImageTarget extends LoadTarget {
    public final ImageDetailFragment fragment;
    public final Picture picture;

    public SaveImageTarget(ImageDetailFragment imageDetailFragment, Picture picture) {
        this.fragment = imageDetailFragment;
        this.picture = picture;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ImageDetailFragment imageDetailFragment = this.fragment;
        // When isAdded() is false the image is not inserted and the loading view is left as is.
        if (imageDetailFragment.isAdded()) {
            ImageUtils.insertImage(imageDetailFragment.requireActivity().getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()));
            Toast.makeText(imageDetailFragment.requireContext(), imageDetailFragment.getResources().getString(R.string.done), Toast.LENGTH_SHORT).show();
            TextView textView = imageDetailFragment.detailBinding.downloadCountText;
            // Both the text and the stored count come from the same old value, so a count of 41
            // shows 42 and is stored as 42.
            textView.setText(NumberFormatter.formatNumber(this.picture.getDownloadCount().intValue() + 1));
            this.picture.setDownloadCount(Integer.valueOf(this.picture.getDownloadCount().intValue() + 1));
            imageDetailFragment.detailBinding.loadingView.a(true);
        }
    }
}
