/*
 * Presents an enum array as a read-only list whose lookups use each constant's ordinal instead of
 * a scan. indexOf, lastIndexOf and contains all read the slot at the element's ordinal. They
 * accept a match only when that slot holds the very same constant, so the array must be in ordinal
 * order for lookups to succeed.
 */
package app.enums;

import android.support.v4.media.b_2;

import checks.NullChecks;

import java.io.Serializable;

import kotlin.collections.AbstractList;

public final class OrdinalEnumList extends AbstractList implements Serializable {

    public final Enum[] entries;

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        NullChecks.checkParameter("element", element);
        int ordinal = element.ordinal();
        Enum[] enums = entries;
        NullChecks.checkParameter("<this>", enums);
        // For example, with entries {A, B, C}, indexOf(B) reads entries[1], finds B and returns 1.
        // A constant of another enum type whose ordinal is 1 also lands on B, fails the identity
        // check and gets -1.
        if ((ordinal >= 0 && ordinal <= enums.length - 1 ? enums[ordinal] : null) == element) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        NullChecks.checkParameter("element", element);
        // Delegates to indexOf, which can only answer with the ordinal slot, so the first and last
        // index are always the same.
        return indexOf(element);
    }

    public OrdinalEnumList(Enum[] enums) {
        this.entries = enums;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        NullChecks.checkParameter("element", element);
        Object orNull = null;
        int ordinal = element.ordinal();
        Enum[] enums = this.entries;
        NullChecks.checkParameter("<this>", enums);
        if (ordinal >= 0 && ordinal <= enums.length - 1) {
            orNull = enums[ordinal];
        }
        return orNull == element;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int i) {
        Enum[] enums = this.entries;
        if (i < 0 || i >= enums.length) {
            throw new IndexOutOfBoundsException(b_2.o("index: ", i, ", size: ", enums.length));
        }
        return enums[i];
    }
}
