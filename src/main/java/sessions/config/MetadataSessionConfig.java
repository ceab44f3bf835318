/*
 * Reads session settings from the app's manifest meta-data, loaded once in the constructor. Each
 * getter returns the value under its key, or null when the key is absent. fetchConfigs has nothing
 * to load and returns Unit at once without suspending.
 */
package sessions.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import timing.SpanUnit;
import timing.TimeSpan;

public final class MetadataSessionConfig implements SessionConfigSource {
    public final Bundle metadata;

    public MetadataSessionConfig(Context context) {
        try {
            ApplicationInfo applicationInfo =
                    context
                            .getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metadata = applicationInfo.metaData;
            if (metadata == null) {
                // The system gives null when the app has no meta-data; the empty bundle lets the
                // getters return null instead of failing.
                metadata = Bundle.EMPTY;
            }
            this.metadata = metadata;
        } catch (PackageManager.NameNotFoundException e) {
            // propagated unchanged although the constructor declares no checked exception
            throw rethrow(e);
        }
    }

    @Override // sessions.config.SessionConfigSource
    public Object fetchConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override // sessions.config.SessionConfigSource
    public Boolean getSessionEnabled() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            // Bundle returns false for a value stored under another type, so only a real boolean
            // can read as true.
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override // sessions.config.SessionConfigSource
    public Double getSamplingRate() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            // A value stored under another type, such as an integer, reads as 0.0.
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    @Override // sessions.config.SessionConfigSource
    public TimeSpan getRestartTimeout() {
        Bundle bundle = this.metadata;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The int is taken as seconds, so for example 1800 becomes a 30-minute span.
            return new TimeSpan(com.bumptech.glide.e_2.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), SpanUnit.SECONDS));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
