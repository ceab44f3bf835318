// Stand-in for Glide's ModelLoader.LoadData: a fetcher and the key of its source.
package model;

import com.bumptech.glide.load.data.DataFetcher;

public final class LoadData {
    public Object sourceKey;
    public DataFetcher fetcher;
}
