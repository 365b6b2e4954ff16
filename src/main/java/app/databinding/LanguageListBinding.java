/*
 * Binds the language list screen. It finds the header, toolbar, header labels and recycler view by
 * id and passes them to ListScreenBinding. It drives one dynamic value: the root LinearLayout's
 * background image, taken from an ItemModel. Calling setModel, or a model change, sets a dirty bit
 * and requests a rebind. executeBindings later takes the bits and applies the image through
 * ThemeViewUtils. Every read and write of the dirty flags happens while synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class LanguageListBinding extends ListScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 means the model changed and 2 means a full rebind. 0 means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slots 1 to 6 come from
        // ids, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.lang_header1, 2);
        sViewsWithIds.put(R.id.lang_header2, 3);
        sViewsWithIds.put(R.id.lang_header3, 4);
        sViewsWithIds.put(R.id.common_toolbar_language, 5);
        sViewsWithIds.put(R.id.language_recycler_view, 6);
    }
    private final LinearLayout mboundView1;

    public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0 plus the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }


    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CommonToolBar) bindings[5]
                , (LinearLayout) bindings[1]
                , (EBharatTextView) bindings[2]
                , (EBharatTextView) bindings[3]
                , (EBharatTextView) bindings[4]
                , (RecyclerView) bindings[6]
        );
        // invalidateAll at the end of the constructor replaces this with 2 before any binding
        // runs.
        this.mDirtyFlags = -1L;
        mboundView1 = (LinearLayout) bindings[0];
        // Clears the tag data binding used to find this view while mapping.
        mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by the single full-rebind
            // bit, which the mask 3 in executeBindings still catches.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted here. Any other id returns false, so the caller
        // knows nothing was set.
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
        // Field id 0 is data binding's whole-object change id. Notifications for a single property
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setModel(ItemModel model) {
        // Registers the model in observable slot 0, so its later changes reach onFieldChange with
        // localFieldId 0.
        this.updateRegistration(0, model);
        this.mViewModel = model;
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
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes made during this pass
            // set fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Stays 0 when the model is null, and that 0 is still passed to setBackgroundImage.
        int backgroundImage = 0;
        model = this.mViewModel;
        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                backgroundImage = ((ItemModel) model).getBackgroundImage();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            ThemeViewUtils.setBackgroundImage(this.mboundView1, backgroundImage);
        }
    }
}
