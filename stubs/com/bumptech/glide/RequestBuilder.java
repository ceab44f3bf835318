// Stand-in for Glide's RequestBuilder: loads a URL, file or resource off the main thread with BitmapFactory.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import b3.DecodeFormat;
import k3.BitmapTransformation;
import target.LoadTarget;

public class RequestBuilder<T> {

    private final Glide glide;
    private final Context context;
    private Object model;
    private boolean centerCrop;
    private final List<BitmapTransformation> transformations = new ArrayList<>();
    private final Map<Object, Object> options = new HashMap<>();

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Applied to the decoded bitmap in order. */
    public RequestBuilder<T> transform(BitmapTransformation transformation, boolean isRequired) {
        transformations.add(transformation);
        return this;
    }

    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    /** An option of the load, e.g. the decode format. */
    public RequestBuilder<T> set(Object option, Object value) {
        options.put(option, value);
        return this;
    }

    /**
     * Nothing is cached between requests here, so the key that would tell two
     * versions of a file apart is not needed.
     */
    public RequestBuilder<T> signature(Object signature) {
        return this;
    }

    public void into(ImageView view) {
        glide.track(view, this);
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        start(bitmap -> {
            // A view that was bound again meanwhile keeps its newer image.
            if (glide.isCurrent(view, this)) {
                view.setImageBitmap(bitmap);
            }
        }, view, null);
    }

    /** The decoded bitmap, or the failure, goes to the target on the main thread. */
    public void into(LoadTarget target, RequestBuilder options) {
        start(target::onResourceReady, null, () -> target.onLoadFailed(null));
    }

    /**
     * Decodes on the background executor and hands the bitmap to onReady on the main thread, or
     * runs onFailed there when one is given and the load fails.
     */
    void start(Consumer<Bitmap> onReady, ImageView view, Runnable onFailed) {
        final Object source = model;
        glide.executor.execute(() -> {
            try {
                Bitmap bitmap = decode(source);
                if (bitmap == null) {
                    throw new IllegalStateException("cannot decode " + source);
                }
                for (BitmapTransformation transformation : transformations) {
                    int width = view != null && view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
                    int height = view != null && view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
                    // Nothing pools bitmaps here, so the transformation gets no pool.
                    bitmap = transformation.transform(null, bitmap, width, height);
                }
                final Bitmap result = bitmap;
                glide.mainHandler.post(() -> onReady.accept(result));
            } catch (Exception | LinkageError e) {
                Log.w("Glide", "Load failed for " + source, e);
                if (onFailed != null) {
                    glide.mainHandler.post(onFailed);
                }
            }
        });
    }

    private Bitmap decode(Object source) throws Exception {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        if (options.containsValue(DecodeFormat.PREFER_RGB_565)) {
            decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (source instanceof Bitmap) {
            return (Bitmap) source;
        }
        if (source instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) source, decodeOptions);
        }
        String path = source instanceof File ? ((File) source).getPath() : String.valueOf(source);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in, null, decodeOptions);
            } finally {
                connection.disconnect();
            }
        }
        // A local file is read through a plain stream, as a URL is.
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, decodeOptions);
        }
    }
}
