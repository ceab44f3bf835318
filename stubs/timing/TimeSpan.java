// Stand-in for Kotlin's Duration: a span of time, held in milliseconds.
package timing;

public final class TimeSpan {
    public final long millis;

    public TimeSpan(long millis) {
        this.millis = millis;
    }
}
