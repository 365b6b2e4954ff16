/*
 * Single-method contract: saveProfile takes the S3UploadForm that the photo upload is sent with.
 */
package editprofilecontract;

import app.upload.s3.S3UploadForm;

/**
 * Uploads a new profile photo with the signed upload form the profile carries.
 */
public interface EditProfileContract {

    void saveProfile(S3UploadForm uploadForm);
}
