/*
 * Looks up the views of the common toolbar layout and stores them in fields of a CommonToolBar. It
 * routes their click, check, selection, editor and text events to the toolbar's handler methods,
 * and loads colors, sizes, drawables and strings from resources into further fields. All of this
 * happens once, in the constructor, against the given source view. The binding keeps its own
 * references to every view that gets a listener, plus the text watcher, so unbind can detach them
 * after it has nulled the target's fields. Calling unbind a second time throws.
 */
package com.tallatix.android.ui.customviews.widget.commontoolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class CommonToolBar_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind. A null value is how unbind tells
     * that the bindings were already released.
     */
    private CommonToolBar target;

    /**
     * This and the other View fields below hold the views that received listeners, apart from the
     * target's own fields. That lets unbind still reach them after it has set those fields to
     * null.
     */
    private View leftActionView;

    private View titleView;

    private View rightOptionView;

    private View searchView;

    private View menuView;

    private View switchToEnglishView;

    private View closeView;

    private View switchView;

    private View spinnerView;

    private View searchEditView;

    /**
     * Kept because removeTextChangedListener needs the very same watcher object that was added. A
     * new instance would not match, and the old watcher would stay attached.
     */
    private TextWatcher searchTextWatcher;

    public CommonToolBar_ViewBinding(CommonToolBar target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException, using the description string in its
        // message, when the id is absent from source. castView likewise fails if the view is not
        // of the given class. Every lookup in this constructor is required, so the layout must
        // contain all of these ids with matching view types.
        View view = Utils.findRequiredView(source, R.id.img_left_action_common_toolbar, "field 'mImgLeftAction' and method 'onLeftActionClick'");
        target.mImgLeftAction = Utils.castView(view, R.id.img_left_action_common_toolbar, "field 'mImgLeftAction'", ImageView.class);
        this.leftActionView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after an earlier one, so a
        // fast double tap reaches onLeftActionClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftActionClick();
            }
        });
        // Follows the same pattern as the left action: one lookup, a checked cast to
        // EBharatTextView, a saved reference, then a debounced click that calls onTitleClick.
        view = Utils.findRequiredView(source, R.id.txt_title_common_toolbar, "field 'mTxtTitle' and method 'onTitleClick'");
        target.mTxtTitle = Utils.castView(view, R.id.txt_title_common_toolbar, "field 'mTxtTitle'", EBharatTextView.class);
        this.titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_right_option_common_toolbar, "field 'mTxtRightOption' and method 'onRightActionClick'");
        target.mTxtRightOption = Utils.castView(view, R.id.txt_right_option_common_toolbar, "field 'mTxtRightOption'", EBharatTextView.class);
        this.rightOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightActionClick();
            }
        });
        // Views bound with findRequiredViewAsType get no listener, so the binding keeps no field
        // for them. unbind only nulls them on the target.
        target.mTxtLocalizedStateName = Utils.findRequiredViewAsType(source, R.id.txt_localized_state_name_common_toolbar, "field 'mTxtLocalizedStateName'", EBharatTextView.class);
        target.mTxtStateName = Utils.findRequiredViewAsType(source, R.id.txt_state_name_common_toolbar, "field 'mTxtStateName'", EBharatTextView.class);
        target.mLayRightAction = Utils.findRequiredViewAsType(source, R.id.lay_right_container_common_toolbar, "field 'mLayRightAction'", LinearLayout.class);
        target.mLayRightOption = Utils.findRequiredViewAsType(source, R.id.lay_option_right_container_common_toolbar, "field 'mLayRightOption'", LinearLayout.class);
        target.mLayStateContainer = Utils.findRequiredViewAsType(source, R.id.lay_state_container_common_toolbar, "field 'mLayStateContainer'", RelativeLayout.class);
        target.mLayInnerStateContainer = Utils.findRequiredViewAsType(source, R.id.lay_inner_state_container_common_toolbar, "field 'mLayInnerStateContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_search_common_toolbar, "field 'mImgSearch' and method 'onSearchClick'");
        target.mImgSearch = Utils.castView(view, R.id.img_search_common_toolbar, "field 'mImgSearch'", ImageView.class);
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.mLayoutWeather = Utils.findRequiredViewAsType(source, R.id.layout_weather_details, "field 'mLayoutWeather'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.img_menu_common_toolbar, "field 'mImgMenu' and method 'onMenuClick'");
        target.mImgMenu = Utils.castView(view, R.id.img_menu_common_toolbar, "field 'mImgMenu'", ImageView.class);
        this.menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuClick();
            }
        });
        target.mImgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather_icon_common_toolbar, "field 'mImgWeather'", ImageView.class);
        target.mTextWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.txt_weather_temp, "field 'mTextWeatherTemperature'", TextView.class);
        target.mTextWeatherLocation = Utils.findRequiredViewAsType(source, R.id.txt_weather_location, "field 'mTextWeatherLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_switch_to_english, "field 'mTxtSwitchToEnglish' and method 'onSwitchToEnglishActionClick'");
        // mTxtSwitchToEnglish is bound as an ImageView. The layout element with this id must be an
        // ImageView or a subclass of it, or castView throws.
        target.mTxtSwitchToEnglish = Utils.castView(view, R.id.txt_switch_to_english, "field 'mTxtSwitchToEnglish'", ImageView.class);
        this.switchToEnglishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchToEnglishActionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close_common_toolbar, "field 'mImgClose' and method 'onCloseClick'");
        target.mImgClose = Utils.castView(view, R.id.img_close_common_toolbar, "field 'mImgClose'", ImageView.class);
        this.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_common_toolbar, "field 'mSwitch' and method 'onSwitchStateChanged'");
        target.mSwitch = Utils.castView(view, R.id.switch_common_toolbar, "field 'mSwitch'", SwitchCompat.class);
        // A CompoundButton checked listener is attached next rather than a click listener.
        // onSwitchStateChanged receives only the new checked state, and the listener also fires
        // when code calls setChecked with a different value, not just on user taps.
        this.switchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onSwitchStateChanged(p1);
            }
        });
        target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.img_app_icon_common_toolbar, "field 'mAppIcon'", ImageView.class);
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider_common_toolbar, "field 'mViewDivider'");
        target.mLayLeftContainer = Utils.findRequiredViewAsType(source, R.id.lay_left_container, "field 'mLayLeftContainer'", FrameLayout.class);
        target.mLayContainer = Utils.findRequiredViewAsType(source, R.id.lay_container_common_toolbar, "field 'mLayContainer'", LinearLayout.class);
        target.mLayLeftActionContainer = Utils.findRequiredViewAsType(source, R.id.lay_left_action_container, "field 'mLayLeftActionContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.spinner_common_toolbar, "field 'mSpinnerOptions' and method 'onSpinnerItemSelect'");
        target.mSpinnerOptions = Utils.castView(view, R.id.spinner_common_toolbar, "field 'mSpinnerOptions'", Spinner.class);
        this.spinnerView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Only the selected position reaches onSpinnerItemSelect; the row view and row id are
            // dropped. The case where the selection becomes empty does nothing.
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onSpinnerItemSelect(p2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {

            }
        });
        // This one view gets three listeners: a debounced click, an editor action handler and a
        // text watcher. unbind must remove all three.
        view = Utils.findRequiredView(source, R.id.edt_search_common_toolbar, "field 'mEdtSearch', method 'onClick', method 'onEditorAction', and method 'onSearchQueryChanged'");
        target.mEdtSearch = Utils.castView(view, R.id.edt_search_common_toolbar, "field 'mEdtSearch'", EditText.class);
        this.searchEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // The target's boolean is returned unchanged. true tells the TextView the action was
            // handled, while false lets it apply its default behaviour for that action.
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                return target.onEditorAction(p0, p1, p2);
            }
        });
        // Only afterTextChanged does work. It passes the whole current text after each edit, so
        // onSearchQueryChanged sees every change, including ones made by setText. The other two
        // callbacks are left empty.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                // castParam checks that the Editable can be passed as a CharSequence and, if it
                // cannot, throws naming both methods and argument indexes. Editable is a
                // CharSequence, so the check passes.
                target.onSearchQueryChanged(Utils.castParam(p0, "afterTextChanged", 0, "onSearchQueryChanged", 0, CharSequence.class));
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.iv_id_banner_image = Utils.findRequiredViewAsType(source, R.id.iv_id_banner_image, "field 'iv_id_banner_image'", ImageView.class);

        // Resources are read through the source view's context, so colors and drawables follow
        // that context's theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mColorBlack = androidx.core.content.ContextCompat.getColor(context, R.color.black);
        // getDimensionPixelSize converts the dimension to whole pixels for the screen density. For
        // example, 5dp on a density of 2.0 gives 10 pixels.
        target.mOptionPadding = res.getDimensionPixelSize(R.dimen.dimen_5_dp);
        target.mOptionMarginEnd = res.getDimensionPixelSize(R.dimen.margin_10dp);
        target.mToolBarHeight = res.getDimensionPixelSize(R.dimen.margin_56dp);
        // Each getDrawable call loads a drawable into its own field. Like the other resource
        // values here, it is read only once, when the binding is created.
        target.mDrawableBack = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_back);
        target.mDrawableCancel = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_cancel);
        target.mDrawableComment = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_comment);
        target.mDrawableFontSize = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_font_size);
        target.mDrawableShare = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_share_web);
        target.mDrawableFavourite = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_favourite);
        target.mTextCancel = res.getString(R.string.cancel);
        target.mTextEnglish = res.getString(R.string.toolbar_title_english);
        target.mTextUrdu = res.getString(R.string.toolbar_title_urdu);
    }

    @Override
    public void unbind() {
        // Read into a local before the check, so the target's fields can still be cleared after
        // this.target is set to null.
        CommonToolBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a second unbind throws even if the first one failed
        // partway through.
        this.target = null;

        // Nulling the target's view fields lets the toolbar drop its references to the layout's
        // views.
        target.mImgLeftAction = null;
        target.mTxtTitle = null;
        target.mTxtRightOption = null;
        target.mTxtLocalizedStateName = null;
        target.mTxtStateName = null;
        target.mLayRightAction = null;
        target.mLayRightOption = null;
        target.mLayStateContainer = null;
        target.mLayInnerStateContainer = null;
        target.mImgSearch = null;
        target.mLayoutWeather = null;
        target.mImgMenu = null;
        target.mImgWeather = null;
        target.mTextWeatherTemperature = null;
        target.mTextWeatherLocation = null;
        target.mTxtSwitchToEnglish = null;
        target.mImgClose = null;
        target.mSwitch = null;
        target.mAppIcon = null;
        target.mViewDivider = null;
        target.mLayLeftContainer = null;
        target.mLayContainer = null;
        target.mLayLeftActionContainer = null;
        target.mSpinnerOptions = null;
        target.mEdtSearch = null;
        target.iv_id_banner_image = null;

        // The anonymous listeners capture target, so removing them from the views ends the views'
        // references back to the toolbar. The switch and spinner need their own listener types
        // removed, and the search field has all three of its listeners removed.
        leftActionView.setOnClickListener(null);
        leftActionView = null;
        titleView.setOnClickListener(null);
        titleView = null;
        rightOptionView.setOnClickListener(null);
        rightOptionView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        menuView.setOnClickListener(null);
        menuView = null;
        switchToEnglishView.setOnClickListener(null);
        switchToEnglishView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        ((CompoundButton) switchView).setOnCheckedChangeListener(null);
        switchView = null;
        ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
        spinnerView = null;
        searchEditView.setOnClickListener(null);
        ((TextView) searchEditView).setOnEditorActionListener(null);
        ((TextView) searchEditView).removeTextChangedListener(searchTextWatcher);
        // The watcher is removed on the line above using this field, so the field must be cleared
        // only after that call.
        searchTextWatcher = null;
        searchEditView = null;
    }
}
