/*
 * Binds the news detail screen. The toolbar, player frame and full-screen error view are found by
 * id and passed to ToolbarErrorBindingBase. The root FrameLayout gets its background image from
 * the ItemModel. Setting the model, or a model change notification, sets a dirty bit under a lock
 * and requests a rebind. executeBindings then clears the bits and applies the image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

public class NewsDetailBinding2 extends ToolbarErrorBindingBase {



    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3. Slot 0 is the root layout, which has no id entry, so mapBindings
        // is sized 4.
        sViewsWithIds.put(R.id.common_toolbar_news_detail, 1);
        sViewsWithIds.put(R.id.frame_player_news_detail, 2);
        sViewsWithIds.put(R.id.full_screen_error_news_detail, 3);

    }

    /**
     * Bit 1 marks a model change and bit 2 a full rebind. executeBindings tests both with mask 3.
     */
    private long mDirtyFlags;


    /**
     * The root FrameLayout from slot 0. It is separate from the inherited playerFrame field, which
     * holds the frame mapped by id into slot 2.
     */
    private final FrameLayout playerFrame2;

    public NewsDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private NewsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1
                , (CommonToolBar) bindings[1]
                , (FrameLayout) bindings[2]
                , (FullScreenErrorView) bindings[3]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;


        playerFrame2 = (FrameLayout) bindings[0];
        playerFrame2.setTag((Object) null);
        setRootTag(root);
        // Schedules the first executeBindings. With flags 2, the mask 3 test passes, so
        // setBackgroundImage runs even if setModel is never called.
        invalidateAll();
    }
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id setModel passes to notifyPropertyChanged.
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
        // Only whole-object notifications (field id 0) mark the model dirty. Any other field id
        // returns false and requests no rebind.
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
        this.updateRegistration(0, model);
        // Stored in the model field inherited from ToolbarErrorBindingBase, which executeBindings
        // reads.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports the new model under variable id 2 before the rebind is requested.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int backgroundImage = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read after the lock is released. setModel writes the field before setting its dirty bit,
        // so a model set after the flags were cleared is picked up by the next pass.
        ItemModel model = this.model;


        if ((dirtyFlags & 3L) != 0L) {
            if (model != null) {
                backgroundImage = ((ItemModel) model).getBackgroundImage();
            }
        }


        if ((dirtyFlags & 3L) != 0L) {
            ThemeViewUtils.setBackgroundImage(this.playerFrame2, backgroundImage);
        }


    }
}
