// Stand-in for Google DataTransport's EventStore: only its type is named.
package store;

public interface EventStorage {
}
