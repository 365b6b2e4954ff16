/*
 * Builds one page fragment per FeedItem of a CatalogSection, choosing the fragment class from the
 * item's layout type. getCount and getPageTitle read the same item list that getItem indexes.
 * Before handing a FeedItem over, getItem also writes the section's header title into it, and for
 * search layouts the header link too.
 */
package app.ui.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tallatix.android.ui.home.briefnews.BriefNewsFragment;
import com.tallatix.android.ui.home.cricket_live.CricketLiveFragment;
import com.tallatix.android.ui.home.digitalmandi.DigitalMandiFragment;
import com.tallatix.android.ui.home.spirituality.HoroScopeMainFragment;
import com.tallatix.android.ui.home.spirituality.HoroscopeFragment;
import com.tallatix.android.ui.home.vertical.VerticalFragment;
import com.tallatix.android.ui.upload.UploadFragment;
import com.tallatix.android.ui.upload.citizenjournalism.CitizenJournalismFragment;

import app.catalog.CatalogSection;
import app.catalog.FeedItem;
import app.core.AppConfig;
import app.core.SearchScope;

/**
 * Represents an adapter to hold tabs fragments.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private final CatalogSection tabData;

    public TabPagerAdapter(FragmentManager fm, CatalogSection data) {
        super(fm);
        // tabData is assigned a newly constructed section here and is final, so it is never null
        // afterwards.
        tabData = new CatalogSection(data);
    }

    @Override
    public int getCount() {
        return (tabData != null && tabData.getItems() != null ? tabData.getItems().size() : 0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getCount, this does not check getItems for null. It relies on the pager asking
        // only for positions below getCount.
        return tabData != null ? tabData.getItems().get(position).getLangTitle() : "";
    }

    /**
     * FragmentStatePagerAdapter may call this again for the same position after it destroys a
     * page's fragment, so the FeedItem is modified again each time.
     */
    @Override
    public Fragment getItem(int position) {

        if (tabData != null) {
            FeedItem feedItem = tabData.getItems().get(position);
            feedItem.setSectionId(tabData.getHeaderTitle());
            // Switching on a null layout type throws NullPointerException.
            switch (feedItem.getLayoutType()) {

                case "cricket_live_tab":
                    return CricketLiveFragment.newInstance();
                case "digital_mandi":
                    return DigitalMandiFragment.newInstance();
                case "brief_tab":
                    return BriefNewsFragment.newInstance(feedItem);
                case "featured_horoscope":
                    // The horoscope screen's own tabs carry a sort index (daily, weekly, panchang);
                    // a section tab without one opens the sign pager with those tabs.
                    return feedItem.getSortIndex() > 0 ? HoroscopeFragment.newInstance(feedItem)
                            : HoroScopeMainFragment.newInstance();
                // Both citizen-journalism layouts open the same fragment and differ only in the
                // AppConfig source and the layout type string passed.
                case "post_query":
                    return CitizenJournalismFragment.newInstance(AppConfig.getInstance().getConsultExpertSource(), feedItem.getLayoutType());
                case "create_story":
                    return CitizenJournalismFragment.newInstance(AppConfig.getInstance().getCitizenJournalismSource(), feedItem.getLayoutType());
                case "upload":
                    return new UploadFragment();
                // For example, a "search_page_videos" tab gets the header link as its subtitle and
                // the SEARCH tab type, then opens VerticalFragment with false instead of the
                // default true.
                case "search_page_articles":
                case "search_page_videos":
                case "search_page_images":
                    feedItem.setSubtitle(tabData.getHeaderLink());
                    feedItem.setTabType(SearchScope.SEARCH);
                    return VerticalFragment.newInstance(feedItem, false);
                default:
                    return VerticalFragment.newInstance(feedItem, true);
            }
        }
        return VerticalFragment.newInstance(null, true);
    }
}
