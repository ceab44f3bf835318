/*
 * Binds the paint screen's views to a PaintActivityViewModel and sends their clicks back to the
 * activity. The constructor maps views into a 25-slot array, builds one listener per clickable
 * view with a source id, sets the first-bind bit 0x40 and schedules a rebind. t stores the view
 * model under bit 0x20. executeBindings then registers the model's five ObservableBoolean fields
 * in slots 0 to 4. Each later change arrives in onFieldChange, sets its own bit and reruns only
 * the matching section. onClick dispatches on the source id and ignores clicks while no view model
 * is set.
 */
package app.bindings;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppExecutors;
import app.core2.SoundPlayer;
import app.ui.BaseViewModel;

import callback.ClickHandler;

import com.weldedor.photoview.ColourImageView;
import com.google.android.material.card.MaterialCardView;
import com.lansalor.brawltwo.R;
import com.lanletec.core.ui.paint.PaintActivity;

import fill.FillModel;
import fill.UndoAction;
import fill.UndoRedoListener;

import paint.ActivityTask;
import paint.PaintActivityViewModel;
import paint.PaintNavigator;
import painting.FloodFillTask;

import palette.PaletteSheet;

import java.util.Stack;

public final class PaintBinding extends PaintBindingBase implements ClickHandler {

    /**
     * Views located by id rather than by a binding tag. Each id maps to its slot in the array that
     * mapBindings fills, so slots 14 to 24 come from here.
     */
    public static final SparseIntArray ID_TO_INDEX;

    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.ib_back, 14);
        ID_TO_INDEX.put(R.id.rewarded_diamond, 15);
        ID_TO_INDEX.put(R.id.ib_done, 16);
        ID_TO_INDEX.put(R.id.ll_bottom, 17);
        ID_TO_INDEX.put(R.id.iv_palette, 18);
        ID_TO_INDEX.put(R.id.iv_undo, 19);
        ID_TO_INDEX.put(R.id.rv_palettes, 20);
        ID_TO_INDEX.put(R.id.iv_pick_color, 21);
        ID_TO_INDEX.put(R.id.iv_reset, 22);
        ID_TO_INDEX.put(R.id.line, 23);
        ID_TO_INDEX.put(R.id.ads_container, 24);
    }

    /**
     * Pending-work bits, read and written under this object's lock. Bits 0x1 to 0x10 mark the
     * pick-colour, loading, error, redo and undo fields, 0x20 marks a new view model and 0x40 the
     * first bind. The -1 start value is replaced by 0x40 in the constructor.
     */
    public long dirtyFlags = -1L;
    public final ContentLoadingProgressBar progressBar;
    public final MaterialCardView redoCard;
    public final TextView errorText;
    public final Button retryButton;
    /**
     * One listener per clickable view, built once here and attached to its view in
     * executeBindings.
     */
    public final com.google.android.material.datepicker.x_2 undoListener;
    public final com.google.android.material.datepicker.x_2 rewardedDiamondListener;
    public final com.google.android.material.datepicker.x_2 redoListener;
    public final com.google.android.material.datepicker.x_2 rewardedListener;
    public final com.google.android.material.datepicker.x_2 retryListener;
    public final com.google.android.material.datepicker.x_2 pickColorListener;
    public final com.google.android.material.datepicker.x_2 saveListener;
    public final com.google.android.material.datepicker.x_2 paletteListener;
    public final com.google.android.material.datepicker.x_2 backListener;
    public final com.google.android.material.datepicker.x_2 doneListener;

    public PaintBinding(View view) {
        // 25 is the length of the view array. ID_TO_INDEX places the views found by id into it,
        // and mapBindings fills the other slots.
        this(view, ViewDataBinding.mapBindings(view, 25, ID_TO_INDEX));
    }

    private PaintBinding(View view, Object[] bindings) {
        // Each index must agree with ID_TO_INDEX and the layout. A wrong index hands the wrong
        // view to a field, or fails the cast with a ClassCastException.
        super(view, (FrameLayout) bindings[24], (MaterialCardView) bindings[5], (MaterialCardView) bindings[8],
                (ColourImageView) bindings[4], (MaterialCardView) bindings[9], (MaterialCardView) bindings[12],
                (MaterialCardView) bindings[13], (ImageView) bindings[7], (MaterialCardView) bindings[10],
                (View) bindings[23], (ConstraintLayout) bindings[15], (AppCompatTextView) bindings[6],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[20]);
        // Clears the tags that mapBindings used to find these views.
        backCard.setTag(null);
        saveCard.setTag(null);
        colourImageView.setTag(null);
        paletteCard.setTag(null);
        pickColorCard.setTag(null);
        doneCard.setTag(null);
        rewardedDiamondImage.setTag(null);
        undoCard.setTag(null);
        progressBar = (ContentLoadingProgressBar) bindings[1];
        progressBar.setTag(null);
        redoCard = (MaterialCardView) bindings[11];
        redoCard.setTag(null);
        errorText = (TextView) bindings[2];
        errorText.setTag(null);
        retryButton = (Button) bindings[3];
        retryButton.setTag(null);
        diamondText.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on its root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        // the second argument is the click source id passed back to onClick
        undoListener = new com.google.android.material.datepicker.x_2(this, 7, 1);
        rewardedDiamondListener = new com.google.android.material.datepicker.x_2(this, 3, 1);
        redoListener = new com.google.android.material.datepicker.x_2(this, 8, 1);
        rewardedListener = new com.google.android.material.datepicker.x_2(this, 4, 1);
        retryListener = new com.google.android.material.datepicker.x_2(this, 1, 1);
        pickColorListener = new com.google.android.material.datepicker.x_2(this, 9, 1);
        saveListener = new com.google.android.material.datepicker.x_2(this, 5, 1);
        paletteListener = new com.google.android.material.datepicker.x_2(this, 6, 1);
        backListener = new com.google.android.material.datepicker.x_2(this, 2, 1);
        doneListener = new com.google.android.material.datepicker.x_2(this, 10, 1);
        // Only bit 0x40 is set, and every section mask includes it. So with no view model yet, the
        // first pass reads all fields as false: the pick-colour card turns white, the progress bar
        // is GONE, the image is VISIBLE, the error views are GONE, and the undo and redo cards are
        // not clickable.
        synchronized (this) {
            dirtyFlags = 64L;
        }
        // Schedules executeBindings for later instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Each case reads viewModel afresh and does nothing while it is null. Ids 1 to 10 match
        // the listeners built in the constructor.
        switch (sourceId) {
            case 1: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    ((PaintNavigator) model.getView()).onRetryClickListener(view);
                }
                break;
            }
            case 2: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    // Plays the click sound, then hands the press to the activity's back handling.
                    PaintActivity activity = (PaintActivity) model.getView();
                    SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                    activity.onBackPressed();
                }
                break;
            }
            // Ids 3 and 4 come from the diamond text and the rewarded diamond image, and both
            // reach the same navigator callback.
            case 3: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    ((PaintNavigator) model.getView()).onRewardedDiamondClickListener(view);
                }
                break;
            }
            case 4: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    ((PaintNavigator) model.getView()).onRewardedDiamondClickListener(view);
                }
                break;
            }
            case 5: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    PaintActivity activity = (PaintActivity) model.getView();
                    SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                    // The save work is handed to the disk executor instead of running inside the
                    // click handler, after the click sound starts.
                    AppExecutors.getInstance().diskExecutor.execute(new ActivityTask(activity, 5));
                }
                break;
            }
            case 6: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    PaintActivity activity = (PaintActivity) model.getView();
                    SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                    // The first visible palette position is passed to the sheet under the key
                    // adapterPosition.
                    int position = activity.paletteLayoutManager.findFirstVisibleItemPosition();
                    Bundle bundle = new Bundle();
                    bundle.putInt("adapterPosition", position);
                    PaletteSheet sheet = new PaletteSheet();
                    sheet.setArguments(bundle);
                    // The activity receives the sheet's callbacks, and sheetPalette is the tag the
                    // fragment manager files the sheet under.
                    sheet.listener = activity;
                    sheet.show(activity.getSupportFragmentManager(), "sheetPalette");
                }
                break;
            }
            case 7: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    PaintActivity activity = (PaintActivity) model.getView();
                    SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                    ColourImageView imageView = activity.binding.colourImageView;
                    Stack undoStack = imageView.undoStack;
                    // An empty undo stack or a null top entry leaves both stacks untouched, so
                    // extra taps do nothing.
                    if (!undoStack.isEmpty() && undoStack.peek() != null) {
                        // Example: the undo top is (10, 20, red) and that pixel is now blue. This
                        // pushes (10, 20, blue) onto redo and refills the region at (10, 20) with
                        // red.
                        UndoAction step = (UndoAction) undoStack.pop();
                        Stack redoStack = imageView.redoStack;
                        int x = step.x;
                        int y = step.y;
                        // remember the current colour so the fill can be redone
                        redoStack.push(new UndoAction(x, y, imageView.getPixel(x, y)));
                        imageView.floodFill(step.x, y, step.color, true);
                        // The listener gets both stack sizes after the move. Undoing one of three
                        // steps with an empty redo stack reports 2 and 1.
                        UndoRedoListener listener = imageView.undoListener;
                        if (listener != null) {
                            ((FloodFillTask) listener).onUndoRedoChanged(undoStack.size(), redoStack.size());
                        }
                    }
                }
                break;
            }
            case 8: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    PaintActivity activity = (PaintActivity) model.getView();
                    SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                    ColourImageView imageView = activity.binding.colourImageView;
                    Stack redoStack = imageView.redoStack;
                    // Mirror of undo. The popped redo colour is painted back, and the colour it
                    // covers goes onto the undo stack, so each tap moves one entry between the
                    // stacks.
                    if (!redoStack.isEmpty() && redoStack.peek() != null) {
                        UndoAction step = (UndoAction) redoStack.pop();
                        Stack undoStack = imageView.undoStack;
                        int x = step.x;
                        int y = step.y;
                        // remember the current colour so the fill can be undone again
                        undoStack.push(new UndoAction(x, y, imageView.getPixel(x, y)));
                        imageView.floodFill(step.x, y, step.color, true);
                        UndoRedoListener listener = imageView.undoListener;
                        if (listener != null) {
                            ((FloodFillTask) listener).onUndoRedoChanged(undoStack.size(), redoStack.size());
                        }
                    }
                }
                break;
            }
            case 9: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    ObservableBoolean pickColorMode = model.pickColorMode;
                    // Flipping the field fires slot 0 in onFieldChange. That sets bit 0x1, and the
                    // next pass recolours the pick-colour card.
                    pickColorMode.set(!pickColorMode.get());
                    PaintActivity activity = (PaintActivity) model.getView();
                    SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                    activity.binding.colourImageView.setModel(FillModel.PICK_COLOR);
                }
                break;
            }
            case 10: {
                PaintActivityViewModel model = this.viewModel;
                if (model != null) {
                    ((PaintActivity) model.getView()).onDoneClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        PaintActivityViewModel model = this.viewModel;
        int pickColorBackground;
        int progressVisibility;
        int imageVisibility;
        boolean canRedo;
        boolean canUndo;
        int errorVisibility;
        // 0x7f covers every input bit. Each section below runs when its own field bit, the
        // view-model bit 0x20 or the first-bind bit 0x40 is set; for example, 0x61 selects the
        // pick-colour section.
        if ((flags & 0x7fL) != 0L) {
            if ((flags & 0x61L) != 0L) {
                ObservableBoolean pickColorMode = null;
                if (model != null) {
                    pickColorMode = model.pickColorMode;
                }
                // Slot 0 here must match case 0 in onFieldChange. The same holds for slots 1 to 4 below.
                updateRegistration(0, pickColorMode);
                boolean picking = false;
                if (pickColorMode != null) {
                    picking = pickColorMode.get();
                }
                flags |= picking ? 0x100L : 0x80L;
                if (picking) {
                    // Gray marks pick mode and white the normal state. The colour is resolved
                    // through pickColorCard.
                    pickColorBackground = getColorFromResource(pickColorCard, R.color.darker_gray);
                } else {
                    pickColorBackground = getColorFromResource(pickColorCard, R.color.white);
                }
            } else {
                // This zero is never applied, because the card is recoloured only under the same
                // 0x61 mask further down.
                pickColorBackground = 0;
            }
            if ((flags & 0x62L) != 0L) {
                ObservableBoolean loading = null;
                if (model != null) {
                    loading = model.loading;
                }
                updateRegistration(1, loading);
                boolean isLoading = false;
                if (loading != null) {
                    isLoading = loading.get();
                }
                if (isLoading) {
                    flags |= 0x1000L | 0x4000L;
                } else {
                    flags |= 0x800L | 0x2000L;
                }
                // Loading true gives a VISIBLE progress bar and an INVISIBLE image, and false
                // gives GONE and VISIBLE. INVISIBLE keeps the image's layout space while it is
                // hidden.
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
                imageVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
            } else {
                imageVisibility = 0;
                progressVisibility = 0;
            }
            if ((flags & 0x64L) != 0L) {
                ObservableBoolean showError = null;
                if (model != null) {
                    showError = model.showError;
                }
                updateRegistration(2, showError);
                boolean hasError = false;
                if (showError != null) {
                    hasError = showError.get();
                }
                flags |= hasError ? 0x400L : 0x200L;
                // One visibility value drives both the error text and the retry button below.
                errorVisibility = hasError ? View.VISIBLE : View.GONE;
            } else {
                errorVisibility = 0;
            }
            if ((flags & 0x68L) != 0L) {
                ObservableBoolean redoAvailable = null;
                if (model != null) {
                    redoAvailable = model.canRedo;
                }
                updateRegistration(3, redoAvailable);
                if (redoAvailable != null) {
                    canRedo = redoAvailable.get();
                } else {
                    // A missing model or field counts as no redo, so the redo card ends up
                    // unclickable.
                    canRedo = false;
                }
                flags |= canRedo ? 0x10000L : 0x8000L;
            } else {
                canRedo = false;
            }
            if ((flags & 0x70L) != 0L) {
                ObservableBoolean undoAvailable = null;
                if (model != null) {
                    undoAvailable = model.canUndo;
                }
                updateRegistration(4, undoAvailable);
                if (undoAvailable != null) {
                    canUndo = undoAvailable.get();
                } else {
                    canUndo = false;
                }
                flags |= canUndo ? 0x40000L : 0x20000L;
            } else {
                canUndo = false;
            }
        } else {
            canUndo = false;
            pickColorBackground = 0;
            errorVisibility = 0;
            canRedo = false;
            imageVisibility = 0;
            progressVisibility = 0;
        }
        // Only the first pass after the constructor carries bit 0x40, so the fixed buttons get
        // their listeners once. Undo and redo get theirs together with their state below.
        if ((flags & 0x40L) != 0L) {
            backCard.setOnClickListener(backListener);
            saveCard.setOnClickListener(saveListener);
            paletteCard.setOnClickListener(paletteListener);
            pickColorCard.setOnClickListener(pickColorListener);
            doneCard.setOnClickListener(doneListener);
            rewardedDiamondImage.setOnClickListener(rewardedListener);
            retryButton.setOnClickListener(retryListener);
            diamondText.setOnClickListener(rewardedDiamondListener);
        }
        if ((flags & 0x62L) != 0L) {
            colourImageView.setVisibility(imageVisibility);
            progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 0x61L) != 0L) {
            pickColorCard.setCardBackgroundColor(pickColorBackground);
        }
        if ((flags & 0x70L) != 0L) {
            undoCard.setFocusable(canUndo);
            undoCard.setOnClickListener(undoListener);
            // setClickable must come after setOnClickListener, because attaching a listener makes
            // a view clickable. The other order would leave the card clickable with nothing to
            // undo.
            undoCard.setClickable(canUndo);
        }
        if ((flags & 0x68L) != 0L) {
            redoCard.setFocusable(canRedo);
            redoCard.setOnClickListener(redoListener);
            redoCard.setClickable(canRedo);
        }
        if ((flags & 0x64L) != 0L) {
            errorText.setVisibility(errorVisibility);
            retryButton.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the bits under the same lock the writers use.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                // Slot 0 is handled inline, and its bit 0x1 falls under the 0x61 pick-colour mask.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                return onChangeLoading(fieldId);
            }
            case 2: {
                return onChangeShowError(fieldId);
            }
            case 3: {
                return onChangeCanRedo(fieldId);
            }
            case 4: {
                return onChangeCanUndo(fieldId);
            }
        }
        // Only slots 0 to 4 are registered in executeBindings, so any other slot reports no
        // change.
        return false;
    }

    public final boolean onChangeCanRedo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 reruns only the redo section, whose mask is 0x68.
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanUndo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 reruns only the undo section, whose mask is 0x70.
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeShowError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 reruns only the error section, whose mask is 0x64.
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 reruns only the loading section, whose mask is 0x62.
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel object) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.viewModel = (PaintActivityViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
