/*
 * Abstract data-binding base for a home screen layout with a logo, top and bottom rows, a tab
 * layout, two text labels and a view pager. The constructor only keeps the view references a
 * subclass passes in. Unlike several sibling bases, it declares no setModel, so any model binding
 * is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class HomeTabsBindingBase extends ViewDataBinding {
    public final ImageView logo;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final CustomTabLayout tabLayout;
    public final EBharatTextView firstText;
    public final EBharatTextView secondText;
    public final HomeViewPager viewPager;
    protected ItemModel model;

    protected HomeTabsBindingBase(Object request, View root, int localFieldCount, ImageView logo, LinearLayout topLayout, LinearLayout bottomLayout, CustomTabLayout tabLayout, EBharatTextView firstText, EBharatTextView secondText, HomeViewPager viewPager) {
        super(request, root, localFieldCount);
        this.logo = logo;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.viewPager = viewPager;
    }
}
