package com.google.android.gms.internal.measurement;

import android.app.Application;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

/**
 * The favourite pictures' store. pictureDao is the picture DAO of the app's database, which the
 * writers insert into and delete from.
 */
public final class FavoriteStore {
    public final Object pictureDao;

    public FavoriteStore(Application application) {
        this.pictureDao = AppDatabase.getInstance(application, BaseInfo.getInstance2().getDatabaseName()).pictureDao();
    }
}
