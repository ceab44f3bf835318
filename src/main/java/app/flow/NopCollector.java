/*
 * Singleton collector that ignores every emitted value and returns Unit at once, never suspending.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import flow.FlowCollector;

import kotlin.Unit;

public final class NopCollector implements FlowCollector {
    public static final NopCollector INSTANCE = new NopCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
