/*
 * Declares the view references for a splash screen: root layout, error view, logo, progress bar
 * and two text views. It declares no state variable, so the subclass has nothing to observe, and
 * the views are reached only through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tallatix.android.ui.customviews.FullScreenErrorView;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

public abstract class SplashBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FullScreenErrorView fullScreenError;

  public final ImageView logoImage;

  public final ProgressBar progressBar;

  public final EBharatTextView loadingText;

  public final EBharatTextView ipText;

  /**
   * Each field is assigned once here and is final.
   */
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FullScreenErrorView fullScreenError, ImageView logoImage,
      ProgressBar progressBar, EBharatTextView loadingText, EBharatTextView ipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fullScreenError = fullScreenError;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
    this.ipText = ipText;
  }
}
