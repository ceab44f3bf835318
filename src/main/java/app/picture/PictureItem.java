package app.picture;

import android.view.View;

import androidx.databinding.k_2;
import androidx.databinding.l_2;
import androidx.databinding.m_2;

import app.core2.ClickFeedback;

import com.lanletec.core.data.model.Picture;

import helper.ViewAnimator;

public abstract class PictureItem {
    public final Picture picture;
    public final PictureListener listener;
    public final int position;

    public final l_2 imageSmUrl;
    public final m_2 labelField;
    public final k_2 favoriteField;
    public final k_2 busyField;

    public PictureItem(Picture picture, PictureListener listener, int position) {
        this.picture = picture;
        this.listener = listener;
        this.position = position;

        this.imageSmUrl = new l_2(picture.imageSm);
        this.labelField = new m_2(picture.getViewCount());
        this.favoriteField = new k_2(picture.isInFav());
        this.busyField = new k_2(false);
    }

    public abstract void onCardClick();

    public final void onClick(final View view) {
        // While busyField is set, a click only shows the locked message and changes nothing.
        if (this.busyField.K) {
            this.listener.showLockedMessage();
            return;
        }
        ViewAnimator.animate(view, new ClickFeedback());
        // The listener runs before the flag flips, so toggleFavorite sees the old state and
        // chooses between removing and adding from it.
        this.listener.toggleFavorite(this.picture);
        this.picture.setInFav(!this.picture.isInFav());
        // The bound field is updated last so the view matches the flipped flag.
        this.favoriteField.d(this.picture.isInFav());
    }
}
