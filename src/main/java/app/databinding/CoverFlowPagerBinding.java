/*
 * Declares the card, pager container and ViewPager of a cover-flow pager layout, along with two
 * bindable inputs, an ItemModel and a StateModel, each with an abstract setter that a concrete
 * binding implements. The constructor sets up ViewDataBinding with the root and the local-field
 * count, then stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.crosswall.lib.coverflow.core.PagerContainer;

import tabs.ItemModel;
import tabs.StateModel;

public abstract class CoverFlowPagerBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final PagerContainer pagerContainer;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected ItemModel model;
    @Bindable
    protected StateModel secondaryModel;

    protected CoverFlowPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, PagerContainer pagerContainer, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.pagerContainer = pagerContainer;
        this.viewPager = viewPager;
    }

    public abstract void setModel(@Nullable ItemModel Model);

    public abstract void setSecondaryModel(@Nullable StateModel secondaryModel);
}
