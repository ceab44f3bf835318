package com.lanletec.core.data.model.page;

import java.io.Serializable;
import java.util.Objects;

import recycler.ItemDiffCallback;

/**
 * A page together with its options, or with null options when the user has not bought or painted
 * it yet. Serializable, because it is handed to the buy dialog and the paint screen.
 */
public class PageWithOptions implements Serializable {
    /** The page grid keeps an item while its page id stays, and redraws it when the page or its options change. */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((PageWithOptions) oldItem).page.id == ((PageWithOptions) newItem).page.id;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public Page page;
    public PageOptions pageOptions;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PageWithOptions)) {
            return false;
        }
        PageWithOptions other = (PageWithOptions) object;
        return Objects.equals(page, other.page) && Objects.equals(pageOptions, other.pageOptions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(page, pageOptions);
    }
}
