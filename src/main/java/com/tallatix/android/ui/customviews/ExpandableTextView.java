/*
 * A collapsible text block that clamps its text to collapsedLines lines and shows a read-more
 * toggle only when the text is longer than that. setText and the end of each animation set
 * needsMeasure, so the next onMeasure measures the text at full length, records its height and
 * clamps it again if collapsed. A click on the toggle flips collapsed and runs an ExpandAnimation
 * that grows or shrinks this view's height. Touches to children are blocked until the animation
 * ends, and then the listener is told the new state. The type value picks the toggle's label,
 * colour, margin and arrow icon.
 */
package com.tallatix.android.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import app.logging.Logger;
import app.resources.StyleableAttributes;

public class ExpandableTextView extends FrameLayout {


	/**
	 * Container holding the toggle label and arrow; the generated binding attaches the click
	 * handler to this view, so hiding it also removes the click target.
	 */
	@BindView(R.id.lay_read_more_container)
	LinearLayout mLayReadMoreContainer;
	@BindView(R.id.img_drop_down_expandable)
	ImageView mImgDropDown;
	@BindView(R.id.expandable_text)
	EBharatTextView mText;
	@BindView(R.id.txt_read_more)
	TextView mTxtReadMore;


	@BindDimen(R.dimen.read_more_btn_margin_top)
	int mTopMargin;

	@BindDrawable(R.drawable.down_arrow_2)
	Drawable mDrawableDown;

	@BindDrawable(R.drawable.up_arrow_1)
	Drawable mDrawableUp;

	@BindColor(R.color.colorAccent)
	int mColorRed;

	@BindColor(R.color.white)
	int mColorWhite;


	/**
	 * The collapsed flag starts true, so a long text first appears clamped.
	 */
	private static final String TAG = ExpandableTextView.class.getSimpleName();
	private Context context;
	private boolean collapsed = true;
	private boolean expandText = false;
	private int collapsedLines;
	private int animationDuration;
	private float minAlpha;
	private int type;
	private StatusChangeListener statusChangeListener;
	/**
	 * Space taken by everything except the text, set from a post after layout; ExpandAnimation
	 * subtracts it from every interpolated height.
	 */
	private int expandedOffset;
	private boolean interceptTouches;
	/**
	 * Set by setText and at animation end; it stays true while the view is GONE, so the line check
	 * runs once the view is visible again.
	 */
	private boolean needsMeasure;
	private int savedHeight;
	/**
	 * Holds the full text height (all lines plus compound padding) measured with unlimited lines,
	 * which the expand step uses as its text target.
	 */
	private int textHeightDelta;
	private int collapsedViewHeight;

	/**
	 * Holds a view at a fixed alpha by running a zero-length animation from alpha to the same
	 * alpha, with fill-after so the value persists after it ends.
	 */
	@TargetApi(11)
	private static void applyAlpha(View view, float alpha) {
		final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
		animation.setDuration(0);
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}

	/**
	 * Needs a text layout, so it is only called after a measure pass; it returns the top of the
	 * line after the last one, which is the height of all lines, plus top and bottom compound
	 * padding.
	 */
	private static int getTextHeight(TextView textView) {
		Layout layout = textView.getLayout();
		return layout.getLineTop(textView.getLineCount()) + (textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
	}

	public interface StatusChangeListener {
		void onStatusChanged(boolean isExpanded);
	}


	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		readAttributes(attrs);
		bindViews();
	}


	private void bindViews() {
		View rootView = inflate(getContext(), R.layout.layout_expandable_text_view, this);
		ButterKnife.bind(this, rootView);
	}

	/**
	 * Missing attributes fall back to 4 collapsed lines, a 10 ms animation and a 0.7 starting
	 * alpha.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray attributes = getContext().obtainStyledAttributes(attrs, StyleableAttributes.expandableTextView);
		collapsedLines = attributes.getInt(2, 4);
		animationDuration = attributes.getInt(1, 10);
		minAlpha = attributes.getFloat(0, 0.7f);
		attributes.recycle();
	}

	/**
	 * True only while a toggle animation runs, which keeps children from receiving touches
	 * mid-animation.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return interceptTouches;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example with collapsedLines 4: a 6-line text is measured unclamped, textHeightDelta is
		// recorded, the text is cut to 4 lines, the toggle is shown, and the view is measured
		// again at the clamped size; a 3-line text keeps the toggle hidden and the arrow gone.
		if (needsMeasure && getVisibility() != GONE) {
			// Cleared before measuring so later layout passes skip this work until setText or the
			// end of an animation asks for it again.
			needsMeasure = false;
			hideReadMoreText();
			mImgDropDown.setVisibility(GONE);
			mText.setMaxLines(Integer.MAX_VALUE);
			// First pass with unlimited lines, so getLineCount gives the text's real line count.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			// With setExpandText(true), the text stays unclamped and the toggle stays hidden.
			if (!expandText) {
				if (mText.getLineCount() > collapsedLines) {
					textHeightDelta = getTextHeight(mText);

					if (collapsed) {
						mText.setMaxLines(collapsedLines);
					}

					showReadMoreText();
					updateDropDownIcon();

					// Measured again because clamping the lines and showing the toggle change the
					// size found by the first pass.
					super.onMeasure(widthMeasureSpec, heightMeasureSpec);

					if (collapsed) {
						// the space taken by everything except the text is only known after layout
						mText.post(new Runnable() {
							@Override
							public void run() {
								expandedOffset = getHeight() - mText.getHeight();
							}
						});

						collapsedViewHeight = getMeasuredHeight();
					}
				}
			}
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@OnClick
	void onReadMoreButtonClick() {
		// Ignores clicks while an animation is running, so a second toggle cannot start before the
		// first one ends.
		if (interceptTouches) {
			return;
		}
		// Flipped before the target height is computed, so the branches below test the new state.
		collapsed = !collapsed;

		hideContainerIfNeeded();
		updateReadMoreText();
		updateDropDownIcon();

		Animation animation;
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) mLayReadMoreContainer.getLayoutParams();
		int margin = param.topMargin;
		int currentHeight = getHeight();
		int setHeight;
		// Space below the text taken by the toggle row: its top margin plus the label's height.
		int height = (margin + mTxtReadMore.getHeight());
		if (collapsed) {
			setHeight = savedHeight + height;
			animation = new ExpandAnimation(this, currentHeight, setHeight);
		} else {
			// Expanding: the non-text part of the current height plus the full text height plus
			// the toggle row. For example, a current height of 300, a text height of 200, a
			// textHeightDelta of 350 and a row of 50 give 350 + 300 − 200 + 50 = 500. The current
			// height is saved so that collapsing can return to it.
			setHeight = textHeightDelta + currentHeight - mText.getHeight() + height;
			savedHeight = currentHeight;
			animation = new ExpandAnimation(this, currentHeight, setHeight);
		}

		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				// Clears the fill-after animation, then requests a fresh measure so onMeasure
				// applies the new collapsed state to the text's line limit.
				clearAnimation();
				interceptTouches = false;
				needsMeasure = true;
				requestLayout();
				if (statusChangeListener != null) {
					// The listener receives true when the text is now expanded.
					statusChangeListener.onStatusChanged(!collapsed);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
				applyAlpha(mText, minAlpha);
			}
		});

		interceptTouches = true;
		startAnimation(animation);
	}


	private void showReadMoreText() {
		mTxtReadMore.setVisibility(VISIBLE);
		mTxtReadMore.setEnabled(true);
	}

	private void hideReadMoreText() {
		mTxtReadMore.setVisibility(INVISIBLE);
		mTxtReadMore.setEnabled(false);
	}

	private void hideContainerIfNeeded() {
		// Type 2 hides the toggle row after the first click, so it can only be expanded once.
		if (type == 2) {
			mLayReadMoreContainer.setVisibility(GONE);
		}
	}

	/**
	 * Types 1 to 3 map to a label; any other type gives -1, which updateReadMoreText turns into an
	 * empty label.
	 */
	private int getCollapsedTextId() {
		int titleId;

		switch (type) {
			case 1:
				titleId = R.string.read_more;
				break;
			case 2:
				titleId = R.string.view_more;
				break;
			case 3:
				titleId = R.string.show_more;
				break;
			default:
				titleId = -1;
				Logger.warn(TAG, "All types not handled!");
				break;
		}

		return titleId;
	}

	private int getExpandedTextId() {
		int titleId;

		switch (type) {
			case 1:
				titleId = R.string.read_less;
				break;
			case 2:
				titleId = R.string.view_less;
				break;
			case 3:
				titleId = R.string.show_less;
				break;
			default:
				titleId = -1;
				Logger.warn(TAG, "All types not handled!");
				break;
		}

		return titleId;
	}

	/**
	 * Type 1 shows a down arrow while collapsed and an up arrow while expanded; type 2 hides the
	 * arrow; other types leave its visibility unchanged.
	 */
	private void updateDropDownIcon() {
		switch (type) {
			case 1:
				mImgDropDown.setImageDrawable(collapsed ? mDrawableDown : mDrawableUp);
				mImgDropDown.setVisibility(VISIBLE);
				break;
			case 2:
				mImgDropDown.setVisibility(GONE);
				break;
		}
	}

	private void updateReadMoreText() {
		// Changes nothing while the row is hidden, so calling setType before the row is visible
		// sets no label.
		if (mLayReadMoreContainer.getVisibility() == VISIBLE) {
			int textResId = collapsed ? getCollapsedTextId() : getExpandedTextId();
			String text = textResId > 0 ? context.getResources().getString(textResId) : "";
			mTxtReadMore.setText(text);
			int topMargin = 0;
			switch (type) {
				case 1:
					mTxtReadMore.setTextColor(mColorWhite);
					topMargin = mTopMargin;
					break;
				case 2:
					mTxtReadMore.setTextColor(mColorRed);
					break;
				case 3:
					mTxtReadMore.setAllCaps(true);
					mTxtReadMore.setTextColor(mColorRed);
					topMargin = mTopMargin;
			}

			// The top margin is changed in place on the existing layout params, so it takes effect
			// on the next layout pass.
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayReadMoreContainer.getLayoutParams();
			params.topMargin = topMargin;
		}
	}

	/**
	 * Undoes the clamped state (toggle hidden, arrow gone, lines unlimited) before new text is
	 * measured.
	 */
	private void resetState() {
		hideReadMoreText();
		mImgDropDown.setVisibility(GONE);
		mText.setMaxLines(Integer.MAX_VALUE);
	}


	public void setText(CharSequence text) {
		resetState();
		needsMeasure = true;
		mText.setText(text);
		// Null or empty text hides the whole view, which also stops onMeasure from doing its line
		// check.
		setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
	}

	public void setType(int type) {
		this.type = type;
		updateReadMoreText();
	}

	/**
	 * Only affects later measure passes that are driven by needsMeasure.
	 */
	public void setExpandText(boolean expandText) {
		this.expandText = expandText;
	}

	public void setStatusChangeListener(StatusChangeListener statusChangeListener) {
		this.statusChangeListener = statusChangeListener;
	}

	private class ExpandAnimation extends Animation {
		private final int startHeight;
		private final int endHeight;
		private final View view;

		ExpandAnimation(View view, int startHeight, int endHeight) {
			this.view = view;
			this.startHeight = startHeight;
			this.endHeight = endHeight;
			setDuration(animationDuration);
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// Linear interpolation of the height, e.g. from 300 to 500 at time 0.5 gives 400.
			int newHeight = (int)((endHeight - startHeight) * interpolatedTime + startHeight);

			// Both the text's maximum height and this view's height are set to the interpolated
			// height minus expandedOffset.
			mText.setMaxHeight(newHeight - expandedOffset);

			// The alpha ramps from minAlpha up to 1 over the animation; this step is skipped when
			// minAlpha is exactly 1.
			if (Float.compare(minAlpha, 1f) != 0) {
				applyAlpha(mText, minAlpha + (interpolatedTime * (1f - minAlpha)));
			}

			view.getLayoutParams().height = newHeight - expandedOffset;
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
		}

		/**
		 * Returns true because the animation changes this view's size.
		 */
		@Override
		public boolean willChangeBounds() {
			return true;
		}
	}
}
