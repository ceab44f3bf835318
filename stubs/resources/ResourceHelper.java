// Stand-in for Material's MaterialResources.getColorStateList: the colours at an index of a styled array.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        if (id != 0) {
            ColorStateList colors = context.getColorStateList(id);
            if (colors != null) {
                return colors;
            }
        }
        return attributes.getColorStateList(index);
    }
}
