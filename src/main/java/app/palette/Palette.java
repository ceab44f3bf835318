/*
 * Read-only, parcelable access to a palette's colours, name and identifier.
 */
package app.palette;

import android.os.Parcelable;

public interface Palette extends Parcelable {
    int getColor(int i);

    int getColorCount();

    String getId();

    String getName();
}
