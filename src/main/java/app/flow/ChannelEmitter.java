/*
 * Adapts a channel Sender to a FlowCollector. Each emitted value is sent on the channel. The call
 * returns the suspension marker if send suspends and Unit otherwise.
 */
package app.flow;

import channels.Sender;

import kotlin.coroutines.Continuation;

import flow.FlowCollector;

import intrinsics.SuspendMarker;

import kotlin.Unit;

public final class ChannelEmitter implements FlowCollector {
    public final Sender channel;

    public ChannelEmitter(Sender sender) {
        this.channel = sender;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.channel.send(value, continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
