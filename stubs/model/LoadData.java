// Stand-in for Glide's ModelLoader.LoadData: a fetcher and the key of its source.
package model;

import com.bumptech.glide.load.data.DataFetcher;

public final class LoadData {
    public final Object sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Object sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
