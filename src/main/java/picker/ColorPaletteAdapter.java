/*
 * Shows one horizontal row per entry of palettes: the palette's name plus an inner list of its
 * swatches. Each row holder is built with a reference back to this adapter, and that reference is
 * how a swatch tap reaches listener. The row count always matches the list's size.
 */
package picker;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import java.util.List;

import app.action.ActionModel;
import app.bindings.PaletteBaseBinding;
import app.palette.Palette;
import colors.ColorSelectListener;
import recycler.RecyclerAdapter;
import grid.HexagonAdapter;

/**
 * Rows of palettes, each a named strip of colour swatches. A tap on a swatch reaches listener
 * (the paint screen) through the row's ActionModel of kind 22.
 */
public class ColorPaletteAdapter extends RecyclerAdapter {
    public ColorSelectListener listener;
    public final List palettes;

    public ColorPaletteAdapter(List palettes, ColorSelectListener listener) {
        this.palettes = palettes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return palettes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView adds the view
        // itself.
        PaletteBaseBinding binding = (PaletteBaseBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_palette_horizontal, parent, false, null);
        return new ColorPalette(binding, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorPalette row = (ColorPalette) holder;
        Palette palette = (Palette) palettes.get(position);
        row.binding.nameText.setText(palette.getName());
        // A new HexagonAdapter is built on every bind, so a recycled row never keeps the previous
        // palette's swatches.
        row.binding.recyclerView.setAdapter(new HexagonAdapter(palette, new ActionModel(22, row)));
    }
}
