/*
 * Binds a news header row to two observables. An ItemModel supplies the background, text and
 * divider colors, and a StateModel supplies an isPastel flag that is passed to ThemeViewUtils
 * alongside those colors. Each observable has its own dirty bit, 0x1 for the state and 0x2 for the
 * model, and invalidateAll sets 0x4 for a full refresh. Setters and change callbacks raise these
 * bits and request a rebind. executeBindings then drains them and updates only the views whose
 * inputs changed, so a change to the state alone leaves the divider untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;
import tabs.StateModel;
import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class NewsHeaderBinding extends AbstractDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 8 are located by layout id; slots 0 to 5 are views carrying binding tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.news_header_title_container, 6);
        viewsWithIds.put(R.id.btn_news_header, 7);
        viewsWithIds.put(R.id.drop_down_layout, 8);
    }

    private long dirtyFlags = -1L;

    public NewsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private NewsHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids are reserved: 0 for the state and 1 for the model, matching the
        // registrations in setState and setModel.
        super(bindingComponent, root, 2
                , (EBharatTextView) bindings[7]
                , (RelativeLayout) bindings[8]
                , (EBharatTextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (EBharatTextView) bindings[1]
                , (EBharatTextView) bindings[2]
                , (LinearLayout) bindings[6]
                , (EBharatTextView) bindings[3]
                , (View) bindings[5]
        );
        this.firstValue.setTag(null);
        this.secondRow.setTag(null);
        this.secondValue.setTag(null);
        this.thirdValue.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);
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
        // Variable id 3 routes to the state and id 2 to the model; an unknown id returns false.
        if (3 == variableId) {
            setState((StateModel) variable);
        } else if (2 == variableId) {
            setModel((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks the handler: 0 is the StateModel registered by setState, and 1 is the
        // ItemModel registered by setModel.
        switch (localFieldId) {
            case 0:
                return onChangeTagsModel((StateModel) object, fieldId);
            case 1:
                return onChangeModel((ItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTagsModel(StateModel TagsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(ItemModel Model, int fieldId) {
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
        // The model is observed under local id 1 while its dirty bit is 0x2; the two numbering
        // schemes are separate.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setState(StateModel TagsModel) {
        updateRegistration(0, TagsModel);
        this.state = TagsModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        StateModel tagsModel = this.state;
        ItemModel model = this.model;
        int modelDividerColor = 0;
        boolean tagsModelSelected = false;
        int modelBackgroundColor = 0;
        int modelTextColor = 0;

        // Mask 0x7 accepts any bit. The flag comes from isPastel and falls back to false when no
        // state is set; a missing model leaves both colors at 0.
        if ((dirtyFlags & 0x7L) != 0) {


            // read TagsModel.selected
            tagsModelSelected = ((tagsModel) != null) ? tagsModel.isPastel() : false;

            if (model != null) {
                // read Model.backgroundColor
                modelBackgroundColor = model.getBackgroundColor();


                // read Model.textColor
                modelTextColor = model.getTextColor();
            }
        }
        // The divider color depends only on the model, so mask 0x6 (model or full refresh) ignores
        // the state bit. A snapshot of 0x1 gives 0x1 & 0x6 = 0, which skips this read and the
        // divider update below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // read Model.dividerColor
                modelDividerColor = model.getDividerColor();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ThemeViewUtils.setTextColorWithSelection(this.firstValue, modelTextColor, tagsModelSelected);
            ThemeViewUtils.setGroupBackgroundColorOrTransparent(this.secondRow, modelBackgroundColor, tagsModelSelected);
            ThemeViewUtils.setTextColorWithSelection(this.secondValue, modelTextColor, tagsModelSelected);
            ThemeViewUtils.setTextColorWithSelection(this.thirdValue, modelTextColor, tagsModelSelected);
            ThemeViewUtils.setTextColorWithSelection(this.footerText, modelTextColor, tagsModelSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ThemeViewUtils.setViewBackgroundColor(this.divider, modelDividerColor);
        }
    }
}
