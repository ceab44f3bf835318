/*
 * Holds the painting-done dialog's ten views as final fields, each set once by the constructor
 * from whichever subclass maps the layout. The constructor's parameter names differ from the
 * fields they fill, so the pairing is by position.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.lanletec.core.views.ButtonWithText;

/**
 * Base of the painting-done dialog: the finished picture inside its frame, with close, add text,
 * add frame, back, share and save buttons. PaintDoneFragment wires them; nothing is observed.
 */
public abstract class DialogPaintDoneBinding extends ViewDataBinding {
    public final ButtonWithText addFrameButton;
    public final ButtonWithText addTextButton;
    public final ButtonWithText backButton;
    public final Button closeButton;
    public final ImageView frameBackground;
    /**
     * TargetRunnable kind 16 sets this to the bitmap copied from the paint screen.
     */
    public final ImageView frontContainer;
    /**
     * TargetRunnable kind 16 calls a(true) on this once the picture is set.
     */
    public final ContentLoadingProgressBar loading;
    public final FrameLayout paintContent;
    public final ButtonWithText saveButton;
    public final ButtonWithText shareButton;

    public DialogPaintDoneBinding(View root, ButtonWithText addBorder, ButtonWithText addWords, ImageView border, Button btnClose, ImageView currentImage, ContentLoadingProgressBar loading, FrameLayout paintView, ButtonWithText rePaint, ButtonWithText saveToGallery, ButtonWithText share) {
        // No component and zero local observables, so no field change ever queues a rebind.
        super(null, root, 0);
        // Pairs are renamed, e.g. addBorder to addFrameButton, border to frameBackground, rePaint
        // to backButton; subclasses must pass views in this order.
        this.addFrameButton = addBorder;
        this.addTextButton = addWords;
        this.frameBackground = border;
        this.closeButton = btnClose;
        this.frontContainer = currentImage;
        this.loading = loading;
        this.paintContent = paintView;
        this.backButton = rePaint;
        this.saveButton = saveToGallery;
        this.shareButton = share;
    }
}
