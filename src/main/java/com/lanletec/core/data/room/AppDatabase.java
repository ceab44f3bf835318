package com.lanletec.core.data.room;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.core.AppViewModel;
import app.core.ModelBuilder;
import app.core.PageRepository;
import app.core.PersistedBundleStore;
import app.core.RemoteKeyDao;

import dao.PictureDao;
import dao.RewardedPictureDao;

/**
 * The app's local database: pages and what the user did with them, the remote paging keys,
 * favourite and unlocked pictures, and the home screen's games and daily gifts. One instance per
 * process, and one instance of each DAO.
 */
public final class AppDatabase extends u1.RoomDatabase {
    private static final int VERSION = 1;
    private static volatile AppDatabase instance;

    private PageRepository pageRepository;
    private PersistedBundleStore pageOptionsDao;
    private RemoteKeyDao remoteKeyDao;
    private PictureDao pictureDao;
    private RewardedPictureDao rewardedPictureDao;
    private ModelBuilder giftDao;

    private AppDatabase(Context context, String name) {
        open(context, name, VERSION);
    }

    /** The database stored under name. Every caller passes the same name, from BaseInfo. */
    public static AppDatabase getInstance(Context context, String name) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = new AppDatabase(context, name);
                }
            }
        }
        return instance;
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `page` (`id` INTEGER NOT NULL, `game_id` INTEGER NOT NULL, `image` TEXT, `image_filename` TEXT, `number_of_diamond` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `page_options` (`page_id` INTEGER NOT NULL, `game_id` INTEGER NOT NULL, `is_buy` INTEGER NOT NULL, `created_at` INTEGER, `modified_at` INTEGER, `image_filename` TEXT, `is_modified` INTEGER NOT NULL, `image` TEXT, PRIMARY KEY(`page_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `page_remote_key` (`label` TEXT NOT NULL, `next_key` INTEGER, PRIMARY KEY(`label`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `pictures` (`id` INTEGER, `image` TEXT, `image_sm` TEXT, `timestamp` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `rewarded_picture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `picture_id` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `game` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `slug` TEXT, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gift` (`day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `state` INTEGER NOT NULL, `is_rewarded` INTEGER NOT NULL, PRIMARY KEY(`day`, `month`, `year`))");
    }

    @Override
    protected void dropAllTables(SQLiteDatabase db) {
        for (String table : new String[]{"page", "page_options", "page_remote_key", "pictures", "rewarded_picture", "game", "gift"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /** The page DAO. */
    public synchronized PageRepository pageRepository() {
        if (pageRepository == null) {
            pageRepository = new PageRepository(this);
        }
        return pageRepository;
    }

    /** The page DAO, under the name the remote mediator uses. */
    public PageRepository pageDao() {
        return pageRepository();
    }

    /** The page DAO, under the name the page list repositories use. */
    public PageRepository dao() {
        return pageRepository();
    }

    /** The page options DAO, which stores a page when it is bought or painted. */
    public synchronized PersistedBundleStore pageOptionsDao() {
        if (pageOptionsDao == null) {
            pageOptionsDao = new PersistedBundleStore(this);
        }
        return pageOptionsDao;
    }

    public synchronized RemoteKeyDao remoteKeyDao() {
        if (remoteKeyDao == null) {
            remoteKeyDao = new RemoteKeyDao(this);
        }
        return remoteKeyDao;
    }

    /** The favourite pictures DAO. */
    public synchronized PictureDao getPictureDao() {
        if (pictureDao == null) {
            pictureDao = new PictureDao(this);
        }
        return pictureDao;
    }

    /** The favourite pictures DAO, under the name the picture screens use. */
    public AppViewModel pictureDao() {
        return getPictureDao();
    }

    public synchronized RewardedPictureDao getRewardedPictureDao() {
        if (rewardedPictureDao == null) {
            rewardedPictureDao = new RewardedPictureDao(this);
        }
        return rewardedPictureDao;
    }

    /** The daily gifts DAO of the home screen. */
    public synchronized ModelBuilder giftDao() {
        if (giftDao == null) {
            giftDao = new ModelBuilder(this);
        }
        return giftDao;
    }
}
