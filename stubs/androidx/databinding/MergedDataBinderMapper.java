// Stand-in for the data-binding runtime's MergedDataBinderMapper.
package androidx.databinding;

import android.view.View;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<?>> mAdded = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public synchronized void addMapper(DataBinderMapper mapper) {
        if (!mAdded.add(mapper.getClass())) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
    }

    private <R> R first(Function<DataBinderMapper, R> query, R none) {
        for (DataBinderMapper m : mMappers) {
            R r = query.apply(m);
            if (r != null && !r.equals(none)) return r;
        }
        // The stub returns the default at once, while the runtime first loads feature-module
        // mappers registered by class name and then retries.
        return none;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return first(m -> m.getDataBinder(component, view, layoutId), null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return first(m -> m.getDataBinder(component, views, layoutId), null);
    }

    @Override
    public int getLayoutId(String tag) { return first(m -> m.getLayoutId(tag), 0); }

    @Override
    public String convertBrIdToString(int id) { return first(m -> m.convertBrIdToString(id), null); }
}
