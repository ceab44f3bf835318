package com.google.android.gms.internal.measurement;

import android.app.Application;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

/**
 * The favourite pictures' store. K is the picture DAO of the app's database, which the writers
 * insert into and delete from.
 */
public final class m3_2 {
    public final Object K;

    public m3_2(Application application) {
        this.K = AppDatabase.getInstance(application, BaseInfo.getInstance2().getDatabaseName()).pictureDao();
    }
}
