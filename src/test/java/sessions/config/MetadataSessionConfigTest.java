/*
 * Checks that the session config reads its enabled flag, sampling rate and restart timeout from
 * the app's manifest meta-data, and gives null for each when the keys are absent.
 */
package sessions.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetadataSessionConfigTest {
    @Test
    public void readsSettingsFromManifestMetaData() {
        Context context = RuntimeEnvironment.getApplication();
        MetadataSessionConfig unset = new MetadataSessionConfig(context);
        assertNull(unset.getSessionEnabled());
        assertNull(unset.getSamplingRate());
        assertNull(unset.getRestartTimeout());

        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_sessions_enabled", false);
        metaData.putDouble("firebase_sessions_sampling_rate", 0.25);
        metaData.putInt("firebase_sessions_sessions_restart_timeout", 90);
        // The meta-data is set on the package info the shadow package manager keeps. A new config
        // is then built, rather than reusing the first one.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        MetadataSessionConfig config = new MetadataSessionConfig(context);
        assertEquals(Boolean.FALSE, config.getSessionEnabled());
        assertEquals(0.25, config.getSamplingRate(), 0.0);
        // The timeout is stored in seconds.
        assertEquals(90_000L, config.getRestartTimeout().millis);
    }
}
