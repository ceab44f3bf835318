package com.lanletec.core.data.model.page;

/**
 * The server page to fetch next for one game, stored in "page_remote_key" under the game's slug.
 * A null nextKey means the last page has been fetched.
 */
public class PageRemoteKey {
    public String label;
    public Integer nextKey;

    public PageRemoteKey(String label, Integer nextKey) {
        this.label = label;
        this.nextKey = nextKey;
    }
}
