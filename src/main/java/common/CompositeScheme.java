package common;

import app.palette.ColorScheme;

/**
 * Merged class whose kind selects its role. The palette registry builds only kind 13: a colour
 * scheme made of several schemes, each filling an equal run of the slots in turn.
 */
public final class CompositeScheme implements ColorScheme {
    public final ColorScheme[] schemes;

    public CompositeScheme(int kind, ColorScheme[] schemes) {
        this.schemes = schemes;
    }

    @Override
    public int pickColor(int i, int i2) {
        int n = schemes.length;
        // Scheme k owns slots ceil(k * i2 / n) up to, not including, ceil((k + 1) * i2 / n), so
        // two schemes over 16 slots take 8 each and four take 4 each.
        int index = Math.min(n - 1, i * n / i2);
        int start = (index * i2 + n - 1) / n;
        int end = ((index + 1) * i2 + n - 1) / n;
        return schemes[index].pickColor(i - start, end - start);
    }
}
