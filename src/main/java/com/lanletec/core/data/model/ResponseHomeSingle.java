/*
 * Holds one page of home data: games of the top-level Game type, plus a date, a days-in-month
 * number and the total page count.
 */
package com.lanletec.core.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseHomeSingle {
    @SerializedName("total_number_of_page")
    private int totalNumberOfPage;

    @SerializedName("date")
    private String date;

    @SerializedName("days_in_month")
    private int daysInMonth;

    @SerializedName("games")
    private List<Game> games;

    public String getDate() {
        return date;
    }

    public int getDaysInMonth() {
        return daysInMonth;
    }

    public List<Game> getGames() {
        return games;
    }

    public int getTotalNumberOfPage() {
        return totalNumberOfPage;
    }

    @Override
    public String toString() {
        // Shows only the page count and the games, with each game printed through Game.toString.
        return "ResponseHomeSingle{" +
                "totalNumberOfPage=" + totalNumberOfPage +
                ", games=" + games +
                '}';
    }
}
