package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lanletec.core.data.room.AppDatabase;

import dao.PictureAdapter;

/**
 * Two roles under one name. Built from a store owner it is a ViewModelProvider. Built from the
 * database it is the favourite pictures DAO, whose adapters the picture writer uses.
 */
public class AppViewModel extends ViewModelProvider {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;

    public AppViewModel(ViewModelStoreOwner owner) {
        this(owner, null);
    }

    public AppViewModel(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
        this.database = null;
        this.insertAdapter = null;
        this.deleteAdapter = null;
    }

    /**
     * The favourites DAO: pictures are inserted when marked and deleted by id when unmarked. It
     * hands out no view models, so its store is a fresh one of its own.
     */
    protected AppViewModel(AppDatabase appDatabase) {
        super(ViewModelStore::new);
        this.database = appDatabase;
        this.insertAdapter = new PictureAdapter(appDatabase, 0);
        this.deleteAdapter = new PictureAdapter(appDatabase, 1);
    }
}
