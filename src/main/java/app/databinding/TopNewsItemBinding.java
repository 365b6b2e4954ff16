/*
 * Binds a top-news card to an ItemModel. The model's background colour goes to the live-indicator
 * container and its text colour to the title. The constructor maps nine view slots, passes them to
 * the base class in field order and marks everything dirty. setViewModel, or a whole-object change
 * on the model, sets bit 0x1. executeBindings reads both colours and applies them through
 * ThemeViewUtils.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.ThemeViewUtils;
import tabs.ItemModel;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public class TopNewsItemBinding extends NewsItemBaseBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps six view ids to slots 3 to 8. Slots 0 to 2 hold the card, the live container and the
   * title text.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.fl_container, 3);
    viewIds.put(R.id.img_top_news_item_small, 4);
    viewIds.put(R.id.iv_live, 5);
    viewIds.put(R.id.img_top_news_item_lower_plate, 6);
    viewIds.put(R.id.iv_play, 7);
    viewIds.put(R.id.txt_top_news_item_desc_small, 8);
  }

  /**
   * Bit 0x1 marks a model change and 0x2 a full rebind. invalidateAll in the constructor replaces
   * the initial -1 with 0x2.
   */
  private long dirtyFlags = -1;

  public TopNewsItemBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots, one more than the highest index used (8).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private TopNewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not slot order. For example, the
    // lower-plate image is slot 6 but the third argument.
    super(bindingComponent, root, 1
        , (CardView) bindings[0]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[1]
        , (EBharatTextView) bindings[8]
        , (EBharatTextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.liveContainer.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Ensures the first rebind colours the container and title even without a model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 2 is the view model's variable id
    if (2 == variableId) {
      setViewModel((ItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ItemModel ViewModel) {
    // Registers the model as local field 0, so its change events come back through onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ItemModel) object, fieldId);
    }
    return false;
  }
  /**
   * A change for one specific property is not treated as dirty and returns false.
   */
  private boolean onChangeViewModel(ItemModel ViewModel, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and zeroes the flags atomically, so a concurrent setViewModel is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int viewModelBackgroundColor = 0;
    ItemModel viewModel = this.viewModel;
    int viewModelTextColor = 0;

    // Mask 0x3 covers both bits. For example, construction followed by setViewModel gives 0x3, and
    // both colours are read.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves both colours at 0, which are still applied below.
        if (viewModel != null) {
          // read viewModel.backgroundColor
          viewModelBackgroundColor = viewModel.getBackgroundColor();
          // read viewModel.textColor
          viewModelTextColor = viewModel.getTextColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the live container and the title are themed from the model.
      ThemeViewUtils.setGroupBackgroundColor(this.liveContainer, viewModelBackgroundColor);
      ThemeViewUtils.setTextColorTheme(this.titleText, viewModelTextColor);
    }
  }
}
