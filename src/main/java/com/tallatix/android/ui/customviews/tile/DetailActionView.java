/*
 * A row of detail actions that turns taps on read-comments and share into events on the shared
 * bus. initView injects dependencies and inflates the layout through data binding. When that
 * yields a binding, the injected view model is bound; otherwise a plain inflate is used instead.
 * ButterKnife then binds the clickable views on whichever root was made. Events go out only while
 * the bus has observers.
 */
package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.catalog.CatalogListItem;

import javax.inject.Inject;

import app.core.LocaleUtils;

import app.databinding.LayoutTextBinding;

import com.crashlytics.android.answers.ShareEvent;
import app.event.ReadCommentsEvent;

import app.bus.EventBus;

import tabs.ItemModel;

public class DetailActionView extends LinearLayout{

	@Inject
	protected LocaleUtils sharedState;
	@Inject
	protected ItemModel viewModel;
	private LayoutTextBinding binding;

	@Inject
	EventBus eventBus;
	Context context;

	@BindView(R.id.tv_read_comment)
	public TextView mReadComment;
	@BindView(R.id.ll_share_container)
	public LinearLayout mShareContainer;

	private CatalogListItem item;

	public DetailActionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		if (!isInEditMode()) {
			// In the layout editor nothing is injected, so viewModel and eventBus stay null and
			// both bindViewModel and the event posts do nothing.
			BaseApplication.getInstance().getComponent().injectDetailActionView(this);
		}
		View sourceView;
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is false; the root is added explicitly below in either branch.
		binding = DataBindingUtil.inflate(inflater,
				R.layout.detail_action_view, this, false);
		if(null != binding) {
			sourceView = binding.getRoot();
			// This runs after injection above, so the injected viewModel is available to the
			// binding.
			bindViewModel();
		} else {
			// The fallback path gets no view model, so binding expressions in the layout are not
			// fed.
			sourceView = inflater.inflate(R.layout.detail_action_view, null);
		}
		addView(sourceView);
		ButterKnife.bind(this, sourceView);
	}


	private void postReadComments() {
		// Without observers the event is dropped, not queued.
		if (eventBus != null && eventBus.hasObservers()) {
			eventBus.send(new ReadCommentsEvent());
		}
	}

	private void bindViewModel() {
		if(null != viewModel && null != binding) {
			// 2 is the generated binding variable id
			binding.setVariable(2, viewModel);
		}
	}

	private void postShareEvent() {
		if (eventBus != null && eventBus.hasObservers()) {
			eventBus.send(new ShareEvent());
		}
	}

	@OnClick
	void onReadCommentsClickEvent() {
		postReadComments();
	}

	@OnClick
	void onShareClickEvent() {
		postShareEvent();
	}

	/**
	 * Only infinite items show the share container; read-comments stays visible in both cases.
	 */
	public void setIsInfiniteItem(boolean isInfiniteItem) {
		mShareContainer.setVisibility(isInfiniteItem ? VISIBLE : GONE);
	}

	public void setData(CatalogListItem item) {
		this.item = item;
	}
}
