/*
 * Turns a page's list of sections into rows of a RecyclerView list. bindSections walks each
 * CatalogSection2 held by a SectionBuilder and, by its layout type string, appends one or more
 * list items to a shared items list, telling the adapter about each row added at the tail.
 * bindSections and bindNativeAds store the context, adapter, items list and RecyclerView in fields
 * that every add helper reads, so one of them must run before refreshAdCell or updateSection can
 * change anything. cellIndex counts laid-out sections and is passed into each header row as it is
 * built; callers can seed it with setCellIndex and read it back with getCellIndex. Ad rows load
 * their views asynchronously and refresh their own row later through a posted change notice.
 */
package app.detail.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.tile.CustomPublisherAdView;
import com.tallatix.android.ui.home.vertical.VerticalFragment;
import com.tallatix.android.ui.upload.citizenjournalism.CitizenJournalismFragment;

import app.catalog.CatalogItemData;
import app.catalog.CatalogSection2;
import app.catalog.Comment;
import app.catalog.ContentDetail;
import app.catalog.HoroscopeItem;
import app.catalog.SectionBuilder;

import app.core.AppConfig;
import app.core.LocaleUtils;
import app.core.ZodiacUtils;

import app.model.BasicItem;
import app.model.ChildItem;
import app.model.EmptyListItem;
import app.model.EntryListItem;
import app.model.ExtraChildItem;
import app.model.FlagListItem;
import app.model.ItemList;
import app.model.LabelItem;
import app.model.LabeledCountItem;
import app.model.LastChildItem;
import app.model.LeafChildItem;
import app.model.LeafItem;
import app.model.NamedItem;
import app.model.NamedListItem;
import app.model.PlainItem;
import app.model.PlainListItem;
import app.model.RateTrendsChildItem;
import app.model.SelectionItem;
import app.model.SimpleChildItem;
import app.model.SimpleItem;
import app.model.StaggeredChildItem;
import app.model.TextChildItem;
import app.model.TitledChildItem;
import app.model.TitledListItem;
import app.model.TypedChildItem;
import app.model.WrapperItem;

import listeners.ListItemListener;
import app.list.PagedListView;

import app.logging.Logger;

import storage.LocalDatabase;

import java.util.List;

public class HomeSectionBuilder {

    /**
     * Set by HomeSectionBuilderInjector during the constructor's inject call; it is
     * package-private so the injector in this package can assign it.
     */
    LocaleUtils appConfig;

    /**
     * Injected session store. When it is null, addCreateStoryCell leaves the label text unset, and
     * addCitizenJournalismCell takes the logged-out path, opening the fragment instead of adding a
     * cell.
     */
    LocalDatabase userSession;

    /**
     * Optional. When it is not set, the create_story path for a logged-out user adds no row and
     * opens nothing.
     */
    private PagedListView fragmentOpener;
    /**
     * Running section count, raised once per laid-out section and once per native ad, and handed
     * to each ContentDetail header built afterwards.
     */
    private int cellIndex;
    /**
     * Assigned on each bind call. addItem and notifyItemInsertedLast return early when the list or
     * adapter is null, but addAdView reads items.size() and getStringResource reads context with
     * no check.
     */
    private BaseItemAdapter adapter;
    private Context context;
    private List<BaseItemAdapter.ListItem> items;
    private RecyclerView recyclerView;

    /**
     * Shared by all instances; each new builder resets it to 0.
     */
    public static int counter = 0;

    public HomeSectionBuilder() {
        // Fills appConfig and userSession through the application's injection component, so both
        // stay null until this call returns.
        BaseApplication.getInstance().getAppComponent().inject(this);
        counter = 0;
    }

    /**
     * Filter codes 12, 13 and 14 select district, city or state. For example, code 13 with dynamic
     * city X gives the tag name "city" and the tag code "city/X". Any other code leaves both
     * strings empty and still writes them onto every item.
     */
    private void applyLocationTags(CatalogSection2 section) {
        String tagName = "";
        String tagCode = "";
        switch (section.getFilterCode()) {
            case 12:
                tagName = "district";
                tagCode = "district/" + section.getDynamicDistrict();
                break;
            case 13:
                tagName = "city";
                tagCode = "city/" + section.getDynamicCity();
                break;
            case 14:
                tagName = "state";
                tagCode = "state/" + section.getDynamicState();
                break;
        }

        setListingTags(section.getItems(), tagName, tagCode);
    }

    /**
     * Stamps the header set's footer text as each entry's tag line, then appends all the entries
     * as a single PlainListItem row. The entry list must not be null.
     */
    private void addCatalogWall(List<CatalogItemData> entries, SectionBuilder info) {
        for (CatalogItemData entry : entries) {
            entry.setTagLine(info.getFooterText());
        }
        EntryListItem list = new PlainListItem();
        list.setEntries(entries);
        addItem(list);
        notifyItemInsertedLast();
    }

    /**
     * Picks the label text from the login state. A position of -1, which addCitizenCell passes
     * before the row exists, skips the change notice; any index from 0 up also refreshes that row.
     */
    private void addCreateStoryCell(LabelItem labelItem, int position) {
        if (userSession != null) {
            if (userSession.isLoggedIn())
                labelItem.setKey(getStringResource(R.string.create_story));
            else labelItem.setKey(getStringResource(R.string.login_caps));
            if (position > -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * A logged-in user gets a citizen cell appended. Otherwise no row is added and, if an opener
     * is set, a CitizenJournalismFragment opens with the configured source and the given section
     * header.
     */
    private void addCitizenJournalismCell(CatalogSection2 section, String
            sectionHeader, String titleName) {
        if (userSession != null && userSession.isLoggedIn()) {
            addCitizenCell(section, titleName);
        } else {
            if (fragmentOpener != null) {
                fragmentOpener.openFragment(CitizenJournalismFragment.newInstance(AppConfig.getInstance().
                        getCitizenJournalismSource(), sectionHeader));
            }
        }
    }

    /**
     * Appends one SimpleItem row for the cricket widget.
     */
    private void addCricketCell(CatalogSection2 section) {
        SimpleItem item = new SimpleItem();
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Appends one PlainItem row for the digital mandi section.
     */
    private void addDigitalMandiCell(CatalogSection2 section) {
        PlainItem item = new PlainItem();
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Appends a BasicItem row. Callers use it after text and featured cells in news listings and
     * between the dropdown header and the slider.
     */
    private void addSpacer() {
        BasicItem item = new BasicItem();
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Wraps the given horoscope entries in a single ItemList row.
     */
    private void addHoroscopeCell(List<HoroscopeItem> entries) {
        ItemList itemList = new ItemList();
        itemList.setItems(entries);
        addItem(itemList);
        notifyItemInsertedLast();
    }

    /**
     * Null or empty lists return early, so no empty carousel row is added.
     */
    private void addMosaicCarousel(List<CatalogItemData> entries) {
        if (entries == null || entries.isEmpty())
            return;

        EntryListItem entryListItem = new EmptyListItem();
        entryListItem.setEntries(entries);
        addItem(entryListItem);
        notifyItemInsertedLast();
    }

    /**
     * Each single-entry helper below wraps one entry in a different ChildItem subclass, and the
     * subclass sets the row type; each appends the row and then notifies its insertion.
     */
    private void addMediaCell(CatalogItemData entry) {
        ChildItem item = new SimpleChildItem();
        item.setChild(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    private void addCompactCell(CatalogItemData entry) {
        ChildItem item = new TypedChildItem();
        item.setChild(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Picks a row for each entry by its layout index: 3, 4 and 11 give compact cells; 5 and 6 give
     * ad banners; 7 gives a media cell; 9 gives a staggered cell; 10 gives a text cell plus a
     * spacer; 15 gives a featured cell plus a spacer. Indices 8, 12 to 14 and 17 to 19 add
     * nothing. Any other value, for example 16, only logs a warning. The list must not be null.
     */
    private void addNewsItems(List<CatalogItemData> entries) {
        for (CatalogItemData entry : entries) {
            switch (entry.getLayoutIndex()) {
                case 3:
                case 4:
                case 11:
                    addCompactCell(entry);
                    break;
                case 5:
                case 6:
                    addAdBanner(entry);
                    break;
                case 7:
                    addMediaCell(entry);
                    break;
                case 8:
                case 12:
                case 13:
                case 14:
                case 17:
                case 18:
                case 19:
                    break;
                case 9:
                    addStaggeredCell(entry);
                    break;
                case 10:
                    addTextCell(entry);
                    addSpacer();
                    break;
                case 15:
                    addFeaturedCell(entry);
                    addSpacer();
                    break;
                default:
                    Logger.warn(VerticalFragment.class.getSimpleName(), "All types not handled!");
            }
        }
    }

    /**
     * Adds one LastChildItem row per entry and sends a separate insertion notice for each, so
     * three entries give three notices.
     */
    private void addListingLeftThumbnails(List<CatalogItemData> entries) {
        for (CatalogItemData entry : entries) {
            ChildItem item = new LastChildItem();
            item.setChild(entry);
            addItem(item);
            notifyItemInsertedLast();
        }
    }

    private void addFeaturedCell(CatalogItemData entry) {
        ChildItem item = new LeafChildItem();
        item.setChild(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    private void addStaggeredCell(CatalogItemData entry) {
        ChildItem item = new StaggeredChildItem();
        item.setChild(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    private void addRateTrendsCell(CatalogItemData entry) {
        ChildItem item = new RateTrendsChildItem();
        item.setChild(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    private void addTextCell(CatalogItemData entry) {
        ChildItem item = new TextChildItem();
        item.setChild(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Overwrites every item's bottom text with the tag name and its sort key with the tag code.
     * The list must not be null.
     */
    private void setListingTags(List<CatalogItemData> items, String queryKey, String tagCode) {
        for (CatalogItemData item : items) {
            item.setBottomText(queryKey);
            item.setSortKey(tagCode);
        }
    }

    /**
     * Builds one TitledListItem titled with the section's layout type. A null or empty item list
     * adds no row.
     */
    private void addTopNewsSection(CatalogSection2 section) {
        TitledListItem item = new TitledListItem();
        List<CatalogItemData> items = section.getItems();

        if (items == null || items.isEmpty())
            return;

        item.setEntries(items);
        item.setTitle(section.getLayoutType());
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Uses only the first item. An empty list adds nothing, and the list must not be null.
     */
    private void addBharatSpeakCell(CatalogSection2 section) {
        if (section.getItems().size() > 0) {
            ChildItem item = new LeafItem();
            item.setChild(section.getItems().get(0));
            addItem(item);
            notifyItemInsertedLast();
        }
    }

    /**
     * Header row built from the same first item as addBharatSpeakCell, titled with the layout type
     * and always enabled. In featured_bharat_speak this header is added before that cell.
     */
    private void addBharatSpeakHeader(CatalogSection2 section) {
        if (section.getItems().size() > 0) {
            TitledChildItem item = new TitledChildItem();
            item.setChild(section.getItems().get(0));
            item.setTitle(section.getLayoutType());
            item.setEnabled(true);
            addItem(item);
            notifyItemInsertedLast();
        }
    }

    /**
     * Sets the label text first, with position -1 so that no change notice fires for a row not yet
     * in the list. It then stores the given title as the section's ml title and appends the row,
     * checking the list for null itself.
     */
    private void addCitizenCell(CatalogSection2 section, String titleName) {
        LabelItem item = new LabelItem();
        addCreateStoryCell(item, -1);
        section.setMlTitle(titleName);
        item.setValue(section);
        if (items != null) {
            items.add(item);
            notifyItemInsertedLast();
        }
    }

    /**
     * One NamedItem row holding all section items, with the section's ml title as its description
     * and its layout type as its name.
     */
    private void addStaggeredSection(CatalogSection2 section) {
        NamedItem list = new NamedItem();
        list.setEntries(section.getItems());
        list.setDescription(section.getMlTitle());
        list.setName(section.getLayoutType());
        addItem(list);
        notifyItemInsertedLast();
    }

    /**
     * Same shape as addStaggeredSection, but builds a NamedListItem.
     */
    private void addNewsGroupFour(CatalogSection2 section) {
        NamedListItem list = new NamedListItem();
        list.setEntries(section.getItems());
        list.setDescription(section.getMlTitle());
        list.setName(section.getLayoutType());
        addItem(list);
        notifyItemInsertedLast();
    }

    /**
     * On the headlines tab the header is always built. Elsewhere it needs a non-empty ml title on
     * the header set, plus section items or a section_header layout. The header is enabled only on
     * the headlines tab and is wrapped in a WrapperItem, which updateSection looks for in the row
     * just before the dropdown list.
     */
    private void addDropdownCarousel(CatalogSection2 section, SectionBuilder sectionHeaders) {
        ContentDetail item = null;
        boolean fromHeadlines = isFromHeadlines(sectionHeaders.getFooterText());

        if (fromHeadlines) {
            item = new ContentDetail(section, sectionHeaders, cellIndex);
        } else {
            boolean hasSectionItems = (section.getItems() != null && !section.getItems().isEmpty());
            if (!TextUtils.isEmpty(sectionHeaders.getMlTitle()) && (hasSectionItems || isSectionHeader(section))) {
                item = new ContentDetail(section, sectionHeaders, cellIndex);
            }
        }

        if (item != null) {
            item.setEnabled(fromHeadlines);
            WrapperItem wrapperItem = new WrapperItem();
            wrapperItem.setWrapped(item);
            addItem(wrapperItem);
            notifyItemInsertedLast();
        }
    }

    /**
     * Same gate as addDropdownCarousel, but it tests the featuredText passed in. Example: the
     * featured_topnews cases pass "", so off the headlines tab isEmpty("") is true and no header
     * is built; on the headlines tab it always is.
     */
    private void addHeaderedSection(CatalogSection2 section, String featuredText, String sectionTitle, boolean fromHeadlines) {
        ContentDetail item = null;
        if (fromHeadlines) {
            item = new ContentDetail(section, section.getMlTitle(), featuredText, sectionTitle, cellIndex);
        } else {
            boolean hasSectionItems = (section.getItems() != null && !section.getItems().isEmpty());
            if (!TextUtils.isEmpty(featuredText) && (hasSectionItems || isSectionHeader(section))) {
                item = new ContentDetail(section, section.getMlTitle(), featuredText, sectionTitle, cellIndex);
            }
        }
        if (item != null) {
            item.setEnabled(fromHeadlines);
            WrapperItem wrapperItem = new WrapperItem();
            wrapperItem.setWrapped(item);
            addItem(wrapperItem);
            notifyItemInsertedLast();
        }
    }

    /**
     * One slider row labelled with the layout type, with its count fixed at 1.
     */
    private void addSliderSection(List<CatalogItemData> items, String sectionTitle) {
        LabeledCountItem item = new LabeledCountItem();
        item.setEntries(items);
        item.setLabel(sectionTitle);
        item.setCount(1);
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * Turns the section's last item into a view-all cell that carries the menu link and the
     * dynamic state, district and city. A null section, a null list or an empty list changes
     * nothing. The item is changed in place, so another call marks the same last item again.
     */
    private void markViewAllCell(CatalogSection2 section) {
        if (section == null)
            return;

        if (section.getItems() == null)
            return;

        if (section.getItems().size() > 0) {
            CatalogItemData item = section.getItems().get(section.getItems().size() - 1);
            item.setLayoutType("viewall_cell");
            item.setMenuLink(section.getMenuLink());
            item.setSectionTitle(section.getDynamicState());
            item.setQueryValue(section.getDynamicDistrict());
            item.setCity(section.getDynamicCity());
        }
    }

    /**
     * Needs the context set by a bind call.
     */
    private String getStringResource(int resourceId) {
        return context.getString(resourceId);
    }

    /**
     * Each native ad row holds the comment and the listener. Unlike section rows, the helper
     * raises cellIndex itself.
     */
    private void addNativeAd(Comment comment, ListItemListener listener) {
        SelectionItem item = new SelectionItem();
        item.setHeader(comment);
        item.setFooter(listener);
        addItem(item);
        notifyItemInsertedLast();
        cellIndex += 1;
    }

    /**
     * Dispatches on layout type; a null type adds nothing and leaves cellIndex alone. Most cases
     * add an optional header, then the content rows, and raise cellIndex once. rate_trends_widget
     * raises it only when it has items, and auto_horizontal_dropdown_carousel_viewall and
     * create_story never raise it. Unknown types still raise it and log a warning.
     */
    private void addSectionItem(String featuredText, SectionBuilder sectionHeaders,
                                CatalogSection2 section) {
        if (section.getLayoutType() != null) {
            String sectionTitle = section.getLayoutType();
            switch (sectionTitle) {
                case "section_header":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    break;

                case "news_grid_seeall":
                case "featured_topnews_seeall":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addTopNewsSection(section);
                    cellIndex += 1;
                    break;

                case "featured_topnews_dropdown":
                    // The header needs a filter code above 0; the titled list row is added either
                    // way.
                    if (section.getFilterCode() > 0) {
                        addDropdownCarousel(section, sectionHeaders);
                    }
                    addTopNewsSection(section);
                    cellIndex += 1;
                    break;

                case "live_featured_news":
                case "featured_topnews":
                    // Passes an empty featured text, so this header appears only on the headlines
                    // tab.
                    addHeaderedSection(section, "", sectionHeaders.getTitle(),
                            isFromHeadlines(featuredText));
                    addTopNewsSection(section);
                    cellIndex += 1;
                    break;

                case "news_grid":
                    addTopNewsSection(section);
                    cellIndex += 1;
                    break;

                case "slider":
                case "auto_horizontal_slider":
                case "featured_slider":
                    addSliderSection(section.getItems(), section.getLayoutType());
                    cellIndex += 1;
                    break;

                case "slider_seeall":
                case "featured_slider_seeall":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addSliderSection(section.getItems(), section.getLayoutType());
                    cellIndex += 1;
                    break;

                // Adds a header, then a spacer, then the slider, in that order.
                case "auto_horizontal_dropdown_slider":
                    addDropdownCarousel(section, sectionHeaders);
                    addSpacer();
                    addSliderSection(section.getItems(), section.getLayoutType());
                    cellIndex += 1;
                    break;

                // Puts the WrapperItem header directly before the FlagListItem. updateSection
                // relies on that order to refresh the header's location text.
                case "auto_horizontal_dropdown_carousel_viewall":
                    addDropdownCarousel(section, sectionHeaders);
                    addDropdownSection(section);
                    break;

                case "featured_news_card_listing":
                case "news_card_listing":
                case "staggered_grid":
                case "featured_staggered_grid_seeall":
                case "staggered_grid_seeall":
                case "featured_staggered_group_seeall":
                case "staggered_group_seeall":
                case "featured_staggered_grid":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addStaggeredSection(section);
                    cellIndex += 1;
                    break;

                case "staggered_group":
                case "featured_staggered_group":
                case "search_page_images":
                case "search_page_videos":
                    addStaggeredSection(section);
                    cellIndex += 1;
                    break;

                case "news_group_four":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addNewsGroupFour(section);
                    cellIndex += 1;
                    break;

                case "featured_mosaic_carousel_seeall":
                case "featured_mosaic_carousel":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addMosaicCarousel(section.getItems());
                    cellIndex += 1;
                    break;

                case "news_listing":
                case "search_page_articles":
                    addNewsItems(section.getItems());
                    cellIndex += 1;
                    break;

                case "news_listing_seeall":
                case "followed_news_listing_seeall":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addNewsItems(section.getItems());
                    cellIndex += 1;
                    break;

                case "cricket_widget":
                    addCricketCell(section);
                    cellIndex += 1;
                    break;

                case "featured_horoscope":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    // These rows come from the zodiac sign list, not from the section items.
                    addHoroscopeCell(ZodiacUtils.getZodiacSigns());
                    cellIndex += 1;
                    break;

                case "featured_bharat_speak":
                    addHeaderedSection(section, sectionHeaders.getMlTitle(),
                            sectionHeaders.getTitle(), isFromHeadlines(featuredText));
                    addBharatSpeakHeader(section);
                    addBharatSpeakCell(section);
                    cellIndex += 1;
                    break;

                case "citizen_cell":
                    addCitizenCell(section, sectionHeaders.getMlTitle());
                    cellIndex += 1;
                    break;

                case "news_listing_left_thumbnail":
                    addListingLeftThumbnails(section.getItems());
                    cellIndex += 1;
                    break;

                case "rate_trends_widget":
                    // Shows only the first item. An empty list adds no row and leaves cellIndex
                    // unchanged; the list must not be null.
                    if (section.getItems().size() > 0) {
                        addRateTrendsCell(section.getItems().get(0));
                        cellIndex += 1;
                    }
                    break;

                case "digital_mandi":
                    addDigitalMandiCell(section);
                    cellIndex += 1;
                    break;

                case "ad_unit_banner":
                    // Builds an entry from the ad unit id with layout index 5, the same banner
                    // index that addNewsItems sends to addAdBanner; the square case below uses 6.
                    addAdBanner(new CatalogItemData(section.getAdUnitId(), 5));
                    cellIndex += 1;
                    break;

                case "ad_unit_square":
                    addAdBanner(new CatalogItemData(section.getAdUnitId(), 6));
                    cellIndex += 1;
                    break;

                case "catalog_wall_menu":
                    addCatalogWall(section.getItems(), sectionHeaders);
                    cellIndex += 1;
                    break;

                case "create_story":
                    // Passes the layout type string as the fragment's section header and the
                    // header set's ml title as the cell title.
                    addCitizenJournalismCell(section, sectionTitle, sectionHeaders.getMlTitle());
                    break;

                default:
                    cellIndex += 1;
                    Logger.warn(VerticalFragment.class.getSimpleName(), "All types not handled!");
                    break;
            }
        }
    }

    /**
     * Case-insensitive compare. Its callers run only after addSectionItem has checked that the
     * layout type is not null.
     */
    private boolean isSectionHeader(CatalogSection2 section) {
        return section.getLayoutType().equalsIgnoreCase("section_header");
    }

    /**
     * Exact, case-sensitive match against "headlines_tab"; a null input gives false. It logs the
     * result on every call, including once per section during binding.
     */
    private boolean isFromHeadlines(String featuredText) {
        boolean fromHeadlines = TextUtils.equals(featuredText, "headlines_tab");
        Logger.info("homepage_article_impression", "isFromHeadline" + fromHeadlines);
        return fromHeadlines;
    }

    private void notifyItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Captures items.size() before the banner row is added, which is the index that row will get.
     * Example: with 4 rows, the banner becomes row 4, and a later load refreshes row 4. The view
     * is attached to the entry only once it has loaded; a failure leaves the entry without one.
     */
    private void addAdView(CatalogItemData item) {
        CustomPublisherAdView adView = new CustomPublisherAdView(context);
        adView.setData(item.getAdUnitId());
        int position = items.size();
        adView.setCustomAdListener(new CustomPublisherAdView.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                item.setAdView(adView);
                notifyItemLater(position);
            }

            @Override
            public void onAdFailed() {
            }
        });
    }

    /**
     * Posts the change to the RecyclerView's message queue, so it runs later on the view's thread
     * rather than inside the ad callback or the search loop. Does nothing until a bind call has
     * set the adapter and view.
     */
    private void notifyItemLater(int position) {
        if (adapter == null || recyclerView == null)
            return;
        recyclerView.post(() -> notifyItemChangedAt(position));
    }

    private void notifyItemInsertedLast() {
        if (adapter == null || items == null)
            return;
        // Called after the add, so the new row sits at items.size() - 1. Example: the first
        // row sits at 0 and the notice gives 0.
        adapter.notifyItemInserted(items.size() - 1);
    }

    /**
     * Starts the ad load before adding the row, so the index addAdView captures equals the new
     * row's index.
     */
    private void addAdBanner(CatalogItemData entry) {
        ChildItem item = new ExtraChildItem();
        item.setChild(entry);
        addAdView(entry);
        addItem(item);
        notifyItemInsertedLast();
    }

    /**
     * A null or empty list adds no row. Otherwise the last item is marked as view-all and every
     * item gets its location tags before the list is wrapped in a FlagListItem.
     */
    private void addDropdownSection(CatalogSection2 section) {
        List<CatalogItemData> dataList = section.getItems();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        markViewAllCell(section);
        applyLocationTags(section);
        EntryListItem list = new FlagListItem();
        list.setEntries(dataList);
        addItem(list);
        notifyItemInsertedLast();
    }

    /**
     * Drops the item when no list is bound. notifyItemInsertedLast checks the same null, so no
     * notice follows.
     */
    private void addItem(BaseItemAdapter.ListItem item) {
        if (items == null)
            return;
        items.add(item);
    }

    public void setFragmentOpener(PagedListView fragmentOpener) {
        this.fragmentOpener = fragmentOpener;
    }

    /**
     * Seeds the running count before a bind call, for example with the value getCellIndex returned
     * from an earlier one.
     */
    public void setCellIndex(int cellIndex) {
        this.cellIndex = cellIndex;
    }

    /**
     * Flags only the first FlagListItem and schedules a redraw of its row. Without any
     * FlagListItem, nothing changes.
     */
    public void refreshAdCell() {
        if (items == null || items.size() <= 0)
            return;

        int position = 0;
        for (BaseItemAdapter.ListItem item : items) {
            if (item instanceof FlagListItem) {
                (((FlagListItem) item)).setFlag(true);
                notifyItemLater(position);
                break;
            }
            position++;
        }
    }

    /**
     * Runs the same view-all and tag steps used at build time on the new section. It then puts the
     * new section's items into the first FlagListItem, clears that item's flag, and refreshes the
     * WrapperItem header just above it.
     */
    public void updateSection(CatalogSection2 section) {
        if (items == null || items.size() <= 0)
            return;

        int position = 0;
        for (BaseItemAdapter.ListItem item : items) {
            if (item instanceof FlagListItem) {
                markViewAllCell(section);
                applyLocationTags(section);


                ((FlagListItem) item).setEntries(section.getItems());
                ((FlagListItem) item).setFlag(false);
                notifyItemLater(position);
                break;
            }
            position++;
        }

        // The dropdown header cell sits right before the dropdown list
        position -= 1;
        // If no FlagListItem is found, position ends at items.size() - 1 after the step back. If
        // the list's first row is the FlagListItem, position becomes -1. Both leave the header as it is.
        if (position < 0 || position >= items.size() - 1)
            return;
        BaseItemAdapter.ListItem listItem = items.get(position);

        if (listItem instanceof WrapperItem) {

            ContentDetail item = ((WrapperItem) listItem).getWrapped();

            // Sends the district, city and state names to source, stream URL and duration, and the
            // state, city and district values to thumbnail, link and path.
            item.setSource(section.getDynamicDistrictName());
            item.setStreamUrl(section.getDynamicCityName());
            item.setDuration(section.getDynamicStateName());
            item.setThumbnail(section.getDynamicState());
            item.setLink(section.getDynamicCity());
            item.setPath(section.getDynamicDistrict());
            notifyItemLater(position);
        }
    }

    /**
     * Lets callers carry the count into a later binding through setCellIndex.
     */
    public int getCellIndex() {
        return cellIndex;
    }

    /**
     * Keeps the given list, adapter and view for later updates. Sections are laid out in list
     * order, and entries that are not CatalogSection2 are skipped.
     */
    public void bindSections(Context context, String featuredText, SectionBuilder headers,
                             List<BaseItemAdapter.ListItem> items, BaseItemAdapter adapter,
                             RecyclerView recyclerView) {
        this.adapter = adapter;
        this.context = context;
        this.items = items;
        this.recyclerView = recyclerView;

        List<?> sections = headers.getSections();

        for (Object item : sections) {
            if (item instanceof CatalogSection2) {
                addSectionItem(featuredText, headers, (CatalogSection2) item);
            }
        }
    }

    /**
     * Same binding steps, but only Comment entries become rows, each raising cellIndex by one.
     */
    public void bindNativeAds(Context context, SectionBuilder headers, List<BaseItemAdapter.ListItem>
            items, BaseItemAdapter adapter, RecyclerView recyclerView, ListItemListener listener) {

        this.adapter = adapter;
        this.context = context;
        this.recyclerView = recyclerView;
        this.items = items;

        List<?> sections = headers.getSections();

        for (Object item : sections) {
            if (item instanceof Comment) {
                addNativeAd((Comment) item, listener);
            }
        }
    }
}
