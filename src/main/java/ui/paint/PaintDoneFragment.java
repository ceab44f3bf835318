package ui.paint;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import c6.j5_2;

import com.lanletec.core.data.model.page.PageWithOptions;

import app.bindings.DialogPaintDoneBinding;

import app.ui.BaseDialogFragment;

public class PaintDoneFragment extends BaseDialogFragment<DialogPaintDoneBinding>
{
    public DialogPaintDoneBinding binding6;

    public PageWithOptions page;

    public OptionDialog dialogHelper;

    public j5_2 activityRef;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The page is read from the "page" argument before the superclass setup runs.
        page = (PageWithOptions) Y().getSerializable("page");
        super.onCreate(savedInstanceState);
        // Needs the fragment's context. It is reused for both the text dialog and the frame
        // dialog.
        dialogHelper = new OptionDialog(Z());
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Dialog dialog = i0();
        // -1 fills the screen width; -2 wraps the height to the content.
        dialog.getWindow().setLayout(-1, -2);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // The listeners and PaddingAdjuster read binding6 at click time, so it has to be set
        // before any button is wired.
        binding6 = (DialogPaintDoneBinding) binding;
        View root = binding6.frontContainer;
        // Posted, so it runs after this method returns, with the container already in the view
        // tree.
        root.post(new androidx.activity.TargetRunnable(16, this));
        View button = binding6.closeButton;
        // Kinds 0 to 5 must match the cases in PaintMenuClickListener.
        PaintMenuClickListener listener = new PaintMenuClickListener(this, 0);
        button.setOnClickListener(listener);
        View resPoint = binding6.addTextButton;
        PaintMenuClickListener listener2 = new PaintMenuClickListener(this, 1);
        resPoint.setOnClickListener(listener2);
        View button3 = binding6.addFrameButton;
        PaintMenuClickListener listener3 = new PaintMenuClickListener(this, 2);
        button3.setOnClickListener(listener3);
        View button4 = binding6.shareButton;
        PaintMenuClickListener listener4 = new PaintMenuClickListener(this, 3);
        button4.setOnClickListener(listener4);
        View button5 = binding6.backButton;
        PaintMenuClickListener listener5 = new PaintMenuClickListener(this, 4);
        button5.setOnClickListener(listener5);
        View enable = binding6.saveButton;
        PaintMenuClickListener listener6 = new PaintMenuClickListener(this, 5);
        enable.setOnClickListener(listener6);
    }

    @Override
    public final int getLayoutId()
    {
        return com.lansalor.brawltwo.R.layout.dialog_paint_done;
    }

    public static final int EVENT_ID;

    static {
        EVENT_ID = 0;
    }
}
