/*
 * Handles a successful home response. It stores the page count first. When the response has a
 * date, it sets today's day, builds one Gift per day of the month for the gift store and starts a
 * countdown to the end of the day. The games then go to the repository through the disk executor,
 * and loading is switched off whether or not a date was present.
 */
package home;

import com.lanletec.core.data.model.ResponseHomeSingle;
import com.lanletec.core.network.CallbackWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.core2.AppExecutors;
import app.core2.PreferenceStore;
import data.GiftStore;
import repository.GameRepository;
import tasks.ObjectArgRunnable;
import viewmodel.GameDao;

public final class HomeSingleCallback extends CallbackWrapper {
    public final ViewState model;

    public HomeSingleCallback(ViewState model) {
        super();

        this.model = model;
    }

    @Override
    public final void onSuccess(Object result) {
        ResponseHomeSingle response = (ResponseHomeSingle)result;
        String date = response.getDate();

        // Store the total number of pages
        HomeView view = (HomeView)this.model.getView();
        // The view is cast to HomeFragment to get a context, so this callback assumes the home
        // fragment is the registered view.
        PreferenceStore.putInt(response.getTotalNumberOfPage(), ((HomeFragment)view).requireContext(), "numberOfPage");

        if (date != null) {
            // Get today's date from the server
            Integer daysInMonth = response.getDaysInMonth(); // Number of days in month
            // The date text is split on a space into a date part and a time part, and the date
            // part is read as day/month/year.
            String[] dateParts = date.split(" ")[0].split("/");
            int day = Integer.parseInt(dateParts[0]);
            ((HomeFragment)this.model.getView()).setToday(day);

            // Create list of dates in current month
            int month = Integer.parseInt(dateParts[1]);
            int year = Integer.parseInt(dateParts[2]);
            List gifts = new ArrayList();
            int index = 1;
            // With 30 days in the month this adds Gifts for days 1 to 30, and a count below 1
            // leaves the list empty.
            if (index <= daysInMonth.intValue()) {
                while(true) {
                    gifts.add(new Gift(index, month, year));
                    if (index == daysInMonth.intValue()) {
                        break;
                    }

                    ++index;
                }
            }

            GiftStore giftStore = this.model.giftStore;
            giftStore.getClass();
            AppExecutors.getInstance().diskExecutor.execute(new ObjectArgRunnable(giftStore, 19, gifts));

            // Update endtime
            String[] timeParts = date.split(" ")[1].split(":");
            int hoursInSeconds = Integer.parseInt(timeParts[0]) * 60 * 60;
            int minutesInSeconds = Integer.parseInt(timeParts[1]) * 60;
            int seconds = Integer.parseInt(timeParts[2]);
            int elapsedSeconds = hoursInSeconds + minutesInSeconds + seconds;
            // At 10:30:15, elapsed is 36000 + 1800 + 15 = 37815 s, leaving 86400 - 37815 = 48585
            // s, or 48585000 ms.
            long remaining = 86400 - (long)elapsedSeconds; // Seconds left in the day
            remaining *= 1000L; // Milliseconds left in the day
            int days = response.getDaysInMonth();
            CountdownThread countdown = new CountdownThread(this.model, remaining, day, days);
            countdown.start();
        }

        // Pass the games to the repository
        GameRepository gameRepository = this.model.gameRepository;
        gameRepository.getClass();
        Executor executor = AppExecutors.getInstance().diskExecutor;
        GameDao dao = (GameDao)gameRepository.dao;
        Objects.requireNonNull(dao);
        executor.execute(new androidx.activity.TargetRunnable(14, dao));
        List games = response.getGames();
        AppExecutors.getInstance().diskExecutor.execute(new ObjectArgRunnable(gameRepository, 18, games));

        this.model.setLoading(false);
    }
}
