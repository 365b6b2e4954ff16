/*
 * A full-screen error panel that shows either a no-internet message or a server-error message,
 * each with its own image, title and text. Construction inflates the layout, binds strings,
 * drawables and views, and injects dependencies through the application component. Callers pass a
 * retry listener with showError or showErrorForResponse. A retry click calls that listener only
 * when the session manager reports a logged-in session; otherwise it switches to the no-internet
 * content. releaseViews drops the bindings and references.
 */
package com.tallatix.android.ui.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.ApiError2;

import app.bus.EventBus;

import app.core.SessionManager;

public class FullScreenErrorView extends LinearLayout {

	/**
	 * Cleared by releaseViews; when it is null, onRetryClick falls back to the no-internet
	 * content.
	 */
	SessionManager networkMonitor;

	EventBus networkService;

	@BindString(R.string.no_internet_error_title)
	String mNoInternetErrorTitle;

	@BindString(R.string.no_internet_error_message)
	String mNoInternetErrorMessage;

	@BindDrawable(R.drawable.ic_icn_no_internet)
	Drawable mNoInternetErrorDrawable;

	@BindString(R.string.something_went_wrong)
	String mServerErrorTitle;

	@BindString(R.string.server_error_message)
	String mServerErrorMessage;

	@BindDrawable(R.drawable.ic_icn_server_fails)
	Drawable mServerErrorDrawable;

	@BindColor(R.color.black)
	int mSnackBarBackground;

	@BindColor(R.color.white)
	int mSnackBarTextColor;

	@BindView(R.id.img_error_dialog)
	ImageView mImgErrorDialog;

	@BindView(R.id.txt_error_dialog_title)
	TextView mTxtErrorTitle;

	@BindView(R.id.txt_error_dialog_message)
	TextView mTxtErrorMessage;

	@BindView(R.id.layout_error_view_container)
	LinearLayout mLayContainer;

	private Unbinder unbinder;

	private ErrorViewListener retryListener;

	public interface ErrorViewListener {
		void onRetry();
	}

	public FullScreenErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupView();
	}

	@SuppressLint("InflateParams")
	private void setupView() {
		// Skipped in the layout editor preview, so no binding or injection runs there and the
		// bound fields stay null.
		if (!isInEditMode()) {
			// Because it is inflated without a parent, the root's XML layout params are not
			// applied, so match-parent params are set right after addView.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_full_screen_error, null);
			addView(view);
			view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			unbinder = ButterKnife.bind(this, view);
			BaseApplication.getInstance().getComponent().inject(this);
		}
	}

	/**
	 * Type 1 selects the no-internet content; every other value, including 0, selects the
	 * server-error content.
	 */
	private void setDataBasedOnType(int errorType) {
		Drawable drawable;
		String title;
		String message;

		switch (errorType) {
			case 1:
				drawable = mNoInternetErrorDrawable;
				title = mNoInternetErrorTitle;
				message = mNoInternetErrorMessage;
				break;
			default:
				drawable = mServerErrorDrawable;
				title = mServerErrorTitle;
				message = mServerErrorMessage;
				break;
		}

		mImgErrorDialog.setImageDrawable(drawable);
		mTxtErrorTitle.setText(title);
		mTxtErrorMessage.setText(message);
	}

	public void releaseViews() {
		// The null check makes repeated calls harmless; after this call the bound views are null.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}

		retryListener = null;
		networkMonitor = null;
		networkService = null;
	}


	public void showError(int errorType, ErrorViewListener errorListener) {
		this.retryListener = errorListener;
		setDataBasedOnType(errorType);
	}

	public void showErrorForResponse(ApiError2 response, ErrorViewListener errorListener) {
		this.retryListener = errorListener;

		// A null response stores the listener but leaves the content that is already shown
		// unchanged.
		if (response != null) {
			// Code 2000 maps to the no-internet content, and any other code maps to the
			// server-error content.
			setDataBasedOnType(response.getCode() == 2000 ? 1 : 0);
		}
	}


	@OnClick
	void onRetryClick() {
		// The retry listener runs only when the session manager exists and reports being logged
		// in; a missing listener makes the click do nothing.
		if (networkMonitor != null && networkMonitor.isLoggedIn()) {
			if (retryListener != null) {
				retryListener.onRetry();
			}
		} else {
			setDataBasedOnType(1);
		}
	}
}
