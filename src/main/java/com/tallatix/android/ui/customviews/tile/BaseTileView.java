package com.tallatix.android.ui.customviews.tile;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.tallatix.android.application.BaseApplication;

import javax.inject.Inject;

import app.bus.EventBus;
import app.core.AppUtils;
import app.core.ImageLoader;
import tabs.ItemModel;
import pelvovia.TileDimensionCache;

/**
 * The Base tile view.
 */
public abstract class BaseTileView extends FrameLayout {

    @Inject
    ImageLoader imageLoader;
    @Inject
    protected TileDimensionCache dimensionProvider;
    @Inject
    AppUtils urlResolver;
    @Inject
    protected EventBus eventDispatcher;
    @Inject
    protected ItemModel viewModel;

    /**
     * Null when the layout produced no data binding; the plainly inflated view is used then.
     */
    private ViewDataBinding binding;

    /**
     * Instantiates a new Base tile view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BaseTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Injection runs before inflation so viewModel is set when bindViewModel() runs. Skipped in
     * the layout editor, which leaves every injected field null.
     */
    private void initView(final Context context) {
        if (!isInEditMode()) {
            BaseApplication.getInstance().getComponent().inject(this);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Not attached here; addView() attaches the root after the view model is bound.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), this, false);
        View rootView = binding != null ? binding.getRoot() : inflater.inflate(getLayoutId(), null);
        bindViewModel();
        addView(rootView);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Called from the constructor, before subclass fields are initialized, so it must return a
     * constant.
     */
    public abstract int getLayoutId();

    private void bindViewModel() {
        // Without a binding or a view model nothing is bound and the layout keeps its defaults.
        if (viewModel != null && binding != null)
            binding.setVariable(2, viewModel);
    }

    /**
     * Binds the supplied text.
     *
     * @param view  the view
     * @param value the value
     */
    protected void bindText(TextView view, String value) {

        // Null or empty hides the view instead of showing blank text.
        if (TextUtils.isEmpty(value)) {
            view.setVisibility(GONE);
            return;
        }

        view.setText(value);
        view.setVisibility(VISIBLE);
    }

    /**
     * Loads the image into an image view.
     *
     * @param uri       the image uri
     * @param width     the width
     * @param height    the height
     * @param container the container layout
     * @param imageView the image view
     */
    protected void loadImageInto(String uri, int width, int height,
                                 ViewGroup container, ImageView imageView) {
        // The container's params must be LinearLayout ones or this cast throws ClassCastException;
        // they are resized in place and reapplied.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
        params.width = width;
        params.height = height;
        container.setLayoutParams(params);
        if (imageLoader != null) {
            imageLoader.loadImageDirect(getContext(), uri, false, imageView, ImageLoader.ImageTransform.NONE, true);
        }
    }
}
