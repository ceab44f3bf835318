/*
 * Holds one calendar day of the daily reward list plus its reward flags, where equality and
 * hashing use day, month, year and isRewarded.
 */
package home;

import java.util.Objects;

public final class Gift {
    public final Integer day;
    public final Integer month;
    public final Integer year;
    /**
     * Not part of equals, hashCode or toString, so two Gifts that differ only here compare equal.
     */
    public int state;
    public boolean isRewarded;

    /**
     * state and isRewarded start at their defaults, 0 and false.
     */
    public Gift(Integer day, Integer month, Integer year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        Gift gift = (Gift) object;
        return isRewarded == gift.isRewarded &&
                Objects.equals(day, gift.day) &&
                Objects.equals(month, gift.month) &&
                Objects.equals(year, gift.year);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(day, month, year, isRewarded);
    }

    @Override
    public final String toString() {
        return "Gift{" +
                "day=" + day +
                ", month=" + month +
                ", year=" + year +
                ", isRewarded=" + isRewarded +
                '}';
    }

}
