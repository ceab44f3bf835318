package dao;

import com.lanletec.core.data.room.AppDatabase;

import roomsupport.InsertAdapter;

/**
 * The DAO of the pictures a rewarded ad has unlocked. The picture loader reads the table through
 * its database; unlocking a picture inserts a row.
 */
public final class RewardedPictureDao {
    public final AppDatabase database;
    public final InsertAdapter insertAdapter;

    public RewardedPictureDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new InsertAdapter(this, appDatabase, 10);
    }
}
