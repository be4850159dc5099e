/*
 * Resolves layouts to bindings by asking a chain of mappers in turn and taking the first non-null
 * binding or non-zero layout id. Only the plain class fills the chain, once, in its constructor:
 * the app package's mapper first, then, depth first, each mapper it lists in collectDependencies
 * and each of theirs. A subclass keeps an empty chain, so unless it overrides the lookups they
 * give null, 0 and no dependencies.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mapper that DataBindingUtil creates, which a full Android build generates: it asks the app's
 * mapper and every mapper that one names. A subclass is one such mapper and maps nothing by itself.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

    public DataBinderMapper() {
        // Without this check the app's mapper, itself a subclass, would construct another of
        // itself on creation, without end.
        if (getClass() == DataBinderMapper.class) {
            add(new bunny.dakit.cortez.DataBinderMapperImpl());
        }
    }

    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) return binding;
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) return layoutId;
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
