// Stand-in for Glide: DataFetcherGenerator.FetcherReadyCallback (its name here is not the paint view model).
package engine;

import com.bumptech.glide.load.data.DataFetcher;

public interface PaintActivityViewModel {
    void onDataFetcherReady(Object sourceKey, Object data, DataFetcher fetcher, Object dataSource, CacheKey attemptedKey);

    void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher fetcher, Object dataSource);

    void reschedule();
}
