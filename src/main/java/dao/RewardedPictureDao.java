package dao;

import com.lanletec.core.data.room.AppDatabase;

/**
 * The DAO of the pictures a rewarded ad has unlocked. The picture loader reads the table through
 * its database.
 */
public final class RewardedPictureDao {
    public final AppDatabase database;

    public RewardedPictureDao(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
