// Stand-in for Material's BadgeState: the state asked for (overridingState) and the state in use (currentState).
package k6;

public final class BadgeState {
    public final State overridingState = new State();
    public final State currentState = new State();
}
