/*
 * Declares the app's backend HTTP endpoints as Retrofit methods, each returning an RxJava
 * Observable of the parsed response model. When Retrofit builds this interface, it joins relative
 * paths to its base URL and puts @Path values into the braces. It appends @Query and @QueryMap
 * values after any query text fixed in the annotation, and its converter serializes @Body objects.
 * Most user endpoints carry a session id as a path segment. Methods taking @Url ignore the base
 * URL and use the caller's full address, which lets the same interface reach other hosts for
 * comments, weather, horoscope and uploads.
 */
package com.tallatix.android.io;

import com.tallatix.android.io.model.AdaptiveUrl;
import com.tallatix.android.io.model.FeedbackPostModel;
import com.tallatix.android.io.model.GalleryItemModel;
import com.tallatix.android.io.model.InfiniteScrollModel;
import com.tallatix.android.io.model.NewsItemModel;
import com.tallatix.android.io.model.PlaylistPostBody;
import com.tallatix.android.io.model.PlaylistResponse;
import com.tallatix.android.io.model.PlaylistStatusResponse;
import com.tallatix.android.io.model.PostQueryPostModel;
import com.tallatix.android.io.model.analytics.tercept.TerceptResponse;
import com.tallatix.android.io.model.banner.BannerResult;
import com.tallatix.android.io.model.catalog.ListResponse;
import com.tallatix.android.io.model.comments.CommentAddRequestBody;
import com.tallatix.android.io.model.comments.CommentAddVoteResponseApiModel;
import com.tallatix.android.io.model.comments.CommentApiModel;
import com.tallatix.android.io.model.comments.CommentVoteRequestBody;
import com.tallatix.android.io.model.imageupload.ImageUpload;
import com.tallatix.android.io.model.imageupload.PublishArticleRequest;
import com.tallatix.android.io.model.imageupload.UploadFile;
import com.tallatix.android.io.model.imageupload.UploadUrl;
import com.tallatix.android.io.model.login.CountryCode;
import com.tallatix.android.io.model.login.msisdn.ChangeMobile;
import com.tallatix.android.io.model.login.msisdn.ForgotPasswordOtpRequest;
import com.tallatix.android.io.model.login.msisdn.ResetPasswordRequest;
import com.tallatix.android.io.model.login.signin.GuestSignIn;
import com.tallatix.android.io.model.login.signin.GuestSignInResponse;
import com.tallatix.android.io.model.login.signin.SignInRequestBody;
import com.tallatix.android.io.model.login.signin.SignInResponse;
import com.tallatix.android.io.model.notification.ClearNotificationBody;
import com.tallatix.android.io.model.notification.NotificationCategory;
import com.tallatix.android.io.model.notification.NotificationTag;
import com.tallatix.android.io.model.notification.NotificationUpdateBody;
import com.tallatix.android.io.model.notification.Notifications;
import com.tallatix.android.io.model.onboard.AutoDetectResponse;
import com.tallatix.android.io.model.onboard.ConfigResponse;
import com.tallatix.android.io.model.preference.PreferenceApiModel;
import com.tallatix.android.io.model.preference.PreferenceBaseUserModel;
import com.tallatix.android.io.model.preference.PreferenceFetchApiModel;
import com.tallatix.android.io.model.preference.PreferenceRequestBody;
import com.tallatix.android.io.model.preference.PreferenceResponseBaseModel;
import com.tallatix.android.io.model.preference.UpdatedPreferenceApiModel;
import com.tallatix.android.io.model.search.RecentSearch;
import com.tallatix.android.io.model.search.SearchDestroyEntries;
import com.tallatix.android.io.model.search.SearchPostModel;
import com.tallatix.android.io.model.search.SuccessResponse;
import com.tallatix.android.io.model.subscription.ActivePlan;
import com.tallatix.android.io.model.user.profile.ChangePassResponse;
import com.tallatix.android.io.model.user.profile.ChangePasswordRequest;
import com.tallatix.android.io.model.user.profile.ProfileDetailResponse;
import com.tallatix.android.io.model.user.profile.ProfilePicUploadResponse;
import com.tallatix.android.io.model.user.profile.ProfileResponseData;
import com.tallatix.android.io.model.user.profile.ProfileUpdateRequestModel;
import com.tallatix.android.io.model.user.profile.SignOutUploadData;
import com.tallatix.android.io.model.weather.WeatherDetailData;
import com.tallatix.android.io.model.weather.WeatherInfo;
import com.tallatix.android.io.model.welcome.InstallReferRequest;
import com.tallatix.android.io.model.welcome.RefererResponse;

import app.catalog.HoroscopeItem;

import app.catalog.KeyValuePair;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit Api Service to call api requests
 * Path are written as relative to the Base URL
 * e.g. "https://example.com". If path mention during call to service
 * is "api/ikt" it will end up being "https://example.com/api/ikt"
 * While for services that uses a totally different BASE URL can pass
 * in full Url Annotation
 */
public interface ApiService {

    @GET("catalogs/message/items/app-config-params?version=v2")
    Observable<ConfigResponse> getConfigResponse(@Query("current_version") String version);

    /**
     * Takes no parameters; the reply is read as a list of CountryCode rather than a wrapper
     * object.
     */
    @GET("regions")
    Observable<List<CountryCode>> getCountryCode();

    /**
     * No parameters are sent, so the server works from the request itself to pick the region.
     */
    @GET("regions/autodetect/ip")
    Observable<AutoDetectResponse> getAutoDetectResponse();

    /**
     * Same endpoint and body type as postMobileSignin, so any change to users/sign_in affects both
     * callers.
     */
    @POST("users/sign_in")
    Observable<SignInResponse> postSignInResponse(@Body SignInRequestBody requestBody);

    /**
     * Shares users/forgot_password with postMobileForgotPasswordRequest. The reply is typed as
     * Object, so callers get the converter's untyped structure, not a model.
     */
    @POST("users/forgot_password")
    Observable<Object> postForgotPassword(@Body SignInRequestBody requestBody);

    /**
     * Posts to the same users resource as postMobileRegister but parses the reply as
     * SignInResponse instead of Object, so the two are not interchangeable for callers that read
     * the result.
     */
    @POST("users")
    Observable<SignInResponse> signUpUser(@Body SignInRequestBody requestBody);

    /**
     * The reply is untyped Object, like the other account calls that only need success or failure.
     */
    @POST("users/resend_verification_link")
    Observable<Object> resendVerificationLink(@Body SignInRequestBody requestBody);

    /**
     * To fetch news items based upon the link type (Category)
     *
     * @param homeLink link on basis of which we fetch category.
     * @return response having list of All Categories.
     */
    @GET("catalog_lists/{friendly_id}?response=r2")
    Observable<ListResponse> getCatalogListItems(@Path("friendly_id") String homeLink);

    /**
     * @param region        region on basis of which we fetch data.
     * @param itemLanguages fetch stories in perticular language
     * @return response having list of All Categories.
     */
    @GET("catalogs/city-state/{region}")
    Observable<ListResponse> getCityStateDistrictList(@Path("region") String region, @Query("item_languages") String itemLanguages);

    /**
     * @param region        region on basis of which we fetch data.
     * @param itemLanguages fetch stories in perticular language
     * @return response having list of All Categories.
     */
    @GET("catalogs/city-state/{region}")
    Observable<ListResponse> getCityStateDistrictList(@Path("region") String region, @Query("item_languages") String itemLanguages, @Query("other_states") String otherStates);

    /**
     * @param stateFriendlyId friendly id of the state.
     * @param region          region on basis of which we fetch data.
     * @param itemLanguages   fetch stories in perticular language
     * @return response having list of All Categories.
     */
    @GET("catalogs/city-state/items/india/states/{stateFriendlyId}/{region}")
    Observable<ListResponse> getCityDistrictList(@Path("stateFriendlyId") String stateFriendlyId, @Path("region") String region, @Query("item_languages") String itemLanguages);

    /**
     * The link fills one path segment and is percent-encoded, so a value containing a slash
     * becomes %2F, not a deeper path. With link "breaking", state "delhi" and languages "en", the
     * URL is catalog_lists/breaking?response=r2&state=delhi&item_languages=en.
     */
    @GET("catalog_lists/{link}?response=r2")
    Observable<ListResponse> getBreakingNewsList(@Path("link") String link,
                                                 @Query("state") String state,
                                                 @Query("item_languages") String itemLanguages);

    /**
     * Same as getVerticalListItems plus session_id, which is placed between item_languages and
     * state. page, page_size and collective_ads_count are primitives, so they are always sent,
     * even as 0. Entries of options come after the named parameters. A key repeated there, such as
     * page, is sent twice rather than replacing the named value. A null key or value inside
     * options makes Retrofit reject the call with an IllegalArgumentException.
     */
    @GET("catalog_lists/{homeLink}?response=r2")
    Observable<ListResponse> getSessionBasedVerticalListItems(@Path("homeLink") String homeLink,
                                                              @Query("page") int page,
                                                              @Query("page_size") int pageSize,
                                                              @Query("item_languages") String itemLanguages,
                                                              @Query("session_id") String sessionId,
                                                              @Query("state") String state,
                                                              @Query("portal_state") String portalState,
                                                              @Query("collective_ads_count") int collectiveAdsCount,
                                                              @QueryMap Map<String, String> options);

    /**
     * No page or page_size is sent unless options supplies them. Because options is declared
     * before portal_state, its entries appear before portal_state in the URL.
     */
    @GET("catalog_lists/{homeLink}?response=r2")
    Observable<ListResponse> getSelectionBasedResultListItems(@Path("homeLink") String homeLink,
                                                              @Query("item_languages") String itemLanguages,
                                                              @QueryMap Map<String, String> options,
                                                              @Query("portal_state") String portalState);

    /**
     * Fetch News Items based upon Path link type and city|state|district
     *
     * @param homeLink link on basis of which we fetch category.
     * @param pageSize size of data to be fetched.
     * @param city     fetch by providing city name from city|state|district
     * @param state    fetch by providing state name from city|state|district
     * @param district fetch by providing district name from city|state|district
     * @return response having list of All Categories.
     */
    @GET("catalog_lists/{homeLink}?response=r2")
    Observable<ListResponse> getCityStateListItems(@Path("homeLink") String homeLink,
                                                   @Query("city") String city,
                                                   @Query("state") String state,
                                                   @Query("district") String district,
                                                   @Query("page") int page,
                                                   @Query("page_size") int pageSize,
                                                   @Query("item_languages") String itemLanguages,
                                                   @Query("portal_state") String portalState);

    /**
     * Vertical Listing Api
     *
     * @param homeLink             link on basis of which we fetch category.
     * @param page                 page to be fetched.
     * @param pageSize             size of data to be fetched.
     * @param state                the name of the state to get content of that state
     * @param collectiveAdsCount   collective ads count
     * @param portalState          portal state
     * @param itemLanguages        fetch stories in perticular language
     * @param options              additional query parameters to append to the request url
     * @return response having list of All Categories.
     */
    @GET("catalog_lists/{homeLink}?response=r2")
    Observable<ListResponse> getVerticalListItems(@Path("homeLink") String homeLink,
                                                  @Query("page") int page,
                                                  @Query("page_size") int pageSize,
                                                  @Query("item_languages") String itemLanguages,
                                                  @Query("state") String state,
                                                  @Query("portal_state") String portalState,
                                                  @Query("collective_ads_count") int collectiveAdsCount,
                                                  @QueryMap Map<String, String> options);

    /**
     * To fetch news items based upon the link type (Category)
     *
     * @param homeLink link on basis of which we fetch category.
     * @param pageSize size of data to be fetched.
     * @return response having list of All Categories.
     */
    @GET("catalog_lists/{homeLink}?response=r2")
    Observable<ListResponse> getCatalogResultListItems(@Path("homeLink") String homeLink,
                                                       @Query("page") int page,
                                                       @Query("page_size") int pageSize,
                                                       @Query("item_languages") String itemLanguages,
                                                       @QueryMap Map<String, String> options,
                                                       @Query("portal_state") String portalState);

    /**
     * To fetch news items of state based upon the link type (Category)
     *
     * @param homeLink link on basis of which we fetch category.
     * @param pageSize size of data to be fetched.
     * @param state    the name of the state to get content of that state
     * @return response having list of All Categories.
     */

    @GET("catalog_lists/{state-home}?response=r2")
    Observable<ListResponse> getStateListItems(@Path("state-home") String homeLink,
                                               @Query("state") String state,
                                               @Query("page") int page,
                                               @Query("page_size") int pageSize,
                                               @Query("item_languages") String itemLanguages);
    /**
     * Unlike the other catalog_lists listing calls, no response=r2 is fixed in this path, and q
     * carries the search text. For example, q "rain" with page 0 and size 20 gives
     * catalog_lists/{state-home}?state=...&page=0&page_size=20&item_languages=...&q=rain.
     */
    @GET("catalog_lists/{state-home}")
    Observable<ListResponse> getSearchListItems(@Path("state-home") String homeLink,
                                                @Query("state") String state,
                                                @Query("page") int page,
                                                @Query("page_size") int pageSize,
                                                @Query("item_languages") String itemLanguages,
                                                @Query("q") String query);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments of the base URL that relative paths keep.
     */
    @POST("/user/{sessionId}/clear_notification")
    Observable<Object> clearNotificationList(@Path("sessionId") String sId,
                                             @Body ClearNotificationBody body);

    /**
     * replicate is a primitive boolean, so it is always sent as replicate=true or replicate=false.
     * A null language or state is left out of the query.
     */
    @POST("catalog_list/app-notification-list/user/{sessionId}/preferences")
    Observable<Object> updateNotificationCategories(@Path("sessionId") String sId,
                                                    @Body NotificationUpdateBody notificationCategories,
                                                    @Query("item_languages") String language,
                                                    @Query("state") String state,
                                                    @Query("replicate") boolean replicate);


    /**
     * Same session-scoped path as getNotificationCategories but ends in tags, and no version
     * parameter is fixed.
     */
    @GET("catalog_list/app-notification-list/user/{sessionId}/tags")
    Observable<List<NotificationTag>> getNotificationTags(@Path("sessionId") String sId,
                                                          @Query("item_languages") String language,
                                                          @Query("state") String state);

    /**
     * version=v2 is fixed in the annotation, so the appended values follow it:
     * ...preferences?version=v2&item_languages=en&state=goa.
     */
    @GET("catalog_list/app-notification-list/user/{sessionId}/preferences?version=v2")
    Observable<List<NotificationCategory>> getNotificationCategories(@Path("sessionId") String sId,
                                                                     @Query("item_languages") String language,
                                                                     @Query("state") String state);

    /**
     * Also root-relative, like clearNotificationList, so both bypass any path prefix in the base
     * URL while the other notification calls keep it.
     */
    @GET("/user/{sessionId}/notify")
    Observable<Notifications> getNotificationList(@Path("sessionId") String sId,
                                                  @Query("item_languages") String language);

    /**
     * The session id goes in the path, and the body reuses SignInRequestBody rather than a
     * dedicated type.
     */
    @POST("users/{sessionId}/migrate")
    Observable<Object> migratePreference(@Path("sessionId") String sId,
                                         @Body SignInRequestBody residentId);

    /**
     * Same endpoint and request type as postMobileChangePassword; only the type the reply is
     * parsed into differs.
     */
    @POST("users/{session_id}/change_password")
    Observable<ChangePassResponse> postNewPasswordResponse(@Path("session_id") String sId,
                                                           @Body ChangePasswordRequest requestBody);

    /**
     * PUT on the same account resource that postProfileResponse reads with GET, so both must
     * change together if the path moves.
     */
    @PUT("users/{sessionId}/account")
    Observable<ProfileResponseData> postProfileUploadResponse(@Path("sessionId") String sId, @Body ProfileUpdateRequestModel requestBody);

    /**
     * Despite the post prefix this is a GET with no body; it reads the account that the PUT above
     * writes.
     */
    @GET("users/{sessionId}/account")
    Observable<ProfileDetailResponse> postProfileResponse(@Path("sessionId") String sId);

    /**
     * Sign-out posts SignOutUploadData and parses the reply as ChangePassResponse, the same model
     * the password change returns.
     */
    @POST("users/{session_id}/sign_out")
    Observable<ChangePassResponse> postSignOutResponse(@Path("session_id") String sId,
                                                       @Body SignOutUploadData requestBody);

    /**
     * The reply type carries its full package name because a different SuccessResponse, from the
     * search package, is already imported under the simple name.
     */
    @POST("users/{session_id}/change_email")
    Observable<com.tallatix.android.io.model.login.msisdn.SuccessResponse> postChangeMobileRequest(@Path("session_id") String sId,
                                                                                                    @Body ChangeMobile requestBody);

    @POST("users/email_verification/{otp}")
    Observable<com.tallatix.android.io.model.login.msisdn.SuccessResponse> postUpdateNewMobile(@Path("otp") String otp,
                                                                                                @Body ChangeMobile requestBody);

    /**
     * Duplicates the endpoint of postNewPasswordResponse with the msisdn SuccessResponse as the
     * reply model.
     */
    @POST("users/{session_id}/change_password")
    Observable<com.tallatix.android.io.model.login.msisdn.SuccessResponse> postMobileChangePassword(@Path("session_id") String sId,
                                                                                                     @Body ChangePasswordRequest requestBody);

    /**
     * No session or path value is needed; everything travels in the ResetPasswordRequest body.
     */
    @POST("users/reset_password")
    Observable<com.tallatix.android.io.model.login.msisdn.SuccessResponse> postMobileResetPassword(@Body ResetPasswordRequest requestBody);

    /**
     * Same endpoint and body as postForgotPassword, kept as a separate method for the mobile flow.
     */
    @POST("users/forgot_password")
    Observable<Object> postMobileForgotPasswordRequest(@Body SignInRequestBody requestBody);

    /**
     * Identical request and reply types to postSignInResponse on users/sign_in.
     */
    @POST("users/sign_in")
    Observable<SignInResponse> postMobileSignin(@Body SignInRequestBody requestBody);

    /**
     * Same POST users as signUpUser, but the reply is left untyped.
     */
    @POST("users")
    Observable<Object> postMobileRegister(@Body SignInRequestBody requestBody);

    /**
     * Uses its own GuestSignIn body and GuestSignInResponse reply, separate from the
     * SignInRequestBody and SignInResponse of the other sign-in calls.
     */
    @POST("users/external_auth/sign_in")
    Observable<GuestSignInResponse> postExternalSignIn(@Body GuestSignIn signIn);

    /**
     * A null title, state or portal_state is left out of the query rather than sent empty.
     */
    @GET("sessions/{sessionId}/preferences")
    Observable<PreferenceResponseBaseModel> getPreferences(@Path("sessionId") String sId,
                                                           @Query("title") String title,
                                                           @Query("state") String state,
                                                           @Query("portal_state") String portalState);

    /**
     * PUT on the same sessions path that getPreferences reads. The request model differs from the
     * response model both calls parse.
     */
    @PUT("sessions/{sessionId}/preferences")
    Observable<PreferenceResponseBaseModel> postPreferences(@Path("sessionId") String sId,
                                                            @Body PreferenceBaseUserModel requestBody);

    /**
     * The list name is fixed in the path, so only query values vary: q "flood" with state "bihar"
     * gives
     * catalog_lists/search-page-list?response=r2&q=flood&state=bihar&item_languages=...&portal_state=....
     */
    @GET("catalog_lists/search-page-list?response=r2")
    Observable<ListResponse> getSearchResult(@Query("q") String searchValue,
                                             @Query("state") String state,
                                             @Query("item_languages") String item_language,
                                             @Query("portal_state") String portalState);

    /**
     * Records a search under the session; SuccessResponse here is the search package's type, not
     * the msisdn one.
     */
    @POST("users/{sessionId}/create_search_entry")
    Observable<SuccessResponse> postSearchEntry(@Path("sessionId") String sId,
                                                @Body SearchPostModel requestBody);

    /**
     * level is a primitive int, so it is always sent, including level=0, after the fixed
     * response=r2.
     */
    @GET("users/{sessionId}/recent_searches?response=r2")
    Observable<RecentSearch> getRecentSearchResult(@Path("sessionId") String sId,
                                                   @Query("level") int level);

    @HTTP(method = "DELETE", path = "users/{sessionId}/destroy_entries", hasBody = true)
    Observable<SuccessResponse> deleteSearchContent(@Path("sessionId") String sId,
                                                    @Body SearchDestroyEntries requestBody);

    /**
     * Posts to the same catalogs/{catalogId}/items endpoint as postFeedbackDetails; only the body
     * model differs, and catalogId chooses the catalog that receives the item.
     */
    @POST("catalogs/{catalogId}/items")
    Observable<Object> postQueryDetails(@Path("catalogId") String catalogId, @Body PostQueryPostModel queryPostModel);

    @POST("catalogs/{catalogId}/items")
    Observable<Object> postFeedbackDetails(@Path("catalogId") String catalogId, @Body FeedbackPostModel feedbackPostModel);

    @GET
    Observable<AdaptiveUrl> getAdaptiveUrl(@Url String url);

    /**
     * nested_list_items is a boxed Boolean, so null omits it, while TRUE or FALSE sends it.
     */
    @GET("catalog_lists/preferences?response=r2")
    Observable<PreferenceApiModel> getPreferenceCategories(@Query("nested_list_items") Boolean addExtras,
                                                           @Query("state") String state,
                                                           @Query("item_languages") String itemLanguages);

    /**
     * pagination is primitive and always sent, while nested_list_items, only_items and
     * portal_state are dropped when null.
     */
    @GET("catalog_lists/{menu-link}?response=r2")
    Observable<ListResponse> getSideMenuItems(@Path("menu-link") String menuLink,
                                              @Query("nested_list_items") Boolean addExtras,
                                              @Query("pagination") boolean pagination,
                                              @Query("item_languages") String itemLanguages,
                                              @Query("only_items") String onlyItem,
                                              @Query("portal_state") String portalState);

    /**
     * Same path pattern as getSideMenuItems without only_items and portal_state.
     */
    @GET("catalog_lists/{menu-link}?response=r2")
    Observable<ListResponse> getTopMenuItems(@Path("menu-link") String menuLink,
                                             @Query("nested_list_items") Boolean addExtras,
                                             @Query("pagination") boolean pagination,
                                             @Query("item_languages") String itemLanguages);

    /**
     * Reads via GET on .../listitems the selections that updatePreference writes via POST on
     * .../list. catalog_list_items is always sent because it is primitive.
     */
    @GET("users/{sessionId}/playlists/preferences/listitems")
    Observable<PreferenceFetchApiModel> fetchSelectedPreferences(@Path("sessionId") String sId,
                                                                 @Query("catalog_list_items") boolean catalogListItems);

    /**
     * Path session id and PreferenceRequestBody together select and replace the preference list.
     */
    @POST("users/{sessionId}/playlists/preferences/list")
    Observable<UpdatedPreferenceApiModel> updatePreference(@Path("sessionId") String sId,
                                                           @Body PreferenceRequestBody updateBody);

    /**
     * Needs no session; the install data travels entirely in the body.
     */
    @POST("app_installation")
    Observable<RefererResponse> submitInstallReferer(@Body InstallReferRequest requestBody);

    /**
     * All ints and gallery_ad are primitives, so each request carries page, page_size, start_count
     * and gallery_ad even when they are 0 or false. Only portal_state can be omitted, by passing
     * null.
     */
    @GET("catalogs/gallery/episodes/{friendlyId}/videolists")
    Observable<GalleryItemModel> requestGalleryDetail(@Path("friendlyId") String catalogId,
                                                      @Query("page") int pageNo,
                                                      @Query("page_size") int pageSize,
                                                      @Query("start_count") int startCount,
                                                      @Query("portal_state") String portalState,
                                                      @Query("gallery_ad") boolean galleryAd);

    /**
     * page=0&page_size=1 are fixed in the annotation, so each call asks for a single item from
     * page 0. content_id, scroll_no and portal_state are appended after them.
     */
    @GET("catalog_lists/{detailLink}?response=r2&page=0&page_size=1")
    Observable<NewsItemModel> requestNewsDetail(@Path("detailLink") String detailLink,
                                                @Query("content_id") String contentId,
                                                @Query("scroll_no") String scroll_no,
                                                @Query("portal_state") String portalState);

    /**
     * No parameters; the path is relative to the base URL.
     */
    @GET("event_near_logo")
    Observable<BannerResult> getBannerInfo();


    /**
     * The upload address comes from the caller, and the reply shares its UploadUrl type with
     * requestToUploadArticle.
     */
    @POST
    Observable<UploadUrl> getUploadUrl(@Url String imageUrl, @Body ImageUpload imageUploadBody);

    /**
     * Unlike getVerticalListItems, item_languages is placed before page and page_size, and no
     * options map is accepted.
     */
    @GET("catalog_lists/{homeLink}?response=r2")
    Observable<ListResponse> getBriefNewsList(@Path("homeLink") String homeLink,
                                              @Query("item_languages") String itemLanguages,
                                              @Query("page") int page,
                                              @Query("page_size") int pageSize,
                                              @Query("portal_state") String portalState);

    /**
     * The nested PublishArticleRequest.AuthToken is the entire body, posted to a caller-supplied
     * URL.
     */
    @POST
    Observable<UploadUrl> requestToUploadArticle(@Url String url, @Body PublishArticleRequest.AuthToken body);

    @GET
    Observable<ResponseBody> downloadImage(@Url String url);

    /**
     * page=0&page_size=10 are fixed in the annotation, so each call requests the first page with a
     * page size of 10. response is a caller-chosen value here, not the fixed r2 used elsewhere.
     */
    @GET("get_related_articles?page=0&page_size=10")
    Observable<InfiniteScrollModel> getInfiniteScrollElasticSearchItems(@Query("content_id") String contentId,
                                                                        @Query("response") String response,
                                                                        @Query("state") String state,
                                                                        @Query("item_languages") String itemLanguages);

    /**
     * The leading slash resolves against the host root, unlike the relative get_related_articles
     * path above.
     */
    @GET("/catalog_lists/infinite-scroll")
    Observable<InfiniteScrollModel> getInfiniteScrollItems(@Query("content_id") String contentId,
                                                           @Query("response") String response,
                                                           @Query("portal_state") String portalState);

    @Multipart
    @POST
    Observable<UploadFile> requestToUploadFile(@Url String url, @Part MultipartBody.Part file);

    /**
     * Fixed path with no query values, relative to the base URL.
     */
    @GET("catalogs/city-state/items/india/languages")
    Observable<ListResponse> getLanguageList();


    /**
     * The playlist name fills a path segment, so one method serves any named playlist. Both path
     * values must be non-null.
     */
    @POST("users/{session_id}/playlists/{playlistName}")
    Observable<PlaylistResponse> addItemToPlaylist(
            @Path("session_id") String userId,
            @Path("playlistName") String playlistName,
            @Body PlaylistPostBody playlistPostBody);

    /**
     * catalog_id and content_id together identify the item whose status is asked for; a null in
     * either drops it from the query.
     */
    @GET("users/{sessionId}/playlists/{playlistName}/listitems")
    Observable<PlaylistStatusResponse> getPlaylistStatus(
            @Path("sessionId") String sessionId,
            @Path("playlistName") String playlistName,
            @Query("catalog_id") String catalogId,
            @Query("content_id") String contentId
    );

    /**
     * All three path values are required, and itemId picks the entry removed from the named
     * playlist.
     */
    @DELETE("users/{session_id}/playlists/{playlistName}/listitems/{itemId}")
    Observable<Object> removeItemFromPlaylist(@Path("session_id") String userId,
                                              @Path("playlistName") String playlistName,
                                              @Path("itemId") String itemId);
    /**
     * No response=r2 is fixed here, unlike most catalog_lists calls.
     */
    @GET("catalog_lists/{listing_link}")
    Observable<ListResponse> getFoodListingContent(@Path("listing_link") String link,
                                                   @Query("item_languages") String itemLanguages);

    /**
     * content_id narrows the detail list to one item, and a null drops the parameter.
     */
    @GET("catalog_lists/{detail_link}")
    Observable<ListResponse> getFoodDetailContent(@Path("detail_link") String link,
                                                  @Query("state") String state,
                                                  @Query("item_languages") String itemLanguages,
                                                  @Query("content_id") String contentId);

    /**
     * Takes a full URL but parses the same ListResponse as getFoodListingContent, so data served
     * there must match that shape.
     */
    @GET
    Observable<ListResponse> fetchMockFoodTabData(@Url String url);

    /**
     * Same shape requirement as fetchMockFoodTabData, under a different method name.
     */
    @GET
    Observable<ListResponse> fetchMockFoodCuisineData(@Url String url);

    /**
     * page and page_size are always sent; filters and prepend are dropped when null.
     */
    @GET("catalog_lists/{listing_link}")
    Observable<ListResponse> getCuisineDetailContent(@Path("listing_link") String link,
                                                     @Query("item_languages") String itemLanguages,
                                                     @Query("filters") String filters,
                                                     @Query("prepend") String prepend,
                                                     @Query("page") int page,
                                                     @Query("page_size") int pageSize);

    /**
     * The host comes from the caller. access_token and user_id travel as query parameters, and
     * page 2 with limit 20 appends &page=2&limit=20 after them.
     */
    @GET
    Observable<CommentApiModel> fetchComments(@Url String baseUrl,
                                              @Query("access_token") String accessToken,
                                              @Query("user_id") String userId,
                                              @Query("content_id") String contentId,
                                              @Query("page") int pageNo,
                                              @Query("limit") int limit);

    /**
     * The comment body goes to a caller-supplied URL, and the reply is left untyped.
     */
    @POST
    Observable<Object> makeComment(@Url String baseUrl, @Body CommentAddRequestBody commentRequestBody);

    /**
     * The vote URL is supplied per call, and the reply is parsed into
     * CommentAddVoteResponseApiModel.
     */
    @POST
    Observable<CommentAddVoteResponseApiModel> addVote(@Url String urlVote,
                                                       @Body CommentVoteRequestBody commentVoteRequestBody);

    /**
     * The full URL comes from the caller and lang is appended; the reply is read as a list of
     * KeyValuePair.
     */
    @GET
    Observable<List<KeyValuePair>> getHoroscopePanchang(@Url String panchangUrl,
                                                        @Query("lang") String lang);

    /**
     * Same URL handling as getHoroscopePanchang, plus sunsign to pick the sign.
     */
    @GET
    Observable<List<HoroscopeItem>> getDailyHorocope(@Url String panchangUrl,
                                                     @Query("lang") String lang,
                                                     @Query("sunsign") String sunsign);

    /**
     * apikey and the search keyword q are appended to the caller's full URL.
     */
    @GET
    Observable<List<WeatherInfo>> getWeatherInfo(@Url String constructedUrl, @Query("apikey") String apiKey, @Query("q") String keyword);

    /**
     * details and metric are primitive booleans, so each request carries both, even when false.
     */
    @GET
    Observable<List<WeatherDetailData>> getWeatherDetails(@Url String constructedUrl, @Query("apikey") String apiKey, @Query("details") boolean details, @Query("metric") boolean metric);

    /**
     * All four identifiers are strings, so any one passed as null is left out of the query.
     */
    @GET
    Observable<TerceptResponse> getTerceptTags(@Url String constructedUrl, @Query("n_id") String n_id,
                                               @Query("a_id") String a_id,
                                               @Query("d_id") String d_id,
                                               @Query("ip_a") String ip_a);

    /**
     * Session-scoped GET with no query, parsed into ActivePlan.
     */
    @GET("users/{sessionId}/user_plans")
    Observable<ActivePlan> getActivePlanDetails(@Path("sessionId") String sessionId);

    /**
     * Each partMap entry becomes a part named by its key, and the file goes as a separate Part
     * carrying its own headers.
     */
    @Multipart
    @POST
    Observable<ProfilePicUploadResponse> uploadProfilePhoto(@Url String imageUrl, @PartMap Map<String, RequestBody> partMap, @Part MultipartBody.Part fileReq);

    /**
     * Root-relative path. The reply is parsed into the same ForgotPasswordOtpRequest type as the
     * request body.
     */
    @POST("/users/otp_verification")
    Observable<ForgotPasswordOtpRequest> verifyForgotPasswordOtp(@Body ForgotPasswordOtpRequest request);

    /**
     * GET with the otp as a path segment and no body; a null otp is rejected by Retrofit.
     */
    @GET("users/verification/{otp}")
    Observable<Object> verifyOtp(@Path("otp") String otp);
}
