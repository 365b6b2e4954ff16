/*
 * Single-callback interface: onDialogClosed carries no result, only the fact that the dialog
 * closed.
 */
package listeners;

/**
 * Told when the upload progress dialog is closed by its OK button.
 */
public interface UploadListener {

    void onDialogClosed();
}
