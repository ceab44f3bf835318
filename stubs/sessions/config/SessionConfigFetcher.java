// Stand-in for Firebase Sessions' remote settings: there is no settings server, so a fetch finds nothing.
package sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionConfigFetcher {
    public Object fetchConfigs(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
