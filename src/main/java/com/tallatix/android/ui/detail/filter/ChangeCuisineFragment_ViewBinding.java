/*
 * Wires the fragment's layout into its fields. The constructor looks up each required view by id
 * and casts it to the field's type. Each clickable view gets a DebouncingOnClickListener that
 * forwards to the fragment's onClick, and is kept in a private field so unbind can detach that
 * listener. unbind nulls the fragment's view fields, removes the listeners, and then lets the base
 * binding release its own part; mNone is read from resources once, here.
 */
package com.tallatix.android.ui.detail.filter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class ChangeCuisineFragment_ViewBinding extends BaseFragment_ViewBinding {

  /**
   * Set in the constructor and cleared first in unbind; null marks the binding as released, so a
   * second unbind throws IllegalStateException.
   */
  private ChangeCuisineFragment target;

  /**
   * This field and the seven like it below keep each clickable view so unbind can remove its
   * listener; tv_close and tv_select have no fragment field, so these are their only references.
   */
  private View viewRadioButton1;

  private View viewRadioButton2;

  private View viewRadioButton3;

  private View viewRadioButton4;

  private View viewApply;

  private View viewReset;

  private View viewClose;

  private View viewSelect;

  public ChangeCuisineFragment_ViewBinding(final ChangeCuisineFragment target, View source) {
    // The base binding receives the target and the source's context to bind the fields
    // BaseFragment declares.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mCuisineContainer = Utils.findRequiredViewAsType(source, R.id.rl_cuisine_container, "field 'mCuisineContainer'", RelativeLayout.class);
    target.mSelectedCuisineView = Utils.findRequiredViewAsType(source, R.id.tv_selected_cuisine, "field 'mSelectedCuisineView'", TextView.class);
    target.mCoursesContainer = Utils.findRequiredViewAsType(source, R.id.ll_courses_container, "field 'mCoursesContainer'", LinearLayout.class);
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.rl_main_container, "field 'mMainContainer'", RelativeLayout.class);
    // For click targets, lookup and cast are split so the same view can be stored and given a
    // listener; the description names both the field and the onClick method for error messages.
    view = Utils.findRequiredView(source, R.id.rb_button1, "field 'mRadioButton1' and method 'onClick'");
    target.mRadioButton1 = Utils.castView(view, R.id.rb_button1, "field 'mRadioButton1'", RadioButton.class);
    viewRadioButton1 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_button2, "field 'mRadioButton2' and method 'onClick'");
    target.mRadioButton2 = Utils.castView(view, R.id.rb_button2, "field 'mRadioButton2'", RadioButton.class);
    viewRadioButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_button3, "field 'mRadioButton3' and method 'onClick'");
    target.mRadioButton3 = Utils.castView(view, R.id.rb_button3, "field 'mRadioButton3'", RadioButton.class);
    viewRadioButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_button4, "field 'mRadioButton4' and method 'onClick'");
    target.mRadioButton4 = Utils.castView(view, R.id.rb_button4, "field 'mRadioButton4'", RadioButton.class);
    viewRadioButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_type_container, "field 'mTypeContainer'", LinearLayout.class);
    target.mAllTypeView = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mAllTypeView'", RadioButton.class);
    target.mVegView = Utils.findRequiredViewAsType(source, R.id.tv_veg, "field 'mVegView'", RadioButton.class);
    target.mNonVegView = Utils.findRequiredViewAsType(source, R.id.tv_nonveg, "field 'mNonVegView'", RadioButton.class);
    target.mRadioGroup1 = Utils.findRequiredViewAsType(source, R.id.rg_row1, "field 'mRadioGroup1'", RadioGroup.class);
    target.mRadioGroup2 = Utils.findRequiredViewAsType(source, R.id.rg_row2, "field 'mRadioGroup2'", RadioGroup.class);
    target.mRadioGroup3 = Utils.findRequiredViewAsType(source, R.id.rg_group3, "field 'mRadioGroup3'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'mApplyBtn' and method 'onClick'");
    target.mApplyBtn = Utils.castView(view, R.id.btn_apply, "field 'mApplyBtn'", Button.class);
    viewApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mResetView' and method 'onClick'");
    target.mResetView = Utils.castView(view, R.id.tv_reset, "field 'mResetView'", TextView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here, since the fragment keeps no field for the close view.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Resolved from the source view's context resources, the same string the fragment's
    // @BindString field declares.
    target.mNone = source.getContext().getResources().getString(R.string.none);
  }

  @Override
  public void unbind() {
    ChangeCuisineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCuisineContainer = null;
    target.mSelectedCuisineView = null;
    target.mCoursesContainer = null;
    target.mMainContainer = null;
    target.mRadioButton1 = null;
    target.mRadioButton2 = null;
    target.mRadioButton3 = null;
    target.mRadioButton4 = null;
    target.mTypeContainer = null;
    target.mAllTypeView = null;
    target.mVegView = null;
    target.mNonVegView = null;
    target.mRadioGroup1 = null;
    target.mRadioGroup2 = null;
    target.mRadioGroup3 = null;
    target.mApplyBtn = null;
    target.mResetView = null;

    viewRadioButton1.setOnClickListener(null);
    viewRadioButton1 = null;
    viewRadioButton2.setOnClickListener(null);
    viewRadioButton2 = null;
    viewRadioButton3.setOnClickListener(null);
    viewRadioButton3 = null;
    viewRadioButton4.setOnClickListener(null);
    viewRadioButton4 = null;
    viewApply.setOnClickListener(null);
    viewApply = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;

    super.unbind();
  }
}
