/*
 * Binds one row of a settings list from a PagingState whose offset selects the row layout: 0 shows
 * a switch, 1 an arrow, 2 an option text with a subtitle, and 3 hides every accessory. The limit
 * selects the padding, the subtitle view and the event payload. A tap on the row either toggles
 * the switch (offset 0) or posts a LevelFlag with the limit. Switch changes go through
 * toggleSwitch, which either updates the PagingState and its source CategoryItem and posts a
 * PayloadHolder, or posts a LevelFlag with the checked state.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.SettingsViewHolder;

import javax.inject.Inject;

import app.bus.EventBus;
import app.catalog.CategoryItem;
import app.catalog.PagingState;
import app.core.SessionManager;
import app.core.ViewUtils;
import app.databinding.ToggleBindingBase;
import app.event.LevelFlag;
import app.event.PayloadHolder;
import app.model.CatalogHolderItem;
import app.logging.Logger;
import tabs.ItemModel;

public class SettingsDelegate implements BaseItemAdapter.ItemViewDelegate<SettingsViewHolder, CatalogHolderItem> {

    /**
     * Tag for the log line written when an offset has no case in bindItem.
     */
    private static final String TAG = "d2";
    @Inject
    ViewUtils settingsRepo;
    @Inject
    ItemModel navigator;
    /**
     * Only the last inflated binding is kept. createViewHolder overwrites it, and attachBinding
     * sets the view model on that one binding.
     */
    private ToggleBindingBase binding;
    @Inject
    SessionManager loginState;
    @Inject
    EventBus eventBus;
    /**
     * True only around the setChecked call that reverts a switch in toggleSwitch, so the
     * checked-change listener ignores that one programmatic change. It is a single field shared by
     * every row, set and cleared around that one call.
     */
    private boolean reverting;

    @Override
    public void bind(final SettingsViewHolder holder, final CatalogHolderItem item, int position, String id)
    {
        if(item == null || item.getCatalog() == null)
        {
            return;
        }
        final PagingState pagingState = item.getCatalog();

        // Visibility and padding are set before the listeners are attached. bindSwitchItem clears
        // the listener left on this recycled holder by its previous bind before calling setChecked.
        bindItem(holder, pagingState);

        holder.mTitleView.setText(pagingState.getTitle());

        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onItemClicked(holder, item);
            }
        });

        final SwitchCompat mSwitch = holder.mSwitch;

        // The switch is disabled when the item is not visible. toggleSwitch repeats the same
        // check, so a row tap cannot change the state either.
        boolean switchEnabled = isSwitchEnabled(item);

        mSwitch.setEnabled(switchEnabled);

        mSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Passing false makes toggleSwitch read the state the switch already has instead
                // of flipping it again.
                toggleSwitch(holder, item, pagingState, false);
            }
        });

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The listener fires for user and programmatic changes alike; reverting filters
                // out only the revert done in toggleSwitch.
                if(reverting) return;
                toggleSwitch(holder, item, pagingState, false);
            }
        });
    }

    @Override
    public void onViewRecycled(SettingsViewHolder holder) {

    }

    /**
     * Sets the shared navigator as the view model on the newest binding. It is skipped when
     * injection gave no navigator.
     */
    private void attachBinding() {
        if(null != navigator && binding != null){
            binding.setViewModel(navigator);
        }
    }


    @Override
    public SettingsViewHolder createViewHolder(ViewGroup viewGroup)
    {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Injection must run before attachBinding so that navigator is set. binding.getRoot()
        // below assumes the inflation returned a binding.
        BaseApplication.getInstance().getAppComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, SettingsViewHolder.getLayoutRes(), viewGroup, false);
        attachBinding();
        SettingsViewHolder holder = new SettingsViewHolder(binding.getRoot());
        return holder;
    }

    @Override
    public int getViewType()
    {
        return 32;
    }


    /**
     * Offsets 0 to 3 choose the accessory views. Any other value only logs and keeps the previous
     * visibility, and padding is applied in every case. For example, offset 2 with limit 4 and a
     * non-empty URL shows both mOption and mSubTitle, because bindSubtitle picks mSubTitle for
     * limit 4.
     */
    public void bindItem(SettingsViewHolder holder, PagingState pagingState)
    {
        int offset = pagingState.getOffset();
        switch (offset)
        {
            case 3:
                hideAllViews(holder, pagingState);
                break;
            case 2:
                showOptionOnly(holder);
                bindSubtitle(holder, pagingState);
                break;
            case 0:
                bindSwitchItem(holder, pagingState);
                break;
            case 1:
                showArrowOnly(holder);
                break;
            default:
                Logger.log(TAG, "All types not handled!");
                break;
        }
        applyPadding(holder, pagingState);
    }

    /**
     * Limit 13 always gets small text and padding and loses its divider. Offset 3 gets small text
     * and padding unless the limit is 6, and every other row gets large. For example, offset 3
     * with limit 6 takes the large branch, while offset 3 with limit 5 takes the small one. The
     * divider rule runs after the show methods, so it overrides the VISIBLE divider they set.
     */
    private void applyPadding(SettingsViewHolder holder, PagingState pagingState)
    {
        /*Check the level and apply padding*/
        int level = pagingState.getLimit();

        if(level == 13)
        {
            applySmallPadding(holder);

        }
        else
        if (pagingState.getOffset() == 3
                && level != 6)
        {
            applySmallPadding(holder);
        }
        else
        {
            applyLargePadding(holder);
        }

        if(level == 13)
        {
            holder.mDivider.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SwitchIntDef")
    private void hideAllViews(SettingsViewHolder holder, PagingState pagingState)
    {
        // Hides every accessory view, the divider included; pagingState is not read here.
        hideAll(holder);
    }

    private void bindSwitchItem(SettingsViewHolder holder, PagingState pagingState)
    {
        showSwitchOnly(holder);
        // The switch shows the PagingState's loaded state, and toggleSwitch writes it back with
        // setLoaded.
        boolean isToggled = pagingState.isLoaded();
        holder.mSwitch.setOnCheckedChangeListener(null);
        holder.mSwitch.setChecked(isToggled);
        bindSubtitle(holder, pagingState);
    }

    private void applyLargePadding(SettingsViewHolder holder) {
        // COMPLEX_UNIT_PX applies mItemTextSize as pixels with no scaling, and the start padding
        // is also used as the end padding.
        holder.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mItemTextSize);
        int start = holder.mStartPadding;
        int topBottom = holder.mTopBottomPaddingLarge;
        holder.mContainer.setPadding(start, topBottom, start, topBottom);
    }


    private void applySmallPadding(SettingsViewHolder holder){
        holder.mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.mSubItemTextSize);
        int start = holder.mStartPadding;
        int topBottom = holder.mTopBottomPaddingSmall;
        holder.mContainer.setPadding(start, topBottom, start, topBottom);
    }

    /**
     * Both the switch's enabled state and any toggle follow item.isVisible(), not the PagingState.
     */
    private boolean isSwitchEnabled(CatalogHolderItem item)
    {
        return item.isVisible();
    }


    /**
     * Utility methods
     */
    private void bindSubtitle(SettingsViewHolder holder, PagingState pagingState){

        // Limit 4 writes the URL into mSubTitle, and any other limit writes it into mOption. An
        // empty or null URL hides the chosen view and leaves the other one as the show method set
        // it.
        TextView subTitle = pagingState.getLimit() == 4 ?
                holder.mSubTitle :
                holder.mOption;
        String url = pagingState.getUrl();
        if(TextUtils.isEmpty(url)){
            subTitle.setVisibility(View.GONE);
        }
        else
        {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(url);
        }

    }

    /**
     * Each show method, like hideAll, sets all five accessory views, so no visibility from a
     * recycled row survives.
     */
    private void showArrowOnly(SettingsViewHolder holder){
        holder.mArrowContainer.setVisibility(View.VISIBLE);
        holder.mSwitch.setVisibility(View.GONE);
        holder.mOption.setVisibility(View.GONE);
        holder.mSubTitle.setVisibility(View.GONE);
        holder.mDivider.setVisibility(View.VISIBLE);

    }

    private void showSwitchOnly(SettingsViewHolder holder){
        holder.mArrowContainer.setVisibility(View.GONE);
        holder.mSwitch.setVisibility(View.VISIBLE);
        holder.mOption.setVisibility(View.GONE);
        holder.mSubTitle.setVisibility(View.GONE);
        holder.mDivider.setVisibility(View.VISIBLE);
    }


    private void hideAll(SettingsViewHolder holder){
        holder.mArrowContainer.setVisibility(View.GONE);
        holder.mSwitch.setVisibility(View.GONE);
        holder.mOption.setVisibility(View.GONE);
        holder.mSubTitle.setVisibility(View.GONE);
        holder.mDivider.setVisibility(View.GONE);
    }

    private void showOptionOnly(SettingsViewHolder holder){
        holder.mArrowContainer.setVisibility(View.GONE);
        holder.mSwitch.setVisibility(View.GONE);
        holder.mOption.setVisibility(View.VISIBLE);
        holder.mSubTitle.setVisibility(View.GONE);
        holder.mDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Offset 0 rows flip the switch as if it were tapped. Other rows post a LevelFlag with the
     * limit, which is dropped when the bus is null or unregistered.
     */
    private void onItemClicked(SettingsViewHolder holder, CatalogHolderItem item)
    {
        PagingState intent = item.getCatalog();

        int offset = intent.getOffset();

        if(offset == 0)
        {
            toggleSwitch(holder, item, intent, true);
        }
        else
        {
            if(null != eventBus && eventBus.isRegistered())
            {
                eventBus.post(new LevelFlag(intent.getLimit()));
            }
        }


    }

    /**
     * switchEnabled true flips the switch first (a row tap); false takes the switch's current
     * state (a switch tap). Nothing happens when the item is not visible or the bus is missing or
     * unregistered. For limit 4 while logged out, the switch is set back to !isChecked under
     * reverting, but the LevelFlag still carries isChecked: a row tap on an unchecked switch posts
     * true while the switch shows false.
     */
    private void toggleSwitch(SettingsViewHolder holder, CatalogHolderItem item, PagingState pagingState,
                              boolean switchEnabled)
    {
        SwitchCompat mSwitch = holder.mSwitch;

        boolean isChecked = mSwitch.isChecked();

        if(isSwitchEnabled(item))
        {
            if(switchEnabled)
            {
                mSwitch.setChecked(isChecked = !isChecked);
            }

            if(null != eventBus && eventBus.isRegistered())
            {
                if(pagingState.isInitialized())
                {
                    pagingState.setLoaded(isChecked);
                    // getSource is dereferenced without a check, so an initialized state must have
                    // a source.
                    CategoryItem categoryItem = pagingState.getSource();
                    categoryItem.setEnabled(isChecked);
                    eventBus.post(new PayloadHolder(categoryItem));
                }
                else
                {
                    boolean isLoggedIn = false;

                    // A missing SessionManager counts as logged out.
                    if(loginState != null)
                    {
                        isLoggedIn = loginState.isLoggedIn();
                    }
                    if(pagingState.getLimit() == 4 && !isLoggedIn)
                    {
                        reverting = true;
                        mSwitch.setChecked(!isChecked);
                        reverting = false;
                    }

                    eventBus.post(new LevelFlag(pagingState.getLimit(), isChecked));
                }
            }

        }
    }
}
