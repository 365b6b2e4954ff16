/*
 * Base binding that holds a container RelativeLayout and the ViewPager inside it, both passed in
 * by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerContainerBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ViewPager viewPager;


    protected PagerContainerBinding(Object component
            , View root, int localFields
            , RelativeLayout container
            , ViewPager viewPager) {
        super(component, root, localFields);
        this.container = container;
        this.viewPager = viewPager;
    }

}
