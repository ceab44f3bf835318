package api;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import rx.core.Single;
import rx.core.SingleObserver;
import rx.disposables.Disposable;

/**
 * One GET request to the content server as a Single. The call runs on the thread that subscribes,
 * so callers subscribe it on the io scheduler. The JSON body is read with Gson into the given type.
 */
public final class ApiRequest extends Single {

    private static final Gson GSON = new Gson();

    public final String url;
    public final Type type;

    public ApiRequest(String url, Type type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        RequestDisposable disposable = new RequestDisposable();
        observer.onSubscribe(disposable);
        Object result;
        try {
            result = fetch();
        } catch (Exception e) {
            if (!disposable.disposed) {
                observer.onError(e);
            }
            return;
        }
        // A request dropped while it ran delivers nothing.
        if (!disposable.disposed) {
            observer.onSuccess(result);
        }
    }

    private Object fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                Object result = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
                if (result == null) {
                    throw new IOException("Empty body for " + url);
                }
                return result;
            }
        } finally {
            connection.disconnect();
        }
    }

    static final class RequestDisposable implements Disposable {
        volatile boolean disposed;

        @Override
        public void dispose() {
            disposed = true;
        }

        public boolean isDisposed() {
            return disposed;
        }
    }
}
