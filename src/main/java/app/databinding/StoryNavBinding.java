/*
 * Binds a story navigation bar. The next icon is found by id, while the container and the two text
 * labels come from binding tags. Two variables drive it: an ItemModel for colors and a StateModel
 * for transparency. Each is registered in its own observable slot with its own dirty bit.
 * executeBindings applies the container background or transparency whenever any bit is set, but
 * recolors the texts only when the item model changed or everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;

public class StoryNavBinding extends StoryNavBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the next icon has an id entry, in slot 3. Slots 0 to 2 are the tagged container,
        // title and subtitle.
        sViewsWithIds.put(R.id.iv_next_story, 3);
    }

    /**
     * Bits: 1 is the item model, 2 the state model and 4 a full rebind. The initial -1 is replaced
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public StoryNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoryNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for the ItemModel and slot 1 for the
        // StateModel.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (EBharatTextView) bindings[1]
                , (EBharatTextView) bindings[2]
        );

        containerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Neither setter uses bit 4, and both mask 7 and mask 5 include it, so a full rebind
            // refreshes the background and the text colors.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 sets the item model and id 3 the state model, matching the ids each setter passes
        // to notifyPropertyChanged.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else if (3 == variableId) {
            setSubModel((StateModel) variable);
        } else {
            return false;
        }

        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
            case 1:
                // Slot 1 holds the StateModel registered by setSubModel.
                return onSubModelChanged((StateModel) object, fieldId);
        }
        return false;
    }


    private boolean onModelChanged(ItemModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onSubModelChanged(StateModel subModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void setModel(ItemModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public void setSubModel(StateModel subModel) {
        updateRegistration(1, subModel);
        this.subModel = subModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // These defaults reach ThemeViewUtils when a model is null: color 0, not transparent, and
        // text color 0.
        boolean nTransparently = false;
        long dirtyFlags = 0;
        int runAnimation1 = 0;
        int textColor = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemModel model = this.model;
        StateModel subModel = this.subModel;


        if ((dirtyFlags & 7) != 0) {
            if (model != null) {
                runAnimation1 = model.getBackgroundColor();
            }
            if (subModel != null) {
                // A StateModel change alone gives flags 2. Since 2 & 7 = 2, the background is
                // recomputed from both models even though the item model is unchanged.
                nTransparently = subModel.isTransparent();
            }
            // text color only depends on the item model
            if ((dirtyFlags & 5L) != 0 && model != null) {
                // With flags 2, 2 & 5 = 0, so the text color is neither read nor applied. With
                // flags 1 or 4, it is.
                textColor = model.getTextColor();
            }
        }

        if ((dirtyFlags & 7) != 0) {
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.containerLayout, runAnimation1, nTransparently);
        }


        // Uses the same mask 5 as the read above, so textColor is applied only in passes where it
        // was read, or as 0 when the item model is null.
        if ((dirtyFlags & 5L) != 0) {
            ThemeViewUtils.setTextColorTheme(titleText, textColor);
            ThemeViewUtils.setTextColorTheme(subtitleText, textColor);
        }


    }
}
