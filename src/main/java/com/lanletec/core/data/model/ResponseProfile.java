package com.lanletec.core.data.model;

import z9.b_2;

/**
 * A picture page plus a Profile held in the user field.
 */
public class ResponseProfile extends ResponsePaginate<Picture> {
    @b_2("user")
    private Profile user;

}
