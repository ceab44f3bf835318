package home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

import java.util.Calendar;

import app.rxcore.AndroidSchedulers;
import app.ui.BaseViewModel;
import data.GiftStore;
import repository.GameRepository;
import room.InvalidationTracker;
import rx.core.Scheduler;
import schedulers.Schedulers;
import viewmodel.GameDao;

/**
 * View model of the home screen. The games and this month's gifts are read from the database and
 * follow its changes; the home request that refreshes both starts as soon as the model exists,
 * and HomeSingleCallback stores its answer.
 */
public class ViewState extends BaseViewModel {
    public final GiftStore giftStore;
    public final GameRepository gameRepository;
    public final LiveData gamesLiveData;
    public final LiveData rewardsLiveData;

    public ViewState(Application application) {
        super();
        AppDatabase database = AppDatabase.getInstance(application, BaseInfo.getInstance2().getDatabaseName());
        this.giftStore = new GiftStore(database);
        this.gameRepository = new GameRepository(database);
        final GameDao gameDao = (GameDao) this.gameRepository.dao;
        InvalidationTracker tracker = database.getInvalidationTracker();
        this.gamesLiveData = tracker.createLiveData(new String[] {"game"}, gameDao::getGames);
        // The server dates its gifts by the same calendar month as this device.
        Calendar now = Calendar.getInstance();
        final int month = now.get(Calendar.MONTH) + 1;
        final int year = now.get(Calendar.YEAR);
        final GiftStore gifts = this.giftStore;
        this.rewardsLiveData = tracker.createLiveData(new String[] {"gift"}, () -> gifts.getGifts(month, year));
        HomeSingleCallback callback = new HomeSingleCallback(this);
        this.disposables.add(callback);
        this.settings.getHome(BaseInfo.getInstance2().getPackageName())
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                // The answer sets today, which the home screen takes only while its view is in the
                // window. The window's root view runs what is posted to it once it is attached, so
                // an answer that comes before the screen is shown waits for it.
                .observeOn(new Scheduler(task -> ((HomeFragment) getView()).requireActivity().getWindow().getDecorView().post(task)))
                .subscribe(callback);
    }

    /**
     * A tapped day of the reward strip, with the current day. The missed-day dialog is the only
     * reward the strip offers, so only a past day whose gift was not collected opens it. The
     * placeholder row of an empty strip has no gift.
     */
    public final void onGiftClick(Gift gift, Integer today) {
        if (gift != null && gift.day < today && !gift.isRewarded) {
            ((HomeView) getView()).showRewardDialog(gift);
        }
    }
}
