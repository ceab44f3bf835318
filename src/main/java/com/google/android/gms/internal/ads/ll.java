/*
 * Value object that holds a name and five related objects in final fields, and compares them field
 * by field.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    static {
        new android.support.v4.media.ConsentActionHandler(3).buildMediaItem();
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
    }

    public final gi b;

    public final String a;

    public final hj f;

    public final ro d;

    public final jb_2 e;

    public final og c;

    public ll(String name, jb_2 source, gi settings, og reporter, ro tracker, hj options) {
        a = name;
        b = settings;
        c = reporter;
        d = tracker;
        e = source;
        f = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (! (o instanceof ll)) {
            return false;
        }
        ll other = (ll) o;

        // e is compared with its own equals, so it must be non-null; the other fields go through
        // yq0.c.
        return yq0.c(a, other.a)
                && e.equals(other.e)
                && yq0.c(b, other.b)
                && yq0.c(c, other.c)
                && yq0.c(d, other.d)
                && yq0.c(f, other.f);
    }

    @Override
    public final int hashCode() {
        // Folds a, b, c, e and d in that order, multiplying by 31 after each one. f takes no part
        // in the hash. Only b may be null, and it then counts as 0.
        int result = a.hashCode() * 31;
        result = (result + (b != null ? b.hashCode() : 0)) * 31;
        result = (c.hashCode() + result) * 31;
        result = (e.hashCode() + result) * 31;
        return (d.hashCode() + result) * 31;
    }
}
