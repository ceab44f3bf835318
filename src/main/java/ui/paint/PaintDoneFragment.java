/*
 * Dialog fragment that shows the finished page, built from the binding supplied by
 * BaseDialogFragment. It reads the page from its arguments and keeps one OptionDialog for the text
 * and frame pop-ups. Each button gets a PaintMenuClickListener whose kind number picks the action,
 * and those listeners reach back into the fragment's public fields.
 */
package ui.paint;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import util.ReferenceHolder;

import com.lanletec.core.data.model.page.PageWithOptions;

import app.bindings.DialogPaintDoneBinding;

import app.ui.BaseDialogFragment;

public class PaintDoneFragment extends BaseDialogFragment<DialogPaintDoneBinding>
{
    public DialogPaintDoneBinding doneBinding;

    public PageWithOptions page;

    public OptionDialog dialogHelper;

    public ReferenceHolder activityRef;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // requireArguments throws if the fragment was created without arguments; the page is read
        // before super.onCreate runs.
        page = (PageWithOptions) requireArguments().getSerializable("page");
        super.onCreate(savedInstanceState);
        // There is one helper per fragment, so the text and frame dialogs share a single Dialog.
        dialogHelper = new OptionDialog(requireContext());
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = requireDialog();
        // Fills the screen width and wraps the height to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The listeners and PaddingAdjuster read doneBinding at click time, so it has to be set
        // before any button is wired.
        doneBinding = (DialogPaintDoneBinding) binding;
        // Posted so that it runs later on the UI thread, after the current view setup has
        // finished.
        doneBinding.frontContainer.post(new androidx.activity.TargetRunnable(16, this));
        doneBinding.closeButton.setOnClickListener(new PaintMenuClickListener(this, 0));
        doneBinding.addTextButton.setOnClickListener(new PaintMenuClickListener(this, 1));
        doneBinding.addFrameButton.setOnClickListener(new PaintMenuClickListener(this, 2));
        doneBinding.shareButton.setOnClickListener(new PaintMenuClickListener(this, 3));
        doneBinding.backButton.setOnClickListener(new PaintMenuClickListener(this, 4));
        doneBinding.saveButton.setOnClickListener(new PaintMenuClickListener(this, 5));
    }

    @Override
    public final int getLayoutId()
    {
        return com.lansalor.brawltwo.R.layout.dialog_paint_done;
    }
}
