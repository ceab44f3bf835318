// Stand-in for kotlinx.coroutines.flow.internal AbstractSharedFlow: the flow that owns collector slots.
package app.flow;

public abstract class SelectorOwner {
}
