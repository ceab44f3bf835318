// Stand-in for Kotlin: Function2 as the hint handler's update block.
package consumer;

import store.ValueRef;

public interface PairConsumer {
    void accept(ValueRef prepend, ValueRef append);
}
