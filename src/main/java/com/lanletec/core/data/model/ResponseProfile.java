/*
 * A paginated Picture response that also carries the user profile.
 */
package com.lanletec.core.data.model;

import com.google.gson.annotations.SerializedName;

public class ResponseProfile extends ResponsePaginate<Picture> {
    @SerializedName("user")
    private Profile user;

}
