/*
 * Models a paged list of games from the server: a total count, next and prev page links, and a
 * results list. The results list holds this class's own nested Game type, not the top-level Game
 * in this package, because the nested name shadows the outer one inside this class.
 */
package com.lanletec.core.data.model;

import java.util.List;

import recycler.ItemDiffCallback;

import com.google.gson.annotations.SerializedName;

public class ResponseGame {
    @SerializedName("count")
    private Integer count;

    @SerializedName("next")
    private String next;

    @SerializedName("prev")
    private String prev;

    @SerializedName("results")
    private List<Game> results;

    /**
     * A lighter game summary with id, name, image, catalog and picture counts and a slug, compared
     * in lists by its own DIFF_CALLBACK.
     */
    public static class Game {
        @SerializedName("id")
        private Integer id;

        @SerializedName("name")
        private String name;

        @SerializedName("image")
        private String image;

        @SerializedName("catalog_count")
        private Integer catalogCount;

        @SerializedName("picture_count")
        private Integer pictureCount;

        @SerializedName("slug")
        private String slug;

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getSlug() {
            return slug;
        }

        public static ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback() {
            @Override
            public boolean areContentsTheSame(Object item1, Object item2) {
                Game i1 = (Game) item1;
                Game i2 = (Game) item2;

                // Content equality covers id, image and slug only. Name and both counts are not
                // checked, so a changed picture count alone counts as unchanged.
                return i1.getId().equals(i2.getId()) && i1.getImage().equals(i2.getImage()) && i1.getSlug().equals(i2.getSlug());
            }

            @Override
            public boolean areItemsTheSame(Object item1, Object item2) {
                Game i1 = (Game) item1;
                Game i2 = (Game) item2;

                // Identity is the id alone, matching how Category and Picture decide sameness.
                return i1.getId().equals(i2.getId());
            }
        };
    }

    public Integer getCount() {
        return count;
    }

    public String getNext() {
        return next;
    }

    public List<Game> getResults() {
        return results;
    }
}
