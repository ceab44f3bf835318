package com.lanletec.core.data.model;

import java.util.List;

import t1.s_2;

import z9.b_2;

/**
 * A page of games. The previous-page key is "prev" here, while ResponsePaginate uses "previous".
 */
public class ResponseGame {
    @b_2("count")
    private Integer count;

    @b_2("next")
    private String next;

    @b_2("prev")
    private String prev;

    @b_2("results")
    private List<Game> results;

    /**
     * A different type from the top-level Game model, despite the shared name. Imports decide
     * which one is meant.
     */
    public static class Game {
        @b_2("id")
        private Integer id;

        @b_2("name")
        private String name;

        @b_2("image")
        private String image;

        @b_2("catalog_count")
        private Integer catalogCount;

        @b_2("picture_count")
        private Integer pictureCount;

        @b_2("slug")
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

        public static s_2 DIFF_CALLBACK = new s_2() {
            @Override
            public boolean a(Object item1, Object item2) {
                Game i1 = (Game) item1;
                Game i2 = (Game) item2;

                return i1.getId().equals(i2.getId()) && i1.getImage().equals(i2.getImage()) && i1.getSlug().equals(i2.getSlug());
            }

            @Override
            public boolean b(Object item1, Object item2) {
                // Compares ids only, and throws if the first id is null.
                Game i1 = (Game) item1;
                Game i2 = (Game) item2;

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
