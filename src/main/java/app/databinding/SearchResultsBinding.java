/*
 * Declares the views of a search results layout (a clear icon, an illustration image and the
 * results container) plus the ItemModel that SearchResultsBindingImpl reads for its colors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

public abstract class SearchResultsBinding extends ViewDataBinding {
  public final ImageView ivClear;

  public final ImageView ivSearchIllustration;

  public final LinearLayout resultsContainer;

  protected ItemModel mViewModel;

  /**
   * Each view is passed in from its fixed slot of the bindings array by the subclass.
   */
  protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, ImageView ivSearchIllustration, LinearLayout resultsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.ivSearchIllustration = ivSearchIllustration;
    this.resultsContainer = resultsContainer;
  }
}
