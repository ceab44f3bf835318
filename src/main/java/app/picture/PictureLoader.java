/*
 * Background task that reads one saved table into its owning BasePictureFragment. Mode 0 loads
 * every row of pictures into owner.pictures, and any other mode loads the rows of rewarded_picture
 * into owner.rewardedPictures. Each run opens the app database by its configured name, asserts
 * that no suspending transaction is active, and runs the query through PreferenceStore.query. It
 * then maps rows by column index and releases the cursor and query in a finally block. The owner's
 * list is replaced with a single assignment after the whole cursor has been read.
 */
package app.picture;

import android.content.Context;
import android.database.Cursor;

import app.core2.PreferenceStore;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.model.RewardedPicture;
import com.lanletec.core.data.room.AppDatabase;

import dao.PictureDao;
import dao.RewardedPictureDao;

import dbutil.CursorColumns;

import java.util.ArrayList;

import room.LocalDatabase;
import room.RoomQuery;

import sql.QueryFactory;

public final class PictureLoader implements Runnable {
    /**
     * The fragment whose list fields receive the result; because this runs on a disk executor, its
     * getContext() may already return null.
     */
    public final BasePictureFragment owner;

    public PictureLoader(BasePictureFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * A value of 0 selects the pictures table, and every other value selects rewarded_picture.
     */
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Context context = owner.getContext();
                // When owner.getContext() returns null nothing is queried, and the owner's list keeps its
                // earlier value, which is null before the first load.
                if (context != null) {
                    AppDatabase appDatabase = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
                    PictureDao pictureDao = appDatabase.getPictureDao();
                    // The acquired query has to be released, which the finally block does even
                    // when a column lookup throws.
                    RoomQuery query = QueryFactory.acquire(0, "SELECT * from pictures");
                    ((LocalDatabase) pictureDao.database).assertNotSuspendingTransaction();
                    Cursor cursor = PreferenceStore.query((LocalDatabase) pictureDao.database, query);
                    ArrayList<Picture> list;
                    try {
                        // Column indices are resolved once before the loop, and indexOrThrow fails
                        // when a column is absent.
                        int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                        int imageIndex = CursorColumns.indexOrThrow(cursor, "image");
                        int imageSmIndex = CursorColumns.indexOrThrow(cursor, "image_sm");
                        int timestampIndex = CursorColumns.indexOrThrow(cursor, "timestamp");
                        // The list is sized to the row count, so it does not grow while it is
                        // being filled.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            Picture picture = new Picture();
                            // Each nullable column is checked first, so a NULL becomes a null
                            // field rather than whatever the cursor getter returns for NULL.
                            if (cursor.isNull(idIndex)) {
                                picture.id = null;
                            } else {
                                picture.id = cursor.getInt(idIndex);
                            }
                            if (cursor.isNull(imageIndex)) {
                                picture.image = null;
                            } else {
                                picture.image = cursor.getString(imageIndex);
                            }
                            if (cursor.isNull(imageSmIndex)) {
                                picture.imageSm = null;
                            } else {
                                picture.imageSm = cursor.getString(imageSmIndex);
                            }
                            if (cursor.isNull(timestampIndex)) {
                                picture.timestamp = null;
                            } else {
                                picture.timestamp = cursor.getLong(timestampIndex);
                            }
                            list.add(picture);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // The list is set with one assignment after every row is read, so an exception
                    // leaves the previous value in place.
                    owner.pictures = list;
                }
                break;
            }
            default: {
                Context context = owner.getContext();
                if (context != null) {
                    AppDatabase appDatabase = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
                    RewardedPictureDao rewardedPictureDao = appDatabase.getRewardedPictureDao();
                    RoomQuery query = QueryFactory.acquire(0, "SELECT * from rewarded_picture");
                    ((LocalDatabase) rewardedPictureDao.database).assertNotSuspendingTransaction();
                    Cursor cursor = PreferenceStore.query((LocalDatabase) rewardedPictureDao.database, query);
                    ArrayList<RewardedPicture> list;
                    try {
                        int idIndex = CursorColumns.indexOrThrow(cursor, "id");
                        int pictureIdIndex = CursorColumns.indexOrThrow(cursor, "picture_id");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            RewardedPicture picture = new RewardedPicture();
                            // Here both columns are read with getInt directly, with no null check.
                            picture.id = cursor.getInt(idIndex);
                            picture.pictureId = cursor.getInt(pictureIdIndex);
                            list.add(picture);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    owner.rewardedPictures = list;
                }
                break;
            }
        }
    }
}
