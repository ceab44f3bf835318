// Stand-in for the data-binding mapper of AndroidX's binding adapters library: that library has no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.e_2;

public class DataBinderMapperImpl extends e_2 {
}
