// Stand-in for Glide's AnimatedImageDrawableResource: made for an animated drawable, which nothing reads here.
package resource;

import android.graphics.drawable.AnimatedImageDrawable;

public final class DrawableResource {
    public DrawableResource(int kind, AnimatedImageDrawable drawable) {
    }
}
