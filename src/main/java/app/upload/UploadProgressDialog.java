/*
 * Shows a full-screen, non-cancelable upload dialog with an optional error message and an OK
 * button. newInstance puts the message in the fragment arguments. onCreateDialog reads it back,
 * builds the dialog and binds both views before filling the message and wiring the button, because
 * setErrorMessage needs the bound text view. Pressing OK calls onDialogClosed on the
 * UploadListener, when one is set, and then dismisses.
 */
package app.upload;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tallatix.android.R;

import dialog.ConfirmDialogFragment;
import listeners.UploadListener;
import app.logging.Logger;

public class UploadProgressDialog extends DialogFragment {
    private TextView errorMessageView;
    private TextView okButton;
    private UploadListener presenter;

    /**
     * Only the OK button's id is handled; any other id is just logged.
     */
    private View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ok_button:
                    handleOkClick(UploadProgressDialog.this);
                    break;
                default:
                    Logger.log(ConfirmDialogFragment.class.getSimpleName(), "All types not handled!");
            }

        }
    };

    private Dialog createProgressDialog() {
        Dialog progressDialogFactory = new Dialog(getActivity(), R.style.DialogTheme);
        progressDialogFactory.getWindow().requestFeature(1);
        progressDialogFactory.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        progressDialogFactory.setContentView(R.layout.upload_progress_dialog);
        // -1 is the platform's MATCH_PARENT, so the window fills the screen both ways.
        progressDialogFactory.getWindow().setLayout(-1, -1);
        progressDialogFactory.getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        // Neither an outside touch nor back closes it, so OK is the dialog's own way out.
        progressDialogFactory.setCanceledOnTouchOutside(false);
        progressDialogFactory.setCancelable(false);
        return progressDialogFactory;
    }

    private void closeDialog() {
        if (this.presenter != null) {
            this.presenter.onDialogClosed();
        }
        dismiss();
    }

    private void bindDialogViews(Dialog dialogView) {
        this.okButton = (TextView) dialogView.findViewById(R.id.ok_button);
        this.errorMessageView = (TextView) dialogView.findViewById(R.id.txt_error_message);
    }

    public static UploadProgressDialog newInstance(String errorMessage) {
        UploadProgressDialog dialog = new UploadProgressDialog();
        Bundle bundle = new Bundle();
        bundle.putString("message", errorMessage);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setupDialog(String errorMessage) {
        setErrorMessage(errorMessage);
        this.okButton.setOnClickListener(this.okClickListener);
    }

    /**
     * A null or empty message hides the text view. Call this only after onCreateDialog has bound
     * errorMessageView, since the field is null before then.
     */
    public void setErrorMessage(String errorMessage) {
        if (!TextUtils.isEmpty(errorMessage)) {
            this.errorMessageView.setVisibility(View.VISIBLE);
            this.errorMessageView.setText(errorMessage);
            return;
        }
        this.errorMessageView.setVisibility(View.GONE);
    }

    public void setPresenter(UploadListener presenter) {
        this.presenter = presenter;
    }

    static void handleOkClick(UploadProgressDialog uploadProgressDialog) {
        uploadProgressDialog.closeDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments come from newInstance; without it there is no bundle to read here.
        String errorMessage = getArguments().getString("message");
        Dialog dialog = createProgressDialog();
        bindDialogViews(dialog);
        setupDialog(errorMessage);
        return dialog;
    }

}
