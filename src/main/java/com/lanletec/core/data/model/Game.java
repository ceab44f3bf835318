/*
 * Models a game parsed by Gson, with id, name, description, images, release date, publisher,
 * ordering value, slug and SEO text. Equality and hashing use the same five fields, id, name,
 * release date, publisher and image, so the two stay consistent for hash-based collections.
 */
package com.lanletec.core.data.model;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Game {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("image_land")
    private String imageLand;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("order")
    public int order;

    @SerializedName("slug")
    public String slug;

    @SerializedName("seo_title")
    private String seoTitle;

    @SerializedName("seo_description")
    private String seoDescription;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Game game = (Game) o;
        // Description, landscape image, order, slug and the SEO fields take no part, so two games
        // that differ only in those compare equal.
        return id == game.id && Objects.equals(name, game.name) && Objects.equals(releaseDate, game.releaseDate) && Objects.equals(publisher, game.publisher) && Objects.equals(image, game.image);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal games always produce equal
        // hashes.
        return Objects.hash(id, name, releaseDate, publisher, image);
    }

    @Override
    public String toString() {
        // Includes every field except order. This text also appears inside
        // ResponseHomeSingle.toString, which prints its games list.
        StringBuilder sb = new StringBuilder();
        sb.append("Game{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append(", imageLand='").append(imageLand).append('\'');
        sb.append(", releaseDate='").append(releaseDate).append('\'');
        sb.append(", publisher='").append(publisher).append('\'');
        sb.append(", slug='").append(slug).append('\'');
        sb.append(", seoTitle='").append(seoTitle).append('\'');
        sb.append(", seoDescription='").append(seoDescription).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
