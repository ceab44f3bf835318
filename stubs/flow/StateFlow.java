// Stand-in for kotlinx.coroutines.flow StateFlow: a flow with a current value.
package flow;

public interface StateFlow {
    Object getValue();
}
