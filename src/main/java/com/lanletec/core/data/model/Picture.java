/*
 * Models one picture parsed by Gson: its id, small and full image URLs, rewarded flag, and view
 * and download counts. It also carries a favourite flag and a timestamp that has no SerializedName
 * key. Two notions of sameness coexist: equals checks the favourite and rewarded state, while
 * DIFF_CALLBACK checks only the id and the image URLs.
 */
package com.lanletec.core.data.model;

import java.io.Serializable;
import java.util.Objects;

import recycler.ItemDiffCallback;

import com.google.gson.annotations.SerializedName;

public class Picture implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("image_sm")
    public String imageSm;

    @SerializedName("image")
    public String image;

    @SerializedName("is_rewarded")
    private boolean isRewarded;

    @SerializedName("view_count")
    private Integer viewCount;

    @SerializedName("download_count")
    private Integer downloadCount;


    public Long timestamp;

    // Not via server
    private boolean isInFav;

    public static ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback() {
        @Override
        public boolean areContentsTheSame(Object item1, Object item2) {
            Picture i1 = (Picture) item1;
            Picture i2 = (Picture) item2;
            // Contents match on id and both image URLs only. A favourite or rewarded change on its
            // own is therefore not reported as a content change here, unlike in equals.
            return i1.id.equals(i2.id) && i1.image.equals(i2.image) && i1.imageSm.equals(i2.imageSm);
        }

        @Override
        public boolean areItemsTheSame(Object item1, Object item2) {
            Picture i1 = (Picture) item1;
            Picture i2 = (Picture) item2;
            return i1.id.equals(i2.id);
        }
    };


    public Integer getDownloadCount() {
        // A null count from the server reads as 0.
        return downloadCount != null ? downloadCount : 0;
    }

    public Integer getViewCount() {
        return viewCount != null ? viewCount : 0;
    }

    public boolean isInFav() {
        return isInFav;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setInFav(boolean inFav) {
        isInFav = inFav;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Picture picture = (Picture) o;
        // Counts and the full image URL are ignored. A picture with id 3 marked as favourite is
        // unequal to the same id 3 picture left unmarked.
        return
                isInFav == picture.isInFav &&
                        isRewarded == picture.isRewarded&&
                        Objects.equals(id, picture.id) &&
                        Objects.equals(imageSm, picture.imageSm);
    }

    public void clearRewarded() {
        // Only turns the flag off; this class has no method that turns it back on.
        isRewarded = false;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, imageSm, isInFav, isRewarded);
    }

}
