/*
 * Generic page envelope: a total count, next and previous links, a next page number, and a results
 * list. The element type T of that list is fixed by subclasses such as ResponsePicture.
 */
package com.lanletec.core.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponsePaginate<T> {
    @SerializedName("count")
    private Integer count;

    @SerializedName("next")
    private String next;

    @SerializedName("next_number")
    private Integer nextNumber;

    @SerializedName("previous")
    private String previous;

    @SerializedName("results")
    private List<T> results;

    public Integer getCount() {
        return count;
    }

    public List<T> getResults() {
        return results;
    }

    public String getNext() {
        return next;
    }

    public Integer getNextNumber() {
        return nextNumber;
    }
}
