package app.reward;

/**
 * The screen a buy-page dialog reports to; BuyPageClickListener opens the bought page's paint
 * screen through it.
 */
public interface BuyPageListener {
}
