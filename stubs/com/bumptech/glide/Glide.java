// Stand-in for Glide: the entry point that hands out request managers and runs image loads.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {

    private static volatile Glide glide;

    /** Decoding runs on these threads; results are delivered on the main thread. */
    final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The latest request of each ImageView, so a recycled view shows only its last image. */
    private final Map<ImageView, RequestBuilder> viewRequests = new WeakHashMap<>();

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide();
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    synchronized void track(ImageView view, RequestBuilder request) {
        viewRequests.put(view, request);
    }

    synchronized boolean isCurrent(ImageView view, RequestBuilder request) {
        return viewRequests.get(view) == request;
    }
}
