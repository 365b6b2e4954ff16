/*
 * Shows a live cricket widget page inside a WebView row and forwards taps on its links to the
 * EventBus. createViewHolder injects the four services, inflates the data-bound layout and applies
 * the theme settings. bind then configures the WebView with JavaScript and DOM storage on and
 * caching off, and loads the fixed widget page. The chrome client, view client and touch listener
 * are single instances shared by every row. They reach the row through the holder field, which
 * each bind overwrites, so they always act on the most recently bound holder.
 */
package app.ui.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.WebViewCricketWidgetHolder;

import javax.inject.Inject;

import app.bus.EventBus;
import app.core.AppUtils;
import app.core.SessionManager;
import app.databinding.WebViewBindingBase;
import app.event.SwappedPair;
import app.logging.Logger;
import app.model.SimpleItem;
import tabs.ItemModel;
import dialog.ConfirmDialogFragment;

public class CricketWidgetAdapter implements BaseItemAdapter.ItemViewDelegate<WebViewCricketWidgetHolder, SimpleItem> {


    @Inject
    AppUtils tracker;

    @Inject
    EventBus eventBus;

    @Inject
    ItemModel themeSettings;

    @Inject
    SessionManager connectivity;

    /**
     * Holds the binding from the latest createViewHolder call. applyTheme reads it right after
     * inflation.
     */
    private WebViewBindingBase binding;

    public CricketWidgetAdapter() {
    }

    private final String tag = CricketWidgetAdapter.class.getSimpleName();

    private WebViewCricketWidgetHolder holder;

    @Override
    public void bind(WebViewCricketWidgetHolder holder, SimpleItem dataItem, int position, String action) {
        this.holder = holder;
        WebView mWebView = holder.mWebView;
        WebSettings settings = mWebView.getSettings();
        // LOAD_NO_CACHE skips the HTTP cache, so every bind loads the widget from the network
        // again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadsImagesAutomatically(true);
        settings.setNeedInitialFocus(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setLongClickable(false);
        mWebView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        mWebView.setWebChromeClient(chromeClient);
        mWebView.setWebViewClient(webViewClient);
        // Focus is requested at bind time so the page can receive key input without a first tap.
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setOnTouchListener(touchListener);

        mWebView.loadUrl("https://cricket.data4sports.com/etv/fullwidthwidget-mobile.php");
    }


    @Override
    public WebViewCricketWidgetHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Injection happens before inflation, so themeSettings is already set when applyTheme runs
        // on the new binding.
        BaseApplication.getInstance().getAppComponent().inject(this);
        binding = (WebViewBindingBase) DataBindingUtil.inflate(
                inflater, WebViewCricketWidgetHolder.getLayoutResId(), parent, false);
        applyTheme();
        return new WebViewCricketWidgetHolder(binding.getRoot());
    }

    @Override
    public void onViewRecycled(WebViewCricketWidgetHolder holder) {
        holder.releaseManager();
    }

    @Override
    public int getViewType() {
        return 57;
    }

    private void applyTheme() {
        // If injection supplied no theme model, the layout keeps its default appearance.
        if (themeSettings != null && binding != null) {
            binding.setViewModel(themeSettings);
        }
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public View getVideoLoadingProgressView() {
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            return inflater.inflate(R.layout.video_progress, null);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // There is nothing to hide unless onShowCustomView stored a view. Without this check,
            // the stored callback would be null.
            if (holder.customView == null)
                return;
            holder.customViewCallback.onCustomViewHidden();
            holder.customView = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one custom view is kept at a time. A second request is refused at once by
            // reporting it hidden to its own callback.
            if (holder.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            holder.customView = view;
            holder.customViewCallback = callback;
        }
    };

    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
                default:
                    // Every other action, such as ACTION_MOVE, is logged, one line per event.
                    Logger.debug(tag, "Action not found");
            }
            // Returning false leaves touch handling to the WebView. The listener only makes sure
            // the view holds focus on press and release.
            return false;
        }
    };


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.debug(tag, "onPageStarted() called with: view = [" + view + "], url = [" + url + "], favicon = [" + favicon + "]");
        }


        // Load errors are only logged, and the row keeps whatever the WebView shows.
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            Logger.debug(tag, "onReceivedError() called with: view = [" + view + "], request = [" + request + "], error = [" + error + "]");
        }

        // Returning true on every path keeps the WebView from following any link itself, so the
        // widget page never navigates away.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (connectivity.isConnected()) {
                // Widget links use the "ebcricketwidget" scheme in place of "http"
                if (null != eventBus && eventBus.hasObservers() && url.startsWith("ebcricketwidget")) {
                    String replacedUrl = url.replace("ebcricketwidget", "http");
                    eventBus.post(new SwappedPair(replacedUrl, view.getContext().getString(R.string.cricket_live)));
                }
            } else {
                // When offline, the link is not forwarded. A dialog fragment is built from the
                // error and no-internet strings instead.
                ConfirmDialogFragment.newInstance(holder.mWebView.getContext().getString(R.string.error), holder.mWebView.getContext().getString(R.string.no_internet), "OK", null);
            }
            return true;
        }
    };
}
