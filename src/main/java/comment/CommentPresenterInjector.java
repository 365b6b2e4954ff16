/*
 * Dagger members injector for CommentPresenterImpl. injectMembers takes one AddCommentTask and one
 * LocalDatabase from its providers and writes them into the presenter's package-visible fields. It
 * must run before postComment, or no request is sent and no user details are added.
 */
package comment;

import app.comment.AddCommentTask;
import storage.LocalDatabase;
import javax.inject.Provider;

public final class CommentPresenterInjector implements dagger.MembersInjector<CommentPresenterImpl> {
    private final Provider<AddCommentTask> requestExecutorProvider;
    private final Provider<LocalDatabase> userInfoProvider;

    public CommentPresenterInjector(Provider<AddCommentTask> requestExecutorProvider,
        Provider<LocalDatabase> userInfoProvider) {
        this.requestExecutorProvider = requestExecutorProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public void injectMembers(CommentPresenterImpl instance) {
        // Each call asks the providers again; whether that gives a new instance depends on their
        // bindings.
        injectRequestExecutor(instance, requestExecutorProvider.get());
        injectUserInfo(instance, userInfoProvider.get());
    }

    public static void injectRequestExecutor(CommentPresenterImpl instance, AddCommentTask requestExecutor) {
        instance.requestExecutor = requestExecutor;
    }

    public static void injectUserInfo(CommentPresenterImpl instance, LocalDatabase userInfo) {
        instance.userInfo = userInfo;
    }
}
