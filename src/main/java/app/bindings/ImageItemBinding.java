/*
 * Abstract base for a picture-page binding that holds the image view and the current item model,
 * reserves two observable slots for subclasses, and leaves model assignment to them.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.detail.ItemBinding;

abstract public class ImageItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public ItemBinding viewModel;
    public final ImageView imageView;

    public ImageItemBinding(View root, ImageView imageView) {
        super(null, root, 2);
        this.imageView = imageView;
    }

    public abstract void setViewModel(ItemBinding viewModel);
}
