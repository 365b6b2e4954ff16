/*
 * Declares the home screen binding's public view references and a bindable ItemModel, leaving all
 * binding logic to subclasses. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each view in a final field, so callers
 * read views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import tabs.ItemModel;

import com.tallatix.android.ui.customviews.DotsIndicator;
import com.tallatix.android.ui.customviews.HomeViewPager;
import com.tallatix.android.ui.customviews.TransparentFrameLayout;
import com.tallatix.android.ui.customviews.widget.CustomTabLayout;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;
import com.google.android.material.appbar.AppBarLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonToolBar toolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final TransparentFrameLayout transparentLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final HomeViewPager homeViewPager;

  @Bindable
  protected ItemModel viewModel;

  /**
   * Arguments must arrive in exactly this order. Several share a type (three FrameLayouts, two
   * RelativeLayouts), so a swap would still compile but store the wrong view in a field.
   */
  protected HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager viewPager, View divider, CommonToolBar toolbar,
      ImageButton backButton, DotsIndicator dotsIndicator, RelativeLayout headerLayout,
      FrameLayout frame1, FrameLayout frame2, FrameLayout frame3,
      TransparentFrameLayout transparentLayout, RelativeLayout contentLayout,
      SlidingUpPanelLayout slidingPanel, CustomTabLayout tabLayout, HomeViewPager homeViewPager) {
    // _localFieldCount is the number of observable slots the subclass will register.
    // ViewDataBinding sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.divider = divider;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.dotsIndicator = dotsIndicator;
    this.headerLayout = headerLayout;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.transparentLayout = transparentLayout;
    this.contentLayout = contentLayout;
    this.slidingPanel = slidingPanel;
    this.tabLayout = tabLayout;
    this.homeViewPager = homeViewPager;
  }
}
