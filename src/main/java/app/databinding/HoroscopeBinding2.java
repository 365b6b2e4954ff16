/*
 * Holds a view pager, a guideline and a frame layout from a constraint layout, plus the ItemModel
 * that HoroscopeBindingImpl reads to pick the background image.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tabs.ItemModel;

public abstract class HoroscopeBinding2 extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final Guideline guideline;

  public final ViewPager viewPager;

  protected ItemModel mViewModel;

  /**
   * Each view argument is cast by the subclass from its fixed slot in the bindings array.
   */
  protected HoroscopeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, Guideline guideline, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.viewPager = viewPager;
  }
}
