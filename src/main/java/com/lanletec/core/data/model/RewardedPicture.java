/*
 * Pairs a record id with a picture id, both plain ints.
 */
package com.lanletec.core.data.model;

public class RewardedPicture {
    public int id;
    public int pictureId;

}
