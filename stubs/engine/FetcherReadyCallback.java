// Stand-in for Glide: DataFetcherGenerator.FetcherReadyCallback.
package engine;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherReadyCallback {
    void onDataFetcherReady(Object sourceKey, Object data, DataFetcher fetcher, Object dataSource, CacheKey attemptedKey);

    void onDataFetcherFailed(CacheKey attemptedKey, Exception e, DataFetcher fetcher, Object dataSource);

    void reschedule();
}
