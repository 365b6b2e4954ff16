/*
 * Runs a full-screen caption editor: it shows the keyboard on the caption field, prefills the
 * field from the "caption_text" extra, and closes once the keyboard is dismissed. A global layout
 * listener, attached 100 ms after creation, measures the keyboard's height on each layout pass.
 * When the height drops to 100 px or less it returns the edited text under "caption_text" with
 * RESULT_OK. Back closes the screen without a result.
 */
package com.tallatix.android.ui.upload.caption;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tallatix.android.R;

import app.core.KeyboardUtils;

public class AddCaptionActivity extends AppCompatActivity {

    private static final String logTag = AddCaptionActivity.class.getSimpleName();
    @BindView(R.id.ed_media_cation)
    EditText mCaptionView;
    @BindView(R.id.container)
    RelativeLayout mContainer;
    private Unbinder unbinder;

    /**
     * The delay lets the keyboard requested in onCreate open first; a layout pass seen before it
     * opens would measure a small keypad height and close the screen at once.
     */
    private void scheduleKeyboardListener() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addKeyboardListener();
            }
        }, 100);
    }

    private void addKeyboardListener() {

        final View rootView = mContainer.getRootView();
        // Runs on every layout of the window, so each keyboard open or close is re-measured; the
        // listener is never removed.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                // On API 21 and above the full display height is used; older versions fall back to
                // the root view's height.
                int screenHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getScreenHeight() : rootView.getRootView().getHeight();
                // Keypad height is the screen height minus the visible frame, less the status bar;
                // e.g. screen 1920, visible frame 1000, status bar 63 gives 857 (shown), while a
                // visible frame of 1857 gives 0 (hidden).
                int keypadHeight = screenHeight - (r.bottom - r.top);
                // Looks up the platform's status bar height by name; if the lookup returns 0
                // nothing is subtracted.
                int resourceId = mContainer.getRootView().getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    keypadHeight -= mContainer.getRootView().getContext().getResources().getDimensionPixelSize(resourceId);
                }
                Log.d(logTag, "Size: " + keypadHeight);
                // Once the keyboard is closed, return the caption to the caller
                if (keypadHeight > 100) {
                    Log.d(logTag, "Keyboard Shown");
                } else {
                    Log.d(logTag, "Keyboard Hidden");
                    // The caller reads the caption back from the result intent under the same
                    // "caption_text" key it sent.
                    Intent intent = new Intent();
                    intent.putExtra("caption_text", mCaptionView.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Only runs when the launching intent has extras; a missing key leaves the field with null
     * text.
     */
    private void loadCaptionFromIntent() {

        if (getIntent().getExtras() != null) {
            String caption = getIntent().getExtras().getString("caption_text");
            mCaptionView.setText(caption);
            moveCursorToEnd();
        }
    }

    private void moveCursorToEnd() {

        mCaptionView.setSelection(mCaptionView.getText().length());
    }

    /**
     * Reads the default display's size through the window service and returns its height in
     * pixels.
     */
    public int getScreenHeight() {

        WindowManager wm = (WindowManager) mContainer.getRootView().getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * No result is set here, so the caller receives a canceled result and keeps its current
     * caption.
     */
    @Override
    public void onBackPressed() {

        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_caption);
        unbinder = ButterKnife.bind(this);
        mCaptionView.requestFocus();
        KeyboardUtils.showKeyboard(this, mCaptionView);
        // The caption is loaded after the keyboard request, and the listener is scheduled last so
        // the field is already filled when the keyboard closes.
        loadCaptionFromIntent();
        scheduleKeyboardListener();
    }

    @Override
    protected void onDestroy() {

        // The reference is cleared after unbinding so a repeated onDestroy cannot unbind twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
