package app.core2;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class NumberFormatterTest {
    @Test
    public void compactAndGroupedForms() {
        // One value for each branch: small, whole units, a tenth shown, negative, and the one
        // negative value that cannot be negated.
        assertEquals("999", NumberFormatter.formatCompact(999));
        assertEquals("123k", NumberFormatter.formatCompact(123456));
        assertEquals("1.5k", NumberFormatter.formatCompact(1520));
        assertEquals("-1.5M", NumberFormatter.formatCompact(-1500000));
        assertEquals("-2.1G", NumberFormatter.formatCompact(Integer.MIN_VALUE));
        Locale.setDefault(Locale.US);
        assertEquals("1,234,567", NumberFormatter.formatNumber(1234567));
    }
}
