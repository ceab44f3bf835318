// Stand-in for Material's BadgeState: the state asked for (a) and the state in use (b).
package k6;

public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
}
