/*
 * Lets an implementer receive an UploadFragment through attachUpload.
 */
package app.upload2;

import com.tallatix.android.ui.upload.UploadFragment;

public interface UploadFragmentCallback {
    public void attachUpload(UploadFragment uploadFragment);
}
