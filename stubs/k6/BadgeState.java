// Stand-in for Material's BadgeState: the state asked for (overridingState) and the state in use (currentState).
package k6;

public final class BadgeState {
    public final b_2 overridingState = new b_2();
    public final b_2 currentState = new b_2();
}
