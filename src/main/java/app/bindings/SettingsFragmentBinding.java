/*
 * Binds the settings screen: two switches mirror the music and sound flags of a settings model,
 * and seven clickable rows and labels run the settings actions. Each click handler plays a click
 * sound and then either toggles a flag, stored in the sound player, in preferences and in the
 * model's observable, or starts another activity or a share chooser and logs an analytics event.
 * The model observables are registered in slots 0 and 1 and mark bits 1 and 2, t marks bit 4 and
 * the first pass bit 8; executeBindings uses these bits to pick which switch to resync and when to
 * attach the listeners.
 */
package app.bindings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lansalor.brawltwo.R;
import com.lanletec.core.ui.moreapp.MoreAppActivity;

import app.core2.PreferenceStore;
import app.core2.SoundPlayer;
import app.ui.BaseViewModel;
import callback.ClickHandler;
import settings.SettingsViewModel;
import settings.SettingsFragment;

public final class SettingsFragmentBinding extends SimpleLinearBinding implements ClickHandler {
    /**
     * Bit 1 means the music flag changed, 2 the sound flag changed, 4 a new model and 8 the first
     * pass; the music switch follows mask 13 (bits 1, 4, 8) and the sound switch mask 14 (bits 2,
     * 4, 8).
     */
    public long dirtyFlags = -1L;
    public final LinearLayout discordRow;
    public final LinearLayout musicRow;
    public final SwitchMaterial musicSwitch;
    public final LinearLayout soundRow;
    public final SwitchMaterial soundSwitch;
    public final AppCompatTextView rateLabel;
    public final AppCompatTextView moreAppLabel;
    public final AppCompatTextView shareLabel;
    public final AppCompatTextView privacyLabel;
    public final com.google.android.material.datepicker.x_2 privacyClick, moreAppClick, shareClick, soundClick, rateClick, discordClick, musicClick;

    public SettingsFragmentBinding(View root) {
        // Slot 0 of the ten-element array is the root layout and slots 1 to 9 are the rows,
        // switches and labels in the order the fields below are assigned.
        this(root, ViewDataBinding.mapBindings(root, 10, null));
    }

    private SettingsFragmentBinding(View root, Object[] values) {
        super(root, (LinearLayout) values[0]);
        this.discordRow = (LinearLayout) values[1];
        this.discordRow.setTag(null);
        this.musicRow = (LinearLayout) values[2];
        this.musicRow.setTag(null);
        this.musicSwitch = (SwitchMaterial) values[3];
        this.musicSwitch.setTag(null);
        this.soundRow = (LinearLayout) values[4];
        this.soundRow.setTag(null);
        this.soundSwitch = (SwitchMaterial) values[5];
        this.soundSwitch.setTag(null);
        this.rateLabel = (AppCompatTextView) values[6];
        this.rateLabel.setTag(null);
        this.moreAppLabel = (AppCompatTextView) values[7];
        this.moreAppLabel.setTag(null);
        this.shareLabel = (AppCompatTextView) values[8];
        this.shareLabel.setTag(null);
        this.privacyLabel = (AppCompatTextView) values[9];
        this.privacyLabel.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        privacyClick = new com.google.android.material.datepicker.x_2(this, 7, 1);
        moreAppClick = new com.google.android.material.datepicker.x_2(this, 5, 1);
        shareClick = new com.google.android.material.datepicker.x_2(this, 6, 1);
        soundClick = new com.google.android.material.datepicker.x_2(this, 3, 1);
        rateClick = new com.google.android.material.datepicker.x_2(this, 4, 1);
        discordClick = new com.google.android.material.datepicker.x_2(this, 1, 1);
        musicClick = new com.google.android.material.datepicker.x_2(this, 2, 1);
        synchronized (this) {
            // Bit 8 lies in masks 13 and 14, so the first pass also syncs both switches; if no
            // model is set before it runs, both end up unchecked.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Every case returns without effect when no model is set; an unknown source id falls to
        // the default and is ignored.
        switch (sourceId) {
            case 1: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    // The model's view is cast to the settings fragment, which supplies the
                    // context, the link strings and the analytics logger.
                    SettingsFragment settingsView = (SettingsFragment) model.getView();
                    SoundPlayer.getInstance(settingsView.requireContext()).playClick();
                    settingsView.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(settingsView.getString(R.string.discord_link))));
                    settingsView.analytics.logEvent(new Bundle(), "nav_discord");
                }
                break;
            }
            case 2: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    Context applicationContext = model.application.getApplicationContext();
                    SoundPlayer.getInstance(applicationContext).playClick();
                    SoundPlayer player = SoundPlayer.getInstance(applicationContext);
                    // The new state is derived from the sound player's flag, not from the switch,
                    // so the player is the source of truth; example: musicEnabled true becomes
                    // false, is saved under isMusicEnabled and pushed to the model.
                    boolean enabled = !player.musicEnabled;
                    player.musicEnabled = enabled;
                    PreferenceStore.putBoolean(applicationContext, "isMusicEnabled", enabled);
                    // Setting the observable notifies slot 0, which marks bit 1 and lets the next
                    // pass resync the music switch.
                    model.musicEnabled.set(enabled);
                    // Turning music off pauses playback if it is running; turning it on resumes
                    // nothing here.
                    if (!enabled) {
                        SoundPlayer musicPlayer = SoundPlayer.getInstance(applicationContext);
                        MediaPlayer mediaPlayer = (MediaPlayer) musicPlayer.mediaPlayer;
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            ((MediaPlayer) musicPlayer.mediaPlayer).pause();
                        }
                    }
                }
                break;
            }
            case 3: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    Context applicationContext = model.application.getApplicationContext();
                    SoundPlayer.getInstance(applicationContext).playClick();
                    SoundPlayer player = SoundPlayer.getInstance(applicationContext);
                    // Same toggle as the music case, kept in the player's sound flag, the
                    // isSoundEnabled preference and the model's sound observable, which resyncs
                    // the sound switch through slot 1.
                    boolean enabled = !player.soundEnabled;
                    player.soundEnabled = enabled;
                    PreferenceStore.putBoolean(applicationContext, "isSoundEnabled", enabled);
                    model.soundEnabled.set(enabled);
                }
                break;
            }
            case 4: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    SettingsFragment settingsView = (SettingsFragment) model.getView();
                    SoundPlayer.getInstance(settingsView.requireContext()).playClick();
                    // The store app link is tried first; if no activity can handle it, the web
                    // store page for the same package name is opened instead.
                    try {
                        settingsView.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + settingsView.appContext.getPackageName())));
                    } catch (ActivityNotFoundException exception) {
                        settingsView.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + settingsView.appContext.getPackageName())));
                    }
                    // The event is logged once the store link or its web fallback has been
                    // started.
                    settingsView.analytics.logEvent(new Bundle(), "nav_rate_us");
                }
                break;
            }
            case 5: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    SettingsFragment settingsView = (SettingsFragment) model.getView();
                    SoundPlayer.getInstance(settingsView.requireContext()).playClick();
                    // This opens a screen inside the app with an explicit intent rather than a
                    // URI.
                    settingsView.startActivity(new Intent(settingsView.requireContext(), MoreAppActivity.class));
                    settingsView.analytics.logEvent(new Bundle(), "nav_more_app");
                }
                break;
            }
            case 6: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    SettingsFragment settingsView = (SettingsFragment) model.getView();
                    SoundPlayer.getInstance(settingsView.requireContext()).playClick();
                    try {
                        // The shared text ends with the store page for this package; any exception
                        // while building or starting the chooser is printed and dropped, and the
                        // share event is still logged.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT",
                                "Here my favorite Coloring Pages app, check this out!\n\nhttps://play.google.com/store/apps/details?id="
                                        + settingsView.appContext.getPackageName());
                        // Wrapping the intent in a chooser lets the user pick the target app, with
                        // the share string as its title.
                        settingsView.startActivity(Intent.createChooser(intent, settingsView.getString(R.string.share)));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    settingsView.analytics.logEvent(new Bundle(), "nav_app_share");
                }
                break;
            }
            case 7: {
                SettingsViewModel model = this.model;
                if (model != null) {
                    SettingsFragment settingsView = (SettingsFragment) model.getView();
                    SoundPlayer.getInstance(settingsView.requireContext()).playClick();
                    // The privacy address comes from a string resource, like the link in the first
                    // case.
                    settingsView.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(settingsView.getString(R.string.privacy_url))));
                    settingsView.analytics.logEvent(new Bundle(), "nav_privacy_policy");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock so a flag change made during the pass
            // is picked up by the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel model = this.model;
        boolean modelSoundEnabled = false;
        boolean modelMusicEnabled;
        // Mask 15 covers all four bits; inside it the music and sound flags are read only under
        // their own masks, so a sound-only change (bit 2) neither re-reads nor touches the music
        // switch.
        if ((dirtyFlags & 15L) != 0L) {
            ObservableBoolean soundEnabled = null;
            if ((dirtyFlags & 13L) != 0L) {
                ObservableBoolean musicEnabled;
                if (model != null) {
                    musicEnabled = model.musicEnabled;
                } else {
                    musicEnabled = null;
                }
                // Registration in slot 0 ties later music flag changes to onFieldChange with
                // localFieldId 0.
                updateRegistration(0, musicEnabled);
                if (musicEnabled != null) {
                    modelMusicEnabled = musicEnabled.mValue;
                } else {
                    modelMusicEnabled = false;
                }
            } else {
                modelMusicEnabled = false;
            }
            if ((dirtyFlags & 14L) != 0L) {
                if (model != null) {
                    soundEnabled = model.soundEnabled;
                }
                updateRegistration(1, soundEnabled);
                if (soundEnabled != null) {
                    modelSoundEnabled = soundEnabled.mValue;
                }
            }
        } else {
            modelMusicEnabled = false;
        }
        // The listeners go on the rows and labels, not on the switches, and only on the first
        // pass, since bit 8 is set only by the constructor.
        if ((8L & dirtyFlags) != 0L) {
            this.discordRow.setOnClickListener(discordClick);
            this.musicRow.setOnClickListener(musicClick);
            this.soundRow.setOnClickListener(soundClick);
            this.rateLabel.setOnClickListener(rateClick);
            this.moreAppLabel.setOnClickListener(moreAppClick);
            this.shareLabel.setOnClickListener(shareClick);
            this.privacyLabel.setOnClickListener(privacyClick);
        }
        // When mask 13 is clear the false default above is never applied, because this block is
        // skipped.
        if ((13L & dirtyFlags) != 0L) {
            SwitchMaterial musicSwitch = this.musicSwitch;
            if (musicSwitch.isChecked() != modelMusicEnabled) {
                musicSwitch.setChecked(modelMusicEnabled);
            }
        }
        if ((dirtyFlags & 14L) != 0L) {
            SwitchMaterial soundSwitch = this.soundSwitch;
            if (soundSwitch.isChecked() != modelSoundEnabled) {
                soundSwitch.setChecked(modelSoundEnabled);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the music flag, handled inline, and slot 1 the sound flag; both accept only
        // fieldId 0, the observable's own value change.
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeModelSoundEnabled(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet;
        // Only variable id 4 sets the model; its bit 4 makes the next pass re-read both flags and
        // move both registrations to the new model.
        if (4 == variableId) {
            model = (SettingsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called for slot 1; any fieldId other than 0 leaves the bits unchanged and returns false.
     */
    public final boolean onChangeModelSoundEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
