/*
 * Holds one application entry parsed from JSON by Gson, each field bound to the key named in its
 * SerializedName annotation, such as sub_title or package_name. Getters expose only title,
 * subtitle, logo, package name and referrer; a key absent from the JSON leaves its field null, or
 * zero for id.
 */
package com.lanletec.core.data.model;

import com.google.gson.annotations.SerializedName;

public class Application {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("logo")
    private String logo;

    @SerializedName("ad_title")
    private String adTitle;

    @SerializedName("ad_sub_title")
    private String adSubTitle;

    @SerializedName("land")
    private String land;

    @SerializedName("order")
    private String order;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("referrer")
    private String referrer;

    public String getLogo() {
        return logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
