// Stand-in for Google DataTransport's Clock: the current time.
package timing;

public interface TimeSource {
    long getTime();
}
