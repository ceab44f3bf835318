/*
 * Abstract check that a SelectorOwner matches, plus its subscriber continuations.
 */
package app.flow;

import kotlin.coroutines.Continuation;

public abstract class ChannelSelector {
    public abstract boolean matches(SelectorOwner owner);

    public abstract Continuation[] getSubscribers(SelectorOwner owner);
}
