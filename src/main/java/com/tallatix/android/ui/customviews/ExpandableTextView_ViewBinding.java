/*
 * Connects an ExpandableTextView to its inflated layout. It looks up the four child views by id
 * and stores them in the view's fields. It attaches a debounced click listener on the read-more
 * container that calls onReadMoreButtonClick, and it resolves the colours, margin dimension and
 * arrow drawables from the source's context. unbind clears the view fields and the click listener.
 * A second call throws, because the target reference has already been set to null.
 */
package com.tallatix.android.ui.customviews;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExpandableTextView_ViewBinding implements Unbinder {
	private ExpandableTextView target;

	/**
	 * Kept so that unbind can remove the click listener from the container.
	 */
	private View readMoreContainerView;

	public ExpandableTextView_ViewBinding(ExpandableTextView target, View source) {
		this.target = target;
		View view;
		target.mText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'mText'", EBharatTextView.class);
		target.mTxtReadMore = Utils.findRequiredViewAsType(source, R.id.txt_read_more, "field 'mTxtReadMore'", TextView.class);
		target.mImgDropDown = Utils.findRequiredViewAsType(source, R.id.img_drop_down_expandable, "field 'mImgDropDown'", ImageView.class);
		// Looked up once and used twice, both as the container field and as the click source.
		view = Utils.findRequiredView(source, R.id.lay_read_more_container, "field 'mLayReadMoreContainer' and method 'onReadMoreButtonClick'");
		target.mLayReadMoreContainer = Utils.castView(view, R.id.lay_read_more_container, "field 'mLayReadMoreContainer'", LinearLayout.class);
		readMoreContainerView = view;
		// The debouncing listener passes clicks to the view's toggle handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onReadMoreButtonClick();
			}
		});
		Context context = source.getContext();
		Resources res = context.getResources();
		target.mColorRed = ContextCompat.getColor(context, R.color.colorAccent);
		target.mColorWhite = ContextCompat.getColor(context, R.color.white);
		target.mTopMargin = res.getDimensionPixelSize(R.dimen.read_more_btn_margin_top);
		target.mDrawableDown = ContextCompat.getDrawable(context, R.drawable.down_arrow_2);
		target.mDrawableUp = ContextCompat.getDrawable(context, R.drawable.up_arrow_1);
	}

	@Override
	public void unbind() {
		ExpandableTextView target = this.target;
		// The null target marks an earlier unbind, so a second call throws instead of silently
		// doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Only view references and the listener are cleared; the resolved colours, dimension and
		// drawables stay on the target.
		target.mText = null;
		target.mTxtReadMore = null;
		target.mImgDropDown = null;
		target.mLayReadMoreContainer = null;

		readMoreContainerView.setOnClickListener(null);
		readMoreContainerView = null;
	}
}
