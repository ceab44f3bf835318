/*
 * Thin static wrappers that each forward one call to a platform API and return its result, if any,
 * unchanged.
 */
package android.support.v4.media;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.lansalor.brawltwo.MainActivity;

public abstract class PlatformApiHelper {
    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) rather than a
     * boolean.
     */
    public static int hasUpdateStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder setStreamTransferMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    /**
     * Returns the service as Object, so callers must cast it to UserManager.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    public static void noOp() {
        // Do nothing
    }

    /**
     * The result comes back through the activity's onRequestPermissionsResult with request code
     * 12345, which the handler must match.
     */
    public static void requestPermissions(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, 12345);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri mediaUri) {
        builder.setMediaUri(mediaUri);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectResourceMismatches();
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirection) {
        builder.setTextDirection(textDirection);
    }

    /**
     * The result comes back through onRequestPermissionsResult with request code 100, which
     * differs from the 12345 used by requestPermissions.
     */
    public static void requestMainPermissions(MainActivity activity, String[] permissions) {
        activity.requestPermissions(permissions, 100);
    }
}
