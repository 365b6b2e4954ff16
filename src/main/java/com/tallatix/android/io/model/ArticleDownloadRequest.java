/*
 * Realm-persisted record of an article saved for offline reading: ids, title, description, image
 * URL, local image path and a time stamp. Every public getter and toString read through the
 * realmGet$ accessors rather than the fields, and the constructors write through realmSet$. A
 * Realm proxy subclass can therefore override these accessors to read and write managed data.
 */
package com.tallatix.android.io.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_tallatix_android_io_model_ArticleDownloadRequestRealmProxyInterface;

public class ArticleDownloadRequest extends RealmObject implements com_tallatix_android_io_model_ArticleDownloadRequestRealmProxyInterface {
    /**
     * These string constants equal the field names, so they can name fields in Realm queries;
     * renaming a field means changing its constant too.
     */
    public static final String ARTICLE_ID = "mArticleId";
    public static final String CONTENT_ID = "mContentId";
    public static final String TIME_STAMP = "mTimeStamp";
    public static final String USER_ID = "mUserId";
    private String mArticleId;
    private String mContentId;
    private String mDescription;
    private String mImageUrl;
    private String mOfflineImagePath;
    private String mTimeStamp;
    private String mTitle;
    private String mUserId;

    /**
     * Reads through the accessors so a managed proxy prints stored values; the time stamp and
     * content id are not part of the output.
     */
    @Override
    public String toString() {
        return "ArticleDownloadRequest{" +
                "mArticleId='" + realmGet$mArticleId() + '\'' +
                ", mUserId='" + realmGet$mUserId() + '\'' +
                ", mDescription='" + realmGet$mDescription() + '\'' +
                ", mTitle='" + realmGet$mTitle() + '\'' +
                ", mImageUrl='" + realmGet$mImageUrl() + '\'' +
                ", mOfflineImagePath='" + realmGet$mOfflineImagePath() + '\'' +
                '}';
    }

    public ArticleDownloadRequest() {
        // When this instance is a Realm-generated proxy, its object context must be injected
        // before any accessor runs; a plain unmanaged instance skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged request; mUserId is not among the arguments and stays null unless
     * realmSet$mUserId is called.
     */
    public ArticleDownloadRequest(String articleId, String description, String title, String imageUrl, String offlineImagePath, String timeStamp) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$mArticleId(articleId);
        realmSet$mDescription(description);
        realmSet$mTitle(title);
        realmSet$mImageUrl(imageUrl);
        realmSet$mOfflineImagePath(offlineImagePath);
        realmSet$mTimeStamp(timeStamp);
        realmSet$mContentId(timeStamp);
    }

    /**
     * The realmGet$/realmSet$ pairs implement the Realm proxy interface; on an unmanaged object
     * they just read and write the fields, while a proxy subclass reroutes them to the database.
     */
    @Override
    public String realmGet$mArticleId() {
        return this.mArticleId;
    }

    @Override
    public String realmGet$mContentId() {
        return this.mContentId;
    }

    @Override
    public String realmGet$mDescription() {
        return this.mDescription;
    }

    @Override
    public String realmGet$mImageUrl() {
        return this.mImageUrl;
    }

    @Override
    public String realmGet$mOfflineImagePath() {
        return this.mOfflineImagePath;
    }

    @Override
    public String realmGet$mTimeStamp() {
        return this.mTimeStamp;
    }

    @Override
    public String realmGet$mTitle() {
        return this.mTitle;
    }

    @Override
    public String realmGet$mUserId() {
        return this.mUserId;
    }

    @Override
    public void realmSet$mArticleId(String str) {
        this.mArticleId = str;
    }

    @Override
    public void realmSet$mContentId(String str) {
        this.mContentId = str;
    }

    @Override
    public void realmSet$mDescription(String str) {
        this.mDescription = str;
    }

    @Override
    public void realmSet$mImageUrl(String str) {
        this.mImageUrl = str;
    }

    @Override
    public void realmSet$mOfflineImagePath(String str) {
        this.mOfflineImagePath = str;
    }

    @Override
    public void realmSet$mTimeStamp(String str) {
        this.mTimeStamp = str;
    }

    @Override
    public void realmSet$mTitle(String str) {
        this.mTitle = str;
    }

    @Override
    public void realmSet$mUserId(String str) {
        this.mUserId = str;
    }

    /**
     * Callers should use these getters rather than the fields, since on a managed proxy the
     * backing fields themselves are not filled.
     */
    public String getArticleId() {
        return realmGet$mArticleId();
    }

    public String getUserId() {
        return realmGet$mUserId();
    }

    public String getDescription() {
        return realmGet$mDescription();
    }

    public String getTitle() {
        return realmGet$mTitle();
    }

    public String getImageUrl() {
        return realmGet$mImageUrl();
    }

    public String getOfflineImagePath() {
        return realmGet$mOfflineImagePath();
    }

    public String getTimeStamp() {
        return realmGet$mTimeStamp();
    }

    public String getContentId() {
        return realmGet$mContentId();
    }
}
