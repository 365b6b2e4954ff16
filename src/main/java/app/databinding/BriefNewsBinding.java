/*
 * Binds an ItemModel's group and text colors onto a brief-news item layout. The public constructor
 * locates the layout's views once. After that the instance keeps one dirty-flag word: setModel and
 * observed model changes set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under a lock and, if either bit is set, pushes the colors through ThemeViewUtils.
 * setVariable routes variable id 2 to setModel and rejects other ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class BriefNewsBinding extends BriefNewsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the 14-slot bindings array (0 to 13); slots 0 to 2 are
     * absent because those views are found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_container, 3);
        sViewsWithIds.put(R.id.top_container, 4);
        sViewsWithIds.put(R.id.img_brief_news, 5);
        sViewsWithIds.put(R.id.iv_play_icon, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.txt_release_date, 8);
        sViewsWithIds.put(R.id.layout_desc_wrapper, 9);
        sViewsWithIds.put(R.id.share_layout, 10);
        sViewsWithIds.put(R.id.txt_full_story_brief, 11);
        sViewsWithIds.put(R.id.btn_share_brief, 12);
        sViewsWithIds.put(R.id.ad_container, 13);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind was requested; it starts with
     * every bit set, but the constructor's invalidateAll replaces that with 2.
     */
    private long mDirtyFlags = -1L;

    public BriefNewsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BriefNewsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.FrameLayout) bindings[13]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[7]
                , (com.tallatix.android.ui.customviews.CustomBriefTextView) bindings[2]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[1]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[11]
                , (com.tallatix.android.ui.customviews.widget.EBharatTextView) bindings[8]
        );
        // These three are the slots found by tag rather than by id (0 to 2), and their tags are
        // cleared once the views are held in fields.
        this.newsContainer.setTag(null);
        this.briefText.setTag(null);
        this.textReleaseDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies colors even before a model is set, in
        // which case all colors are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped; 2 alone still passes the
            // 0x3 test in executeBindings, so the model is still read.
            mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id of the model variable
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ItemModel model) {
        // Slot 0 is the only observed slot, matching the local field count of 1 given to the
        // superclass; registering here makes later notifications from this model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(
            ItemModel model,
            int fieldId
    ) {
        // 0 stands for a change of any field
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change needs a rebind; non-zero field ids
            // return false and leave the flags alone.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-bind sets fresh bits and
            // triggers another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelGroupColor = 0;
        int modelTextColor = 0;

        // Example: after only invalidateAll, dirtyFlags is 2 and 2 & 3 = 2, so the colors are read
        // and applied; a null model leaves both at 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getGroupColor()
                    modelGroupColor = model.getGroupColor();
                    // read model.getTextColor()
                    modelTextColor = model.getTextColor();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            ThemeViewUtils.setGroupBackgroundColor(this.newsContainer, modelGroupColor);
            ThemeViewUtils.setTextColorTheme(this.briefText, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.textReleaseDate, modelTextColor);
        }
    }
}
