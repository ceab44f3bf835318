/*
 * Bundles several unrelated small jobs into one class that keeps a kind tag and two untyped slots,
 * primary and secondary. Each constructor fills the slots with one particular pair, and each
 * interface method casts them back to the types its job needs, so a method works only on an
 * instance built by the matching constructor. The jobs include decoding an animated image, posting
 * a failure message to a tagging WebView, publishing work state to LiveData and a future, reading
 * a whole JSON body and sniffing an image type from a rewindable file descriptor.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.view.WindowInsetsAnimation;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import adsupport.AdLogger;
import adsupport.DeferredCall;

import callbacks.ResultHandler;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.ads.o31;
import com.google.gson.JsonIOException;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

import concurrent.ResultFuture;

import construction.InstanceConstructor;

import convert.ResponseConverter;

import decode.DecodeListener;

import eval.Environment;

import graphics.InsetValues;

import http.CharsetReader;
import http.ContentType;
import http.ResponseContent;

import imaging.DecodeOptions;
import imaging.HeaderParser;
import imaging.HeaderTypeReader;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import json.JsonMapper;
import json.ValueAdapter;

import jsonstream.TokenReader;

import pool.ByteArrayPool;

import registry.TokenRegistry;

import resource.DrawableResource;
import resource.PooledBufferedStream;

import roomsupport.InsertAdapter;

import shared.ByteSource;

import tagging.TaggingBridge;

import tasks.TaskContinuation;
import tasks.TaskImpl;

import work.FailureState;
import work.SuccessState;
import work.WorkOperation;

public final class ImageDecodeHelper implements WorkOperation, HeaderTypeReader, com.google.android.gms.internal.measurement.v_2, TaskContinuation, ResponseConverter, InstanceConstructor {
    /**
     * Set by every constructor; among the methods only toString reads it, where 2 selects the
     * bounds text.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    public ImageDecodeHelper(androidx.appcompat.widget.j_2 owner, AlertDialog dialog) {
        this.kind = 10;
        this.secondary = owner;
        this.primary = dialog;
    }

    /**
     * Kind 9 pairing read by failJsonValidation: the id echoed back in the posted message goes in
     * primary, and the bridge whose WebView runs the script goes in secondary.
     */
    public ImageDecodeHelper(TaggingBridge taggingBridge, String pawId) {
        this.kind = 9;
        this.secondary = taggingBridge;
        this.primary = pawId;
    }

    public ImageDecodeHelper(AppDatabase appDatabase) {
        this.kind = 0;
        this.primary = appDatabase;
        this.secondary = new InsertAdapter(this, appDatabase, 10);
    }

    /**
     * Opens the database named by the shared BaseInfo instance and keeps both the database and its
     * dao, so this kind needs only the Application.
     */
    public ImageDecodeHelper(Application application) {
        this.kind = 18;
        BaseInfo baseInfo = BaseInfo.getInstance2();
        AppDatabase database = AppDatabase.getInstance(application, baseInfo.getDatabaseName());
        this.primary = database;
        this.secondary = database.dao();
    }

    public ImageDecodeHelper(Object first, int kind, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Same as the constructor above but with the first argument stored in secondary and the second
     * in primary.
     */
    public ImageDecodeHelper(Object first, Object second, int kind) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Slot contents depend on kind: 5 gets two HashMaps, 13 two Rects, 8 a HashMap in secondary
     * only, 7 and 16 leave both slots null, and any other value, for example 3, gets a LiveData
     * and a ResultFuture and at once publishes PENDING through setState, which needs those two
     * slots.
     */
    public ImageDecodeHelper(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 13) {
                if (kind != 16) {
                    if (kind != 7) {
                        if (kind != 8) {
                            this.primary = new MutableLiveData();
                            this.secondary = new ResultFuture();
                            setState(WorkOperation.PENDING);
                            return;
                        }
                        this.secondary = new HashMap();
                        return;
                    }
                    return;
                }
                return;
            }
            this.primary = new Rect();
            this.secondary = new Rect();
            return;
        }
        this.primary = new HashMap();
        this.secondary = new HashMap();
    }

    public ImageDecodeHelper(TextView view) {
        this.kind = 1;
        // Null check on the view
        view.getClass();
        this.primary = view;
    }

    /**
     * The listener receives the target size and options; a result that is not an
     * AnimatedImageDrawable, such as a still image, becomes an IOException, and a match is wrapped
     * in a DrawableResource with tag 2.
     */
    public static DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, DecodeOptions decodeFormat) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DecodeListener(width, height, decodeFormat));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Logs the error, then posts a message carrying the id from primary and the error to the page
     * through the bridge's WebView, with no callback for the script's result.
     */
    public final void failJsonValidation(String error) {
        AdLogger.logError("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(error)));
        // Both values are escaped so they cannot end the quoted literal. A null error is formatted
        // as the text null.
        String script = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');", escapeForScript((String) this.primary), escapeForScript(error));
        ((TaggingBridge) this.secondary).webView.evaluateJavascript(script, null);
    }

    /** Escapes a value for use inside a single-quoted JavaScript string literal. */
    private static String escapeForScript(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added afterwards for quotes and line
        // breaks are not doubled again; for example it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * postValue hands the state to LiveData observers later on the main thread; the future settles
     * only for terminal states, completing with a success state or failing with the failure's
     * throwable, while states such as PENDING reach observers only.
     */
    public final void setState(o31 state) {
        ((MutableLiveData) this.primary).postValue(state);
        if (state instanceof SuccessState) {
            ((ResultFuture) this.secondary).complete((SuccessState) state);
        } else if (state instanceof FailureState) {
            ((ResultFuture) this.secondary).fail(((FailureState) state).throwable);
        }
    }

    public final void invokeHandler() {
        ((ResultHandler) ((androidx.appcompat.widget.j_2) this.secondary).L).getClass();
        throw null;
    }

    @Override
    public final Environment h(com.google.android.gms.internal.measurement.n_2 value) {
        // Works on a copy, so the environment in primary is left unchanged; the name from
        // secondary gets the value and is also flagged TRUE in the copy's flags map.
        Environment environment = ((Environment) this.primary).copy();
        String name = (String) this.secondary;
        environment.assign(name, value);
        ((Map) environment.flags).put(name, Boolean.TRUE);
        return environment;
    }

    @Override
    public final Object fromJson(Object value) {
        ResponseContent content = (ResponseContent) value;
        JsonMapper mapper = (JsonMapper) this.primary;
        CharsetReader reader = content.reader;
        // A reader already cached on the content is reused; otherwise one is built over the raw
        // source with the content type's charset, falling back to UTF-8 when there is no content
        // type, no charset name, or a name Charset.forName rejects.
        if (reader == null) {
            ByteSource source = content.source();
            ContentType contentType = content.contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String name = contentType.charset;
                    charset = name != null ? Charset.forName(name) : charset;
                } catch (IllegalArgumentException unused) {
                    // Unknown charset: fall back to UTF-8
                }
            }
            reader = new CharsetReader(source, charset);
            content.reader = reader;
        }
        mapper.getClass();
        TokenReader tokenReader = new TokenReader(reader);
        tokenReader.lenient = false;
        Object result;
        try {
            // Anything left after the adapter's value fails the read, so a body like {} followed
            // by more text throws JsonIOException; the content is closed whether reading succeeds
            // or throws.
            result = ((ValueAdapter) this.secondary).read(tokenReader);
            // 10 marks the end of the document
            if (tokenReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            content.close();
        }
        return result;
    }

    @Override
    public final TaskImpl getToken(Object value) {
        Boolean flag = (Boolean) value;
        // Wraps this instance and the flag in a DeferredCall with tag 6 and hands it to the
        // registry's queue, returning that queue's task.
        return ((TokenRegistry) this.secondary).queue.enqueueTask(new DeferredCall(this, flag, 6));
    }

    @Override
    public final ImageHeaderParser.ImageType getType(HeaderParser parser) throws IOException {
        PooledBufferedStream stream = null;
        ImageHeaderParser.ImageType type;
        try {
            // Each call opens a fresh stream on the rewound descriptor, buffered through arrays
            // from the pool in secondary, so the parser starts at the beginning of the file.
            stream = new PooledBufferedStream(new FileInputStream(((ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (ByteArrayPool) this.secondary);
            type = parser.parseType(stream);
        } catch (Throwable th) {
            if (stream != null) {
                stream.release();
            }
            // Rewinds the descriptor for the next reader
            ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
            throw th;
        }
        stream.release();
        ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        return type;
    }

    @Override
    public final Object newInstance2() {
        try {
            // Instantiation errors become RuntimeException, an exception thrown inside the
            // constructor is passed as the cause without its InvocationTargetException wrapper,
            // and an access error becomes an AssertionError.
            return ((Constructor) this.primary).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + ((Constructor) this.primary) + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final String toString() {
        // Only kind 2 prints its lower and upper insets; every other kind uses Object's default
        // text.
        switch (this.kind) {
            case 2:
                return "Bounds{lower=" + ((InsetValues) this.primary) + " upper=" + ((InsetValues) this.secondary) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * Kind 2: converts the platform animation bounds into InsetValues, lower in primary and upper
     * in secondary, which toString prints.
     */
    public ImageDecodeHelper(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 2;
        this.primary = InsetValues.fromPlatform(bounds.getLowerBound());
        this.secondary = InsetValues.fromPlatform(bounds.getUpperBound());
    }
}
