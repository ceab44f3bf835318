package com.lanletec.core.data.model;

import java.util.List;

import z9.b_2;

/**
 * count and nextNumber are Integer, so absent values stay null rather than 0.
 */
public class ResponsePaginate<T> {
    @b_2("count")
    private Integer count;

    @b_2("next")
    private String next;

    @b_2("next_number")
    private Integer nextNumber;

    @b_2("previous")
    private String previous;

    @b_2("results")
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
