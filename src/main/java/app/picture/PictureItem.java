/*
 * Binding model for one picture cell that copies the picture's small image, view count and
 * favorite flag into observable fields when it is built. It routes clicks to a PictureListener.
 */
package app.picture;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.core2.ClickFeedback;

import com.lanletec.core.data.model.Picture;

import helper.ViewAnimator;

public abstract class PictureItem {
    public final Picture picture;
    public final PictureListener listener;
    public final int position;

    public final ObservableField imageSmUrl;
    public final ObservableInt labelField;
    public final ObservableBoolean favoriteField;
    /**
     * While busyField is true, a click only asks the listener for the locked message and changes
     * nothing else.
     */
    public final ObservableBoolean busyField;

    public PictureItem(Picture picture, PictureListener listener, int position) {
        this.picture = picture;
        this.listener = listener;
        this.position = position;

        this.imageSmUrl = new ObservableField(picture.imageSm);
        this.labelField = new ObservableInt(picture.getViewCount());
        this.favoriteField = new ObservableBoolean(picture.isInFav());
        this.busyField = new ObservableBoolean(false);
    }

    public abstract void onCardClick();

    public final void onClick(final View view) {
        if (this.busyField.mValue) {
            this.listener.showLockedMessage();
            return;
        }
        ViewAnimator.animate(view, new ClickFeedback());
        // The listener receives the picture before its flag is flipped, so it decides using the
        // old favorite state. favoriteField is then set from the flipped flag to update the bound
        // view.
        this.listener.toggleFavorite(this.picture);
        this.picture.setInFav(!this.picture.isInFav());
        this.favoriteField.set(this.picture.isInFav());
    }
}
