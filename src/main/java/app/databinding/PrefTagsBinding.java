/*
 * Binds a preference-tags section, a title and subtitle above a tag flow layout, to an ItemModel
 * and a StateModel. The container's background depends on both the model's background color and
 * the state's isSelected flag, while the title and subtitle text colors depend only on the model.
 * The bits are 0x1 for the model, 0x2 for the state and 0x4 for a full refresh. Setters and change
 * callbacks raise them and request a rebind, and executeBindings uses masks so that each view is
 * refreshed only when one of its inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PrefTagsBinding extends AbstractTagBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the tag flow layout is found by id, in slot 3; slots 0 to 2 are the root container
        // and the two text views, found by binding tags.
        viewsWithIds.put(R.id.pref_tagflowlayout, 3);
    }

    private final LinearLayout linearLayout;
    private long dirtyFlags = -1L;

    public PrefTagsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PrefTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The registration count is 2: local id 0 watches the model and local id 1 watches the
        // state, the reverse of NewsHeaderBinding's assignment.
        super(bindingComponent, root, 2
                , (TagFlowLayout) bindings[3]
                , (EBharatTextView) bindings[2]
                , (EBharatTextView) bindings[1]
        );
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ItemModel) variable);
        } else if (3 == variableId) {
            setState((StateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((ItemModel) object, fieldId);
            case 1:
                return onChangeTagsModel((StateModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ItemModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagsModel(StateModel TagsModel, int fieldId) {
        // A whole-object notification from the state sets only bit 0x2, which reaches the
        // container background through mask 0x7 but never the text colors.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ItemModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setState(StateModel TagsModel) {
        updateRegistration(1, TagsModel);
        this.state = TagsModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemModel model = this.model;
        int modelBackgroundColor = 0;
        int modelTextColor = 0;
        StateModel tagsModel = this.state;
        boolean tagsModelSelected = false;

        // Example: a state-only change gives a snapshot of 0x2. Since 0x2 & 0x7 is nonzero, the
        // background is recomputed from the model's background color and the selection flag. Since
        // 0x2 & 0x5 is 0, the text colors are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read Model.backgroundColor
                modelBackgroundColor = model.getBackgroundColor();
            }


            // read TagsModel.selected
            tagsModelSelected = ((tagsModel) != null) ? tagsModel.isSelected() : false;
        }
        // Mask 0x5 combines the model bit and the full-refresh bit, the only inputs the text
        // colors depend on.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read Model.textColor
                modelTextColor = model.getTextColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.linearLayout, modelBackgroundColor, tagsModelSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ThemeViewUtils.setTextColorTheme(this.subtitleText, modelTextColor);
            ThemeViewUtils.setTextColorTheme(this.titleText, modelTextColor);
        }
    }
}
