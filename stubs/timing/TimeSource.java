// Stand-in for Google DataTransport's Clock: only its type is named, by a cast; nothing reads the time from it.
package timing;

public interface TimeSource {
}
