/*
 * Receives a bitmap loaded by Glide and, by mode, either offers it to another app through an
 * ATTACH_DATA chooser (mode 0, the set-as button) or saves it with ImageUtils.saveToGallery (any
 * other mode, the share button). Both paths finish by calling the fragment's loadingView.a(true).
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import target.LoadTarget;
import util.ImageUtils;

public final class ImageSaveTarget extends LoadTarget {
    /**
     * 0 picks the chooser path; every other value picks the gallery path.
     */
    public final int mode;
    public final ImageDetailFragment fragment;

    public ImageSaveTarget(ImageDetailFragment imageDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = imageDetailFragment;
    }

    public final void deliverBitmap(Bitmap bitmap) {
        int mode = this.mode;
        ImageDetailFragment imageDetailFragment = this.fragment;
        switch (mode) {
            case 0:
                // When isAdded() is false nothing happens, and the loading view is not updated either.
                if (imageDetailFragment.isAdded()) {
                    Context context = imageDetailFragment.requireContext();
                    // The bitmap is written to the cache first, and the returned URI is what the
                    // chooser shares.
                    Uri uri = ImageUtils.saveToCache(context, bitmap);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.ATTACH_DATA");
                    // It lets the chosen app read the cached file's URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The type comes from the content resolver, while the mimeType extra is always
                    // image/jpeg.
                    intent.setDataAndType(uri, context.getContentResolver().getType(uri));
                    intent.putExtra("mimeType", "image/jpeg");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // A null title gives the system chooser its default heading.
                    context.startActivity(Intent.createChooser(intent, (CharSequence) null));
                    imageDetailFragment.detailBinding.loadingView.a(true);
                }
                return;
            default:
                // This path has no isAdded check; requireContext throws IllegalStateException if
                // the fragment is detached by then.
                ImageUtils.saveToGallery(imageDetailFragment.requireContext(), bitmap);
                imageDetailFragment.detailBinding.loadingView.a(true);
                return;
        }
    }

    /**
     * Nothing is kept from the load, so there is nothing to release here.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        // Every mode goes to deliverBitmap, which does the mode switch.
        switch (this.mode) {
            case 0:
                deliverBitmap((Bitmap) obj);
                return;
            default:
                deliverBitmap((Bitmap) obj);
                return;
        }
    }
}
