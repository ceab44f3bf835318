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
    public int pickColor(int slot, int slotCount) {
        int n = schemes.length;
        // Scheme k owns slots ceil(k * slotCount / n) up to, not including,
        // ceil((k + 1) * slotCount / n), so two schemes over 16 slots take 8 each and four take 4
        // each.
        int index = Math.min(n - 1, slot * n / slotCount);
        int start = (index * slotCount + n - 1) / n;
        int end = ((index + 1) * slotCount + n - 1) / n;
        return schemes[index].pickColor(slot - start, end - start);
    }
}
