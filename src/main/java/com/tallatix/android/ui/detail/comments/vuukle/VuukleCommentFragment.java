/*
 * Shows an embedded web comment widget for one catalog item in a WebView. newInstance stores the
 * item in the fragment arguments, and readArguments reads it back and logs the selection.
 * bindViews then creates the popup dialog and calls loadComments, which configures the WebView,
 * builds a widget URL from the item's fields and loads it. When a page opens a new window,
 * chromeClient creates a second WebView and shows it in the PopupWebViewDialog for auth and
 * consent pages. loadComments reads item, so it fails when readArguments found no arguments and
 * item stayed null.
 */
package com.tallatix.android.ui.detail.comments.vuukle;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.io.model.catalog.CatalogListItem;
import com.tallatix.android.ui.base.BaseFragment;

import app.ui.popup.PopupWebViewDialog;

import app.event.CommentsEvent;

import toolbar.ToolBarConfig;

public class VuukleCommentFragment extends BaseFragment  {

    @BindView(R.id.web_vuukle_comment)
    WebView mWebViewComment;

    @BindString(R.string.comment)
    String mToolbarTitle;
    @BindView(R.id.vuukle_container)
    LinearLayout mContainer;

    /**
     * Holds the popup window most recently created by onCreateWindow; each new window request
     * replaces it.
     */
    WebView popupWebView;

    /**
     * Created in bindViews. The popup callbacks use it without null checks, so they rely on
     * bindViews having run first.
     */
    PopupWebViewDialog presenter = null;

    /**
     * The three path fragments below are matched with contains() in the popup's URL handling.
     */
    private static String authPath = "auth";
    private static String consentPath = "consent";
    private static String twitterCallbackPath = "twitter/callback?denied";

    private String commentUrl;
    private CatalogListItem item;

    /**
     * Installed on the main WebView by configureWebView.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // The widget page signals logout only through its console output, so the text is
            // matched as a substring of any console message.
            if (consoleMessage.message().contains("logout-clicked")) {
                onLogoutClicked(VuukleCommentFragment.this);
            }
            return super.onConsoleMessage(consoleMessage);
        }
        // Answers a window.open request by building a fresh WebView with the main view's
        // JavaScript, storage and user-agent settings. It hands that view back through the
        // WebViewTransport in resultMsg and returns true, so WebView loads the new window into it.
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            popupWebView = new WebView(getActivity());
            popupWebView.getSettings().setJavaScriptEnabled(true);
            popupWebView.getSettings().setDomStorageEnabled(true);
            popupWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
            popupWebView.getSettings().setSupportMultipleWindows(true);
            popupWebView.setLayoutParams(view.getLayoutParams());
            // The per-WebView third-party cookie switch exists only from API 21 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(popupWebView,true);
            }
            // Uses the system HTTP user agent when it is set and falls back to a fixed mobile
            // Chrome string otherwise; configureWebView applies the same rule.
            String defaultUA = System.getProperty("http.agent");
            if(defaultUA==null){
                defaultUA = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.91 Mobile Safari/537.36";
            }
            popupWebView.getSettings().setUserAgentString(defaultUA);
            // A one-element array lets the anonymous client update the last URL it saw; it starts
            // empty.
            final String[] lastUrl = {""};
            popupWebView.setWebViewClient(new WebViewClient() {
                // Returns true for every URL, so the popup never navigates on its own. An auth or
                // consent URL is loaded explicitly and attached to the dialog, and a consent URL
                // also opens the keyboard. A URL containing the twitter callback path closes the
                // dialog instead. Any URL, matched or not, then goes through checkLastUrl, so a
                // repeat of the previous URL is loaded again and then closes and destroys the
                // popup.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (popupWebView != null
                            && (url.contains(getAuthPath())
                            || url.contains(getConsentPath()))) {

                        if (url.contains(getTwitterCallbackPath())) {
                            presenter.close();
                        }else{
                            presenter.setProgressVisible(true);
                            popupWebView.loadUrl(url);
                            presenter.attachWebView(popupWebView);
                            if(url.contains(getConsentPath())) {
                                showKeyboard();
                            }
                        }

                    }
                    checkLastUrl(url);
                    return true;
                }

                // If url equals the URL seen last time (compared with equals), the dialog closes
                // and the popup is destroyed. Otherwise url is remembered.
                private void checkLastUrl(String url) {
                    Log.d("jdoe",url+"\n"+lastUrl[0]);
                    if (url.equals(lastUrl[0])) {
                        presenter.close();
                        popupWebView.destroy();
                    } else {
                        lastUrl[0] = url;
                    }
                }

                // Hides the progress indicator that was shown when an auth or consent URL was
                // loaded.
                @Override
                public void onPageFinished(WebView view, String url) {
                    presenter.setProgressVisible(false);
                    super.onPageFinished(view, url);
                }
            });
            popupWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                    return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
                }

                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    return super.onConsoleMessage(consoleMessage);
                }

                // Runs when the page closes the popup: the dialog closes and the window is removed
                // from mContainer.
                @Override
                public void onCloseWindow(WebView window) {
                    super.onCloseWindow(window);
                    presenter.close();
                    mContainer.removeView(window);
                }
            });
            // resultMsg.obj carries the transport WebView expects; sending the message after
            // setWebView completes the new-window hand-off.
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(popupWebView);
            resultMsg.sendToTarget();
            return true;
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        mWebViewComment.getSettings().setJavaScriptEnabled(true);
        mWebViewComment.getSettings().setDomStorageEnabled(true);
        mWebViewComment.getSettings().setSupportZoom(false);
        String defaultUA = System.getProperty("http.agent");
        if(defaultUA==null){
            defaultUA = "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/90.0.4430.91 Mobile Safari/537.36";
        }
        mWebViewComment.getSettings().setUserAgentString(defaultUA);
        mWebViewComment.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebViewComment.setWebChromeClient(chromeClient);
        mWebViewComment.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebViewComment.getSettings().setSupportMultipleWindows(true);
        // This client keeps the default behaviour for both callbacks.
        mWebViewComment.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

               return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void bindViews(View view) {
        // The dialog must exist before loadComments runs, because loadComments sets its listener.
        presenter = new PopupWebViewDialog(getActivity());
        loadComments();
        // CommentsEvent is posted only when an event bus exists and is registered.
        if (eventBus != null && eventBus.isRegistered())
            eventBus.post(new CommentsEvent());

    }

    @Override
    protected void handleEvent(Object event) {

    }
    private void loadComments() {
        // Enables remote debugging of the WebView through chrome://inspect in debuggable builds
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && getActivity() != null
                && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Settings and clients are applied before the URL loads, so the first page already sees
        // them.
        configureWebView();
        // A system property can replace the base address. Each item value goes through
        // String.valueOf and then Uri.encode, so a null field becomes the text "null" rather than
        // throwing. getThumbnails() and getHigh32(), however, must not return null.
        commentUrl = System.getProperty("tallatix.vuukle.url", "https://cdn.vuukle.com/") + "amp.html?apiKey=YOUR_VUUKLE_API_KEY" +
                "&host=newsportal.example" +
                "&hideRecommendedArticles=true"+
                "&id=" + Uri.encode(String.valueOf(item.getContentId())) +
                "&img=" + Uri.encode(String.valueOf(item.getThumbnails().getHigh32().getUrl()))+
                "&title="+Uri.encode(String.valueOf(item.getDisplayTitle()))+
                "&url=" + Uri.encode(String.valueOf(item.getShareUrl()));

        // From API 21 third-party cookies can be allowed per WebView; older versions can only turn
        // cookies on globally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebViewComment, true);
        } else {
            CookieManager.getInstance().setAcceptCookie(true);
        }
        mWebViewComment.loadUrl(commentUrl);

        presenter.setListener(new PopupWebViewDialog.PopupListener() {

        });
    }

    /**
     * Removes every cookie in the app's CookieManager and clears the back history, then loads
     * commentUrl again, so the widget restarts without its previous cookies. commentUrl must
     * already have been built by loadComments.
     */
    private void reloadComments() {
        CookieManager.getInstance().removeAllCookie();
        mWebViewComment.clearHistory();
        mWebViewComment.loadUrl(commentUrl);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vuukle_comment;
    }
    //--------------------------------------------------------------------------------------------//
   public static VuukleCommentFragment newInstance(CatalogListItem model) {
       Bundle bundle = new Bundle();
       VuukleCommentFragment fragment = new VuukleCommentFragment();
       bundle.putParcelable("web_view_model", model);
       fragment.setArguments(bundle);
       return fragment;
    }

    /**
     * Logs the selection with an empty type string; nothing is logged when homeTabHelper is null.
     */
    private void trackItemSelected(CatalogListItem model){
        if(homeTabHelper!=null) {
            String type = "";
                homeTabHelper.logItemSelect(model.getContentId(), model.getTitle(),model.getmHrList(),
                        type,model.getState(),model.getDistrict(),model.getConstituency(),model.getCty(),model.getItemLanguage());
        }
    }
    @Override
    protected void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            item = arguments.getParcelable("web_view_model");
            trackItemSelected(item);
        }
    }

    //--------------------------------------------------------------------------------------------//
    @Override
    protected String getTitle() {
        // Returns an empty title when navigator is null; otherwise it returns the location tag
        // followed by "-Comments".
        return navigator!=null?(navigator.getLocationTag()+"-Comments"):"";
    }

    @Override
    public ToolBarConfig createActivityConfig() {
        return createScreenInfo();
    }
    private ToolBarConfig createScreenInfo() {
        return new ToolBarConfig("VuukleCommentFragment", mToolbarTitle);
    }

    //--------------------------------------------------------------------------------------------//
    static void onLogoutClicked(VuukleCommentFragment commentFragment) {
        commentFragment.reloadComments();
    }

    static String getAuthPath() {
        return authPath;
    }

    static String getConsentPath() {
        return consentPath;
    }

    static String getTwitterCallbackPath() {
        return twitterCallbackPath;
    }
}
