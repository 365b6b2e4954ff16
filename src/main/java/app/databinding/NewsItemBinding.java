/*
 * Binds a news card to two observed models. A state model supplies a strike flag that decides how
 * the frame container is colored, and an item model supplies the frame, root and subtitle colors.
 * Each model has its own dirty bit and listener slot, and invalidateAll sets a third bit.
 * executeBindings reads only the values the raised bits need and updates only the views those
 * values feed, through ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

public class NewsItemBinding extends VideoCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by view id. Slots 0 to 2 hold the root layout, the frame and the
     * title text, which is why mapBindings is given a count of 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cv_card_container, 3);
        sViewsWithIds.put(R.id.txt_news_item_desc, 4);
        sViewsWithIds.put(R.id.img_news_item_thumb, 5);
        sViewsWithIds.put(R.id.iv_live, 6);
        sViewsWithIds.put(R.id.iv_play, 7);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NewsItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                sIncludes, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local fields are observed: the state model in slot 0 and the item model in slot 1.
        super(bindingComponent, view, 2,
                (CardView) bindings[3], (ImageView) bindings[5]
                , (ImageView) bindings[6], (ImageView) bindings[7],
                (FrameLayout) bindings[1], (EBharatTextView) bindings[4],
                (EBharatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setHeaderState(StateModel itemModel) {
        // Observed as local field 0 with dirty bit 0x1. Property id 3 is the id setVariable maps
        // to this setter.
        updateRegistration(0, itemModel);
        this.headerState = itemModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItemState(ItemModel model) {
        // Observed as local field 1 with dirty bit 0x2 and property id 2.
        updateRegistration(1, model);
        this.itemState = model;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateModel itemModel = this.headerState;
        ItemModel model = this.itemState;

        // These defaults are applied whenever a model is null: no strike flag, and color values of
        // 0.
        int outlays = 0;
        int background = 0;
        boolean liveOrUpcoming = false;
        int textColor = 0;
        // bit 0: state model changed, bit 1: item model changed, bit 2: full rebind
        if ((dirtyFlags & 0x7L) != 0) {
            // The strike flag and the item background are read for any raised bit, because the
            // frame container call takes both values.
            if (itemModel != null) {
                liveOrUpcoming = itemModel.isStrike();
            }
            if (model != null) {
                background = model.getBackgroundColor();
            }
            // The root background and the text color depend only on the item model, so a change to
            // the state model alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    outlays = model.getItemBackgroundColor();
                    textColor = model.getTextColor();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The root receives the item background color read as outlays. The subtitle receives
            // the model's text color.
            ThemeViewUtils.setGroupBackgroundColor(this.rootLayout, outlays);
            ThemeViewUtils.setTextColorTheme(this.subtitleText, textColor);
        }
        // For example, with only 0x1 raised, 0x1 & 0x6 is 0, so the root and subtitle keep their
        // values. Meanwhile 0x1 & 0x7 is 1, so the frame is redrawn with the current item color
        // and the new strike flag.
        if ((dirtyFlags & 0x7L) != 0) {

            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.frameContainer,
                    background, liveOrUpcoming);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces the others. It passes both the 0x6 and the 0x7 test, so
            // all three views are refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // The slot number chooses the handler: slot 0 is the state model and slot 1 is the item
        // model.
        switch (localFieldId) {
            case 0:
                return onItemModelChanged((StateModel) object, fieldId);
            case 1:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemModelChanged(StateModel ItemModel, int fieldId) {
        // fieldId 0 raises the state-model bit. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onModelChanged(ItemModel Model, int fieldId) {
        // fieldId 0 raises the item-model bit, which reaches every view update in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 3 goes to the state model and id 2 to the item model. Other ids return false.
        if (3 == variableId) {
            setHeaderState((StateModel) value);
        } else if (2 == variableId) {
            setItemState((ItemModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
