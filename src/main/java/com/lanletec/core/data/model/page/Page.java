package com.lanletec.core.data.model.page;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * A colouring page of a game, as the server sends it and as the table "page" stores it.
 * Serializable, because it travels inside a {@link PageWithOptions} in bundles and intents.
 */
public class Page implements Serializable {
    @SerializedName("id")
    public long id;

    @SerializedName("game_id")
    public long gameId;

    @SerializedName("image")
    public String image;

    @SerializedName("image_filename")
    public String imageFilename;

    /** The price in diamonds. 0 means the page is free. */
    @SerializedName("number_of_diamond")
    public int numberOfDiamond;

    @SerializedName("is_new")
    public boolean isNew;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Page)) {
            return false;
        }
        Page page = (Page) object;
        return id == page.id && gameId == page.gameId && numberOfDiamond == page.numberOfDiamond
                && isNew == page.isNew && Objects.equals(image, page.image)
                && Objects.equals(imageFilename, page.imageFilename);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, gameId, image, imageFilename, numberOfDiamond, isNew);
    }
}
