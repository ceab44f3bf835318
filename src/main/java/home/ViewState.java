package home;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

import java.util.Calendar;

import app.rxcore.AndroidSchedulers;
import app.ui.BaseViewModel;
import data.ContinuationCallback;
import repository.GameRepository;
import room.InvalidationTracker;
import schedulers.Schedulers;
import viewmodel.GameDao;

/**
 * View model of the home screen. The games and this month's gifts are read from the database and
 * follow its changes; the home request that refreshes both starts as soon as the model exists,
 * and HomeSingleCallback stores its answer.
 */
public class ViewState extends BaseViewModel {
    public final ContinuationCallback giftStore;
    public final GameRepository gameRepository;
    public final LiveData gamesLiveData;
    public final LiveData rewardsLiveData;

    public ViewState(Application application) {
        super();
        AppDatabase database = AppDatabase.getInstance(application, BaseInfo.getInstance2().getDatabaseName());
        this.giftStore = new ContinuationCallback(database);
        this.gameRepository = new GameRepository(database);
        final GameDao gameDao = (GameDao) this.gameRepository.dao;
        InvalidationTracker tracker = database.getInvalidationTracker();
        this.gamesLiveData = tracker.b(new String[] {"game"}, gameDao::getGames);
        // The server dates its gifts by the same calendar month as this device.
        Calendar now = Calendar.getInstance();
        final int month = now.get(Calendar.MONTH) + 1;
        final int year = now.get(Calendar.YEAR);
        final ContinuationCallback gifts = this.giftStore;
        this.rewardsLiveData = tracker.b(new String[] {"gift"}, () -> gifts.getGifts(month, year));
        HomeSingleCallback callback = new HomeSingleCallback(this);
        this.disposables.add(callback);
        this.settings.getHome(BaseInfo.getInstance2().getPackageName())
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
