/*
 * Realm accessor contract for a stored ArticleDownloadRequest. It has a get/set pair for each of
 * its eight String fields: the article and content ids, description, image URL, offline image
 * path, timestamp, title and owning user id.
 */
package io.realm;

public interface com_tallatix_android_io_model_ArticleDownloadRequestRealmProxyInterface {
    public String realmGet$mArticleId();
    public void realmSet$mArticleId(String value);
    public String realmGet$mContentId();
    public void realmSet$mContentId(String value);
    public String realmGet$mDescription();
    public void realmSet$mDescription(String value);
    public String realmGet$mImageUrl();
    public void realmSet$mImageUrl(String value);
    public String realmGet$mOfflineImagePath();
    public void realmSet$mOfflineImagePath(String value);
    /**
     * The timestamp is stored as text, not as a number or a date type.
     */
    public String realmGet$mTimeStamp();
    public void realmSet$mTimeStamp(String value);
    public String realmGet$mTitle();
    public void realmSet$mTitle(String value);
    public String realmGet$mUserId();
    public void realmSet$mUserId(String value);
}
