// Stand-in for kotlinx.coroutines.flow MutableStateFlow: holds the latest value (here the combined load states).
package flow;

public class MutableStateFlow implements StateFlow {
    private volatile Object value;

    public MutableStateFlow(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
