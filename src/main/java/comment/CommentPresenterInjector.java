package comment;

import app.comment.AddCommentTask;
import app.data.LocalDatabase;

/**
 * Field injection for the presenter; each setter writes a package-private field directly, so it
 * must run before postComment is used.
 */
public final class CommentPresenterInjector implements d8.a_2<CommentPresenterImpl> {

    public static void injectRequestExecutor(CommentPresenterImpl instance, AddCommentTask requestExecutor) {
        instance.requestExecutor = requestExecutor;
    }

    public static void injectUserInfo(CommentPresenterImpl instance, LocalDatabase userInfo) {
        instance.userInfo = userInfo;
    }
}
