/*
 * Declares the view side of an upload screen: showing and hiding loading, receiving an upload URL
 * and uploaded file, and exposing a CitizenComponent.
 */
package app.upload;

import com.tallatix.android.io.model.imageupload.UploadFile;
import com.tallatix.android.io.model.imageupload.UploadUrl;
import com.tallatix.android.ui.upload.citizenjournalism.CitizenComponent;

import app.mvp.CommentView;

public interface CitizenUploadView extends CommentView {

    void showLoading();

    void onUploadUrl(UploadUrl urlModel);

    void onFileUploaded(UploadFile uriFile);

    CitizenComponent getJournalismScreen();

    void hideLoading();

}
