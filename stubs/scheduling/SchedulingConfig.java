// Stand-in for Google DataTransport's SchedulerConfig type.
package scheduling;

public interface SchedulingConfig {
}
