// Stand-in for RxJava SpscLinkedArrayQueue: the queue ObserveOnObserver buffers items in; contains() is its offer.
package app.collection;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class BufferQueue implements SimpleCollection {

    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();

    /** The capacity is only a hint for the real queue's chunk size; this queue grows as needed. */
    public BufferQueue(int capacity) {
    }

    /** Offers the item: the shrunk interface names offer "contains". */
    @Override
    public boolean contains(Object item) {
        return queue.offer(item);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /** The oldest item, or null when empty. */
    @Override
    public Object poll() {
        return queue.poll();
    }
}
