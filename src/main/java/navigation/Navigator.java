package navigation;

/**
 * The navigation helper an activity may hold. BaseActivity declares a field of this type that
 * nothing sets or reads yet, so it has no members.
 */
public final class Navigator {
}
