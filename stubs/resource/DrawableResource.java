// Stand-in for Glide's AnimatedImageDrawableResource: an animated drawable and its kind.
package resource;

import android.graphics.drawable.AnimatedImageDrawable;

public final class DrawableResource {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public DrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
