package com.lanletec.core.data.model;

import java.util.Objects;

import z9.b_2;

/**
 * id, name, order and slug are public and mutable. The other fields have no accessor here.
 */
public class Game {

    @b_2("id")
    public int id;

    @b_2("name")
    public String name;

    @b_2("description")
    private String description;

    @b_2("image")
    private String image;

    @b_2("image_land")
    private String imageLand;

    @b_2("release_date")
    private String releaseDate;

    @b_2("publisher")
    private String publisher;

    @b_2("order")
    public int order;

    @b_2("slug")
    public String slug;

    @b_2("seo_title")
    private String seoTitle;

    @b_2("seo_description")
    private String seoDescription;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Game game = (Game) o;
        return id == game.id && Objects.equals(name, game.name) && Objects.equals(releaseDate, game.releaseDate) && Objects.equals(publisher, game.publisher) && Objects.equals(image, game.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, releaseDate, publisher, image);
    }

    @Override
    public String toString() {
        // Prints every field except order.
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
