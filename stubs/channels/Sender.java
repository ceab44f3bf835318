// Stand-in for kotlinx.coroutines.channels SendChannel: sends values to a channel's receiver.
package channels;

import kotlin.coroutines.Continuation;

public interface Sender {
    Object send(Object value, Continuation continuation);
}
