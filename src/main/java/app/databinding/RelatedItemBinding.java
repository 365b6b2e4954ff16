/*
 * Binds one related-item row. It maps the thumbnail, play icon and date label by id, takes the
 * container layout and title label from their binding tags, and passes all five to
 * RelatedItemBindingBase. From an ItemModel it colors the container background and the title text
 * through ThemeViewUtils. Setting the model, a whole-object model change, or invalidateAll sets
 * dirty bits and requests a rebind, and executeBindings consumes them.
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

public class RelatedItemBinding extends RelatedItemBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4. Slots 0 and 1 hold the tagged container and title, so the array
        // has five entries.
        sViewsWithIds.put(R.id.img_detail_related, 2);
        sViewsWithIds.put(R.id.img_play_icon_detail_related, 3);
        sViewsWithIds.put(R.id.txt_date_detail_related, 4);
    }


    public RelatedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private RelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: thumbnail, play icon, container, date,
        // title. The container comes from slot 0 and the title from slot 1.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (EBharatTextView) bindings[4]
                , (EBharatTextView) bindings[1]
        );
        this.mDirtyFlags = -1L;

        // Only the two views found by tag have their tags cleared.
        containerLayout.setTag((Object) null);
        titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 forces a full rebind, and bit 1 marks a model change.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the model variable, the same id setModel reports through notifyPropertyChanged.
        if (2 == variableId) {
            this.setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }


    private boolean onModelChanged(ItemModel model, int fieldId) {
        // A field id other than 0 returns false, leaves the flags untouched and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setModel(ItemModel model) {
        // Puts the model in observable slot 0, the one slot allowed by the localFieldCount of 1
        // passed to the base.
        this.updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Object model;
        // Both default to 0, which is what ThemeViewUtils receives when the model is null.
        int color = 0; int nTransparently = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        model = this.model;
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                color = ((ItemModel) model).getBackgroundColor();
                // nTransparently holds the model's text color and is passed to setTextColorTheme
                // for the title.
                nTransparently = ((ItemModel) model).getTextColor();
            }
        }


        if ((dirtyFlags & 3L) != 0L) {
            ThemeViewUtils.setGroupBackgroundColor(containerLayout, color);
            ThemeViewUtils.setTextColorTheme(titleText, nTransparently);
        }


    }
}
