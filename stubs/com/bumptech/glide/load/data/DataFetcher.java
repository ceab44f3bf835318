// Stand-in for Glide's DataFetcher: fetches the data of one load and reports it to a callback.
package com.bumptech.glide.load.data;

public interface DataFetcher {

    /** Where the data came from (local, remote, cache). */
    Object getDataSource();

    interface DataCallback {

        void onDataReady(Object data);

        void onLoadFailed(Exception e);
    }
}
