/*
 * Wraps a single top-level Game read from the "game" key.
 */
package com.lanletec.core.data.model;

import com.google.gson.annotations.SerializedName;

public class ResponseGameDetail {

    @SerializedName("game")
    private Game game;

}
