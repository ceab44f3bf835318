// Stand-in for Play services' TaskExecutors: MAIN_THREAD is the main-thread executor.
package g6;

public final class TaskExecutors {
    public static final z5.q_2 MAIN_THREAD = new z5.q_2();

    private TaskExecutors() {
    }
}
