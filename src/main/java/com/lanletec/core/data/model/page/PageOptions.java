package com.lanletec.core.data.model.page;

import java.io.Serializable;
import java.util.Objects;

import recycler.ItemDiffCallback;

/**
 * What the user did with a page: bought it, painted it, and when. Stored in the table
 * "page_options", one row per page id.
 */
public class PageOptions implements Serializable {
    /**
     * The works list keeps an item while its page id stays, and redraws it when anything else
     * changed, such as modifiedAt after the page was painted again.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((PageOptions) oldItem).pageId == ((PageOptions) newItem).pageId;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public long pageId;
    public long gameId;
    public boolean isBuy;
    public Long createdAt;
    public Long modifiedAt;
    public String imageFilename;
    public boolean isModified;
    private String image;

    public PageOptions(long pageId, boolean isBuy, boolean isModified) {
        this.pageId = pageId;
        this.isBuy = isBuy;
        this.isModified = isModified;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** The list items load the page's picture from here; it is the same value as the image. */
    public String getImageUrl() {
        return image;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PageOptions)) {
            return false;
        }
        PageOptions options = (PageOptions) object;
        return pageId == options.pageId && gameId == options.gameId && isBuy == options.isBuy
                && isModified == options.isModified && Objects.equals(createdAt, options.createdAt)
                && Objects.equals(modifiedAt, options.modifiedAt)
                && Objects.equals(imageFilename, options.imageFilename)
                && Objects.equals(image, options.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageId, gameId, isBuy, createdAt, modifiedAt, imageFilename, isModified, image);
    }
}
