package com.lanletec.core.data.model;

import java.util.List;

import z9.b_2;

/**
 * games holds the top-level Game model, not ResponseGame.Game.
 */
public class ResponseHomeSingle {
    @b_2("total_number_of_page")
    private int totalNumberOfPage;

    @b_2("date")
    private String date;

    @b_2("days_in_month")
    private int daysInMonth;

    @b_2("games")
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
        // Leaves out date and days in month.
        return "ResponseHomeSingle{" +
                "totalNumberOfPage=" + totalNumberOfPage +
                ", games=" + games +
                '}';
    }
}
