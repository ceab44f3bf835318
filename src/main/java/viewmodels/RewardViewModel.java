package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The activity's rewarded-ad state, shared by its dialogs: rewardState holds Boolean.TRUE while a
 * rewarded ad is loaded and ready to show, FALSE while none is, and no value until the first load
 * reports.
 */
public class RewardViewModel extends ViewModel {
    public final MutableLiveData rewardState = new MutableLiveData();
}
