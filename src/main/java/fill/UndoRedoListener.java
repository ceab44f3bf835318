package fill;

/**
 * Hears the sizes of the colouring view's undo and redo stacks change.
 */
public interface UndoRedoListener {
}
