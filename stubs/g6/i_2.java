// Stand-in for Play services' TaskExecutors: a is the main-thread executor.
package g6;

public final class i_2 {
    public static final z5.q_2 a = new z5.q_2();

    private i_2() {
    }
}
