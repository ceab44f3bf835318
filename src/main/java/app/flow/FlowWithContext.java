/*
 * Flow that can be fused with a new context, capacity and overflow policy.
 */
package app.flow;

import channels.OverflowPolicy;

import kotlin.coroutines.CoroutineContext;

import flow.Flow;

public interface FlowWithContext extends Flow {
    Flow fuse(CoroutineContext context, int capacity, OverflowPolicy overflow);
}
