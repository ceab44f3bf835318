package home;

/**
 * The home screen as its view model sees it; HomeSingleCallback reaches the fragment through it.
 */
public interface HomeView {
}
