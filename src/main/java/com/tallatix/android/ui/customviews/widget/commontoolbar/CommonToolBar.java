/*
 * A Toolbar that inflates the common_toolbar layout through data binding, then takes its
 * dependencies from the application component and binds child views and click handlers with
 * ButterKnife. Each call to setup stores a ToolBarConfig, hides everything, and then shows one
 * arrangement of back, cancel, menu, search, spinner, switch, state name or option icons chosen by
 * the config type. User actions go either to the config's ToolBarListener or, for back, menu, font
 * size and switch-to-English, to the injected EventBus, which also receives a VisibleFlag after
 * each setup. Handlers that read the config do nothing useful until setup has run.
 */
package com.tallatix.android.ui.customviews.widget.commontoolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;
import butterknife.Unbinder;


import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import toolbar.ToolBarConfig;
import toolbar.ToolBarListener;

import app.catalog.PreferenceSubItem;

import app.logging.Logger;

import preferences.PreferenceManager2;

import java.lang.reflect.Field;

import javax.inject.Inject;

import app.bus.EventBus;

import app.databinding.ProfileFormBinding;

import app.notification2.OneSignalTagManager;

import tabs.ItemModel;

import app.core.AdManager;
import app.core.AppUtils;
import app.core.SessionManager;
import app.core.ImageLoader;
import app.core.KeyboardUtils;
import app.core.LocaleUtils;
import app.core.PrefsManager;
import app.core.ThemeManager;
import app.core.ViewUtils;

import app.event.BackActionEvent;
import app.event.FontSizeClickEvent;
import app.event.MenuClickEvent;
import app.event.SwitchToEnglishEvent;
import app.event.VisibleFlag;

public class CommonToolBar extends Toolbar {

    /**
     * Passed to the data binding as its item in setup and given the config's background resource
     * id when one is set.
     */
    @Inject
    ItemModel bannerListener;
    private static final String LOG_TAG = CommonToolBar.class.getSimpleName();
    @BindView(R.id.iv_id_banner_image)
    ImageView iv_id_banner_image;
    @BindView(R.id.mAppIcon)
    ImageView mAppIcon;
    @BindColor(R.color.black_two)
    int mColorBlack;
    @BindDimen(R.dimen.toolbar_height)
    int mToolBarHeight;
    @BindDrawable(R.drawable.ic_back)
    Drawable mDrawableBack;
    @BindDrawable(R.drawable.ic_cancel)
    Drawable mDrawableCancel;
    @BindDrawable(R.drawable.ic_comment_article_detail)
    Drawable mDrawableComment;
    @BindDrawable(R.drawable.ic_favourite_article_detail)
    Drawable mDrawableFavourite;
    @BindDrawable(R.drawable.ic_font_size_article_detail)
    Drawable mDrawableFontSize;
    @BindDrawable(R.drawable.ic_share_article_detail)
    Drawable mDrawableShare;
    @BindView(R.id.mEdtSearch)
    EditText mEdtSearch;
    @BindView(R.id.mImgClose)
    ImageView mImgClose;
    @BindView(R.id.mImgLeftAction)
    ImageView mImgLeftAction;
    @BindView(R.id.mImgMenu)
    ImageView mImgMenu;
    @BindView(R.id.mImgSearch)
    ImageView mImgSearch;
    @BindView(R.id.mImgWeather)
    ImageView mImgWeather;
    @BindView(R.id.mLayContainer)
    LinearLayout mLayContainer;
    @BindView(R.id.mLayInnerStateContainer)
    RelativeLayout mLayInnerStateContainer;
    @BindView(R.id.mLayLeftActionContainer)
    RelativeLayout mLayLeftActionContainer;
    @BindView(R.id.mLayLeftContainer)
    FrameLayout mLayLeftContainer;
    @BindView(R.id.mLayRightAction)
    LinearLayout mLayRightAction;
    @BindView(R.id.mLayRightOption)
    LinearLayout mLayRightOption;
    @BindView(R.id.mLayStateContainer)
    RelativeLayout mLayStateContainer;
    @BindView(R.id.mLayoutWeather)
    RelativeLayout mLayoutWeather;
    @BindDimen(R.dimen.toolbar_side_view_padding)
    int mOptionMarginEnd;
    @BindDimen(R.dimen.toolbar_option_padding)
    int mOptionPadding;
    @BindView(R.id.mSpinnerOptions)
    Spinner mSpinnerOptions;
    @BindView(R.id.mSwitch)
    SwitchCompat mSwitch;
    @BindString(R.string.cancel)
    String mTextCancel;
    @BindString(R.string.english_txt)
    String mTextEnglish;
    @BindString(R.string.urdu_txt)
    String mTextUrdu;
    @BindView(R.id.mTextWeatherLocation)
    TextView mTextWeatherLocation;
    @BindView(R.id.mTextWeatherTemperature)
    TextView mTextWeatherTemperature;
    @BindView(R.id.mTxtLocalizedStateName)
    EBharatTextView mTxtLocalizedStateName;
    @BindView(R.id.mTxtRightOption)
    EBharatTextView mTxtRightOption;
    @BindView(R.id.mTxtStateName)
    EBharatTextView mTxtStateName;
    @BindView(R.id.mTxtSwitchToEnglish)
    ImageView mTxtSwitchToEnglish;
    @BindView(R.id.mTxtTitle)
    EBharatTextView mTxtTitle;
    @BindView(R.id.mViewDivider)
    View mViewDivider;
    @Inject
    EventBus eventBus;
    @Inject
    SessionManager featureFlags;
    /**
     * True only after a type 9 setup; resetViews clears it, and onTitleClick uses it to decide
     * whether a title tap opens the spinner.
     */
    boolean hasSpinnerOptions;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ViewUtils navigator;
    @Inject
    AppUtils resourceProvider;
    @Inject
    AdManager localizer;
    @Inject
    OneSignalTagManager switchController;
    @Inject
    LocaleUtils analytics;
    @Inject
    ThemeManager stateSelector;
    /**
     * Stays null if inflation returned null, and then injection and view binding are skipped as
     * well.
     */
    private ProfileFormBinding binding;
    private ArrayAdapter<String> optionsAdapter;
    /**
     * Set only by setup with a non-null config; most handlers check it for null, so events before
     * the first setup are ignored.
     */
    private ToolBarConfig toolBarConfig;
    /**
     * Released in onDetachedFromWindow.
     */
    private Unbinder unbinder;

    public CommonToolBar(Context context, AttributeSet attrs) {
        // This is the only constructor, the one used when the bar is inflated from XML, so all
        // setup work happens here.
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToParent false and then added by addView, so the binding root
        // becomes a direct child of this Toolbar.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_toolbar, this, false);
        if (binding != null) {
            View view = binding.getRoot();
            addView(view);
            // Injection and binding happen only once, here in the constructor.
            BaseApplication.getInstance().getAppComponent().inject(this);
            unbinder = ButterKnife.bind(this, view);
            // Drops the Toolbar's default start and end insets so the inflated layout can span the
            // full width.
            setContentInsetsRelative(0, 0);
            // Must follow ButterKnife.bind because it rotates mImgLeftAction, which bind assigns.
            applyLayoutDirection(view);
        }
    }

    /**
     * INVISIBLE keeps the view's space in the layout, unlike hideView2, which uses GONE.
     */
    private void hideView(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * False when featureFlags was not injected, so the switch handler then takes the toggle path.
     */
    private boolean isSwitchEnabled() {
        return featureFlags != null && featureFlags.isEnabled();
    }

    /**
     * Puts the bar back to a blank state before each setup, since the same bar is reconfigured
     * repeatedly. Views outside this list, such as the divider, weather block, banner and right
     * action layout, keep whatever state they had.
     */
    private void resetViews() {
        hideView2(mImgSearch);
        hideView2(mImgLeftAction);
        hideView2(mImgMenu);
        hideView2(mImgClose);
        hideView2(mTxtTitle);
        hideView2(mEdtSearch);
        hideView2(mLayStateContainer);
        hideView2(mLayInnerStateContainer);
        hideView2(mLayLeftActionContainer);
        hideView2(mTxtRightOption);
        hideView2(mSwitch);
        hideView2(mTxtSwitchToEnglish);
        hideView2(mSpinnerOptions);
        // Removes the dropdown arrow that type 9 puts on the title.
        mTxtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        hasSpinnerOptions = false;
        // Without this, option icons from earlier setups would pile up, because addRightOption
        // only appends.
        clearRightOptions();
        // Restores the back drawable, which types 4 and 10 replace with the cancel icon.
        updateBackIcon();
    }

    /**
     * Hides every action and drops the right options, leaving the bar as before a setup.
     */
    public void clear() {
        resetViews();
    }

    /**
     * Events are sent only when the bus reports observers; otherwise they are dropped without
     * notice.
     */
    private void dispatchEvent(Object event) {
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(event);
        }
    }

    private void dispatchLoadingEvent(boolean loading) {
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(new VisibleFlag(loading));
        }
    }

    /**
     * In right-to-left locales the arrow is mirrored by rotating it 180 degrees about the Y axis;
     * in other locales the rotation is left as it is.
     */
    private void updateBackIcon() {
        mImgLeftAction.setImageDrawable(mDrawableBack);
        boolean isRTL = LocaleUtils.isDefaultLocaleRtl();
        if (isRTL) {
            mImgLeftAction.setRotationY(180);
        }
    }

    /**
     * The listener is read once, at setup time; if the config has none, no click handler is
     * attached and the icon does nothing. Type codes match addRightOption: 1 share, 2 font size, 3
     * favourite, 4 comment.
     */
    private void setupOptionClick(ImageView optionView, int type) {
        ToolBarListener listener = toolBarConfig.getListener();
        if (listener == null) {
            return;
        }
        optionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case 1:
                        listener.onShareClick();
                        break;
                    case 2:
                        listener.onFontSizeClick();
                        // Font size is the only option that also posts an event on the bus, after
                        // the listener callback.
                        dispatchEvent(new FontSizeClickEvent());
                        break;
                    case 3:
                        listener.onFavouriteClick();
                        break;
                    case 4:
                        listener.onCommentClick();
                        break;
                }
            }
        });
    }

    private void showCancelIcon() {
        mImgLeftAction.setImageDrawable(mDrawableCancel);
    }

    /**
     * Null or empty text leaves the view's old text and visibility unchanged. For example, setup
     * with an empty title leaves mTxtTitle GONE from resetViews.
     */
    private void setTextIfNotEmpty(TextView view, String text) {
        boolean isEmpty = TextUtils.isEmpty(text);
        if (!isEmpty && view != null) {
            view.setText(text);
            showView(view);
        }
    }

    private void focusSearchField() {
        mEdtSearch.requestFocus();
        KeyboardUtils.showKeyboard(getContext());
    }

    /**
     * Relies on toolBarConfig being set, which setup does before calling applyActionType. The
     * container is always shown; a hidden icon uses INVISIBLE, so it still takes its space.
     */
    private void showLeftAction() {
        showView(mLayLeftActionContainer);
        if (toolBarConfig.isLeftIconHidden()) {
            hideView(mImgLeftAction);
        } else {
            showView(mImgLeftAction);
        }
    }

    /**
     * Type codes outside 1 to 4 add nothing. Icons are appended in call order, so
     * showLeftAndOptions adds font size, then comment, then share.
     */
    private void addRightOption(int type) {
        ImageView option = null;
        switch (type) {
            case 1:
                option = createOptionIcon(mDrawableShare);
                break;
            case 2:
                option = createOptionIcon(mDrawableFontSize);
                break;
            case 3:
                option = createOptionIcon(mDrawableFavourite);
                break;
            case 4:
                option = createOptionIcon(mDrawableComment);
                break;
        }
        if (option != null) {
            mLayRightOption.addView(option);
            setupOptionClick(option, type);
        }
    }

    /**
     * The language code comes from analytics and is empty when analytics is missing; an empty code
     * keeps the state container hidden. "ur" shows both state names, "en" hides the inner
     * container and shows the English label, and any other code shows the stored location's names,
     * using the "en" typeface for the English one. The logo is updated in every case.
     */
    private void updateStateName() {
        String languageCode = "";
        if (analytics != null) {
            languageCode = analytics.getLanguageCode();
        }
        boolean isEmpty = TextUtils.isEmpty(languageCode);
        if (!isEmpty) {
            showView(mLayStateContainer);
            if ("ur".equals(languageCode)) {
                showLocalizedStateName();
            } else if ("en".equals(languageCode)) {
                hideView2(mLayInnerStateContainer);
                setTextIfNotEmpty(mTxtLocalizedStateName, mTextEnglish);
            } else {
                showView(mLayInnerStateContainer);
                PreferenceSubItem selectedState = PreferenceManager2.getInstance().getSelectedLocation(2);
                if ((selectedState != null) && (selectedState.getEngTitle() != null)) {
                    Typeface typeface = FontManager.getInstance().getTypeface(mTxtStateName.getContext(), 0, "en");
                    mTxtStateName.setTypeface(typeface);
                    setTextIfNotEmpty(mTxtStateName, selectedState.getEngTitle().getName());
                }
                if ((selectedState != null) && (selectedState.getNativeTitle() != null)) {
                    setTextIfNotEmpty(mTxtLocalizedStateName, selectedState.getNativeTitle().getName());
                }
            }
        }
        setLogoBasedOnLanguage(languageCode);
    }

    private void showView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void toggleSwitch() {
        mSwitch.setChecked(!mSwitch.isChecked());
    }

    private void notifySearchFieldReady(EditText searchField) {
        if (navigator != null) {
            navigator.clearText(searchField);
        }
    }

    /**
     * Tries the localizer with the config's language and falls back to the app's own resources
     * when the config, language or localizer is missing or the localized text is empty. For
     * example, a config language of "" returns getResources().getString(resId).
     */
    private String getLocalizedString(int resId) {
        if (toolBarConfig != null) {
            String language = toolBarConfig.getLanguage();
            boolean isEmpty = TextUtils.isEmpty(language);
            if (!isEmpty) {
                if (localizer != null) {
                    String localizedText = localizer.getLocalizedString(getContext(), resId, language);
                    boolean textEmpty = TextUtils.isEmpty(localizedText);
                    if (!textEmpty) {
                        return localizedText;
                    }
                }
            }
        }
        return getResources().getString(resId);
    }

    /**
     * Builds one right-side option icon with equal padding on all sides, wrap-content size and a
     * margin on its right.
     */
    private ImageView createOptionIcon(Drawable drawable) {
        ImageView imageView = new ImageView(getContext());
        imageView.setPadding(mOptionPadding, mOptionPadding, mOptionPadding, mOptionPadding);
        imageView.setImageDrawable(drawable);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, mOptionMarginEnd, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private void updateState() {
        updateStateName();
    }

    /**
     * Returns 90 percent of the screen height, truncated to an int, for example 1800 for a 2000
     * pixel screen. It returns 0 when resourceProvider is missing, which the caller takes as
     * leaving the popup height alone.
     */
    private int getSpinnerHeight() {
        if (resourceProvider != null) {
            int screenHeight = resourceProvider.getScreenHeight(getContext());
            return (int) (screenHeight * 0.9d);
        }
        return 0;
    }

    private void showCancelLeftAction() {
        showCancelIcon();
        showLeftAction();
    }

    private void showLeftAndOptions() {
        showLeftAction();
        addRightOption(2);
        addRightOption(4);
        addRightOption(1);
    }

    private void showLeftOnly() {
        showLeftAction();
    }

    private void showCancelWithOption() {
        showCancelIcon();
        showLeftAction();
        addRightOption(1);
    }

    private void showStateWithMenu() {
        updateStateName();
        showView(mImgMenu);
    }

    private void showLeftWithMenu() {
        showLeftAction();
        showView(mImgMenu);
    }

    private void showLeftWithMenuAlt() {
        showLeftAction();
        showView(mImgMenu);
    }

    /**
     * Builds a new adapter from the config's options on each setup, marks the title with a
     * dropdown arrow and black text, and sets the flag that lets a title tap open the spinner.
     */
    private void showSpinnerOptions() {
        showLeftAction();
        showView(mTxtRightOption);
        optionsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, toolBarConfig.getOptions());
        mSpinnerOptions.setAdapter(optionsAdapter);
        mSpinnerOptions.setVisibility(View.VISIBLE);
        mTxtTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
        mTxtTitle.setTextColor(mColorBlack);
        hasSpinnerOptions = true;
        // Limit the dropdown height through the spinner's private popup
        try {
            // Reads Spinner's private mPopup field by reflection and casts it to ListPopupWindow.
            // Any of the caught failures is logged, and the dropdown keeps its default height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(mSpinnerOptions);
            int height = getSpinnerHeight();
            if (height != 0) {
                popupWindow.setHeight(height);
            }
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            Logger.error(LOG_TAG, e.getMessage());
        }
    }

    private void showDivider() {
        showLeftAction();
        showView(mViewDivider);
    }

    /**
     * Switch state comes from switchController.isSubscribed. setChecked calls the checked-change
     * listener when the state changes, so this can run onSwitchStateChanged during setup.
     */
    private void showSwitchOption() {
        showLeftAction();
        mSwitch.setVisibility(View.VISIBLE);
        if (switchController != null) {
            PrefsManager preferenceUtil = new PrefsManager(getContext());
            mSwitch.setChecked(switchController.isSubscribed());
        }
    }

    /**
     * Maps right-action type codes 1 to 6 to localized labels; any other code logs an error and
     * leaves the label as it was. setTextIfNotEmpty also makes mTxtRightOption visible, so a known
     * code shows the label even for bar types that do not show it themselves.
     */
    private void applyRightActionLabel(ToolBarConfig config) {
        String labelText = "";
        switch (config.getRightActionType()) {
            case 1:
                labelText = getLocalizedString(R.string.done_txt);
                break;
            case 2:
                labelText = getLocalizedString(R.string.upload_txt);
                break;
            case 3:
                labelText = getLocalizedString(R.string.add_txt);
                break;
            case 4:
                labelText = getLocalizedString(R.string.next_txt);
                break;
            case 5:
                labelText = getLocalizedString(R.string.skip_txt);
                break;
            case 6:
                labelText = getLocalizedString(R.string.clear);
                break;
            default:
                Logger.error(LOG_TAG, "All types not handled!");
                break;
        }
        boolean notEmpty = !TextUtils.isEmpty(labelText);
        if (notEmpty) {
            setTextIfNotEmpty(mTxtRightOption, labelText);
        }
    }

    private void showRightOnly() {
        showLeftAction();
        showView(mTxtRightOption);
    }

    private void setBackgroundColorIfAvailable(ToolBarConfig config) {
        mLayContainer.setBackgroundColor(config.getBackgroundColor());
    }

    /**
     * A resource id is passed on only when it is positive and bannerListener was injected. Type 14
     * also forces the container height to the toolbar_height dimension.
     */
    private void setBackgroundResourceIfAvailable(ToolBarConfig config) {
        int resId = config.getBackgroundResource();
        if (resId > 0) {
            if (bannerListener != null) {
                bannerListener.setBgResId(resId);
            }
        }
        if (config.getType() == 14) {
            Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) mLayContainer.getLayoutParams();
            layoutParams.height = mToolBarHeight;
            mLayContainer.setLayoutParams(layoutParams);
        }
    }

    private void setDivider(ToolBarConfig config) {
        if (config.isDividerVisible()) {
            showView(mViewDivider);
        } else {
            hideView2(mViewDivider);
        }
    }

    /**
     * Codes that are not listed, and the empty code, keep the English icon; for example "fr" gives
     * ic_english.
     */
    private void setLogoBasedOnLanguage(String languageCode) {
        int drawableRes = R.drawable.ic_english;
        switch (languageCode) {
            case "en":
                drawableRes = R.drawable.ic_english;
                break;
            case "pan":
                drawableRes = R.drawable.ic_punjabi;
                break;
            case "hi":
                drawableRes = R.drawable.ic_hindi;
                break;
            case "ta":
                drawableRes = R.drawable.ic_tamil;
                break;
            case "asm":
                drawableRes = R.drawable.ic_assamee;
                break;
            case "te":
                drawableRes = R.drawable.ic_telugu;
                break;
            case "bn":
                drawableRes = R.drawable.ic_bengali;
                break;
            case "mr":
                drawableRes = R.drawable.ic_marathi;
                break;
            case "gu":
                drawableRes = R.drawable.ic_gujarati;
                break;
            case "kn":
                drawableRes = R.drawable.ic_kannada;
                break;
            case "ml":
                drawableRes = R.drawable.ic_malayalam;
                break;
            case "ur":
                drawableRes = R.drawable.ic_urdu;
                break;
            case "or":
                drawableRes = R.drawable.ic_odia;
                break;
        }
        Drawable localeIcon = ContextCompat.getDrawable(getContext(), drawableRes);
        mAppIcon.setImageDrawable(localeIcon);
    }

    /**
     * Chooses the arrangement for the config type and then sends a VisibleFlag. Types 5, 6, 14 and
     * 15 send false; all others, including unknown types, send true. Types 6 and 14 show the same
     * views, and 14 differs only in the height set by setBackgroundResourceIfAvailable. Type 8
     * shows the state name without the menu icon that type 5 adds.
     */
    private void applyActionType(ToolBarConfig config) {
        boolean visible = false;
        switch (config.getType()) {
            case 1:
                showLeftAction();
                visible = true;
                break;
            case 2:
                showRightOnly();
                visible = true;
                break;
            case 3:
                showDivider();
                visible = true;
                break;
            case 4:
                showCancelWithOption();
                visible = true;
                break;
            case 5:
                showStateWithMenu();
                break;
            case 6:
                showLeftWithMenuAlt();
                break;
            case 7:
                showLeftAndOptions();
                visible = true;
                break;
            case 8:
                updateState();
                visible = true;
                break;
            case 9:
                showSpinnerOptions();
                visible = true;
                break;
            case 10:
                showCancelLeftAction();
                visible = true;
                break;
            case 11:
                showSearchMode();
                visible = true;
                break;
            case 12:
                showSwitchOption();
                visible = true;
                break;
            case 13:
                showRightOptions();
                visible = true;
                break;
            case 14:
                showLeftWithMenu();
                break;
            case 15:
                showLeftOnly();
                break;
            default:
                Logger.error(LOG_TAG, "All types not handled!");
                visible = true;
                break;
        }
        dispatchLoadingEvent(visible);
    }

    /**
     * Only right-to-left locales change anything here; other locales keep the direction set in the
     * layout.
     */
    private void applyLayoutDirection(View parent) {
        boolean isRtl = LocaleUtils.isDefaultLocaleRtl();
        if (isRtl) {
            mImgLeftAction.setRotationY(180);
            parent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Clears the field through navigator, then either restores the config's saved query or, when
     * the query is empty, focuses the field and shows the keyboard. For example, a saved query of
     * "news" fills the field and opens no keyboard.
     */
    private void showSearchMode() {
        showLeftAction();
        showView(mEdtSearch);
        notifySearchFieldReady(mEdtSearch);
        String query = toolBarConfig.getSearchQuery();
        boolean queryEmpty = TextUtils.isEmpty(query);
        if (!queryEmpty) {
            mEdtSearch.setText(query);
        } else {
            focusSearchField();
        }
    }

    /**
     * Used for "ur"; it fills the same two names as the general branch of updateStateName but does
     * not change mTxtStateName's typeface.
     */
    private void showLocalizedStateName() {
        showView(mLayInnerStateContainer);
        PreferenceSubItem selectedState = PreferenceManager2.getInstance()
                .getSelectedLocation(2);
        if (selectedState != null && selectedState.getEngTitle() != null) {
            setTextIfNotEmpty(mTxtStateName, selectedState.getEngTitle()
                    .getName());
        }
        if (selectedState != null && selectedState.getNativeTitle() != null) {
            setTextIfNotEmpty(mTxtLocalizedStateName, selectedState.getNativeTitle()
                    .getName());
        }
    }

    /**
     * Adds share and then comment.
     */
    private void showRightOptions() {
        showLeftAction();
        addRightOption(1);
        addRightOption(4);
    }

    private void clearRightOptions() {
        mLayRightOption.removeAllViews();
    }

    /**
     * GONE removes the view from layout, unlike hideView, which keeps its space.
     */
    private void hideView2(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The image is loaded only for a non-empty URL, at the banner_ad dimension sizes. Visibility
     * follows refreshBanner alone, so true with an empty URL shows whatever image the view already
     * holds.
     */
    public void setBannerImage(boolean refreshBanner, String imageUrl) {
        if (iv_id_banner_image != null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageLoader != null) {
                    imageLoader.loadImageInto(iv_id_banner_image.getContext(),
                            imageUrl,
                            false,
                            iv_id_banner_image,
                            ImageLoader.ImageTransform.NONE,
                            (int) getResources().getDimension(R.dimen.banner_ad_width),
                            (int) getResources().getDimension(R.dimen.banner_ad_height), true);
                }
            }

            if (refreshBanner) {
                iv_id_banner_image.setVisibility(View.VISIBLE);
            } else {
                iv_id_banner_image.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both texts are set even when null or empty, and the icon view and weather block are shown
     * whether or not an icon URL is given.
     */
    public void setWeatherInfo(String temperature, String name, String tempIcon) {
        mTextWeatherTemperature.setText(temperature);
        mTextWeatherLocation.setText(name);
        mImgWeather.setVisibility(View.VISIBLE);
        mLayoutWeather.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(tempIcon)) {
            if (imageLoader != null) {

                imageLoader.loadImageDirect(mImgWeather.getContext(), tempIcon, false, mImgWeather, ImageLoader.ImageTransform.NONE, true);
            }
        }
    }

    /**
     * Sends the inverse of the config's isLoadingDisabled, which does not depend on the type-based
     * flag that applyActionType sends; it does nothing before the first setup.
     */
    public void refreshLoadingState() {
        if (toolBarConfig != null) {
            boolean showLoading = !toolBarConfig.isLoadingDisabled();
            dispatchLoadingEvent(showLoading);
        }
    }

    public void clearSearchFocus() {
        mEdtSearch.clearFocus();
    }

    /**
     * Needs a config with a listener and an injected navigator; otherwise the click is ignored.
     * The trimmed search text goes to onSearchAction.
     */
    @OnClick
    void onClick() {
        if (toolBarConfig != null && toolBarConfig.getListener() != null && navigator != null) {
            String query = navigator.getTrimmedText(mEdtSearch);
            toolBarConfig.getListener()
                    .onSearchAction(query);
        }
    }

    /**
     * Empties the search field and focuses it again with the keyboard. The close icon then hides
     * through onSearchQueryChanged, which reacts to the cleared text.
     */
    @OnClick(R.id.mImgClose)
    void onCloseClick() {
        notifySearchFieldReady(mEdtSearch);
        focusSearchField();
    }

    /**
     * unbind clears ButterKnife's view fields and listeners. Binding happens only in the
     * constructor, so they stay cleared if the bar is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Only the search IME action is consumed. It returns true even when there is no listener, so
     * the keyboard still treats the action as handled.
     */
    @OnEditorAction
    boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (toolBarConfig != null && toolBarConfig.getListener() != null && navigator != null) {
                String query = navigator.getTrimmedText(mEdtSearch);
                toolBarConfig.getListener()
                        .onSearchSubmit(query);
            }
            return true;
        }
        return false;
    }

    /**
     * Types 4 and 7 route the left icon to the config listener; every other type, including type
     * 10 with its cancel icon, posts a BackActionEvent.
     */
    @OnClick(R.id.mImgLeftAction)
    void onLeftActionClick() {
        if (toolBarConfig != null) {
            boolean isBackAction = toolBarConfig.getType() != 4 && toolBarConfig.getType() != 7;
            if (isBackAction) {
                dispatchEvent(new BackActionEvent());
            } else if (toolBarConfig.getListener() != null) {
                toolBarConfig.getListener()
                        .onLeftActionClick();
            }
        }
    }

    @OnClick(R.id.mImgMenu)
    void onMenuClick() {
        dispatchEvent(new MenuClickEvent());
    }

    /**
     * Fires only while the label is VISIBLE, so a hidden label ignores the click.
     */
    @OnClick(R.id.mTxtRightOption)
    void onRightActionClick() {
        boolean hasListener = toolBarConfig != null && toolBarConfig.getListener() != null;
        boolean isVisible = mTxtRightOption.getVisibility() == View.VISIBLE;
        if (hasListener && isVisible) {
            toolBarConfig.getListener()
                    .onRightActionClick();
        }
    }

    @OnClick
    void onSearchClick() {
    }

    /**
     * The close icon is visible exactly while the search text is non-empty.
     */
    @OnTextChanged(R.id.mEdtSearch)
    void onSearchQueryChanged(CharSequence searchQuery) {
        boolean isEmpty = searchQuery.toString()
                .length() == 0;
        if (isEmpty) {
            hideView2(mImgClose);
        } else {
            showView(mImgClose);
        }
    }

    /**
     * The title takes the selected item's text before the listener is told.
     */
    @OnItemSelected(R.id.mSpinnerOptions)
    void onSpinnerItemSelect(int position) {
        String selectedItem = optionsAdapter.getItem(position);
        mTxtTitle.setText(selectedItem);
        if (toolBarConfig != null && toolBarConfig.getListener() != null) {
            toolBarConfig.getListener()
                    .onSpinnerItemSelected(selectedItem);
        }
    }

    /**
     * When the switch is enabled, the new state is passed to switchController; otherwise
     * toggleSwitch flips the switch. In both cases the config listener receives the isChecked
     * value this call was given.
     */
    @OnCheckedChanged(R.id.mSwitch)
    void onSwitchStateChanged(boolean isChecked) {
        if (isSwitchEnabled()) {
            if (switchController != null) {
                PrefsManager preferenceUtil = new PrefsManager(getContext());
                switchController.setNotificationsEnabled(isChecked);
            }
        } else {
            toggleSwitch();
        }
        if (toolBarConfig != null && toolBarConfig.getListener() != null) {
            toolBarConfig.getListener()
                    .onSwitchChanged(isChecked);
        }
    }

    @OnClick(R.id.mTxtSwitchToEnglish)
    void onSwitchToEnglishActionClick() {
        dispatchEvent(new SwitchToEnglishEvent());
    }

    /**
     * A title tap opens the spinner only after a type 9 setup.
     */
    @OnClick(R.id.mTxtTitle)
    void onTitleClick() {
        if (hasSpinnerOptions) {
            mSpinnerOptions.performClick();
        }
    }

    public void setRightActionText(String rightOptionText) {
        setTextIfNotEmpty(mTxtRightOption, rightOptionText);
    }

    /**
     * Acts on the right action container, not on the label itself. resetViews leaves this
     * container alone, so the setting carries over to later setups.
     */
    public void setRightActionVisibility(boolean visibility) {
        if (visibility) {
            showView(mLayRightAction);
        } else {
            hideView2(mLayRightAction);
        }
    }

    public void setSearchQuery(String searchQuery) {
        setTextIfNotEmpty(mEdtSearch, searchQuery);
    }

    public void setTitle(String title) {
        setTextIfNotEmpty(mTxtTitle, title);
    }

    /**
     * A null config is ignored and keeps the previous arrangement. The config is stored first
     * because the helpers read toolBarConfig, and resetViews runs before anything is shown so that
     * earlier views and icons are cleared.
     */
    public void setup(ToolBarConfig config) {
        if (config != null) {
            toolBarConfig = config;
            resetViews();
            setTextIfNotEmpty(mTxtTitle, config.getTitle());
            applyActionType(config);
            applyRightActionLabel(config);
            setDivider(config);
            if (binding != null) {
                binding.setItem(bannerListener);
            }
            setBackgroundResourceIfAvailable(config);
        }
    }
}
