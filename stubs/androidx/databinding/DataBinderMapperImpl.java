// Stand-in for AndroidX Data Binding's merged DataBinderMapperImpl: asks the app's mapper and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends e_2 {
    private final List<e_2> mappers = new ArrayList<>();
    private final Set<Class<?>> mapperClasses = new HashSet<>();

    public DataBinderMapperImpl() {
        addMapper(new com.lanletec.core.DataBinderMapperImpl());
    }

    private void addMapper(e_2 mapper) {
        // Each module's mapper is asked once, however many modules list it.
        if (mapperClasses.add(mapper.getClass())) {
            mappers.add(mapper);
            for (e_2 dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        for (e_2 mapper : mappers) {
            ViewDataBinding binding = mapper.b(view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        for (e_2 mapper : mappers) {
            ViewDataBinding binding = mapper.c(views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
