/*
 * Declares the presenter side of an upload screen: uploading a file, handling an uploaded image,
 * hiding progress and publishing an article, on top of LifecycleListener.
 */
package app.upload;

import com.tallatix.android.io.model.imageupload.FileUploadRequest;
import com.tallatix.android.io.model.imageupload.ImageUpload;
import com.tallatix.android.io.model.imageupload.PublishArticleRequest;

import app.mvp.LifecycleListener;

public interface CitizenUploadPresenter extends LifecycleListener {

    void uploadFile(FileUploadRequest file);

    void onImageUploaded(ImageUpload uploadFile);

    void hideProgress();

    void publishArticle(PublishArticleRequest publishArticleRequest);
}
