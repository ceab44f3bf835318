// Stand-in for the data-binding mapper of AndroidX's binding adapters library: that library has no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
