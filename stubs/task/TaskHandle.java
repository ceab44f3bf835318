// Stand-in for kotlinx.coroutines' Job: a launched coroutine.
package task;

public interface TaskHandle {
}
