/*
 * Shared click-sound player: the first getInstance call reads the music and sound switches from
 * preferences and loads two click sounds into a one-stream SoundPool, and playClick plays the
 * first sound at reduced volume when sound is enabled.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.lansalor.brawltwo.R;

import prefs.PreferenceStore;

public final class SoundPlayer {
    public static volatile SoundPlayer instance;
    public boolean musicEnabled, soundEnabled;
    public int clickSoundId1, clickSoundId2;
    public SoundPool soundPool;
    public Object mediaPlayer;

    public SoundPlayer(Context context) {
        SharedPreferences sp1 = PreferenceStore.getPreferences(context);
        // Either switch defaults to true when no preferences object is returned or the key is
        // missing.
        this.musicEnabled = sp1 != null ? sp1.getBoolean("isMusicEnabled", true) : true;
        SharedPreferences sp2 = PreferenceStore.getPreferences(context);
        this.soundEnabled = sp2 != null ? sp2.getBoolean("isSoundEnabled", true) : true;

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(audioAttributes)
                .build();
        // load returns an id at once and decodes in the background, so a play before decoding
        // finishes may be silent.
        this.clickSoundId1 = soundPool.load(context, R.raw.button_click_1, 1);
        this.clickSoundId2 = soundPool.load(context, R.raw.button_click_2, 1);
    }

    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (SoundPlayer.class) {
                if (instance == null) {
                    // Only the first caller's context is used; later contexts are ignored, and
                    // none is stored.
                    instance = new SoundPlayer(context);
                }
            }
        }
        return instance;
    }

    // Memainkan efek suara click
    public final void playClick() {
        if (soundEnabled && soundPool != null) {
            soundPool.play(clickSoundId1, 0.3f, 0.3f, 0, 0, 1.0f);
        }
    }
}
