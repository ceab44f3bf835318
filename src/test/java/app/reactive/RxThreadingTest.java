package app.reactive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.detail.DetailViewModel;
import app.rxcore.AndroidSchedulers;
import rx.core.CompletableObserver;
import rx.core.SingleObserver;
import rx.disposables.Disposable;
import schedulers.Schedulers;
import singles.SourceSingle;

/** Work subscribed on io and observed on main, as the view models chain it. */
@RunWith(RobolectricTestRunner.class)
public class RxThreadingTest {

    /** Records what arrives and on which thread; a Disposable so a view model's bag can hold it. */
    static final class Recorder implements SingleObserver, CompletableObserver, Disposable {
        Disposable upstream;
        Object value;
        Throwable error;
        Thread thread;

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
        }

        @Override
        public void onSuccess(Object v) {
            value = v;
            thread = Thread.currentThread();
        }

        @Override
        public void onComplete() {
            value = "complete";
            thread = Thread.currentThread();
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            thread = Thread.currentThread();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }

    /** Runs the main looper until something arrived, or a few seconds passed. */
    private static void awaitDelivery(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 500 && recorder.thread == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void singleRunsOnIoAndDeliversValueOrErrorOnMain() throws Exception {
        Thread[] workThread = new Thread[1];
        Recorder recorder = new Recorder();
        new SourceSingle(0, (java.util.concurrent.Callable) () -> {
            workThread[0] = Thread.currentThread();
            return "page";
        }).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(recorder);
        awaitDelivery(recorder);

        assertEquals("page", recorder.value);
        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
        assertNotSame(Looper.getMainLooper().getThread(), workThread[0]);

        IllegalStateException failure = new IllegalStateException("offline");
        Recorder failed = new Recorder();
        new SourceSingle(0, (java.util.concurrent.Callable) () -> {
            throw failure;
        }).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(failed);
        awaitDelivery(failed);

        assertSame(failure, failed.error);
        assertNull(failed.value);
        assertSame(Looper.getMainLooper().getThread(), failed.thread);
    }

    /** PictureViewModel.retry's chain: kind 1 is subscribeOn, kind 0 is observeOn. */
    private static ChainedSource subscribedOnIo(DeferredCompletable action) {
        return new ChainedSource(action, Schedulers.io, 1);
    }

    private static ChainedSource observedOnMain(ChainedSource source) {
        return new ChainedSource(source, AndroidSchedulers.mainThread(), 0);
    }

    @Test
    public void retryCompletableRunsItsActionOnIoAndReportsOnMain() throws Exception {
        Thread[] workThread = new Thread[1];
        DeferredCompletable action = new DeferredCompletable(0,
                (app.rxcore.Action) () -> workThread[0] = Thread.currentThread());
        Recorder recorder = new Recorder();
        observedOnMain(subscribedOnIo(action)).subscribe(recorder);
        awaitDelivery(recorder);

        assertEquals("complete", recorder.value);
        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
        assertNotSame(Looper.getMainLooper().getThread(), workThread[0]);

        Exception failure = new Exception("disk full");
        Recorder failed = new Recorder();
        DeferredCompletable failing = new DeferredCompletable(0, (app.rxcore.Action) () -> {
            throw failure;
        });
        observedOnMain(subscribedOnIo(failing)).subscribe(failed);
        awaitDelivery(failed);

        assertSame(failure, failed.error);
        assertSame(Looper.getMainLooper().getThread(), failed.thread);
    }

    @Test
    public void clearingTheViewModelStopsDelivery() throws Exception {
        DetailViewModel viewModel = new DetailViewModel();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch finished = new CountDownLatch(1);
        Recorder recorder = new Recorder();
        new SourceSingle(0, (java.util.concurrent.Callable) () -> {
            started.countDown();
            release.await();
            finished.countDown();
            return "late";
        }).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(recorder);
        viewModel.disposables.add(recorder);
        started.await(5, TimeUnit.SECONDS);

        viewModel.onCleared();
        release.countDown();
        finished.await(5, TimeUnit.SECONDS);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(recorder.value);
        assertNull(recorder.thread);
    }
}
