package sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import timing.TimeSpan;

/**
 * Supplies session settings through a suspend fetch and three boxed getters; MetadataSessionConfig
 * returns null for unset values.
 */
public interface SessionConfigSource {
    Object fetchConfigs(Continuation<? super Unit> continuation);

    Double getSamplingRate();

    TimeSpan getRestartTimeout();

    Boolean getSessionEnabled();
}
