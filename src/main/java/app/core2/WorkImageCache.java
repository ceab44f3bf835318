/*
 * Loads page images through Glide, preferring a copy saved under the app's files directory in
 * works/ over the remote URL, and saves bitmaps there as PNG. buildFileName is the one naming rule
 * shared by hasCachedFile, buildRequest and saveBitmap, so a saved file is found by later
 * requests. All operations are static; the class also keeps a lazily created singleton.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.RequestBuilder;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import k3.Downsampler;

public final class WorkImageCache implements Serializable {
    public static volatile WorkImageCache instance;

    public WorkImageCache() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public static String buildFileName(Long id, String filename) {
        // Example: id 42 and "a.png" give "42wa.png"; a null id gives "nullwa.png".
        return id + "w" + filename;
    }

    public static RequestBuilder requestImage(Context context, PageWithOptions pageWithOptions, boolean usePreferRGB565) {
        Page page = pageWithOptions.page;
        String imageFilename = page.imageFilename;
        String imageUrl = page.image;
        PageOptions pageOptions = pageWithOptions.pageOptions;
        // A page without options passes null, which buildRequest replaces with the current time
        // when a saved file exists.
        Long modifiedAt = null;
        if (pageOptions != null) {
            modifiedAt = pageOptions.modifiedAt;
        }
        return buildRequest(context, page.gameId, imageFilename, imageUrl, modifiedAt, usePreferRGB565);
    }

    public static RequestBuilder buildRequest(Context context, Long id, String filename, String url, Long modifiedAt, boolean preferRGB565) {
        RequestBuilder request = com.bumptech.glide.Glide.with(context).asBitmap();
        if (preferRGB565) {
            // RGB_565 uses two bytes per pixel instead of four; it is set for both still and GIF
            // decoding.
            b3.DecodeFormat decodeFormat = b3.DecodeFormat.PREFER_RGB_565;
            request = (RequestBuilder) request.set(Downsampler.DECODE_FORMAT, decodeFormat).set(m3.GifOptions.DECODE_FORMAT, decodeFormat);
        }
        if (hasCachedFile(context, id, filename)) {
            // With no modification time, each call gets a new signature, so Glide's caches do not
            // reuse an earlier result for this file.
            if (modifiedAt == null) {
                modifiedAt = System.currentTimeMillis();
            }
            // The signature ties cached results to modifiedAt, so a changed value makes Glide
            // reload the saved file.
            return ((RequestBuilder) request.signature(new s3.ObjectKey(modifiedAt))).load(context.getFilesDir() + "/works/" + buildFileName(id, filename));
        }
        return request.load(url);
    }

    public static WorkImageCache getInstance() {
        if (instance == null) {
            synchronized (WorkImageCache.class) {
                if (instance == null) {
                    instance = new WorkImageCache();
                }
            }
        }
        return instance;
    }

    public static boolean hasCachedFile(Context context, Long id, String filename) {
        String fileName = context.getFilesDir() + "/works/" + buildFileName(id, filename);
        return new File(fileName).exists();
    }

    public static void saveBitmap(Context context, Bitmap bitmap, Long id, String filename) {
        File imagesFolder = new File(context.getFilesDir() + "/works/");
        boolean success = true;
        // If the folder cannot be created, the bitmap is silently not saved.
        if (!imagesFolder.exists()) success = imagesFolder.mkdirs();
        if (success) {
            String fileName = buildFileName(id, filename);
            File imageFile = new File(imagesFolder, fileName);
            try {
                FileOutputStream out = new FileOutputStream(imageFile);
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (IOException e) {
                // Write failures are only printed; the caller is not told. The partial file is
                // removed, so the remote image is used again.
                e.printStackTrace();
                imageFile.delete();
            }
        }
    }
}
