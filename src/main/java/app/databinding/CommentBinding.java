/*
 * Binds a comment layout to an ItemModel, painting the root container's background and the footer
 * text colour from that model. mapBindings fills an 11-slot view array from the layout: slots 2 to
 * 10 by the ids in sViewsWithIds and slots 0 and 1 from tagged views; the constructor hands them
 * to ProfileFormBinding2. setModel registers the model for change events, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then snapshots and clears the flags under the lock and
 * reapplies both colours.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tabs.ItemModel;
import app.bindingadapters.ThemeViewUtils;

public class CommentBinding extends ProfileFormBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its index in the bindings array; indices 0 and 1 are absent
     * because those views are found by tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.tallatix.android.R.id.img_user_profile_comment, 2);
        sViewsWithIds.put(com.tallatix.android.R.id.edt_enter_comment, 3);
        sViewsWithIds.put(com.tallatix.android.R.id.btn_submit_comment, 4);
        sViewsWithIds.put(com.tallatix.android.R.id.txt_character_count_comment, 5);
        sViewsWithIds.put(com.tallatix.android.R.id.txt_character_limit_comment, 6);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_title_container, 7);
        sViewsWithIds.put(com.tallatix.android.R.id.view_title_bar, 8);
        sViewsWithIds.put(com.tallatix.android.R.id.txt_count_comment, 9);
        sViewsWithIds.put(com.tallatix.android.R.id.lay_comment_list_container, 10);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    public CommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the two tagged views at 0 and 1 plus the nine id-mapped views, the
        // highest mapped index being 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which setModel uses as slot 0; the casts pick
        // views out of the array in the order ProfileFormBinding2's constructor takes them, not in
        // slot order.
        super(bindingComponent, root, 1
                , (com.tallatix.android.ui.customviews.widget.EBharatButton) bindings[4]
                , (com.tallatix.android.ui.customviews.widget.EBharatEditText) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[5]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[6]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[9]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
                , (android.view.View) bindings[8]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are mapped; invalidateAll comes last so the
        // first executeBindings pass applies the colours even before any model is set.
        this.container.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: 0x2 is the bit for an invalidate with no variable
            // change, and it alone is enough to pass the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the model's variable id; any other id returns false so the caller knows it was not
        // handled, and a non-ItemModel value under id 2 fails the cast with ClassCastException.
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ItemModel Model) {
        // Registers Model in observable slot 0 so its change events reach onFieldChange with
        // localFieldId 0; the dirty bit is set under the lock because executeBindings reads and
        // clears the flags under the same lock.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ItemModel Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true; any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorStaggeredViewBackground = 0;
        int colorItemDetailFooter = 0;
        ItemModel model = this.model;

        synchronized (this) {
            // Snapshot then clear under the lock, so a change arriving while the views are being
            // painted sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both colours stay 0 and are still passed on, so the views are
                // repainted with 0 rather than left as they were. Example: after invalidateAll the
                // flags are 0x2, 0x2 & 0x3 is nonzero, and with no model both setters receive 0.
                if (model != null) {
                    colorStaggeredViewBackground = model.getBackgroundColor();
                    colorItemDetailFooter = model.getTextColor();
                }

                ThemeViewUtils.setGroupBackgroundColor(this.container, colorStaggeredViewBackground);
                ThemeViewUtils.setTextColorTheme(this.footerText, colorItemDetailFooter);
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): model
    flag 1 (0x2L): null
    flag mapping end*/
}
