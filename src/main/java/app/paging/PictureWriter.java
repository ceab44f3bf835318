/*
 * Performs one database write of a Picture on the calling thread inside a transaction: kind 0
 * inserts it through the view model's insertAdapter, and any other kind deletes it through its
 * deleteAdapter. Both paths reach the view model through source.pictureDao and reach the
 * transaction helper through that view model's database field, so those objects must really have
 * the cast types or run throws ClassCastException. Callers must run it off the main thread,
 * because each path calls assertNotMainThread first.
 */
package app.paging;

import app.core.AppViewModel;

import com.google.android.gms.internal.measurement.FavoriteStore;
import com.lanletec.core.data.model.Picture;

import database.PictureDao;
import database.TransactionHelper;

public final class PictureWriter implements Runnable {
    /**
     * Selects the operation: 0 inserts, and every other value deletes.
     */
    public final int kind;
    public final FavoriteStore source;
    public final Picture picture;

    public PictureWriter(FavoriteStore source, Picture picture, int kind) {
        this.kind = kind;
        this.source = source;
        this.picture = picture;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) source.pictureDao;
                Picture picture = this.picture;

                TransactionHelper transactionHelper = (TransactionHelper) appViewModel.database;
                transactionHelper.assertNotMainThread();
                // The transaction begins only after the thread check. The finally block always
                // ends it, and setTransactionSuccessful is skipped if insert throws, so a failed
                // insert is not committed.
                transactionHelper.beginTransaction();
                try {
                    PictureDao pictureDao = (PictureDao) appViewModel.insertAdapter;
                    pictureDao.insert(picture);
                    transactionHelper.setTransactionSuccessful();
                } finally {
                    transactionHelper.endTransaction();
                }
                return;
            default:
                appViewModel = (AppViewModel) source.pictureDao;
                picture = this.picture;

                transactionHelper = (TransactionHelper) appViewModel.database;
                transactionHelper.assertNotMainThread();
                // The delete path uses the same order: thread check, begin, write, mark
                // successful, and end in finally.
                transactionHelper.beginTransaction();
                try {
                    PictureDao pictureDao = (PictureDao) appViewModel.deleteAdapter;
                    pictureDao.delete(picture);
                    transactionHelper.setTransactionSuccessful();
                } finally {
                    transactionHelper.endTransaction();
                }
        }
    }
}
