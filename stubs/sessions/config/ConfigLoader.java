// Stand-in for Firebase Sessions' settings loader: asks each settings source to fetch, in order.
package sessions.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigLoader {
    public SessionConfigSource[] sources;

    public Object loadConfigs(Continuation continuation) {
        for (SessionConfigSource source : sources) {
            source.fetchConfigs(continuation);
        }
        return Unit.INSTANCE;
    }
}
