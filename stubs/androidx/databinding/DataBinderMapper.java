// Stand-in for the Android data binding runtime (not served here): the base of the layout-to-binding
// mappers that a build generates (the app's own is com.tallatix.android.DataBinderMapperImpl).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id and its inflated root to the binding class generated for that layout.
 */
public abstract class DataBinderMapper {

    /**
     * Returns the binding for a single-root layout, or null when this mapper does not know the
     * layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the binding for a layout with several roots, or null when this mapper does not know
     * it.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /**
     * The mappers of the modules this one depends on; they are asked for the layouts this one
     * does not map.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
