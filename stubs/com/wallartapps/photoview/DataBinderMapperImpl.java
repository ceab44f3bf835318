// Stand-in for the data-binding mapper of the photo-view library module: it owns no layouts of this app.
package com.wallartapps.photoview;

import androidx.databinding.e_2;

public class DataBinderMapperImpl extends e_2 {
}
