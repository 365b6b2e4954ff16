/*
 * Declares the public view references for a profile screen: an expandable list, two layouts, a
 * divider, a progress bar and two text views. It also holds the item state a subclass uses to
 * theme them. All views are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class ProfileBinding extends ViewDataBinding {
  public final ExpandableListView expandableList;

  public final RelativeLayout layoutA;

  public final RelativeLayout layoutB;

  public final View divider;

  public final ProgressBar progressBar;

  public final EBharatTextView textA;

  public final EBharatTextView textB;

  /**
   * Themed by the subclass's executeBindings; writing it directly does not trigger a rebind.
   */
  protected ItemModel itemState;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableList, RelativeLayout layoutA, RelativeLayout layoutB, View divider,
      ProgressBar progressBar, EBharatTextView textA, EBharatTextView textB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableList = expandableList;
    this.layoutA = layoutA;
    this.layoutB = layoutB;
    this.divider = divider;
    this.progressBar = progressBar;
    this.textA = textA;
    this.textB = textB;
  }
}
