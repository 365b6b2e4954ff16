/*
 * Item adapter on BaseItemAdapter that supplies twelve view delegates, covering detail content,
 * banners and an ad, a poll, a slider carousel and a loading row.
 */
package app.ui.sections;

import com.tallatix.android.ui.base.BaseItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapters.BannerAdDelegate;
import app.ui.adapters.BannerDelegate;
import app.ui.adapters.DetailActionDelegate;
import app.ui.adapters.DetailDescriptionDelegate;
import app.ui.adapters.DetailRelatedDelegate;
import app.ui.adapters.DetailTitleDelegate;
import app.ui.adapters.LoadingDelegate;
import app.ui.adapters.NewsHeaderDelegate;
import app.ui.adapters.NextStoryDelegate;
import app.ui.adapters.PollBinder;
import app.ui.adapters.SliderCarouselDelegate;
import app.ui.adapters.WebViewAdapter;

public class SectionListFragment extends BaseItemAdapter {
    /**
     * Items and adapter id go straight to BaseItemAdapter; the class keeps no state of its own.
     */
    public SectionListFragment(List<ListItem> items, String adapterId) {
        super(items, adapterId);
    }

    @Override
    protected List<ItemViewDelegate> createDelegates() {
        // Each call builds a new list of new delegate instances, so no delegate is shared between
        // calls; they are appended in the order shown.
        List<ItemViewDelegate> delegates = new ArrayList<>();

        delegates.add(new DetailActionDelegate());
        delegates.add(new DetailTitleDelegate());
        delegates.add(new BannerDelegate());
        delegates.add(new WebViewAdapter());
        delegates.add(new NextStoryDelegate());
        delegates.add(new PollBinder());
        delegates.add(new DetailRelatedDelegate());
        delegates.add(new NewsHeaderDelegate());
        delegates.add(new LoadingDelegate());
        delegates.add(new SliderCarouselDelegate());
        delegates.add(new BannerAdDelegate());
        delegates.add(new DetailDescriptionDelegate());

        return delegates;
    }
}
