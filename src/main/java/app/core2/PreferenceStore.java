package app.core2;

import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;

/**
 * Static helpers shared by the screens. The preference helpers read and write the app's one
 * settings file, prefs.PreferenceStore, so a listener registered there sees every change made
 * here. query runs a Room query for the generated DAO code.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static int getInt(int defaultValue, Context context, String key) {
        return prefs.PreferenceStore.getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(int value, Context context, String key) {
        prefs.PreferenceStore.getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs.PreferenceStore.getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The number of columns of a picture or page grid: two on a phone, and one more for every
     * 180dp of width beyond that, so a tablet or a phone on its side shows more.
     */
    public static int spanCount(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return Math.max(2, configuration.screenWidthDp / 180);
    }

    /** The same as {@link #spanCount(Context)}, under the name the catalog and game lists use. */
    public static int getSpanCount(Context context) {
        return spanCount(context);
    }

    /** The last tapped position of a list. No list scrolls back to it, so it is not kept. */
    public static void setScrollPosition(int position, int mode) {
    }

    /**
     * The user's actions on pictures: 1 saved to the gallery, 2 added to the favourites. No
     * screen reads them back, so they are not kept.
     */
    public static void recordAction(Integer pictureId, int action) {
    }

    /** The same as {@link #recordAction(Integer, int)}, under the name the picture grids use. */
    public static void recordFavorite(Integer pictureId, int action) {
        recordAction(pictureId, action);
    }

    /** Rethrows the failure a resumed coroutine was given, as Kotlin's Result does. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Room's DBUtil.query: runs the query on the database and returns its cursor. */
    public static Cursor query(storage.TransactionHelper database, storage.SqlQuery query) {
        return database.query(query);
    }
}
