/*
 * Binds HoroscopeFragment to its inflated layout with Butter Knife utilities. The constructor
 * looks up required views by id into the fragment's fields and attaches a debounced click handler
 * to the share image. It also copies a colour and a string resource into fields. unbind clears the
 * view fields and the listener. The base binding is made first with the source's Context and is
 * cleared last.
 */
package com.tallatix.android.ui.home.spirituality;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallatix.android.R;
import com.tallatix.android.ui.base.BaseFragment_ViewBinding;

public class HoroscopeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HoroscopeFragment target;

  /**
   * Kept apart from the fragment field so unbind can detach the click listener after that field is
   * nulled.
   */
  private View imageShareView;

  public HoroscopeFragment_ViewBinding(final HoroscopeFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws when the id is missing or has another view type; the description
    // string names the field in that message.
    target.mImageViewLogo = Utils.findRequiredViewAsType(source, R.id.imageViewLogo, "field 'mImageViewLogo'", ImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'mTextName'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'mTextDate'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'mTextDescription'", TextView.class);
    target.mTextDateRange = Utils.findRequiredViewAsType(source, R.id.textViewDateRange, "field 'mTextDateRange'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mHoroscopeHeaderLayout = Utils.findRequiredView(source, R.id.horoscope_header, "field 'mHoroscopeHeaderLayout'");
    View view;
    // One view serves both the field and the click method, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.image_share, "field 'mImageViewShare' and method 'onHoroscopeClick'");
    target.mImageViewShare = Utils.castView(view, R.id.image_share, "field 'mImageViewShare'", ImageView.class);
    imageShareView = view;
    // The handler calls the final target captured by the constructor, not the field that unbind
    // clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHoroscopeClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resource values are copied once at bind time, and unbind leaves them set.
    target.mDividerColor = ContextCompat.getColor(context, R.color.black);
    target.mHoroscope = res.getString(R.string.horoscope);
  }

  @Override
  public void unbind() {
    HoroscopeFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewLogo = null;
    target.mTextName = null;
    target.mTextDate = null;
    target.mTextDescription = null;
    target.mTextDateRange = null;
    target.mDivider = null;
    target.mRecyclerView = null;
    target.mHoroscopeHeaderLayout = null;
    target.mImageViewShare = null;

    // Detaching the listener drops the anonymous handler's reference to the fragment.
    imageShareView.setOnClickListener(null);
    imageShareView = null;

    super.unbind();
  }
}
