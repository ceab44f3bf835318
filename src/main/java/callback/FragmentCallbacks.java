package callback;

/**
 * Marks a host activity that fragments may call back into. BaseFragment keeps the host as this
 * type when it is attached; callers cast it to the host they know, so it declares no methods.
 */
public interface FragmentCallbacks {
}
