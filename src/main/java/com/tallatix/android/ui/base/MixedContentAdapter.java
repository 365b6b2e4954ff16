/*
 * Concrete BaseItemAdapter that registers a fixed set of delegates, one object per row kind, so
 * one list can show items of any of these kinds mixed together. BaseItemAdapter keys each delegate
 * by its getViewType, and an item is drawn by the delegate whose type equals its own. The order of
 * this list does not affect display; it only decides which delegate survives when two report the
 * same type, because the later one replaces the earlier.
 */
package com.tallatix.android.ui.base;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.BannerAdDelegate;
import app.ui.adapters.BannerDelegate;
import app.ui.adapters.CatalogWallMenuBinder;
import app.ui.adapters.CitizenJournalismBinder;
import app.ui.adapters.CommentDelegate;
import app.ui.adapters.CricketWidgetAdapter;
import app.ui.adapters.DigitalMandiDelegate;
import app.ui.adapters.FestivalDelegate;
import app.ui.adapters.FoodFilterDelegate;
import app.ui.adapters.HoroscopeBinder;
import app.ui.adapters.HoroscopeGridBinder;
import app.ui.adapters.ListHeaderDelegate;
import app.ui.adapters.LoadingDelegate;
import app.ui.adapters.MosaicCarouselDelegate;
import app.ui.adapters.MosaicCarouselDelegate2;
import app.ui.adapters.NewsGroupDelegate;
import app.ui.adapters.NewsHeaderDelegate;
import app.ui.adapters.NewsItemDelegate;
import app.ui.adapters.NewsItemLeftThumbDelegate;
import app.ui.adapters.PanchangBinder;
import app.ui.adapters.PanelistBinder;
import app.ui.adapters.PlaceholderAdapter;
import app.ui.adapters.PropertyAdapter;
import app.ui.adapters.ReviewDelegate;
import app.ui.adapters.SearchCountDelegate;
import app.ui.adapters.SliderCarouselDelegate;
import adapters.SliderCarouselItem;
import app.ui.adapters.TopNewsBigBinder;
import app.ui.adapters.TopNewsBinder;
import app.ui.adapters.TopNewsGalleryBinder;
import app.ui.adapters.WebViewAdapter;
import app.ui.adapters.WidgetDelegate;

public class MixedContentAdapter extends BaseItemAdapter {

    /**
     * The delegates are created in the superclass constructor, before this constructor's body
     * runs.
     */
    public MixedContentAdapter(List<ListItem> items, String tag) {
        super(items, tag);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        // Builds a new list on each call; BaseItemAdapter calls this once, from its constructor.
        // The loading row added by addLoadingItem reports type 33, so some delegate here must
        // register under 33 for that row to get a view holder.
        List<ItemViewDelegate> delegateList = new ArrayList<>();

        delegateList.add(new TopNewsBinder());
        delegateList.add(new MosaicCarouselDelegate2());
        delegateList.add(new NewsItemDelegate());
        delegateList.add(new NewsItemLeftThumbDelegate());
        delegateList.add(new ListHeaderDelegate());
        delegateList.add(new NewsHeaderDelegate());
        delegateList.add(new HoroscopeBinder());
        delegateList.add(new SliderCarouselDelegate());
        delegateList.add(new BannerAdDelegate());
        delegateList.add(new TopNewsGalleryBinder());
        delegateList.add(new CitizenJournalismBinder());
        delegateList.add(new ReviewDelegate());
        delegateList.add(new NewsGroupDelegate());
        delegateList.add(new SliderCarouselItem());
        delegateList.add(new PanelistBinder());
        delegateList.add(new TopNewsBigBinder());
        delegateList.add(new LoadingDelegate());
        delegateList.add(new WidgetDelegate());
        delegateList.add(new SearchCountDelegate());
        delegateList.add(new FoodFilterDelegate());
        delegateList.add(new PropertyAdapter());
        delegateList.add(new PlaceholderAdapter());
        delegateList.add(new PanchangBinder());
        delegateList.add(new FestivalDelegate());
        delegateList.add(new HoroscopeGridBinder());
        delegateList.add(new BannerDelegate());
        delegateList.add(new WebViewAdapter());
        delegateList.add(new CommentDelegate());
        delegateList.add(new DigitalMandiDelegate());
        delegateList.add(new CricketWidgetAdapter());
        delegateList.add(new CatalogWallMenuBinder());
        // Adding a row kind means adding its delegate here; an item whose type no delegate reports
        // has no entry when onCreateViewHolder looks it up.
        delegateList.add(new MosaicCarouselDelegate());

        return delegateList;
    }
}
