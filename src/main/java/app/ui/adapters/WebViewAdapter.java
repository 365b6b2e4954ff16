/*
 * Renders an article's HTML body inside a WebView row and routes events from the page back to the
 * app. bind wraps the item's HTML into a full page with buildHtml, configures the WebView, exposes
 * an analytics bridge to page scripts and loads the page against a fixed base URL. The shared
 * chrome client shows fullscreen video in a dialog and posts show and hide events. The
 * WebViewClient switches the page to night mode after load and turns link taps into external
 * intents or in-app events. Both clients read the holder field, which each bind replaces.
 */
package app.ui.adapters;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.rvcomponents.viewholder.WebViewHolder;

import javax.inject.Inject;

import analytics2.AnalyticsWebInterface;
import analytics2.FirebaseTracker;
import app.bus.EventBus;
import app.catalog.CatalogItemData;
import app.catalog.OptionItem;
import app.core.AppUtils;
import app.core.LocaleUtils;
import app.core.SessionManager;
import app.databinding.WebViewBaseBinding;
import app.event.ParsedRecord;
import app.event.SwappedPair;
import app.event.VideoHideEvent;
import app.event.VideoShowEvent;
import app.logging.Logger;
import app.model.MediaItem;
import tabs.ItemModel;
import dialog.ConfirmDialogFragment;

public class WebViewAdapter implements BaseItemAdapter.ItemViewDelegate<WebViewHolder, MediaItem> {


    @Inject
    AppUtils tracker;

    @Inject
    EventBus eventBus;

    @Inject
    FirebaseTracker analytics;

    @Inject
    ItemModel themeSettings;

    @Inject
    SessionManager connectivity;

    /**
     * Supplies the region name that replacePortalState writes into the article text.
     */
    @Inject
    LocaleUtils portalState;

    private WebViewBaseBinding binding;

    public WebViewAdapter() {
    }

    private final String tag = WebViewAdapter.class.getSimpleName();

    /**
     * Set by bind only when the item has a sub-item. The chrome and view clients read it, so they
     * act on the last row that was bound.
     */
    private WebViewHolder holder;
    /**
     * Copied from the sub-item's enabled flag in bind, and read by buildHtml to choose how the
     * page ends.
     */
    private boolean nightMode = false;
    private WebView webView;


    @Override
    public void bind(WebViewHolder holder, MediaItem dataItem, int position, String tag) {
        // With no sub-item, bind returns without touching the holder, so a recycled row keeps its
        // previous page.
        OptionItem subItem = dataItem.getSubItem();
        if (null != subItem) {
            this.holder = holder;
            nightMode = subItem.isEnabled();
            String baseurl = "https://api.newsportal.example/";
            // The sub-item's name carries the HTML body, and its label carries the font file name
            // under the app assets.
            String htmlcontent = subItem.getName();
            webView = holder.mWebView;
            WebSettings settings = webView.getSettings();
            // Text zoom is a percentage. A count of 100 shows text at normal size, and 150 shows
            // it one and a half times larger.
            settings.setTextZoom(subItem.getCount());
            settings.setLoadsImagesAutomatically(true);
            settings.setNeedInitialFocus(false);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            // LOAD_CACHE_ELSE_NETWORK uses a cached copy of a resource whenever one exists, even a
            // stale one, and goes to the network only otherwise.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            String html = buildHtml(htmlcontent, subItem.getLabel());
            webView.setLongClickable(false);
            webView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
            webView.setWebChromeClient(chromeClient);
            webView.setWebViewClient(webViewClient);
            webView.requestFocus(View.FOCUS_DOWN);
            webView.setOnTouchListener(touchListener);
            // Page scripts reach the bridge through the global name AnalyticsWebInterface. The
            // bridge is built with the injected analytics tracker and this view's context.
            webView.addJavascriptInterface(new AnalyticsWebInterface(analytics, webView.getContext()), "AnalyticsWebInterface");
            // Loading with a base URL makes relative references in the page, such as app.js,
            // resolve against that URL.
            webView.loadDataWithBaseURL(baseurl, html, "text/html; charset=utf-8", "UTF-8", null);
        }
    }


    @Override
    public WebViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Injection comes before inflation, so themeSettings is available to applyTheme on the new
        // binding.
        BaseApplication.getInstance().getAppComponent().inject(this);
        binding = (WebViewBaseBinding) DataBindingUtil.inflate(
                inflater, WebViewHolder.getLayoutId(), parent, false);
        applyTheme();
        return new WebViewHolder(binding.getRoot());
    }

    @Override
    public void onViewRecycled(WebViewHolder holder) {
        holder.release();
    }

    @Override
    public int getViewType() {
        return 4;
    }


    private void applyTheme() {
        if (themeSettings != null && binding != null) {
            binding.setModel(themeSettings);
        }
    }

    /**
     * Builder and dialog for the fullscreen video currently shown. onShowCustomView replaces both,
     * and onHideCustomView dismisses the dialog.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public View getVideoLoadingProgressView() {
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            return inflater.inflate(R.layout.video_progress, null);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // dialog stays null until the first fullscreen video, so a hide before any show only
            // posts the event.
            if (null != dialog) {
                dialog.dismiss();
            }
            if (null != eventBus) {
                eventBus.post(new VideoHideEvent());
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (null != eventBus) {
                // The show event is posted before the dialog appears.
                eventBus.post(new VideoShowEvent());
            }
            // The fullscreen no-title theme makes the dialog cover the whole screen around the
            // video view.
            dialogBuilder = new AlertDialog.Builder(holder.mWebView.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialogBuilder.setView(view);
            // Cancelling the dialog, for example with the back key, reports the custom view as
            // hidden through the callback the WebView supplied.
            dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    callback.onCustomViewHidden();
                }
            });
            dialog = dialogBuilder.show();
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
                    // Every action other than press and release, such as ACTION_MOVE, is logged,
                    // one line per event.
                    Logger.debug(tag, "Action not found");
            }
            // Returning false keeps the WebView's own touch handling. The listener only moves
            // focus to the view on press and release.
            return false;
        }
    };


    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // getBackgroundColor is compared with the color resource id, not with a color value.
            // On a match, the page's callSetNightModeJS, defined by buildHtml, adds the night-mode
            // class to body.
            if (null != themeSettings && themeSettings.getBackgroundColor() == R.color.themed_background_dark_night) {
                view.loadUrl("javascript:callSetNightModeJS()");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // The platform passes a WebResourceRequest on API 24 and later. Returning true at the end
        // means the WebView never follows a link itself.
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Context ctx = holder.mWebView.getContext();
            if (connectivity.isConnected()) {
                String url = request.getUrl().toString();
                // The prefix check matches both http and https links. These open outside the app
                // through ACTION_VIEW, and a missing handler is only logged.
                if (url.startsWith("http")) {
                    try {
                        view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        anfe.printStackTrace();
                    }

                } else {
                    // In-app links carry the content to open as query parameters
                    Uri uri = Uri.parse(url);
                    try {
                        String contentRel = uri.getPath();
                        String contentId = uri.getQueryParameter("content_id");
                        String mediaType = uri.getQueryParameter("media_type");
                        String contentType = uri.getQueryParameter("content_type");

                        CatalogListItem catalogListItem = new CatalogListItem();
                        catalogListItem.setContentId(contentId);
                        catalogListItem.setContentType(contentType);
                        catalogListItem.setMediaType(mediaType);
                        catalogListItem.setDetailLink(contentRel);

                        // The record is built even when the bus cannot deliver it, and it is
                        // simply discarded then.
                        ParsedRecord event = new ParsedRecord(new CatalogItemData(catalogListItem));
                        if (null != eventBus && eventBus.hasObservers()) {
                            eventBus.post(event);
                        }
                    } catch (Exception ex) {
                        // Reading query parameters throws on a non-hierarchical URI such as
                        // mailto:x. In that case the link falls back to an external ACTION_VIEW,
                        // and a missing handler is only logged.
                        ex.printStackTrace();
                        Intent currentIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            view.getContext().startActivity(currentIntent);
                        } catch (android.content.ActivityNotFoundException anfe) {
                            anfe.printStackTrace();
                        }
                    }
                }
            } else {
                // Offline, no link is followed. A dialog fragment is built from the error and
                // no-internet strings instead.
                ConfirmDialogFragment.newInstance(ctx.getString(R.string.error), ctx.getString(R.string.no_internet), "OK", null);
            }
            return true;
        }


        // This String overload forwards every link, whatever its scheme, as a SwappedPair with an
        // empty title. It does not use the external and in-app split of the request-based overload
        // above.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (connectivity.isConnected()) {
                if (null != eventBus && eventBus.hasObservers()) {
                    eventBus.post(new SwappedPair(url, ""));
                }
            } else {
                ConfirmDialogFragment.newInstance(holder.mWebView.getContext().getString(R.string.error), holder.mWebView.getContext().getString(R.string.no_internet), "OK", null);
            }
            return true;

        }
    };


    private String buildHtml(String htmlcontent, String filename) {
        // The region token is substituted before wrapping, so only the article body is affected.
        htmlcontent = replacePortalState(htmlcontent);


        // The label goes straight into the font URL, so a label of fonts/x.ttf loads
        // assets/fonts/x.ttf. Images are capped at the page width, and body text uses that font
        // with 1.5 line height.
        String html = "<html><head>" +
                "<meta name='viewport' content='target-densityDpi=device-dpi'/>" +
                "<style type=text/css>" +
                "@font-face {font-family: MyFont;" +
                "src: url(file:///android_asset/" + filename + ");}" +
                "img{max-width: 100% !important; height : auto;}" +
                "body {line-height: 1.5;font-family: MyFont;max-width:100% !important;}" +
                "</style>" +
                "</head><body>" + htmlcontent + "";

        // Both endings define callSetNightModeJS for onPageFinished and include app.js. The
        // night-mode ending also adds a footer image after the closing html tag.
        if (nightMode) {
            // callDuration posts the same message to the content window of every element whose id
            // is iframe, with a fixed target origin.
            html = html + "</body><script type='text/javascript'>" +
                    "function callSetNightModeJS(){\n" +
                    "            document.getElementsByTagName('body')[0].setAttribute('class', 'night-mode');\n" +
                    "        }</script><script type='text/javascript'>" +
                    "function callDuration(){ \n" +
                    "              var elms = document.querySelectorAll(\"[id='iframe']\");\n" +
                    "        for(var i = 0; i < elms.length; i++){\n" +
                    "        elms[i].contentWindow.postMessage('InarticleAppBckBtnClk', 'https://images.newsportal.example/');\n" +
                    "        } }\n" +
                    "</script>" +
                    "<script type='text/javascript' src='app.js'></script>" +
                    "</html><img src=\"https://images.newsportal.example/images/bbc_footer_22px.png\" alt=\"\" width=\"50\" height=\"45\" />\n";
        } else {

            html = html + "</body><script type='text/javascript'>" +
                    "function callSetNightModeJS(){\n" +
                    "            document.getElementsByTagName('body')[0].setAttribute('class', 'night-mode');\n" +
                    "        }</script><script type='text/javascript'>" +
                    "function callDuration(){ \n" +
                    "              var elms = document.querySelectorAll(\"[id='iframe']\");\n" +
                    "        for(var i = 0; i < elms.length; i++){\n" +
                    "        elms[i].contentWindow.postMessage('InarticleAppBckBtnClk', 'https://images.newsportal.example/');\n" +
                    "        } }\n" +
                    "</script>" +
                    "<script type='text/javascript' src='app.js'></script>" +
                    "</html>";
        }
        return html;
    }


    /**
     * Replaces every occurrence of the portal state placeholder with the lower-case region name.
     * The content is returned unchanged when the placeholder is absent, or when portalState is
     * null or gives an empty name.
     */
    private String replacePortalState(String content) {
        String regionCode = null;
        if (null != portalState) {
            regionCode = portalState.getRegionNameLower();
        }
        // content must not be null, because contains is called on it before any check.
        if (content.contains("ETVBHARATPORTALSTATE") && !TextUtils.isEmpty(regionCode)) {
            return content.replaceAll("ETVBHARATPORTALSTATE", regionCode);
        }
        return content;
    }
}
