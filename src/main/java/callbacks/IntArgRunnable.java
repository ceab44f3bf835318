package callbacks;

import home.HomeFragment;

/**
 * A posted task with one int argument. Kind 2 scrolls the home screen's reward list to the given
 * day, so that today's gift is in view.
 */
public final class IntArgRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public IntArgRunnable(Object target, int value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                HomeFragment fragment = (HomeFragment) target;
                // Days start at 1 and rows at 0.
                fragment.homeBinding.rewardList.smoothScrollToPosition(Math.max(0, value - 1));
                break;
            }
        }
    }
}
