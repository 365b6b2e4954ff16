/*
 * Receives ConfirmDialogFragment clicks: positive with the tag passed to show(), cancel with
 * nothing.
 */
package dialog;

public interface ButtonListener {
    void setPositiveButtonListener(String tag);

    void onCancelClicked();
}
