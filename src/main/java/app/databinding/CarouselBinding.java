/*
 * Abstract base for a carousel layout. It keeps references to the card, indicator, pager
 * container, pager and progress bar. How the item and state models reach those views is left to
 * subclasses, through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tabs.ItemModel;
import tabs.StateModel;

import com.tallatix.android.ui.customviews.carousel.CarouselIndicator;

import me.crosswall.lib.coverflow.core.PagerContainer;

public abstract class CarouselBinding extends ViewDataBinding {

    protected ItemModel mItemModel;
    protected StateModel mStateModel;
    public final CardView cardView;
    public final CarouselIndicator indicator;
    public final PagerContainer pagerContainer;
    public final ViewPager pager;
    public final ProgressBar progressBar;
    /**
     * The local field count goes straight to the base binding, which uses it as the number of
     * observable slots that updateRegistration may fill.
     */
    protected CarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , CarouselIndicator indicator
        , PagerContainer pagerContainer
        , ViewPager pager
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.indicator = indicator;
        this.pagerContainer = pagerContainer;
        this.pager = pager;
        this.progressBar = progressBar;
    }
    /**
     * Subclasses must store the model and schedule a rebind themselves; nothing here reads
     * mItemModel or mStateModel.
     */
    public abstract void setItemModel( ItemModel itemModel);
    public abstract void setStateModel( StateModel stateModel);
}
