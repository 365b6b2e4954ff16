/*
 * Shows a full-screen confirm dialog that outside taps and Back cannot cancel, with optional
 * title, message and two buttons. The texts are stored in the arguments Bundle so they survive
 * recreation. onCreateDialog inflates dialog_fragment, binds and fills the views, and one click
 * listener forwards taps to the ButtonListener with the tag saved by show(). A null button text
 * hides that button.
 */
package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tallatix.android.application.FontManager;
import com.tallatix.android.R;
import app.logging.Logger;

public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Set only in show() and not stored in arguments, so it is lost when the fragment is
     * recreated.
     */
    private String tag;
    private ButtonListener listener;
    private TextView okButton, cancelButton, titleView, messageView;
    /**
     * When true, either button dismisses the dialog after the listener runs.
     */
    private boolean dismissOnClick = true;
    /**
     * When true, onCreateDialog installs a key listener that swallows Back; it defaults to false.
     */
    private boolean blockBackKey;

    /**
     * Without the englishFont key, the layout's default typeface stays.
     */
    public static ConfirmDialogFragment newInstance(String title, String message, String positiveButtonText,
                                                    String negativeButtonText) {
        ConfirmDialogFragment instance = new ConfirmDialogFragment();
        Bundle args = new Bundle();

        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positiveButtonText);
        args.putString("negative", negativeButtonText);
        instance.setArguments(args);

        return instance;
    }

    /**
     * A true flag makes onCreateDialog apply FontManager's "en" typeface to every bound view.
     */
    public static ConfirmDialogFragment newInstanceWithFont(String title, String message, String positiveButtonText,
                                                            String negativeButtonText, boolean isConsiderEnglishFont) {
        ConfirmDialogFragment instance = new ConfirmDialogFragment();
        Bundle args = new Bundle();

        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positiveButtonText);
        args.putString("negative", negativeButtonText);
        args.putBoolean("englishFont", isConsiderEnglishFont);

        instance.setArguments(args);

        return instance;
    }

    /**
     * Not kept in arguments, so a recreated fragment has no listener until this is called again;
     * its buttons still dismiss.
     */
    public void setButtonListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * The IDs must match those in the inflated
     * dialog_fragment layout, or the views are null and later calls throw.
     */
    private void bindViews(Dialog view) {
        okButton = view.findViewById(com.tallatix.android.R.id.ok_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        titleView = view.findViewById(R.id.title);
        messageView = view.findViewById(com.tallatix.android.R.id.txt_error_message);
    }

    /**
     * Before bindViews every view is null, and the null checks make this do nothing.
     */
    public void applyTypeface() {
        //apply font
        Typeface font = FontManager.getInstance().getTypeface(getActivity(), 1, "en");
        if (titleView != null)
            titleView.setTypeface(font);
        if (messageView != null)
            messageView.setTypeface(font);
        if (okButton != null)
            okButton.setTypeface(font);
        if (cancelButton != null)
            cancelButton.setTypeface(font);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Arguments must exist, so the fragment has to come from a factory; a plain constructor
        // leaves them null and this line throws.
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String positiveButtonText = getArguments().getString("positive");
        String negativeButtonText = getArguments().getString("negative");

        boolean isEnglishFont = false;
        // Instances from newInstance lack the key and keep false.
        if (getArguments().containsKey("englishFont")) {
            isEnglishFont = getArguments().getBoolean("englishFont");
        }

        Dialog dialog = new Dialog(getActivity(), com.tallatix.android.R.style.DialogTheme);
        Window window = dialog.getWindow();
        // requestFeature must come before setContentView, which Android enforces by throwing,
        // hence this order.
        if (null != window) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.getAttributes().windowAnimations = com.tallatix.android.R.style.DialogAnimation;
            dialog.setContentView(com.tallatix.android.R.layout.dialog_fragment);
            // The window fills the screen behind a transparent background drawable.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(com.tallatix.android.R.drawable.transparent_bg);
        }
        // With both off, only the buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        bindViews(dialog);

        // An empty or null title hides the title view; an empty message leaves the layout's text
        // unchanged.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // This is a null check, not isEmpty, so "" shows a blank button.
        if (positiveButtonText == null) {
            okButton.setVisibility(View.GONE);
        } else {
            okButton.setText(positiveButtonText);
        }

        if (negativeButtonText == null) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setText(negativeButtonText);
        }


        // One listener serves both buttons and branches on the view id.
        okButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        if (blockBackKey) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Returning true consumes Back; other keys get default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }

        if (isEnglishFont) {
            applyTypeface();
        }

        return dialog;
    }


    /**
     * With no listener set, a tap still dismisses when dismissOnClick is true. Ids other than the
     * two buttons are only logged.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case com.tallatix.android.R.id.ok_button:
                    if (listener != null) {

                        listener.setPositiveButtonListener(tag);
                    }

                    if (dismissOnClick)
                        dismiss();
                    break;

                case R.id.cancel_button:
                    if (listener != null) {
                        listener.onCancelClicked();
                    }
                    if (dismissOnClick)
                        dismiss();
                    break;

                default:
                    Logger.log(ConfirmDialogFragment.class.getSimpleName(), "All types not handled!");
                    break;
            }
        }
    };

    /**
     * The tag is stored before super.show so a positive click can report it. An
     * IllegalStateException is logged and swallowed, so the dialog does not appear and the caller
     * is not told.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            this.tag = tag;
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            Log.e("Illegal", "" + e);
        }

    }

}
