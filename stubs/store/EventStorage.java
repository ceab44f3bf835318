// Stand-in for Google DataTransport's EventStore type.
package store;

public interface EventStorage {
}
