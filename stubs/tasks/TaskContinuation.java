// Stand-in for Play services Tasks' continuation: given the finished task (or a result), returns the task to wait for.
package tasks;

public interface TaskContinuation {
    TaskImpl getToken(Object value) throws Exception;
}
