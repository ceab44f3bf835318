// Stand-in for the data-binding mapper of the photo-view library module: it owns no layouts of this app.
package com.wallartapps.photoview;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
