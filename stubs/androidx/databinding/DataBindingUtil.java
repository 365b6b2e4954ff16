// Stand-in for the Android data binding runtime (not served here): inflates layouts and returns the
// binding class the build generated for them, through the app's generated DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Entry points that inflate or bind a layout and hand back its generated binding.
 */
public class DataBindingUtil {

    /** Name of the mapper the build generates for the app; it adds the app's own mappers. */
    private static final String GENERATED_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            try {
                // Created by reflection on first use, with IllegalStateException when the class is
                // absent; the library creates its DataBinderMapperImpl directly when the class
                // loads.
                sMapper = (DataBinderMapper) Class.forName(GENERATED_MAPPER)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The generated " + GENERATED_MAPPER
                        + " could not be created", e);
            }
        }
        return sMapper;
    }

    /**
     * Inflates a binding layout and returns its binding, or null when the layout has none.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        // The app registers no default component, so bindings are made without one.
        final DataBindingComponent bindingComponent = null;
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Returns the binding of an inflated binding layout root, creating it when the root has none.
     * The layout is found from the root's "layout/NAME_0" tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = (T) ViewDataBinding.getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        // Found by name in the resources, where the library asks the mapper's getLayoutId:
        // "layout/main_0" gives "main" and that layout's id, so a layout the mapper does not know
        // yields null here instead of an exception.
        int layoutId = layoutIdFromTag(root, tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) getMapper().getDataBinder(null, root, layoutId);
    }

    /**
     * Returns the binding of an inflated binding layout root, or null when it has none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) getMapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        return (T) getMapper().getDataBinder(bindingComponent, roots, layoutId);
    }

    /**
     * Sets the activity's content to the layout and returns the layout's binding.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(null, contentView, 0, layoutId);
    }

    /** The layout named by a root tag "layout/NAME_N" (a land/ prefix may stand before NAME). */
    private static int layoutIdFromTag(View root, String tag) {
        if (!tag.startsWith("layout") || tag.indexOf('/') < 0) {
            return 0;
        }
        String name = tag.substring(tag.lastIndexOf('/') + 1);
        int underscore = name.lastIndexOf('_');
        if (underscore > 0) {
            name = name.substring(0, underscore);
        }
        return root.getResources().getIdentifier(name, "layout",
                root.getContext().getPackageName());
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(
            DataBindingComponent component, ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            final View childView = parent.getChildAt(endChildren - 1);
            return bind(component, childView, layoutId);
        } else {
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return bind(component, children, layoutId);
        }
    }
}
