/*
 * Keeps the values a PageViewModel needs and builds one with them on each create(Class) call, so
 * every call returns a new instance. The create overload with CreationExtras instead hands this
 * factory, the class and the extras to android.support.v4.media.b_2.a.
 */
package app.pagelist;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies game id, game slug and application to every PageViewModel it creates, whatever class is
 * requested.
 */
public final class PageViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String gameSlug;
    public final Long gameId;

    public PageViewModelFactory(Application application, Long gameId, String gameSlug) {
        this.application = application;
        this.gameSlug = gameSlug;
        this.gameId = gameId;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new PageViewModel(application, gameId, gameSlug);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return android.support.v4.media.b_2.a(this, cls, extras);
    }
}
