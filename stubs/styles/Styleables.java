// Stand-in for Material's R.styleable: the date-picker attributes are not part of this app, so the list is empty.
package styles;

public final class Styleables {
    public static final int[] MaterialCalendar = new int[0];
}
