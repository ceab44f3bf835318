package palette;


import app.bindings.BottomSheetPaletteBinding;
import app.palette.MessengerIpcClient;
import app.ui.BaseBottomSheetFragment;
import colors.ColorSelectListener;
import picker.ColorPaletteAdapter;

import com.lansalor.brawltwo.R;

import java.util.List;

/**
 * Every palette in one sheet, opened at the row the paint screen showed ("adapterPosition"). A tap
 * on a swatch goes to listener, as in the paint screen's own list.
 */
public final class PaletteSheet extends BaseBottomSheetFragment<BottomSheetPaletteBinding, Object> {
    public ColorSelectListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_palette;
    }

    @Override
    public final void setupViews() {
        binding.recyclerView.setAdapter(new ColorPaletteAdapter((List) MessengerIpcClient.getInstance().secondary, listener));
        binding.recyclerView.scrollToPosition(requireArguments().getInt("adapterPosition", 0));
    }

    /** Shows the sheet in manager under tag; the paint screen calls it by this name. */
    public final void show(androidx.fragment.app.FragmentManager manager, String tag) {
        k0(manager, tag);
    }
}
