/*
 * Holds the views of a password form layout (a submit button, an info/error view and a password
 * field inside a scroll view) and the ItemModel it is bound to. The generated subclass fills these
 * fields once, at construction time.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.widget.EBharathButton;
import com.tallatix.android.ui.customviews.widget.InfoErrorView;
import com.tallatix.android.ui.customviews.widget.PasswordView;

import tabs.ItemModel;

public abstract class ButtonPasswordBinding extends ViewDataBinding {
  public final EBharathButton submitButton;

  public final InfoErrorView errorInfoView;

  public final PasswordView passwordView;

  public final ScrollView scrollView;

  protected ItemModel mViewModel;

  /**
   * The local field count tells the base binding how many observable slots it tracks. Each view
   * argument arrives already cast from its slot in the bindings array.
   */
  protected ButtonPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EBharathButton submitButton, InfoErrorView errorInfoView, PasswordView passwordView,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.errorInfoView = errorInfoView;
    this.passwordView = passwordView;
    this.scrollView = scrollView;
  }
}
