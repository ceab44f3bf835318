package picker;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.PaletteBaseBinding;

/**
 * One palette row of the paint screen's palette list, as a swatch tap sees it: the adapter whose
 * listener receives the picked colour.
 */
public class ColorPalette extends RecyclerView.ViewHolder {
    public ColorPaletteAdapter adapter;
    public final PaletteBaseBinding binding;

    public ColorPalette(PaletteBaseBinding binding, ColorPaletteAdapter adapter) {
        super(binding.mRoot);
        this.binding = binding;
        this.adapter = adapter;
    }
}
