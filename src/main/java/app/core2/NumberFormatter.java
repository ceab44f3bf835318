/*
 * Formats ints for display: formatCompact shortens large values with k, M or G suffixes,
 * truncating to one decimal, and formatNumber uses the default locale's grouping.
 */
package app.core2;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class NumberFormatter {
    public static final TreeMap suffixes = new TreeMap();

    static {
        suffixes.put(1000, "k");
        suffixes.put(1000000, "M");
        suffixes.put(1000000000, "G");
    }

    public static String formatCompact(int i) {
        boolean showDecimal = true;
        if (i == Integer.MIN_VALUE) {
            // Negating MIN_VALUE overflows, so it is formatted as the value one above it.
            return formatCompact(-2147483647);
        }
        if (i < 0) {
            return "-" + formatCompact(-i);
        }
        if (i < 1000) {
            return Long.toString(i);
        }
        Map.Entry floorEntry = suffixes.floorEntry(i);
        if (floorEntry != null) {
            int intValue = ((Integer) floorEntry.getKey()).intValue();
            String suffix = (String) floorEntry.getValue();
            // Value in tenths of the matched unit
            long scaled = i / (intValue / 10);
            if (scaled >= 100 || scaled / 10.0d == scaled / 10) {
                showDecimal = false;
            }
            return !showDecimal ? (scaled / 10) + suffix : (scaled / 10.0d) + suffix;
        }
        return null;
    }

    public static String formatNumber(int i) {
        return NumberFormat.getNumberInstance(Locale.getDefault()).format((long) i);
    }
}
