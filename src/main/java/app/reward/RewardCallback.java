/*
 * Receives the reward type and the gift when the watch-ad button of an EarnDiamondDialog is
 * pressed.
 */
package app.reward;

import home.Gift;

public interface RewardCallback {
    void onReward(String rewardType, Gift reward);
}
