// Stand-in for Google DataTransport's SchedulerConfig: only its type is named.
package scheduling;

public interface SchedulingConfig {
}
