package home;

/**
 * The home screen as its view model sees it; HomeSingleCallback reaches the fragment through it.
 */
public interface HomeView {
    /** Offers the reward of a missed day of the reward strip. */
    void showRewardDialog(Gift gift);
}
