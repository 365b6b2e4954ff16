/*
 * Shows one catalog menu tile with an icon and a title, and turns a tap on it into an event on the
 * shared bus. The constructor injects dependencies, inflates the data-bound layout and binds the
 * views. setData then fills the title and icon from a CatalogItemData and stores the item. onClick
 * reads that stored item to choose which event to send and to log the section opening. A tap does
 * nothing until setData has given it a non-null item.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import javax.inject.Inject;

import analytics2.FirebaseTracker;

import app.bus.EventBus;

import app.catalog.CatalogItemData;

import app.core.ImageLoader;

import app.databinding.SecondaryViewModelBinding;

import app.event.NamedRank;
import app.event.SourceRef;

import tabs.ItemModel;
import tabs.StateModel;

public class CatalogWallMenuItemTileView extends FrameLayout {

    @BindView(R.id.imageView)
    ImageView mImageViewIcon;
    @BindView(R.id.title)
    TextView mTextViewTitle;


    Context context;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ItemModel iconResolver;
    @Inject
    EventBus eventBus;
    @Inject
    FirebaseTracker menuActionHandler;
    SecondaryViewModelBinding layoutBinding;
    /**
     * Holds the enabled flag that is handed to the layout as its secondary view model; initView
     * creates it with the flag set to false.
     */
    StateModel backgroundState;

    private CatalogItemData item;

    public CatalogWallMenuItemTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Counts runs of non-whitespace after trimming, e.g. "  Daily  News " trims to "Daily  News"
     * and splits on "\\s+" into 2. A blank string returns 0 early, because "".split would give an
     * array of length 1.
     */
    private int countWords(String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return 0;
        }
        return trimmed.split("\\s+").length;
    }

    private void initView(Context context) {
        this.context = context;
        if (!isInEditMode()) {
            // Injection is skipped in the layout editor, so the @Inject fields stay null there;
            // the later null checks on iconResolver, eventBus and menuActionHandler cover that
            // case.
            BaseApplication.getInstance().getComponent().injectCatalogWallMenuItemTileView(this);
        }
        // Inflated with attachToRoot false so the root can be added explicitly below; ButterKnife
        // then binds against that root.
        SecondaryViewModelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_catalog_wall_menu_item, this, false);
        layoutBinding = binding;
        if (layoutBinding != null) {
            View parent = layoutBinding.getRoot();
            addView(parent);
            ButterKnife.bind(this, parent);

            // The state model must exist before setContainerBackground runs, since that method
            // does nothing while it is null.
            backgroundState = new StateModel();
            setContainerBackground(false);
        }
    }

    /**
     * Sets both view models on the binding in each call, so the layout gets the injected
     * iconResolver and the current enabled flag together.
     */
    private void setContainerBackground(boolean state) {
        if (backgroundState != null) {
            backgroundState.setEnabled(state);
            if (layoutBinding != null) {
                layoutBinding.setViewModel(iconResolver);
                layoutBinding.setSecondaryViewModel(backgroundState);
            }
        }
    }

    @OnClick
    void onClick() {
        // Events go out only when something observes the bus; otherwise the tap is dropped and the
        // analytics log below is skipped as well.
        if (eventBus != null && eventBus.hasObservers()) {
            if (item != null) {
                // A "horoscope_tab" item takes precedence over any menu link. getLayoutType2 must
                // be non-null here because equals is called on it.
                if (item.getLayoutType2().equals("horoscope_tab")) {
                    eventBus.send(new SourceRef(null));
                } else if (!TextUtils.isEmpty(item.getMenuLink())) {
                    eventBus.send(new NamedRank(0, item.getMenuLink()));
                }
                if (menuActionHandler != null) {
                    menuActionHandler.logSectionOpen(item.getLayoutType2(), item.getTagLine());
                }
            }
        }
    }

    public void setData(CatalogItemData item) {
        this.item = item;
        if (this.item != null) {
            // Titles with a line break or more than one word get exactly two lines ("Top Stories"
            // gives 2), single words get one ("Cricket" gives 1). Setting both lines and maxLines
            // fixes the height. getMlTitle must be non-null.
            if (item.getMlTitle().contains("\n") || countWords(item.getMlTitle()) > 1) {
                mTextViewTitle.setLines(2);
                mTextViewTitle.setMaxLines(2);
            } else {
                mTextViewTitle.setLines(1);
                mTextViewTitle.setMaxLines(1);
            }
            mTextViewTitle.setText(item.getMlTitle());
            // Without the injected resolver, as in the layout editor, the icon keeps whatever the
            // layout set.
            if (iconResolver != null) {
                mImageViewIcon.setImageResource(iconResolver.iconForTab(item.getLayoutType2()));
            }
        }
    }
}
