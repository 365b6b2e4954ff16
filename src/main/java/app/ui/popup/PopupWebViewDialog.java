/*
 * Shows a caller's WebView full-screen in a title-less dialog with a close button and a centered
 * progress spinner. attachWebView stores the view and, while needsLayout is true, wraps it in a
 * new RelativeLayout, shows the dialog and adds the spinner; needsLayout then stays false until
 * close. close, reached from the button or a cancel, removes and destroys the WebView and resets
 * the state, so the next attachWebView builds a fresh dialog.
 */
package app.ui.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.tallatix.android.R;

public class PopupWebViewDialog {

	Context context;
	Dialog dialog = null;
	
	/**
	 * True while no layout is built; createLayout clears it and close sets it again.
	 */
	private boolean needsLayout = true;
	private  RelativeLayout popupLayout = null;
	private WebView webView = null;
    private WebView backupWebView = null;
	private PopupListener listener = null;
	private WebView spareWebView = null;
	private ProgressBar progressBar = null;
	
	public PopupWebViewDialog(Context context){
		this.context = context;
	}
	
	private void showPopup(RelativeLayout rl){


        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                close();
            }
        });

        dialog.setContentView(R.layout.view_popup_webview);
        // Local container from the inflated layout; it shadows the popupLayout field, whose
        // RelativeLayout is nested inside it.
        LinearLayout popupLayout = (LinearLayout) dialog.findViewById(R.id.container);
        popupLayout.addView(rl);

        //button to close the popup
        ImageButton closeBtn = (ImageButton) dialog.findViewById(R.id.img_btn_closes_popup);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });

        dialog.show();

        //set layout
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

	}
	
	private void createLayout() {
		if(this.needsLayout){
			this.needsLayout = false;

            popupLayout = new RelativeLayout(context);
            popupLayout.setMinimumHeight(LayoutParams.FILL_PARENT);

            EditText edittext = new EditText(context);
            edittext.setVisibility(View.GONE);

            popupLayout.addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            popupLayout.addView(edittext, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            showPopup(popupLayout);

			addProgressBar();
		}
	}
	
	private void addProgressBar() {
		 progressBar = new ProgressBar(context);
         RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(100, 100);
         // -1 is RelativeLayout.TRUE, centering the 100 by 100 px spinner with 50 px margins.
         layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
         layoutParams.setMargins(50, 50, 50, 50);
         progressBar.setLayoutParams(layoutParams);

         progressBar.setTag("progressBar");

         // The spinner is added only if this layout holds no view tagged progressBar yet.
         if(popupLayout.findViewWithTag("progressBar") == null)
        	 popupLayout.addView(progressBar);

	}

	public void setListener (PopupListener listener) {
		this.listener = listener;
	}
	
	public interface PopupListener {
	}

	public void close() {
		if(this.dialog != null) {

            // The WebView leaves the layout before destroy(), and dialog is set to null, so a
            // second close returns at once.
            popupLayout.removeView(webView);
			this.dialog.dismiss();
			this.needsLayout = true;
			this.dialog = null;

            webView.clearView();
            webView.destroy();
            webView = null;
		}
	}

	public void attachWebView(WebView wv) {

		webView = wv;
		createLayout();
		
	}

	public void setProgressVisible(Boolean value) {
		// Before the first layout no spinner exists, so the call does nothing; passing a null
		// Boolean throws NullPointerException on unboxing.
		if(progressBar == null) {
			return;
		}

		if(value)
			progressBar.setVisibility(View.VISIBLE);
		else
			progressBar.setVisibility(View.GONE);
	}

}
