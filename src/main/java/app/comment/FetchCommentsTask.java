/*
 * Loads one page of comments for an article and turns the response into a SectionBuilder. execute
 * reads the article code, page and page size from a CommentApiRequestModel and calls
 * fetchComments. getData then converts the raw response: a non-empty comment list becomes a
 * SectionBuilder, and an empty or missing one becomes an ApiError2.
 */
package app.comment;

import app.catalog.SectionBuilder;
import app.network.request.RxSchedulers;

import com.tallatix.android.io.ApiError2;
import com.tallatix.android.io.ApiRequest;
import com.tallatix.android.io.ApiResponseListener;
import com.tallatix.android.io.model.comments.CommentApiModel;
import com.tallatix.android.io.model.comments.CommentApiRequestModel;

public class FetchCommentsTask extends ApiRequest {

    @Override
    public void execute(int requestCode, Object requestBody, final ApiResponseListener listener) {
        // A body of any other type is ignored, so the listener gets no callback.
        if(requestBody instanceof CommentApiRequestModel) {
            CommentApiRequestModel apiRequestModel = (CommentApiRequestModel) requestBody;
            String articleNumber = apiRequestModel.getCommentRequestModel().getCode();
            // Sends a fixed app key, the current user id from getUserId, the article code and the
            // paging values, in that order.
            mDisposable = mAPIService.fetchComments(System.getProperty("tallatix.comments.url", "https://api.rchbl.com/v1/") + "getAllComments", "YOUR_COMMENTS_APP_KEY",
                    getUserId(),
                    articleNumber,
                    apiRequestModel.getPage(), apiRequestModel.getPageSize())
                    .subscribeOn(RxSchedulers.subscribeScheduler())
                    .observeOn(RxSchedulers.observeScheduler())
                    .subscribeWith(super.getResponseObserver(listener, "API_FETCH_COMMENTS"));
        }
    }

    @Override
    public <T> Object getData(T raw) {
        if (raw instanceof CommentApiModel) {
            CommentApiModel apiRes = (CommentApiModel) raw;

            // A null list and an empty list are handled the same way, both ending in the error
            // branch.
            if (apiRes.getComments() != null && !apiRes.getComments().isEmpty()){
                SectionBuilder sectionBuilder = new SectionBuilder();
                sectionBuilder.loadComments(apiRes);
                return sectionBuilder;
            } else {
                // An empty page is reported as an ApiError2 with code 2003 and the fetch tag, not
                // as a success with no sections.
                return new ApiError2(2003, "API_FETCH_COMMENTS");
            }

        }
        // A raw value that is not a CommentApiModel gives null.
        return null;
    }

}
