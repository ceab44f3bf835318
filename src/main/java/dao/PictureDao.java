package dao;

import com.lanletec.core.data.room.AppDatabase;

/**
 * The favourite pictures DAO under the name the picture loader uses. It is the same DAO the
 * picture writer reaches as {@link app.core.AppViewModel}.
 */
public final class PictureDao extends app.core.AppViewModel {
    public PictureDao(AppDatabase appDatabase) {
        super(appDatabase);
    }
}
