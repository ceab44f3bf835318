package app.reward;

/**
 * A screen that can open a page's paint screen, once the page is free or bought.
 */
public interface RewardListener extends BuyPageListener {
}
