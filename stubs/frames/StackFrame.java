// Stand-in for kotlin CoroutineStackFrame as the flow code implements it: the caller's frame of a suspended call.
package frames;

public interface StackFrame {
    StackFrame getCallerFrame();
}
