package palette;

import androidx.databinding.ObservableInt;

import app.palette.Palette;
import colors.ColorClickListener;

/**
 * Model of one hexagon swatch in a palette row: the palette, the swatch's position in it and the
 * listener that a tap on the swatch goes to.
 */
public final class ViewModelHolder {
    public final Palette palette;
    public final ObservableInt position;
    public final ColorClickListener clickListener;

    public ViewModelHolder(Palette palette, int position, ColorClickListener clickListener) {
        this.palette = palette;
        this.position = new ObservableInt(position);
        this.clickListener = clickListener;
    }
}
