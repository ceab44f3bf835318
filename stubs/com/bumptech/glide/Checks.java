// Stand-in for Glide: Preconditions.checkNotNull.
package com.bumptech.glide;

public final class Checks {

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
