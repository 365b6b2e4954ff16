/*
 * Base for text-item bindings. It exposes five text views as public final fields and a bindable
 * ItemModel, and declares an abstract setViewModel. Each subclass implements setViewModel to store
 * the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class TextItemBaseBinding extends ViewDataBinding {

  @NonNull public final EBharatTextView caption;

  @NonNull public final EBharatTextView date;

  @NonNull public final EBharatTextView subtitle;

  @NonNull public final EBharatTextView follow;

  @NonNull public final EBharatTextView extraText;

  @Bindable protected ItemModel viewModel;

  /**
   * All five views share one type, so argument order alone decides which field each view lands in.
   */
  protected TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EBharatTextView caption, EBharatTextView date, EBharatTextView subtitle,
      EBharatTextView follow, EBharatTextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.date = date;
    this.subtitle = subtitle;
    this.follow = follow;
    this.extraText = extraText;
  }

  /**
   * FollowItemBinding implements this by registering the model as observed field 0, storing it in
   * viewModel and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ItemModel viewModel);

}
