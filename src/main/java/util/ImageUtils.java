package util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Hands pictures on: a copy in the cache that other apps may read (set as, share), or a new image
 * in the gallery.
 */
public final class ImageUtils {

    /**
     * Writes the bitmap as a JPEG into the app's cache and returns a content Uri for it, so that
     * the app chosen from a chooser can read it. Returns null if the file cannot be written.
     */
    public static Uri saveToCache(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), CacheImageProvider.DIR);
        dir.mkdirs();
        File file = new File(dir, "image.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return CacheImageProvider.uriFor(context, file.getName());
    }

    /** Offers the bitmap to the apps that can receive an image. */
    public static void shareBitmap(Context context, Bitmap bitmap) {
        Uri uri = saveToCache(context, bitmap);
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** The detail screen's share button reaches sharing under this name. */
    public static void saveToGallery(Context context, Bitmap bitmap) {
        shareBitmap(context, bitmap);
    }

    /** Adds the bitmap to the gallery as a JPEG with the given title; returns its Uri or null. */
    public static Uri insertImage(ContentResolver resolver, Bitmap bitmap, String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return null;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
        return uri;
    }
}
