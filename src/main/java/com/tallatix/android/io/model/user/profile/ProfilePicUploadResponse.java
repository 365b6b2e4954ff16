/*
 * Has no fields or methods, so an instance carries no data.
 */
package com.tallatix.android.io.model.user.profile;

public class ProfilePicUploadResponse {
}
