package com.lanletec.core.data.model;

import z9.b_2;

/**
 * Getters return fields as stored and may be null. Unlike Category and Picture, nothing here
 * substitutes a default.
 */
public class Application {

    @b_2("id")
    private int id;

    @b_2("title")
    private String title;

    @b_2("sub_title")
    private String subTitle;

    @b_2("logo")
    private String logo;

    @b_2("ad_title")
    private String adTitle;

    @b_2("ad_sub_title")
    private String adSubTitle;

    @b_2("land")
    private String land;

    @b_2("order")
    private String order;

    @b_2("package_name")
    private String packageName;

    @b_2("referrer")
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
