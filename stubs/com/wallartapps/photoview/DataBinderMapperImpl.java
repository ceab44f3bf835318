// Stand-in for the data-binding mapper of the photo-view library module: it owns no layouts of this app.
package com.wallartapps.photoview;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public class DataBinderMapperImpl extends e_2 {
    @Override
    public ViewDataBinding b(View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
