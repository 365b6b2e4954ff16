/*
 * Base binding for a home screen layout that exposes a full-screen error view, a tab layout and a
 * view pager as public final fields and keeps an ItemModel for subclasses. The constructor only
 * stores the three views and forwards root and slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import tabs.ItemModel;

public abstract class AbstractHomeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tallatix.android.ui.customviews.FullScreenErrorView errorView;
    @NonNull
    public final com.tallatix.android.ui.customviews.widget.CustomTabLayout tabLayout;
    @NonNull
    public final com.tallatix.android.ui.customviews.HomeViewPager viewPager;
    protected ItemModel model;


    protected AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount
            , com.tallatix.android.ui.customviews.FullScreenErrorView errorView
            , com.tallatix.android.ui.customviews.widget.CustomTabLayout tabLayout
            , com.tallatix.android.ui.customviews.HomeViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
