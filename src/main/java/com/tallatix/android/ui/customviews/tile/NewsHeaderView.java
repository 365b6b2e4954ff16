/*
 * Renders a section header and turns its taps into event-bus posts. init inflates the data-binding
 * layout and lets ButterKnife fill the view and resource fields. It then injects dependencies and
 * subscribes this view to the bus under its class-name tag. setData stores the ContentDetail and
 * chooses a layout from its rating string: see-all, gallery and news headers set title,
 * description and button, while the drop-down variants add a location selector whose text and
 * posts depend on the item's count. Button and drop-down clicks post events that carry the stored
 * item, so setData must run before them, and profile events refresh a greeting on enabled headers.
 */
package com.tallatix.android.ui.customviews.tile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import analytics2.FirebaseTracker;

import app.catalog.ContentDetail;
import app.catalog.ItemCollection;
import app.core.AdManager;
import app.core.LocaleUtils;
import app.core.ObserverHolder;
import app.core.ThemeManager;
import app.core.ValueCallback;
import app.databinding.AbstractDetailBinding;
import app.detail.helper.HomeSectionBuilder;
import app.event.EventNames;
import app.event.LiveEntry;
import app.event.ProfileResetEvent;
import app.event.ProfileUpdateEvent;
import app.event.TargetHolder;
import app.event.TargetRef;
import app.event.TaggedPair;
import app.store.LocationStore;

import storage.LocalDatabase;

import app.bus.EventBus;

import preferences.PreferenceManager2;

import tabs.ItemModel;
import tabs.StateModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@SuppressLint("NonConstantResourceId")
public class NewsHeaderView extends FrameLayout implements ValueCallback {

    /**
     * Key under which initDependencies subscribes this view to the event bus.
     */
    private final String tag = NewsHeaderView.class.getSimpleName();

    /**
     * Injected model that setContainerBackground pushes into the binding together with
     * backgroundHolder; while it is null, background changes are skipped.
     */
    @Inject
    ItemModel background;

    @Inject
    EventBus eventBus;

    /**
     * Assigned in init from the constructor's context; getStringResource passes it to the string
     * resolver.
     */
    @Inject
    Context context;

    @BindView(R.id.news_header_container)
    View mContainer;

    @BindView(R.id.news_header_text1)
    TextView mTxtTitle;

    @BindView(R.id.news_header_text2)
    TextView mTxtDesc;

    @BindView(R.id.btn_news_header)
    TextView mButton;

    @BindView(R.id.view_divider_news_header)
    View mDivider;

    /**
     * Row holding the drop-down; setData hides it on every call and only bindDropDown shows it
     * again.
     */
    @BindView(R.id.drop_down_layout)
    ViewGroup mDropDownLayout;

    @BindView(R.id.editText_dropDown)
    TextView mEditTextDropDown;

    @BindView(R.id.text_select)
    TextView mTextSelect;


    @Inject
    FirebaseTracker analytics;

    @Inject
    LocaleUtils category;

    @Inject
    LocalDatabase userProfileProvider;

    /**
     * These strings and the dimensions below are filled by NewsHeaderView_ViewBinding when
     * ButterKnife.bind runs in init, so they are unset before then.
     */
    @BindString(R.string.hello)
    String mHelloString;

    @BindString(R.string.select)
    String mSelectString;

    @BindString(R.string.degree_symbol)
    String mDegreeSymbol;

    @BindString(R.string.change_cuisine)
    String mChangeCuisineText;

    /**
     * Resources.getDimension yields pixels, which is why every setTextSize call here uses
     * COMPLEX_UNIT_PX.
     */
    @BindDimen(R.dimen.welcome_header_text_size)
    float mWelcomeHeaderSize;

    @BindDimen(R.dimen.mosaic_header_text_size)
    float mMosaicHeaderSize;

    @BindDimen(R.dimen.slider_header_text_size)
    float mSliderHeaderSize;

    @Inject
    ThemeManager appConfig;

    @Inject
    AdManager stringResolver;

    /**
     * Handle returned by ButterKnife.bind; its unbind clears the view fields, and a second call
     * throws.
     */
    private Unbinder unbinder;

    private AbstractDetailBinding binding;
    /**
     * Pastel state shared with the binding; created in init only when inflation produced a
     * binding, and the background setters do nothing without it.
     */
    private StateModel backgroundHolder;
    /**
     * Copy of headerData.isEnabled() from the last setData; it gates hiding featured top news,
     * analytics and the greeting refresh.
     */
    private boolean isFeatured;

    /**
     * All setup happens in init, which runs after field initializers such as tag have been
     * assigned.
     */
    public NewsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Item shown by the header; null until setData, and read by the click handlers and binders.
     */
    private ContentDetail headerData;
    /**
     * Holds the subscription that registers this view, as a ValueCallback, with the event bus.
     */
    private ObserverHolder eventRegistry;

    /**
     * Rewrites every run of ASCII letters with its first letter upper case and the rest lower
     * case, copying other characters unchanged: "NEW delhi-NCR" becomes "New Delhi-Ncr" and
     * "sector21b" becomes "Sector21B". The case-insensitive flag lets [a-z] match capitals too; an
     * empty string comes back empty.
     */
    private String capitalizeWords(String str) {
        Pattern pattern = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(str);
        StringBuffer capitalizeBuffer = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(capitalizeBuffer, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        // appendTail copies whatever follows the last match, such as trailing digits or
        // punctuation.
        return matcher.appendTail(capitalizeBuffer).toString();
    }

    /**
     * Used as the drop-down's click action; skipped when the bus was not injected, as in the
     * layout editor.
     */
    private void postHeaderEvent() {
        if (eventBus != null) {
            eventBus.post(new TargetRef(headerData));
        }
    }

    /**
     * Resolves resId through stringResolver, passing the code of the language currently stored in
     * PreferenceManager2.
     */
    private String getStringResource(int resId) {
        return stringResolver.getString(context, resId, PreferenceManager2.getInstance().getLanguage().getCode());
    }

    /**
     * Sets the drop-down text from a field chosen by the item's count and, for counts 12 to 14,
     * posts an event naming the stored location when it differs from the item's. For example, with
     * count 12, an enabled item whose path is "Nagpur" and a selected district "Pune", it shows
     * the capitalised source and posts a TaggedPair for "Pune" with 1; had the path been "Pune",
     * nothing would be posted.
     */
    private void bindDropDownText() {
        String selectedCity;
        String selectedDistrict;
        String selectedState;

        // Counts other than 12 to 15 leave the drop-down text as it was.
        switch (headerData.getCount()) {

            case 12:
                mEditTextDropDown.setText(capitalizeWords(headerData.getSource()));
                selectedDistrict = LocationStore.getInstance().getSelectedDistrictName();
                // The item must be enabled and both names must be non-empty and different before
                // anything is posted.
                if (headerData.isEnabled() && !TextUtils.isEmpty(selectedDistrict) && !TextUtils.isEmpty(headerData.getPath()) && !selectedDistrict.equals(headerData.getPath())) {
                    if (eventBus != null) {
                        eventBus.post(new TaggedPair(selectedDistrict, "", "", 1, "headlines_tab", true));
                    }
                }
                break;

            case 13:
                mEditTextDropDown.setText(capitalizeWords(headerData.getStreamUrl()));
                // Count 13 compares against the selected city name.
                selectedCity = LocationStore.getInstance().getSelectedCityName();
                if (headerData.isEnabled() && !TextUtils.isEmpty(selectedCity) && !TextUtils.isEmpty(headerData.getLink()) && !selectedCity.equals(headerData.getLink())) {
                    if (eventBus != null) {
                        eventBus.post(new TaggedPair(selectedCity, "", "", 0, "headlines_tab", true));
                    }
                }
                break;

            case 14:
                mEditTextDropDown.setText(capitalizeWords(headerData.getDuration()));
                selectedState = LocationStore.getInstance().getSelectedStateName();
                if (headerData.isEnabled() && !TextUtils.isEmpty(selectedState) && !TextUtils.isEmpty(headerData.getThumbnail()) && !selectedState.equals(headerData.getThumbnail())) {
                    if (eventBus != null) {
                        // The state case posts a LiveEntry instead, wrapping the state name in a
                        // CatalogEntry and passing the item's count, 14 here.
                        eventBus.post(new LiveEntry(new ItemCollection.CatalogEntry("", selectedState, ""), 6, "", "headlines_tab", headerData.getCount(), true));
                    }
                }
                break;

            case 15:
                // Count 15 only sets the text and posts nothing.
                mEditTextDropDown.setText(capitalizeWords(headerData.getName()));
                break;
        }
    }

    private void hideDivider() {
        mDivider.setVisibility(View.GONE);
    }

    private void hideTitle() {
        // INVISIBLE keeps the title's space in the row, unlike the GONE used for the divider and
        // container; setTitle makes it visible again.
        mTxtTitle.setVisibility(View.INVISIBLE);
    }

    private void hideContainer() {
        mContainer.setVisibility(View.GONE);
    }

    private void onDropDownClick(View view) {
        postHeaderEvent();
    }

    /**
     * Builds the drop-down variant in this order: button and description, then the row shown, its
     * text and any location post, a down arrow on the right of the text, and a click that posts a
     * TargetRef.
     */
    private void bindDropDown() {
        bindButton();
        bindDescription();
        setDropDownVisibility(mDropDownLayout, VISIBLE);
        bindDropDownText();
        mEditTextDropDown.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_down_arrow_open), null);
        mEditTextDropDown.setOnClickListener(view -> onDropDownClick(view));
    }

    /**
     * Chooses the button label and visibility from the item's count: 1 and 7 to 9 show the
     * localized see-all text, 2 the cuisine text, 4 to 6 the select-district, select-city and
     * select-state strings, 10 and 11 change-state. Count 0, negatives and anything from 12 up
     * hide it, so drop-down counts 12 to 15 get no button.
     */
    private void bindButton() {
        switch (headerData.getCount()) {
            case 0:
                mButton.setVisibility(View.GONE);
                break;
            case 1:
            case 7:
            case 8:
            case 9:
                mButton.setText(getStringResource(R.string.see_all));
                mButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                mButton.setText(mChangeCuisineText);
                mButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Count 3 shows the button without setting text, so it keeps its layout text or
                // whatever an earlier bind left.
                mButton.setVisibility(View.VISIBLE);
                break;
            case 4:
                mButton.setText(getStringResource(R.string.select_district));
                mButton.setVisibility(View.VISIBLE);
                break;
            case 5:
                mButton.setText(getStringResource(R.string.select_city));
                mButton.setVisibility(View.VISIBLE);
                break;
            case 6:
                mButton.setText(getStringResource(R.string.select_state));
                mButton.setVisibility(View.VISIBLE);
                break;
            case 10:
            case 11:
                mButton.setText(getStringResource(R.string.change_state));
                mButton.setVisibility(View.VISIBLE);
                break;
            default:
                mButton.setVisibility(GONE);
                break;
        }
    }

    /**
     * Replaces the title with the hello string, followed by a space and the user name when one is
     * stored, at the welcome size, and puts a weather line in the description; does nothing if the
     * profile provider was not injected.
     */
    private void updateGreeting() {
        if (userProfileProvider != null) {
            String greeting = mHelloString;
            String userName = userProfileProvider.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                greeting = String.format("%s %s", mHelloString, userName);
            }

            // Fixed weather text
            String weather = String.format("Mumbai: 25%sC", mDegreeSymbol);

            mTxtTitle.setText(greeting);
            mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mWelcomeHeaderSize);
            mTxtDesc.setText(weather);
        }
    }

    private void showDivider() {
        mDivider.setVisibility(View.VISIBLE);
    }

    private void showContainer() {
        mContainer.setVisibility(VISIBLE);
    }

    /**
     * Also rewrites the label as the select string followed by " :", on every call including the
     * hide in setData.
     */
    private void setDropDownVisibility(View viewToExpand, int visibility) {
        mTextSelect.setText(String.format("%s :", mSelectString));
        viewToExpand.setVisibility(visibility);
    }

    /**
     * Posts nothing unless the bus has observers. Count 2, the change-cuisine button, posts an
     * EventNames event; every other count posts a TargetHolder with the current item.
     */
    @OnClick(R.id.btn_news_header)
    void onSeeAllButtonClick() {
        if (eventBus != null && eventBus.hasObservers()) {
            if (headerData.getCount() == 2) {
                eventBus.post(new EventNames());
            } else {
                eventBus.post(new TargetHolder(headerData));
            }
        }
    }

    /**
     * Logs a Headlines selection only for a position above the static HomeSectionBuilder.counter,
     * which all headers share, then raises the counter to that position: with the counter at 3, a
     * header at position 5 logs and moves it to 5, and a later header at position 4 or 5 logs
     * nothing.
     */
    private void trackHeaderAnalytics(ContentDetail headerData) {
        if(analytics != null && category !=null && headerData.getPosition() > HomeSectionBuilder.counter){
            // The user's district is lower-cased before it is sent.
            analytics.logItemSelect(headerData.getCategory(), headerData.getLanguage(), "Headlines","", category.getUserDistrict().toLowerCase(),"", "", "",category.getLanguageCode());
            HomeSectionBuilder.counter = headerData.getPosition();
        }
    }

    /**
     * Injection is skipped in the layout editor, leaving injected fields null, which is why most
     * handlers check them. The subscription is created after injection so it receives the injected
     * bus.
     */
    public void initDependencies() {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getAppComponent().inject(this);
        }

        eventRegistry = ObserverHolder.create();
        eventRegistry.subscribe(eventBus, tag, this);
    }

    /**
     * Inflates view_news_header without attaching it, adds its root, binds ButterKnife fields to
     * it and only then injects and subscribes; if the inflate returns no binding, none of these
     * steps run and the view fields stay null.
     */
    public void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_news_header, this, false);
        if (binding != null) {
            View parentView = binding.getRoot();
            addView(parentView);
            unbinder = ButterKnife.bind(this, parentView);
            backgroundHolder = new StateModel();
            initDependencies();
        }
    }

    /**
     * Stores the pastel flag and hands the injected model and state to the binding so its layout
     * expressions take the new background; without the injected model nothing changes.
     */
    public void setContainerBackground(boolean pastel) {
        if (background != null && backgroundHolder != null) {
            backgroundHolder.setPastel(pastel);
            if (binding != null) {
                binding.setModel(background);
                binding.setState(backgroundHolder);
            }
        }
    }

    /**
     * Mosaic-sized title; the pastel flag comes from backgroundHolder for the given view type.
     */
    private void setGalleryHeader(String viewType) {
        setTitle(mMosaicHeaderSize);
        bindButton();
        bindDescription();
        if (backgroundHolder != null) {
            setContainerBackground(backgroundHolder.isPastel(viewType));
        }
    }

    /**
     * Shows getTitle() as the description and hides the line when it is null or empty.
     */
    private void bindDescription() {
        String description = headerData.getTitle();
        mTxtDesc.setText(description);
        mTxtDesc.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
    }

    /**
     * Slider-sized title; setSeeAllHeader below performs the same steps.
     */
    private void setNewsHeader(String viewType) {
        setTitle(mSliderHeaderSize);
        bindDescription();
        bindButton();
        if (backgroundHolder != null) {
            setContainerBackground(backgroundHolder.isPastel(viewType));
        }
    }

    private void setSeeAllHeader(String viewType) {
        setTitle(mSliderHeaderSize);
        bindDescription();
        bindButton();
        if (backgroundHolder != null) {
            setContainerBackground(backgroundHolder.isPastel(viewType));
        }
    }

    /**
     * Makes the title visible again, undoing hideTitle from an earlier drop-down bind, and sets
     * the item's name at the given pixel size.
     */
    private void setTitle(float textSize) {
        mTxtTitle.setVisibility(View.VISIBLE);
        mTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTxtTitle.setText(headerData.getName());
    }

    /**
     * Resets the container to visible and the drop-down to hidden, then lays out the header by
     * rating. A non-empty rating hides the divider first and only section_header shows it again;
     * unknown ratings get a news header. An empty or null rating goes straight to setNewsHeader
     * and leaves the divider as it was.
     */
    public void setData(ContentDetail data) {
        headerData = data;
        isFeatured = headerData.isEnabled();
        showContainer();
        setDropDownVisibility(mDropDownLayout, GONE);
        if (!TextUtils.isEmpty(data.getRating())) {
            hideDivider();

            switch (data.getRating()) {
                case "featured_horoscope":
                case "featured_topnews_seeall":
                case "featured_slider_seeall":
                case "staggered_grid_seeall":
                case "staggered_group_seeall":
                case "featured_mosaic_carousel_seeall":
                case "featured_staggered_grid_seeall":
                    setSeeAllHeader(data.getRating());
                    break;
                case "auto_horizontal_dropdown_slider":
                case "featured_topnews_dropdown":
                    // Drop-down sliders use the non-pastel background and hide the title while
                    // keeping its space.
                    setContainerBackground(false);
                    hideTitle();
                    bindDropDown();
                    break;
                case "featured_staggered_grid":
                case "featured_mosaic_carousel":
                case "featured_staggered_group_seeall":
                case "featured_news_card_listing":
                case "featured_bharat_speak":
                    setGalleryHeader(data.getRating());
                    break;
                case "section_header":
                    setNewsHeader(data.getRating());
                    showDivider();
                    break;
                case "featured_topnews":
                case "live_featured_news":
                    // An enabled item hides the whole header; otherwise it is laid out as a news
                    // header.
                    if (isFeatured) {
                        hideContainer();
                    } else {
                        setNewsHeader(data.getRating());
                    }
                    break;
                case "news_group_four":
                    setNewsHeader(data.getRating());
                    bindButton();
                    break;
                // This drop-down keeps a mosaic-sized title instead of hiding it.
                case "auto_horizontal_dropdown_carousel_viewall":
                    setContainerBackground(false);
                    setTitle(mMosaicHeaderSize);
                    bindDropDown();
                    break;
                default:
                    setNewsHeader(data.getRating());
                    break;
            }
        } else {
            setNewsHeader(data.getRating());
        }

        // Analytics run for enabled headers except featured_topnews. A null rating counts as
        // not featured_topnews.
        if(isFeatured && !"featured_topnews".equals(headerData.getRating())) {
            trackHeaderAnalytics(headerData);
        }
    }

    /**
     * Profile update and reset events refresh the greeting, but only for enabled headers; the
     * greeting overwrites the title and description set by setData.
     */
    @Override
    public void onValue(Object event) {
        if ((event instanceof ProfileUpdateEvent || event instanceof ProfileResetEvent) && isFeatured) {
            updateGreeting();
        }
    }
}
